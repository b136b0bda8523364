// Stand-in for ACRA's ReportDistributor: the texts it logs about report senders
package org.acra.sender;

import org.acra.config.RetryPolicy;

/** Hands a crash report to each report sender. */
public final class ReportDistributor {
    private ReportDistributor() {
    }

    /** The message logged when a report has no sender to go to. */
    public static String noSendersMessage() {
        return "No report senders configured: the report was not sent";
    }

    /** The class name of the failed sender. */
    public static String describeSender(RetryPolicy.FailedSender failedSender) {
        return failedSender.sender.getClass().getName();
    }

    /** The message of the failure, or the exception itself when it has none. */
    public static String describeFailure(RetryPolicy.FailedSender failedSender) {
        Exception exception = failedSender.exception;
        String message = exception.getMessage();
        return message != null ? message : exception.toString();
    }
}
