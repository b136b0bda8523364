/*
 * Wraps a remeasure action; each refresh runs it synchronously on the calling thread.
 */
package charts;

/** A request handle to measure the layout again; refresh runs the remeasure action. */
public final class XAxisType {
    private final Runnable remeasure;

    public XAxisType(Runnable remeasure) {
        this.remeasure = remeasure;
    }

    public void refresh() {
        remeasure.run();
    }
}
