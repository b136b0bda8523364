/*
 * Receives a profile install's result code and extras, and offers a hook for a diagnostic log.
 */
package app.misc;

/**
 * Told the outcome of a profile install; extras is the error for the failure codes.
 */
public interface InstallCallback {
    void onInstallResult(int resultCode, Object extras);

    void logDiagnostic();
}
