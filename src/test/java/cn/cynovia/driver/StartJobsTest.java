/*
 * Tests the app's background work against the test backend. In the first test, GPS fixes simulated
 * on Robolectric's location manager must reach the backend's "gps" store. The first fix goes
 * through the main screen's own listener, and the second through the "uploadLocation" work after
 * the screen stops. In the other tests, a stored token the server refuses must lead to the login
 * screen, and an opened push notification must start MainActivity. Uploads are detected by polling
 * the store's size; started screens are detected through StartTest.waitForStartedActivity.
 */
package cn.cynovia.driver;

import static cn.cynovia.driver.StartTest.waitForStartedActivity;
import static cn.cynovia.driver.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.views.activities.FeedbackListActivity;
import cn.cynovia.driver.views.activities.MainActivity;
import cn.jpush.android.api.JPushInterface;

/** The start's background parts: location upload, relogin on "401", the push receiver. */
public class StartJobsTest extends AppTest {

    private static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(8);
        return fix;
    }

    /**
     * Waits until the store holds more than count points and returns the newest one. count is
     * taken before the fix is simulated, so an earlier upload is not mistaken for this one.
     */
    private static JsonObject uploadAfter(int count) {
        waitUntil(() -> backend.store().all("gps").size() > count);
        List<JsonObject> points = backend.store().all("gps");
        return points.get(points.size() - 1);
    }

    /**
     * Blocks on WorkManager's future; it lists the work tagged uploadLocation in every state.
     */
    private static List<WorkInfo> uploadWork() throws Exception {
        return WorkManager.getInstance().getWorkInfosByTag("uploadLocation").get();
    }

    @Test
    public void fixesAreUploadedAsWgs84InForegroundAndByTheWorkerInBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager device = app.getSystemService(LocationManager.class);
        Screens.login("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Right after setup no upload work may be waiting or running; an empty list also passes
        // this check.
        assertTrue(uploadWork().stream().allMatch(w -> w.getState().isFinished()));

        // The point count before the foreground fix; it is the baseline for both uploads below.
        int count = backend.store().all("gps").size();
        shadowOf(device).simulateLocation(fix(39.9087, 116.3975));
        // The test checks the fix arrives unconverted. FoundationRulesTest shows the GCJ-02 shift
        // for this Beijing point is between 0.001 and 0.01 degrees, far beyond the 1e-4 tolerance,
        // so a converted value would fail.
        JsonObject point = uploadAfter(count);
        assertEquals("13800000001", point.get("PHONE_NUMBER").getAsString());
        assertEquals(39.9087, point.get("LAT").getAsDouble(), 1e-4);
        assertEquals(116.3975, point.get("LONG").getAsDouble(), 1e-4);

        // In the background the periodic worker takes over; the device's job scheduler runs it.
        main.pause().stop();
        // Stopping the screen must remove its location listener, so the next fix can only be taken
        // by the worker.
        assertTrue(shadowOf(device).getLocationUpdateListeners().isEmpty());
        // Runs the enqueued periodic work directly instead of waiting for the scheduler;
        // findFirst().get() throws if nothing is enqueued.
        WorkInfo work = uploadWork().stream().filter(w -> w.getState() == WorkInfo.State.ENQUEUED).findFirst().get();
        WorkManagerImpl.getInstance().startWork(work.getId().toString());
        // The worker registers its listener asynchronously, so a fix simulated before the listener
        // exists would be lost.
        waitUntil(() -> !shadowOf(device).getLocationUpdateListeners().isEmpty());
        shadowOf(device).simulateLocation(fix(31.2304, 121.4737));
        // Expects a second new point beyond the baseline, coming from the worker this time.
        point = uploadAfter(count + 1);
        assertEquals("13800000001", point.get("PHONE_NUMBER").getAsString());
        assertEquals(31.2304, point.get("LAT").getAsDouble(), 1e-4);
    }

    /** A stored session whose token the server no longer knows. */
    private static void loginWithExpiredToken() throws Exception {
        // A real login fills in the menus and user fields; only the two header values are then
        // overwritten.
        Screens.login("13800000003", "123456");
        User user = SharedPreferencesData.getInstance().readData();
        user.setX_auth_token("expired");
        user.setX_authorization("expired");
        SharedPreferencesData.getInstance().saveData(user);
    }

    @Test
    public void expiredTokenBringsJavaScreensBackToLogin() throws Exception {
        loginWithExpiredToken();
        // Tapping the mine tab sends a request with the stale token, and the login screen must be
        // the next activity started.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.action_mine).performClick();
        assertEquals(NewLoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredTokenBringsKotlinScreensBackToLogin() throws Exception {
        loginWithExpiredToken();
        // Setup alone suffices: a request made while the screen opens carries the stale token.
        Robolectric.buildActivity(FeedbackListActivity.class).setup();
        assertEquals(NewLoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        // The Kotlin path must also show the session-expired toast; the Java path's toast is not
        // checked.
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAPushNotificationOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent through the application, so the receiver registered for this action and category
        // gets it, with a JSON extra whose MESSAGE_TYPE is 计划变更.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"MESSAGE_TYPE\":\"计划变更\"}"));
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }
}
