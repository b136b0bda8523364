package reportdb;

/** The access object of the report tables of the app database (RespectAppDatabase_Impl). */
public final class ReportDao {
}
