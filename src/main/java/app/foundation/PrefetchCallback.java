/*
 * Counts the premeasured items of one prefetched line through a shared IntRef and, on the call
 * that completes the line, records it and reports it.
 */
package app.foundation;

import app.functions.Callback;
import app.layout.LayoutInfo;
import app.util.IntRef;

import java.util.List;

/**
 * Told each time one item of a prefetched line has been premeasured. All callbacks of one line
 * share counter, which starts at 1; once it passes the line's item count the line is recorded in
 * info and onLineDone (if any) gets the line index.
 */
public final class PrefetchCallback implements Callback {
    public final Callback onLineDone;
    public final IntRef counter;
    public final List items;
    public final int lineIndex;
    public final LayoutInfo info;

    public PrefetchCallback(Callback onLineDone, IntRef counter, List items, int lineIndex, LayoutInfo info) {
        this.onLineDone = onLineDone;
        this.counter = counter;
        this.items = items;
        this.lineIndex = lineIndex;
        this.info = info;
    }

    @Override
    public Object invoke(Object premeasuredIndex) {
        counter.element++;
        // The counter starts at 1, so with 3 items the calls raise it to 2, 3 and 4, and at 4 the
        // line is done. The equality test fires once; later calls pass beyond it.
        if (counter.element == items.size() + 1) {
            info.prefetchedLines.add(lineIndex);
            if (onLineDone != null) {
                onLineDone.invoke(lineIndex);
            }
        }
        return null;
    }
}
