// Stand-in for androidx.work's RescheduleReceiver (the component the app enables and disables)
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Woken after a reboot or a clock change while enabled, so that scheduled work is set up again.
 * This build has no work scheduler to hand the request to, so the request is logged.
 */
public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("RescheduleReceiver", "Reschedule requested by " + (intent != null ? intent.getAction() : null));
    }
}
