/*
 * Two Robolectric checks of startup. The first expects the Application to be RespectApp, the
 * container to return that same object for Context, and the log to hold both the declare line and
 * the started summary. The second expects HostActivity's content to be a single ComposeHostView
 * that stays in place when content is set again.
 */
package world.respect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import global.GlobalContainer;
import host.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import ui.compose.ComposeContentHost;
import views.ComposeHostView;

/** A1 and A2: the app starts its container, and the launcher activity shows its compose host. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void a1_appStartsContainer() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RespectApp);
        assertSame(app, GlobalContainer.current.get(Context.class));
        boolean declared = false;
        boolean started = false;
        // The flags are ORed over all captured log items, so the two lines may come in any order.
        // matches needs the whole message to fit the pattern, as in "Started 12 definitions in 3.4
        // ms".
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            declared |= item.type == Log.INFO && item.msg.equals("[init] declare Android Context");
            started |= item.type == Log.INFO && item.msg.matches("Started \\d+ definitions in .* ms");
        }
        assertTrue(declared && started);
    }

    @Test
    public void a2_mainScreenSetsComposeHost() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        assertNotNull(host.getComposer());
        // The decor view must report the activity itself as its lifecycle owner.
        assertSame(activity, ViewTreeLifecycleOwner.get(activity.getWindow().getDecorView()));
        // Setting content a second time must reuse the existing host rather than add a second
        // child.
        ComposeContentHost.setContent(activity, new HostActivity.MainContent());
        assertEquals(1, content.getChildCount());
        assertSame(host, content.getChildAt(0));
    }
}
