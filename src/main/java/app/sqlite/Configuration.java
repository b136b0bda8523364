/*
 * Carries the database name and schema callback together into OpenHelperFactory.create.
 */
package app.sqlite;

/**
 * What an open helper factory needs: the database name and the schema callback.
 */
public final class Configuration {
    public final String name;
    public final OpenHelperCallback callback;

    public Configuration(String name, OpenHelperCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
