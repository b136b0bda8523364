/*
 * Process-wide store over one private preferences file. getInstance creates it on first use and
 * keeps only the application context. get and refresh take the same lock, so reads that start
 * after refresh returns use the reloaded preferences. provideToken chains two reads: first the
 * signed-in account, then the token stored under that account's key.
 */
package app.service;

import android.content.Context;
import android.content.SharedPreferences;

import auth.TokenProvider;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The sign-in store over the app's shared preferences; one per process, holding the application
 * context. Reads and clears share {@link #lock}. A sign-in leaves its account under
 * defaultGoogleSignInAccount and the account's access token under accessToken:account.
 */
public final class SignInStore implements TokenProvider {
    public static final String PREFS_NAME = "sign_in_store";

    private static SignInStore instance;

    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public SharedPreferences prefs;

    private SignInStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two first callers cannot build two instances.
     */
    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton holds no activity or service;
            // contexts passed on later calls are ignored.
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The key of a value stored for one account, e.g. "googleSignInOptions:a@b.c". */
    public static String key(String prefix, String id) {
        return prefix + ":" + id;
    }

    /** Reloads the preferences, picking up changes written to the file by another process. */
    @SuppressWarnings("deprecation")
    public void refresh() {
        lock.lock();
        try {
            // MODE_MULTI_PROCESS is deprecated on the platform, which is why the method suppresses
            // the warning.
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        } finally {
            lock.unlock();
        }
    }

    /** The stored string, or null. */
    public String get(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** The access token of the signed-in account, or null while no one is signed in. */
    @Override
    public String provideToken() {
        String account = get("defaultGoogleSignInAccount");
        // Two lookups; e.g. account "x" leads to key "accessToken:x", and a missing account
        // returns null without a second read.
        return account == null ? null : get(key("accessToken", account));
    }
}
