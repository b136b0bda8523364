package session

import model.Person

/** The signed-in person. */
data class Session(val person: Person)
