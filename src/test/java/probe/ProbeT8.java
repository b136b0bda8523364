package probe;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class ProbeT8 {
  @Test public void p() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    for (int attr : new int[]{2130969051, 2130969050}) {
      TypedValue v = new TypedValue();
      boolean ok = app.getTheme().resolveAttribute(attr, v, true);
      System.out.println("app " + attr + " " + ok + " type=" + v.type + " data=" + v.data);
      android.content.Context c = new android.view.ContextThemeWrapper(app, 0x7f120000);
      ok = c.getTheme().resolveAttribute(attr, v, true);
      System.out.println("wrap " + attr + " " + ok + " type=" + v.type + " data=" + v.data);
      android.app.Activity a = org.robolectric.Robolectric.buildActivity(host.HostActivity.class).setup().get();
      ok = a.getTheme().resolveAttribute(attr, v, true);
      System.out.println("act " + attr + " " + ok + " type=" + v.type + " data=" + v.data);
    }
    System.out.println("appinfo theme " + app.getApplicationInfo().theme + " res name " + app.getResources().getResourceName(2130969051));
  }
}
