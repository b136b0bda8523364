package sql;

import androidx.sqlite.SQLiteConnection;

/** A database connection; the same thing as androidx.sqlite's {@link SQLiteConnection}. */
public interface SqlConnection extends SQLiteConnection {
}
