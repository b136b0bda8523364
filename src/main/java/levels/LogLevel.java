/*
 * AppLogger compares levels by ordinal, so INFO must stay before WARNING.
 */
package levels;

/** Log levels from the more to the less detailed. */
public enum LogLevel {
    INFO,
    WARNING
}
