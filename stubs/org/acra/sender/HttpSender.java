// Stand-in for org.acra.sender's HttpSender
package org.acra.sender;

/** Sends crash reports over HTTP. */
public final class HttpSender {
    /** The HTTP methods a report can be sent with. */
    public enum Method {
        /**
         * The library's enum also has PUT.
         */
        POST
    }

    private HttpSender() {
    }

    /** The method used when the configuration names none: POST. */
    public static Method defaultMethod() {
        return Method.POST;
    }
}
