package exit

import launcher.EventsViewModel

/** A screen with an exit action sent through [events]. */
class ExitHost : EventsViewModel()
