package jobs;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.c1_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.io.PlatformPaths;
import app.layout.DisplayConfig;
import app.parcel.DevicePublicKeyExtension;
import app.parcel.ParcelableBoolean;
import app.parcel.ParcelableIdList;
import app.report.model.ListHolder;
import app.report.model.ListValue;
import app.report.model.OptionValue;
import app.report.model.Range;
import app.report.model.RangeSerializer;
import app.report.model.RangeUnit;
import app.report.model.SerializerHolder;
import app.report.model.UnitCount;
import app.report.model.UnitCountSerializer;
import app.ui2.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I1-I2 and J1-J3: parcels, the report model, preferences, display config and platform paths. */
@RunWith(RobolectricTestRunner.class)
public class ModelJobsTest {
    public static class VM extends androidx.lifecycle.z0_2 {
    }

    private static <T> T back(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void i1_parcelsRoundTrip() {
        ParcelableBoolean yes = new ParcelableBoolean(true);
        assertTrue(back(yes, ParcelableBoolean.CREATOR).value);
        assertFalse(back(new ParcelableBoolean(false), ParcelableBoolean.CREATOR).value);
        assertNotEquals(yes, new ParcelableBoolean(false));
        assertEquals(new ParcelableBoolean(true).hashCode(), yes.hashCode());
        ParcelableIdList aab = new ParcelableIdList(new ArrayList<>(Arrays.asList("a", "a", "b")));
        ParcelableIdList ba = new ParcelableIdList(new ArrayList<>(Arrays.asList("b", "a")));
        assertEquals(Arrays.asList("a", "a", "b"), back(aab, ParcelableIdList.CREATOR).items);
        assertEquals(ba, aab);
        assertEquals(ba.hashCode(), aab.hashCode());
        assertNotEquals(new ParcelableIdList(new ArrayList<>(Arrays.asList("a"))), ba);
        assertThrows(NullPointerException.class, () -> new ParcelableIdList(null));
        DevicePublicKeyExtension key = new DevicePublicKeyExtension();
        assertEquals(key, back(key, DevicePublicKeyExtension.CREATOR));
        assertEquals(3, DevicePublicKeyExtension.CREATOR.newArray(3).length);
        Parcel wrong = Parcel.obtain();
        wrong.writeInt(7);
        wrong.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> ParcelableBoolean.CREATOR.createFromParcel(wrong));
        wrong.recycle();
    }

    @Test
    public void i2_reportModelSeenChecks() {
        assertEquals(2, new Range(1, 3, 2).end);
        assertEquals(2, new Range(1, 7, 2).end);
        assertThrows(MissingFieldException.class, () -> new Range(1, 1, 2));
        assertThrows(MissingFieldException.class, () -> new Range(1, 2, 2));
        assertEquals(4, new UnitCount(3, RangeUnit.WEEK, 4).count);
        assertThrows(MissingFieldException.class, () -> new UnitCount(2, null, 4));
        Range range = Json.Default.decodeFromString(RangeSerializer.INSTANCE, "{\"start\":1,\"end\":2}");
        assertEquals(1, range.start);
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(RangeSerializer.INSTANCE, "{\"start\":1}"));
        assertEquals(Arrays.asList("end"), e.getMissingFields());
        UnitCount count = Json.Default.decodeFromString(UnitCountSerializer.INSTANCE, "{\"rangeUnit\":\"MONTH\",\"count\":2}");
        assertEquals(RangeUnit.MONTH, count.rangeUnit);
        assertNotSame(ListValue.$childSerializers, ListHolder.$childSerializers);
        assertNotSame(ListValue.$childSerializers[0], OptionValue.$childSerializers[0]);
        assertEquals(Arrays.asList("x"), new OptionValue(0, Arrays.asList("x")).items);
        assertNull(new ListValue(0, null).items);
        assertSame(new SerializerHolder().serializer(), new SerializerHolder().serializer());
    }

    @Test
    public void j1_preferenceHelper() {
        ViewModelStore store = new ViewModelStore();
        c1_2 provider = PreferenceHelper.createViewModel(() -> store, null, 2);
        VM model = provider.get(VM.class);
        assertSame(model, PreferenceHelper.createViewModel(() -> store, null, 2).get(VM.class));
        assertEquals(31, PreferenceHelper.hexToByteString("1f").getByte(0));
        assertEquals(-1, PreferenceHelper.hexToByteString("ff").getByte(0));
        assertEquals(0, PreferenceHelper.hexToByteString("").size());
        assertEquals("Unexpected hex string: abc",
                assertThrows(IllegalArgumentException.class, () -> PreferenceHelper.hexToByteString("abc")).getMessage());
        assertEquals(3, PreferenceHelper.toByteString("h\u00e9").size());
        assertEquals("h\u00e9", PreferenceHelper.toByteString("h\u00e9").stringValue);
        StringBuilder text = new StringBuilder("t");
        assertSame(text, PreferenceHelper.toCharSequence(text));
        assertEquals("5", PreferenceHelper.toCharSequence(5));
        assertEquals(SystemClock.elapsedRealtime(), new PreferenceHelper().elapsedRealtime());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Not set", new PreferenceHelper().getSummary(new EditTextPreference(app)));
        assertThrows(ClassCastException.class, () -> new PreferenceHelper().getSummary(new Preference(app)));
    }

    @Test
    public void j2_displayConfigFromTheme() {
        RuntimeEnvironment.setQualifiers("xhdpi");
        DisplayConfig config = new DisplayConfig(RuntimeEnvironment.getApplication());
        assertTrue(config.useCompactLayout);
        assertEquals("16 8 4", config.primaryValue + " " + config.secondaryValue + " " + config.tertiaryValue);
        assertEquals(2f, config.density, 0f);
        assertEquals(5, DisplayConfig.ROUNDED_SCALE);
    }

    @Test
    public void j3_platformPathsStartUp() throws Exception {
        Class.forName(PlatformPaths.class.getName(), true, PlatformPaths.class.getClassLoader());
        assertTrue(PlatformPaths.lazyStore.getValue() instanceof ConcurrentHashMap);
        assertSame(PlatformPaths.lazyStore.getValue(), PlatformPaths.lazyStore.getValue());
        assertNotNull(PlatformPaths.mutex);
    }
}
