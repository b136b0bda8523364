package levels;

/** Log levels from the most to the least detailed; a logger at NONE prints nothing. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
