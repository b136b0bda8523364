/*
 * Names a builder's finished list of parts and adds nothing to the sequence behaviour.
 */
package formats;

import java.util.List;

/** The finished sequence of a builder's parts; the same as {@link ConcatFormat}. */
public class ListFormat extends ConcatFormat {
    public ListFormat(List formats) {
        super(formats);
    }
}
