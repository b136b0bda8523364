package mapping;

/** {@link mappers.ReportMapper} under the name PlatformPaths uses (there it doubles as a lock). */
public class ReportMapper extends mappers.ReportMapper {
}
