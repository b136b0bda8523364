/*
 * Lets a builder add the two padded date fields.
 */
package formatting;

/** Adds the month (primary) and day-of-month (secondary) fields of a date, both zero padded. */
public interface DateFieldBuilder {
    void addPrimaryField();

    void addSecondaryField();
}
