package enrollments

import data.Repositories
import navigation.EnrollmentEditRoute
import viewmodel.BaseViewModel

/** Edits one enrollment of args.personId in args.groupId. */
open class EnrollmentEditorViewModel(
    val args: EnrollmentEditRoute,
    val repositories: Repositories,
) : BaseViewModel()
