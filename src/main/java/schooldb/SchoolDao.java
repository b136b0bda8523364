package schooldb;

/** The access object of the school tables of the app database (RespectAppDatabase_Impl). */
public final class SchoolDao {
}
