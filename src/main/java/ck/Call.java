package ck;

/** One request ready to run once. */
public interface Call {
    Request request();

    /** Runs the request in the background and tells callback the outcome. */
    void enqueue(Callback callback);

    /** Stops the request; an outcome still to come is then a failure. */
    void cancel();

    boolean isCanceled();
}
