package world.respect.shared.viewmodel.manageuser.profile

/** What kind of profile a new account gets. */
enum class ProfileType { STUDENT, TEACHER, PARENT }
