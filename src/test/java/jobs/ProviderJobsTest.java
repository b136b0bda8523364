/*
 * Pins what the integer-keyed providers return: DefinitionFactory, KindValueProvider and
 * SpecFactory each take a number in their constructor and pick one product from it, and def, kind
 * and spec make one new provider per call. Several products come from or through
 * GlobalContainer.current, the started app container, so a3 reads it, clears it to see which keys
 * depend on it, and puts it back. Identity checks separate shared objects from ones built anew on
 * each call, and ConstantHolder products are checked through holder().
 */
package jobs;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import app.di.DefinitionFactory;
import app.di.ScopedDefinition;
import app.report.model.KindValueProvider;
import app.report.model.ReportSeriesSerializer;
import attributes.AttributeMap;
import container.AppContainer;
import crop.CropOptions;
import crop.CropSettings;
import cropalignment.CropAlignment;
import global.GlobalContainer;
import holders.ConstantHolder;
import imagepicker.ImagePickerDefaults;
import imagepicker.ImagePickerState;
import imagestate.ImageState;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import kinds.*;
import kotlinx.serialization.KSerializer;
import mappers.ReportMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import queries.QueryRunner;
import reportdb.ReportDao;
import schooldb.SchoolDao;
import screen.ScreenState;
import source.SourceToken;
import ui.compose.SpecFactory;
import ui.compose.ViewTreeOwnerResolver;
import wrapper.EngineWrapper;

/** A3-A5: the definition, kind-value and spec providers, through the started container where it joins them. */
@RunWith(RobolectricTestRunner.class)
public class ProviderJobsTest {
    /**
     * Each helper builds a new provider per call, so assertNotSame between two calls shows that
     * the provider itself creates a new object each time.
     */
    private static Object def(int k) {
        return new DefinitionFactory(k).create();
    }

    private static Object kind(int k) {
        return new KindValueProvider(k).create();
    }

    private static Object spec(int k) {
        return new SpecFactory(k).produce();
    }

    /**
     * Checks the wrapped instance by identity and that the holder's kind is 0.
     */
    private static void holder(Object o, Object value) {
        assertSame(value, ((ConstantHolder) o).value);
        assertEquals(0, ((ConstantHolder) o).kind);
    }

    @Test
    public void a3_definitionFactory() {
        AppContainer c = GlobalContainer.current;
        // 0 gives a definition bound to the container's root scope, which currentScope returns
        // while the container is set; 1 gives that scope and 2 the container.
        ScopedDefinition d = (ScopedDefinition) def(0);
        assertSame(c.registry.rootScope, d.scope);
        assertSame(c.registry.rootScope, d.currentScope());
        assertSame(c.registry.rootScope, def(1));
        assertSame(c, def(2));
        // Clearing the global container shows which keys read it on every call; the finally puts
        // it back even when an assertion fails, since the rest of this test uses it.
        GlobalContainer.current = null;
        try {
            for (int k = 0; k < 3; k++) {
                // An effectively final copy for the lambda, which cannot capture the changing loop
                // variable.
                int id = k;
                assertEquals("KoinApplication has not been started",
                        assertThrows(IllegalStateException.class, () -> def(id)).getMessage());
            }
            // Although d holds the root scope, currentScope fails too, so it goes through the
            // global container each time.
            assertThrows(IllegalStateException.class, d::currentScope);
        } finally {
            GlobalContainer.current = c;
        }
        // Keys 3 and 4 return constants; 5, 6 and 10 wrap shared config objects in a
        // ConstantHolder.
        assertEquals(100000000L, def(3));
        assertSame(display.Tier.MEDIUM, def(4));
        holder(def(5), configs.DefaultConfig.INSTANCE);
        holder(def(6), configs.FallbackConfig.INSTANCE);
        holder(def(10), shared.SharedConfig.INSTANCE);
        EngineWrapper e = (EngineWrapper) c.get("wrapper.EngineWrapper");
        // The container hands out a new EngineWrapper per get, and 7 builds a new engine each
        // time.
        assertNotSame(e, c.get("wrapper.EngineWrapper"));
        assertNotSame(((EngineWrapper) def(7)).getEngine(), ((EngineWrapper) def(7)).getEngine());
        assertEquals("AssignmentRepo.listAsPagingSource", def(8));
        assertEquals("SchoolAppDataSourceRepository", def(9));
        // 11 gives a new empty LinkedHashMap on each call.
        LinkedHashMap<?, ?> m = (LinkedHashMap<?, ?>) def(11);
        assertTrue(m.isEmpty());
        assertNotSame(m, def(11));
        assertSame(kotlin.Unit.INSTANCE, def(12));
        // Built from a SourceToken instead of a number, the factory returns Unit, as key 12 does.
        assertSame(kotlin.Unit.INSTANCE, new DefinitionFactory(new SourceToken()).create());
        assertEquals(Boolean.TRUE, def(13));
        assertEquals(org.acra.sender.HttpSender.Method.POST, def(14));
        assertEquals(org.acra.sender.ReportDistributor.noSendersMessage(), def(15));
    }

    @Test
    public void a4_kindValueProvider() throws Exception {
        // 0 and 1 return serializers, identified by their serial names.
        assertEquals("world.respect.datalayer.school.model.report.ReportSeriesVisualType",
                ((KSerializer<?>) kind(0)).getDescriptor().getSerialName());
        assertEquals("world.respect.datalayer.school.model.report.ReportXAxis",
                ((KSerializer<?>) kind(1)).getDescriptor().getSerialName());
        // 2 returns a collection serializer whose element descriptor is the shared
        // ReportSeriesSerializer's.
        assertSame(ReportSeriesSerializer.INSTANCE.getDescriptor(),
                ((KSerializer<?>) kind(2)).getDescriptor().getElementDescriptor(0));
        // Outside composition the saved-state owner local has no default value and throws.
        assertEquals("CompositionLocal LocalSavedStateRegistryOwner not present",
                assertThrows(IllegalStateException.class, ScreenState.current::getDefaultValue).getMessage());
        // 4 returns a KeyStore with no entries.
        assertEquals(0, ((KeyStore) kind(4)).size());
        // 5 builds a new ReportDao on each call, and 6 gives a SchoolDao.
        assertNotSame(kind(5), kind(5));
        assertTrue(kind(6) instanceof SchoolDao && kind(5) instanceof ReportDao);
        AppContainer c = GlobalContainer.current;
        // ReportMapper comes back as one shared instance; QueryRunner is running and retries up to
        // 6 attempts.
        assertSame(c.get(ReportMapper.class), c.get(ReportMapper.class));
        QueryRunner runner = c.get(QueryRunner.class);
        assertTrue(runner.isAlive());
        assertEquals(6, runner.retryPolicy.maxAttempts);
        // 9 returns null, and 10 a picker state with camera, gallery and crop on, no title and
        // crop options set.
        assertNull(kind(9));
        ImagePickerState p = (ImagePickerState) kind(10);
        assertTrue(p.cameraEnabled && p.galleryEnabled && p.cropEnabled);
        assertNull(p.title);
        assertNotNull(p.cropOptions);
        // 11 returns the same state that ImagePickerDefaults holds lazily.
        assertSame(ImagePickerDefaults.defaultState.getValue(), kind(11));
        // The container's Handler posts to the main looper.
        assertSame(Looper.getMainLooper(), c.get(Handler.class).getLooper());
        // 20 builds new CropOptions per call; 21 gives CropSettings and 22 an image state with
        // maxZoom 6 and no image.
        assertNotSame(kind(20), kind(20));
        assertTrue(kind(20) instanceof CropOptions && kind(21) instanceof CropSettings);
        ImageState s = (ImageState) kind(22);
        assertEquals(6, s.maxZoom);
        assertNull(s.image);
        assertSame(CropAlignment.LEFT, kind(23));
        // Both 23 and an unlisted key such as -1 yield CropAlignment.LEFT.
        assertSame(CropAlignment.LEFT, kind(-1));
    }

    @Test
    public void a5_specFactory() {
        // The view tree owner local defaults to null rather than throwing.
        assertNull(ViewTreeOwnerResolver.ViewTreeOwnerLocal.getDefaultValue());
        assertEquals(Boolean.TRUE, spec(1));
        // 2 gives a new empty AttributeMap on each call.
        assertTrue(((AttributeMap) spec(2)).isEmpty());
        assertNotSame(spec(2), spec(2));
        // Keys 11 to 30 all give a new ConstantHolder per call: 11 holds InitialKind, 14 and 20
        // SecondaryKind, 16 MappedKind, 17 VariantKind and every other key DefaultKind.
        for (int k = 11; k <= 30; k++) {
            Object kind = k == 11 ? InitialKind.INSTANCE : k == 14 || k == 20 ? SecondaryKind.INSTANCE
                    : k == 16 ? MappedKind.INSTANCE : k == 17 ? VariantKind.INSTANCE : DefaultKind.INSTANCE;
            holder(spec(k), kind);
            assertNotSame(spec(k), spec(k));
        }
        // An unlisted key falls back to DefaultKind.
        holder(spec(-1), DefaultKind.INSTANCE);
    }
}
