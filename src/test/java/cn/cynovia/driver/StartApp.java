/*
 * Drives the app from LaunchActivity through at most ten activity starts, filling in the login
 * form when it reaches the login screen. It then selects each bottom tab and taps each shown
 * clickable view in the home list. Every screen reached has its visible texts printed. Before each
 * read, settle runs the main looper on simulated time and sleeps for real, so posted work and
 * network replies can land. startNext turns the intent the current screen fired into a built
 * activity. The first loop stops early when a step starts nothing.
 */
package cn.cynovia.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.cynovia.driver.newActivitys.loginActivitys.LaunchActivity;

/**
 * The start command (README): the app from LaunchActivity against the backend stand-in, logging in
 * as a seed user, printing each screen it reaches. Not part of the test suite (run with -Dtest=StartApp).
 */
public class StartApp extends AppTest {
    /**
     * The Robolectric application whose shadow records both the granted permissions and the
     * activities the app starts; startNext reads from the same shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // Grants every permission the manifest requests, so the run is not held up by permission
        // prompts on the launch screen.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        Activity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs at most ten hops; current keeps the last screen reached, because a step that starts
        // nothing breaks out before current is replaced.
        for (int step = 0; step < 10 && current != null; step++) {
            settle();
            print(current);
            View phone = current.findViewById(R.id.phoneET);
            // The form is filled only when the screen's class name is NewLoginActivity. The phone
            // and password come from the start.phone and start.password system properties, which
            // default to 13800000003 and 123456.
            if (phone instanceof TextView && current.getClass().getSimpleName().equals("NewLoginActivity")) {
                ((TextView) phone).setText(System.getProperty("start.phone", "13800000003"));
                ((TextView) current.findViewById(R.id.passwdET)).setText(System.getProperty("start.password", "123456"));
                current.findViewById(R.id.newLoginBtn).performClick();
                // Settles again so the login reply can arrive, and the screen can start its next
                // activity before startNext looks for it.
                settle();
            }
            Activity next = startNext();
            if (next == null) break;
            current = next;
        }
        // A last screen without the bottom tab bar ends the run here, because findViewById gives
        // null when no view has that id.
        BottomNavigationView tabs = current == null ? null : current.findViewById(R.id.bottomTabBar);
        if (tabs == null) return;
        // Goes from the last tab to the first, so the first tab is the one selected when the home
        // list is looked up below.
        for (int i = tabs.getMenu().size() - 1; i >= 0; i--) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            settle();
            print(current);
        }
        RecyclerView menu = current.findViewById(R.id.home_page_recyclerView);
        // clickable gives parents before their children, in layout order; if the screen has no
        // home list, menu is null and the list is empty, so nothing is tapped.
        for (View item : clickable(menu, new ArrayList<>())) {
            item.performClick();
            // Each tap that starts an activity builds, prints and finishes that screen; taps that
            // start nothing are passed over.
            Activity screen = startNext();
            if (screen != null) {
                settle();
                print(screen);
                screen.finish();
            }
        }
    }

    /**
     * Each call consumes one recorded intent. It gives null when nothing was started or the intent
     * names no component, and it builds the activity with the intent so the screen sees its
     * extras.
     */
    private Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper, and lets replies from the backend stand-in arrive. */
    private static void settle() throws InterruptedException {
        // Twenty rounds add up to ten seconds of simulated time for delayed posts and about one
        // second of real sleep, during which background replies can arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    /**
     * Walks depth-first into found; isShown leaves out views hidden either by themselves or by an
     * ancestor.
     */
    private static List<View> clickable(View view, List<View> found) {
        if (view == null) return found;
        if (view.hasOnClickListeners() && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickable(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println("   " + String.join(" | ", texts));
    }

    /**
     * A hidden view stops the walk, so nothing beneath it is printed. Empty texts are skipped, and
     * newlines become spaces so each screen prints on one line.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
