// Stand-in for Google Play services' GoogleSignInOptions: the stored options read back from JSON.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    public final List<String> scopes;
    public final String accountName;

    public GoogleSignInOptions(List<String> scopes, String accountName) {
        this.scopes = Collections.unmodifiableList(scopes);
        this.accountName = accountName;
    }

    /** Reads options stored as JSON ("scopes" array, optional "accountName"); throws when malformed. */
    public static GoogleSignInOptions b(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        List<String> scopes = new ArrayList<>();
        JSONArray array = object.optJSONArray("scopes");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                scopes.add(array.getString(i));
            }
        }
        return new GoogleSignInOptions(scopes, object.has("accountName") ? object.getString("accountName") : null);
    }
}
