/*
 * Builds one of many unrelated values on demand, chosen by the integer kind fixed at construction:
 * create() switches on it and returns a serializer, a DAO, a mapper, a started query runner,
 * image-picker defaults, crop objects, bundled drawable entries or a main-thread Handler. Each
 * call to create() runs its branch again, so objects built with new are fresh per call. Kinds 0 to
 * 22 have their own branches; any other value falls to the default.
 */
package app.report.model;

import android.os.Handler;
import android.os.Looper;

import org.acra.security.KeyStoreHelper;

import app.content.ComposeResourceEntry;
import composition.CompositionState;
import crop.CropOptions;
import crop.CropSettings;
import cropalignment.CropAlignment;
import holders.ContextHolder;
import imagepicker.ImagePickerDefaults;
import imagepicker.ImagePickerState;
import imagestate.ImageStateFactory;
import mappers.ReportMapper;
import providers.ValueProvider;
import queries.QueryRunner;
import reportdb.ReportDao;
import resourcereader.ResourceReader;
import retry.RetryPolicy;
import schooldb.SchoolDao;
import screen.ScreenState;
import serializers.CollectionSerializer;
import serializers.SerializerUtils;
import world.respect.datalayer.db.RespectAppDatabase_Impl;

public final class KindValueProvider implements ValueProvider {
    // Selects which value create() builds.
    public final int kind;

    public KindValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Example: kind 23, or -1, matches no case and returns CropAlignment.LEFT; kind 3 never
        // returns a value, since its branch always throws IllegalStateException.
        switch (kind) {
            case 0:
                // The serializer is given the fully qualified enum name and every
                // ReportSeriesVisualType constant from values(), in declaration order.
                return SerializerUtils.createSimpleEnumSerializer("world.respect.datalayer.school.model.report.ReportSeriesVisualType", ReportSeriesVisualType.values());
            case 1:
                return SerializerUtils.createSimpleEnumSerializer("world.respect.datalayer.school.model.report.ReportXAxis", ReportXAxis.values());
            case 2:
                // Wraps the single ReportSeriesSerializer instance so that a collection of report
                // series can be serialized with it.
                return new CollectionSerializer(ReportSeriesSerializer.INSTANCE, 0);
            case 3:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                return KeyStoreHelper.emptyKeyStore();
            case 5:
                {
                    // The marker is read from RespectAppDatabase_Impl before each DAO is built,
                    // but the local is never used afterwards.
                    int marker = RespectAppDatabase_Impl.initMarker;
                    return new ReportDao();
                }
            case 6:
                {
                    int marker = RespectAppDatabase_Impl.initMarker;
                    return new SchoolDao();
                }
            case 7:
                return new ReportMapper();
            case 8:
                {
                    QueryRunner runner = new QueryRunner(new RetryPolicy(6));
                    // start() runs before the return, so callers receive a runner that is already
                    // started rather than one they must start.
                    runner.start();
                    return runner;
                }
            case 9:
                {
                    CompositionState state = ScreenState.current;
                    // Reads ScreenState.current and then returns null, so callers asking for kind
                    // 9 get no value.
                    return null;
                }
            case 10:
                return ImagePickerDefaults.create(false, false, null, null, false, 4095);
            case 11:
                return (ImagePickerState) ImagePickerDefaults.defaultState.getValue();
            case 12:
                // Each drawable kind, 12 to 18, pairs a "drawable:<name>" key with the items
                // ResourceReader reads from the matching XML under the generated composeResources
                // folder.
                return new ComposeResourceEntry("drawable:flip_horizontal",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/flip_horizontal.xml",
                        -1L, -1L));
            case 13:
                return new ComposeResourceEntry("drawable:flip_vertical",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/flip_vertical.xml",
                        -1L, -1L));
            case 14:
                return new ComposeResourceEntry("drawable:ic_camera",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/ic_camera.xml",
                        -1L, -1L));
            case 15:
                return new ComposeResourceEntry("drawable:ic_images",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/ic_images.xml",
                        -1L, -1L));
            case 16:
                return new ComposeResourceEntry("drawable:ic_resize",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/ic_resize.xml",
                        -1L, -1L));
            case 17:
                return new ComposeResourceEntry("drawable:rotate_left",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/rotate_left.xml",
                        -1L, -1L));
            case 18:
                return new ComposeResourceEntry("drawable:rotate_right",
                        ResourceReader.items("composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/rotate_right.xml",
                        -1L, -1L));
            case 19:
                // Bound to the main Looper, so work posted to this Handler runs on the Android
                // main thread whichever thread called create().
                return new Handler(Looper.getMainLooper());
            case 20:
                return new CropOptions();
            case 21:
                return new CropSettings();
            case 22:
                return ImageStateFactory.create(6, null);
            default:
                return CropAlignment.LEFT;
        }
    }

    /**
     * holder is not stored; only kind is kept, so create() behaves exactly as with the
     * one-argument constructor.
     */
    public KindValueProvider(ContextHolder holder, int kind) {
        this.kind = kind;
    }
}
