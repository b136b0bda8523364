package quota

import launcher.EventsViewModel

/** A screen whose back button leaves it through [events]. */
class QuotaHost : EventsViewModel()
