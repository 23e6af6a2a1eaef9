/*
 * Tests the two checkpoint progress screens, whose lists use the same view ids. clockIn builds a
 * screen for a plan number and taps the sign-in button on the second node. It then confirms the
 * dialog that follows, waits for the node's label to change, and counts that plan's check-ins in
 * the backend store. The first test runs clockIn on both screens with different plans. The second
 * saves expired tokens for the logged-in user and expects each screen to start the login screen.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity;
import cn.cynovia.driver.newActivitys.planActivitys.checkOnePlanProgressActivity.CheckOnePlanProgressActivity;
import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.CheckPlanProgressActivity;
import cn.cynovia.driver.newTools.SharedPreferencesData;

public class PlanProgressTest extends PlansTest {

    /** Clocks in the second checkpoint (arrival at the depot) and reads it back as done. */
    private void clockIn(Class<? extends Activity> screen, String planSn) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PARAMS_PLAN_SN", planSn);
        Activity a = Robolectric.buildActivity(screen, open).setup().get();
        RecyclerView list = a.findViewById(R.id.two_recyclerView);
        View node = row(list, 1);
        // The button label is asserted before the click so that the later change is known to come
        // from this clock-in.
        assertEquals("确认", ((TextView) node.findViewById(R.id.btnTv)).getText().toString());
        node.findViewById(R.id.signInBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_return).performClick();
        // at is used instead of row because it lays the list out again and fetches the current
        // view holder on every poll, so a rebound row is seen.
        await(() -> "已确认".equals(((TextView) at(list, 1).findViewById(R.id.btnTv)).getText().toString()));
        // Exactly one check-in for this plan with CK_CONTENT 2 must be stored, so a second submit
        // of the same checkpoint fails the count.
        assertEquals(1, backend.store().all("checkins").stream().filter(c -> c.get("PLAN_SN").getAsString().equals(planSn)
                && c.get("CK_CONTENT").getAsString().equals("2")).count());
    }

    @Test
    public void clockingInMarksTheCheckpointDone() throws Exception {
        login("13800000003");
        clockIn(CheckPlanProgressActivity.class, "P20261212001");
        clockIn(CheckOnePlanProgressActivity.class, "F20261212001");
    }

    /** A session the server no longer knows: the stop-station list's "401" sends each progress screen to the login. */
    @Test
    public void anExpiredSessionOpensTheLogin() throws Exception {
        login("13800000003");
        User user = SharedPreferencesData.getInstance().readData();
        user.setX_auth_token("expired");
        user.setX_authorization("expired");
        // Both tokens are overwritten and saved back before any screen is built, so the screens'
        // requests carry the expired values.
        SharedPreferencesData.getInstance().saveData(user);
        for (Class<? extends Activity> screen : Arrays.asList(CheckPlanProgressActivity.class, CheckOnePlanProgressActivity.class)) {
            Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PARAMS_PLAN_SN", "P20261212001")).setup();
            Screens.settle();
            // The intent is read from the application shadow, and a missing intent becomes null so
            // that the assertion reports a mismatch instead of throwing; since it is removed once
            // read, the second pass sees only a fresh intent.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NewLoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
