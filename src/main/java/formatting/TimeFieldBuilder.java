/*
 * Lets a builder add the padded hour field of a time.
 */
package formatting;

/** Adds the zero-padded hour field of a time. */
public interface TimeFieldBuilder {
    void addPaddedField();
}
