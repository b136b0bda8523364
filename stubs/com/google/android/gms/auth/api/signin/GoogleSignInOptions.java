// Stand-in for Google Play services' GoogleSignInOptions: the stored options read back from JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    private GoogleSignInOptions() {
    }

    /** Reads options stored as a JSON object (the caller keeps none of their fields); throws when malformed. */
    public static GoogleSignInOptions fromJson(String json) throws JSONException {
        new JSONObject(json);
        return new GoogleSignInOptions();
    }
}
