/*
 * Local binder that a remote service calls back through. The one matching code resolves the task
 * source, and the reply gets the no-exception header so the caller's readException passes.
 */
package app.remote;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.TaskSource;

/**
 * The binder a remote service answers through with transaction code: an int status (0 for
 * success) and a message. The task source gets null on success, else a RemoteException.
 */
public final class ResultCallbackBinder extends Binder {
    public final TaskSource source;
    public final int code;

    public ResultCallbackBinder(TaskSource source, int code) {
        this.source = source;
        this.code = code;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != this.code) {
            // Any other code falls back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        // Must match the sender's write order: the int status first, then the message.
        int status = data.readInt();
        String message = data.readString();
        if (status == 0) {
            source.set(null);
        } else {
            source.setException(new RemoteException("Status " + status + ": " + message));
        }
        // One-way calls arrive with no reply parcel.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
