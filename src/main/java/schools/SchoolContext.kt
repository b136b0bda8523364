package schools

import rg.g0_2

/** The school a registration step works on: its server (schoolInfo) and its record so far. */
class SchoolContext(@JvmField val schoolInfo: g0_2, @JvmField val schoolRecord: SchoolRecord)
