// Stand-in for androidx.profileinstaller's ProfileInstallReceiver: keeps the last result code it
// is given (no broadcast machinery).
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public int resultCode;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
