/*
 * volatile makes completed, once set on one thread, visible to readers on other threads.
 */
package runtime;

/** Serializer state of a report series; completed is set once the series' flow has finished. */
public final class ReportSeriesSerializer {
    public volatile boolean completed;
}
