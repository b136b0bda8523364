/*
 * Starts the app under Robolectric and prints two things. First it prints each container key with
 * the value it resolves to, sorted by key. Then it prints the class tree of the launcher
 * activity's content view, depth first.
 */
package world.respect;

import android.view.View;
import android.view.ViewGroup;

import global.GlobalContainer;
import host.HostActivity;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app in Robolectric and prints what it holds. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void printStartedApp() {
        System.out.println("Container definitions:");
        // The TreeMap copy orders the output by the keys' natural order, so the keys must be
        // comparable with one another.
        new TreeMap<>(GlobalContainer.current.registry.instances).forEach((key, factory) ->
                System.out.println("  " + key + " -> " + GlobalContainer.current.get(key)));
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        System.out.println("Main activity " + activity.getClass().getName() + ", content view:");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Prints view, then recurses into each child with two more spaces of indent.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
