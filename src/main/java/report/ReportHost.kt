package report

import launcher.EventsViewModel

/** The report list: its help and new-report actions go out through [events]. */
class ReportHost : EventsViewModel()
