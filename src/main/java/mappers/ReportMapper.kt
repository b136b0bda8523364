package mappers

/** The report model's mapper, one per container; PlatformPaths also uses one as a lock. */
open class ReportMapper
