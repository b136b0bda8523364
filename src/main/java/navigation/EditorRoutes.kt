package navigation

import model.Role

/** The screen of one assignment. */
data class AssignmentRoute(val uid: String)

/** The screen of one group. */
data class GroupRoute(val guid: String)

/** The enrollments of a person in a group for a period. */
data class EnrollmentRoute(val groupId: String, val personId: String, val periodId: String?)

/** The school a join link leads to. */
data class LinkRoute(val url: String)

/** The app described by the manifest at url; appId names one app of it (null: the whole manifest). */
data class ManifestRoute(val url: String, val appId: String?)

/** The assignment editor; id null makes a new assignment. */
data class AssignmentEditRoute(val id: String?)

/** The group editor; id null makes a new group. */
data class GroupEditRoute(val id: String?)

/** The enrollment editor for a person in a group; id null makes a new enrollment. */
data class EnrollmentEditRoute(val id: String?, val groupId: String, val personId: String, val periodId: String?)

/** The person editor; id null makes a new person, with role preset when it is given. */
data class PersonEditRoute(val id: String?, val role: Role? = null)

/** Changing the password of the person with personId. */
data class ChangePasswordRoute(val personId: String)
