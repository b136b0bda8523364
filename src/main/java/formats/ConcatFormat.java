/*
 * Represents a sequence of format parts and renders it as the parts' texts separated by single
 * spaces.
 */
package formats;

import java.util.List;

import events.EventGroup;

/**
 * Parts that follow one another. Added to a list of parts it gives its members one by one, so a
 * sequence never nests inside another.
 */
public class ConcatFormat extends EventGroup {
    public ConcatFormat(List formats) {
        // EventGroup keeps a copy, so later additions to the builder's list don't change this.
        super(formats);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Object part : members) {
            // A space goes only between parts: parts year, '-' and month render as year '-' month.
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
