/*
 * Tests launch, login and the home menu against the test backend under Robolectric. Each test
 * builds an activity, acts on its views, and learns what it started through
 * waitForStartedActivity. That helper polls the application's shadow with Screens.waitUntil, and
 * StartJobsTest uses it too. A login through typeLogin stores the session in
 * SharedPreferencesData, and MainActivity reads it from there; userWithoutMenusIsToldThereAreNone
 * writes the store directly instead.
 */
package cn.cynovia.driver;

import static cn.cynovia.driver.Screens.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.javabean.AppBean;


import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.LaunchActivity;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.loginActivitys.views.UpdateVersionDialog;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.PlanListActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.views.activities.MainActivity;

/** The start: launch, login, and the home menu of the main screen. */
public class StartTest extends AppTest {

    /**
     * The one-element array lets the lambda keep the intent it polled, because
     * getNextStartedActivity removes each intent it returns. It fails through waitUntil after ten
     * seconds.
     */
    static Intent waitForStartedActivity() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Types phone and password into the login screen and taps login. */
    static NewLoginActivity typeLogin(String phone, String password) {
        // A fresh login screen is built on each call and nothing waits for the reply, so callers
        // wait for a toast or a started activity themselves.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneET)).setText(phone);
        ((EditText) login.findViewById(R.id.passwdET)).setText(password);
        login.findViewById(R.id.newLoginBtn).performClick();
        return login;
    }

    /** Logs a seed user in through the login screen and opens the main screen it goes to. */
    static MainActivity loginToMain(String phone) {
        // Expects the login to start MainActivity, then builds that screen here, because
        // Robolectric does not run the activities the app starts.
        typeLogin(phone, "123456");
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first depth-first view whose whole text equals the given text, or null;
     * ScreenTest.find matches substrings instead.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * With these granted, the launch screen has nothing to ask for and goes on to the login
     * screen.
     */
    private static void grantAllPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WAKE_LOCK);
    }

    @Test
    public void launchWithPermissionsGrantedOpensLogin() {
        grantAllPermissions();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(NewLoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionAsksAgainAndCancelMovesToTheNextGroup() {
        // With nothing granted, the launch screen asks for the location group first; its requested
        // permissions are read back from the shadow.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        String[] location = shadowOf(launch).getLastRequestedPermission().requestedPermissions;
        // In {-1, 0, 0}, -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so only the first
        // permission is refused.
        launch.onRequestPermissionsResult(100, location, new int[]{-1, 0, 0});
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已禁用定位权限，是否确定授予权限", shadowOf(asked).getMessage().toString());
        // Cancelling the ask-again dialog must lead to a request for another group. The main
        // looper is idled so the posted request runs before its first permission is compared with
        // the location one.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(location[0], shadowOf(launch).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void newerBuildShowsTheUpdateDialogAndSkippingGoesOn() {
        grantAllPermissions();
        // The update check reports build 2.0 with a note and a file on the test backend; the
        // finally clears this so later tests see no newer build.
        PgyUpdateManager.registerNewerBuild(new AppBean("2", "2.0", "修复定位", backend.url() + "files/blue.png"));
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            // The dialog appears only after the update check answers, so it is polled for.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            // The title is built from the version name: "2.0" gives "v2.0更新说明".
            assertEquals("v2.0更新说明", ((TextView) update.findViewById(R.id.text_title)).getText().toString());
            // Closing the dialog skips the update, and the launch must then go on to the login
            // screen.
            update.findViewById(R.id.but_close).performClick();
            assertEquals(NewLoginActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        } finally {
            PgyUpdateManager.registerNewerBuild(null);
        }
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        typeLogin("13800000003", "123456");
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        // The session must be marked as logged in, and the stored menus JSON must include the
        // entry named 临时路书审批.
        assertTrue(SharedPreferencesData.getInstance().readData().is_login_success);
        assertTrue(SharedPreferencesData.getInstance().readData().getMenus_string().contains("临时路书审批"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // An empty phone is rejected before any request is sent, so its toast is checked at once
        // without waiting.
        typeLogin("", "123456");
        assertEquals("帐号错误", ShadowToast.getTextOfLatestToast());
        // A wrong password goes to the server, whose 手机号或密码错误 reply becomes the toast, so this one
        // is polled for.
        typeLogin("13800000001", "654321");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!SharedPreferencesData.getInstance().readData().is_login_success);
    }

    @Test
    public void homeMenuEntryOpensItsScreen() {
        MainActivity main = loginToMain("13800000001");
        // The text view sits inside the list row, so the tap goes to its parent.
        View entry = findText(main.findViewById(R.id.home_page_recyclerView), "我的计划");
        ((View) entry.getParent()).performClick();
        assertEquals(PlanListActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userWithoutMenusIsToldThereAreNone() {
        // Saves a user whose menus are an empty JSON array, without logging in. The main screen
        // must toast 您没有任何权限 and leave the home list adapter with zero items.
        User user = new User();
        user.setMenus_string("[]");
        SharedPreferencesData.getInstance().saveData(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("您没有任何权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.home_page_recyclerView)).getAdapter().getItemCount());
    }
}
