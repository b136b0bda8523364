package app.sqlite;

/**
 * An open helper of one database.
 */
public interface OpenHelper {
}
