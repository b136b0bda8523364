/*
 * Keeps the list position as a ScrollAnchor in positionState. remeasure changes it through
 * applyAnchor, which also takes the consumed part off pendingScroll, so position and pending
 * scroll move in step. windowSize is set at construction, and the two canScroll checks compare the
 * current offset with 0 and maxOffset.
 */
package scrolling;

import charts.XAxisType;

import flows.StateFlowHolder;

/**
 * Plain version of a lazy list's scroll state driven by drags (LambdaDispatcher case 4). A scroll
 * that stays inside the measured window moves the anchor directly; anything else asks for a
 * remeasure, which moves as far as the content allows and measures a new window around the
 * position. pendingScroll is scroll asked for and not yet consumed.
 */
public final class DragScrollState {
    public final StateFlowHolder positionState;
    public final boolean reverseDirection;
    public final int windowSize;
    public final InvalidationState invalidation = new InvalidationState();
    public float pendingScroll;
    public ScrollAnchor secondaryAnchor;
    public XAxisType remeasurement;
    /** The sum of the scroll reported to notifyScrolled. */
    public float scrolledTotal;

    /** Starts at offset 0 of content maxOffset pixels long, measuring windowSize pixels each way. */
    public DragScrollState(int maxOffset, int windowSize, boolean reverseDirection) {
        this.windowSize = windowSize;
        this.reverseDirection = reverseDirection;
        this.positionState = new StateFlowHolder(measure(0, maxOffset, 0));
        this.remeasurement = new XAxisType(this::remeasure);
    }

    private ScrollAnchor measure(int offset, int maxOffset, int consumed) {
        // Clamps the window to the content: with maxOffset 1000 and windowSize 300, offset 900
        // gives 600..1000 and offset 100 gives 0..400.
        return new ScrollAnchor(offset, maxOffset, Math.max(0, offset - windowSize), Math.min(maxOffset, offset + windowSize), consumed);
    }

    public ScrollAnchor currentAnchor() {
        return (ScrollAnchor) positionState.getValue();
    }

    public boolean canScrollForward() {
        ScrollAnchor anchor = currentAnchor();
        return anchor.offset < anchor.maxOffset;
    }

    public boolean canScrollBackward() {
        return currentAnchor().offset > 0;
    }

    /** Makes anchor the current position and takes the scroll it consumed off pendingScroll. */
    public void applyAnchor(ScrollAnchor anchor, boolean reverse, boolean itemsUnchanged) {
        // consumedScroll has the same sign as the move, so subtracting it leaves the unconsumed
        // rest: pendingScroll 250 with 200 consumed leaves 50.
        pendingScroll -= anchor.consumedScroll;
        positionState.setValue(anchor);
    }

    public void notifyScrolled(float delta, ScrollAnchor anchor) {
        scrolledTotal += delta;
    }

    /** Consumes as much of pendingScroll as the content allows and measures around the new offset. */
    public void remeasure() {
        ScrollAnchor anchor = currentAnchor();
        // Adds the rounded pending scroll and clamps to 0..maxOffset: offset 900, maxOffset 1000
        // and pendingScroll 250.4 give 1000, not 1150.
        int target = Math.max(0, Math.min(anchor.maxOffset, anchor.offset + Math.round(pendingScroll)));
        // The consumed amount is the clamped distance, 100 in that example, so applyAnchor leaves
        // about 150.4 pending.
        applyAnchor(measure(target, anchor.maxOffset, target - anchor.offset), reverseDirection, false);
    }
}
