package schools

/** The school a registration step works on: its server (schoolInfo) and its record so far. */
class SchoolContext(@JvmField val schoolInfo: SchoolServer, @JvmField val schoolRecord: SchoolRecord)
