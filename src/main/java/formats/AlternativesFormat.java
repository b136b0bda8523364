/*
 * Groups a main format with alternative forms and renders them as text, with the alternatives
 * first and the main form last.
 */
package formats;

import java.util.ArrayList;
import java.util.List;

import events.SingleEvent;

/**
 * A main format and other forms accepted in its place when reading; the main one is the form
 * written.
 */
public class AlternativesFormat implements SingleEvent {
    public final ConcatFormat main;
    public final List<ConcatFormat> others;

    public AlternativesFormat(ConcatFormat main, List others) {
        this.main = main;
        // The list is copied, so later changes to the caller's list do not reach this format.
        this.others = new ArrayList<>(others);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("alternatives(");
        for (ConcatFormat other : others) {
            builder.append('[').append(other).append("] | ");
        }
        // With others [a] and [b] and main m, the text is alternatives([a] | [b] | main [m]).
        return builder.append("main [").append(main).append("])").toString();
    }
}
