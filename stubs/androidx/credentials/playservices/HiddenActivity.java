// Stand-in for androidx.credentials' play-services HiddenActivity: only the constant the app reads.
package androidx.credentials.playservices;

import android.app.Activity;

public class HiddenActivity extends Activity {
    /** The request code the hidden activity starts sign-in requests with. */
    public static final int REQUEST_CODE = 1;
}
