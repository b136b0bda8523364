package ck;

/** Makes calls for requests. */
public interface CallFactory {
    Call newCall(Request request);
}
