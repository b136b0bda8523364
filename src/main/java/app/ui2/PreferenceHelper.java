/*
 * Gathers static helpers for building a ViewModelProvider, decoding hex, encoding strings to byte
 * sequences and turning objects into CharSequence. An instance also serves as a clock backed by
 * SystemClock and as the summary source for text preferences.
 */
package app.ui2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import bytes.ByteSequence;

import clock.Clock;

import extras.ExtrasDefaults;
import extras.ViewModelExtras;

import factory.DefaultViewModelFactory;

import hex.HexDigits;

import intrinsics.Checks;

import java.util.Objects;

import summary.SummarySource;

import text.TextCharsets;

import world.respect.R;

public final class PreferenceHelper implements Clock, SummarySource {
    public static PreferenceHelper instance;

    /**
     * Builds a ViewModelProvider for backStackEntry; factory and extras come from the entry itself
     * when it is a HasDefaultViewModelProviderFactory
     */
    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner backStackEntry, ViewModelProvider.Factory factory, int defaults) {
        // Bit 2 set: no factory was passed, use the owner's default one
        if ((defaults & 2) != 0) {
            // Only when bit 2 is set is the passed factory replaced: by the owner's default
            // factory, or by DefaultViewModelFactory if the owner has none.
            if (backStackEntry instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) backStackEntry).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelFactory.INSTANCE;
            }
        }
        ViewModelExtras extras;
        // Extras always come from the owner when it offers them, whatever the flag bits are.
        if (backStackEntry instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) backStackEntry).getDefaultViewModelCreationExtras();
        } else {
            extras = ExtrasDefaults.EMPTY;
        }
        // When bit 2 is clear, the caller's factory is used as is, so a null factory fails here.
        Checks.checkParam("factory", factory);
        Checks.checkParam("extras", extras);
        return new ViewModelProvider(backStackEntry.getViewModelStore(), factory, extras);
    }

    public static ByteSequence hexToByteString(String str) {
        int length = str.length();
        // Odd lengths are rejected before decoding. For example, "abc" throws, while "" yields an
        // empty sequence.
        if (length % 2 != 0) {
            String message = "Unexpected hex string: ".concat(str);
            throw new IllegalArgumentException(message.toString());
        }
        int i = length / 2;
        byte[] result = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = i2 * 2;
            int high = HexDigits.decodeDigit(str.charAt(i3));
            // The first digit of each pair is the high nibble. For example, "1f" gives (1 << 4) +
            // 15 = 31.
            result[i2] = (byte) (HexDigits.decodeDigit(str.charAt(i3 + 1)) + (high << 4));
        }
        return new ByteSequence(result);
    }

    public static ByteSequence toByteString(String str) {
        Checks.checkParam("<this>", str);
        byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
        Checks.checkValue("getBytes(...)", bytes);
        ByteSequence byteSequence = new ByteSequence(bytes);
        // The source string is stored on the result along with the encoded bytes.
        byteSequence.stringValue = str;
        return byteSequence;
    }

    public static final CharSequence toCharSequence(Object obj) {
        // Null throws at once. A CharSequence is returned unchanged, and anything else is
        // converted with toString().
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The cast assumes the preference is an EditTextPreference. Any other type throws
        // ClassCastException.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Both null and empty text show the localized not_set string instead of a blank summary.
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.getContext().getString(R.string.not_set);
        }
        return editTextPreference.getText();
    }
}
