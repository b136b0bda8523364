// Stand-in for ACRA's RetryPolicy and its FailedSender
package org.acra.config;

/** Decides whether a report is sent again after some of its senders failed. */
public interface RetryPolicy {
    /** A report sender that failed, with the exception it failed with. */
    final class FailedSender {
        public final Object sender;
        public final Exception exception;

        public FailedSender(Object sender, Exception exception) {
            this.sender = sender;
            this.exception = exception;
        }
    }
}
