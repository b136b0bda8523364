package async;

/**
 * A result that may not be there yet; the same thing as app.concurrent.PendingResult.
 */
public class PendingResult extends app.concurrent.PendingResult {
}
