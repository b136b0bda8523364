/*
 * Lets a format builder accept new parts, each one added at the end.
 */
package formatting;

/** Takes one more part of a format, appended after the parts already added. */
public interface FormatReceiver {
    void addFormat(Object format);
}
