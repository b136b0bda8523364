package session

import model.Person

/** The signed-in person and the token their requests carry. */
data class Session(val person: Person, val token: String? = null)
