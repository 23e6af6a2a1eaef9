/*
 * Walks the plan list screen's two tabs for two accounts. On the first tab, the first plan row's
 * route button starts the road-map home screen with three selected entries, its trajectory button
 * starts the trajectory screen, and the row itself starts plan detail. On the second tab, the
 * first row's progress button starts the progress screen with the plan number. For the second
 * account, that same progress button shows a road-map confirmation dialog instead.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.cynovia.driver.newActivitys.planActivitys.checkPlanProgressActivity.CheckPlanProgressActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.PlanListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.views.ConfirmRoadMapDialog;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.TrajectoryActivityNew;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.RoadMapHomeActivity;

public class PlanListTest extends PlansTest {

    @Test
    public void bothTabsListCurrentPlansAndOpenTheirScreens() throws Exception {
        login("13800000001");
        PlanListActivity a = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        RecyclerView one = a.findViewById(R.id.one_recyclerView);
        View plan = row(one, 0);
        assertEquals("第2趟 京A12345", ((TextView) plan.findViewById(R.id.planTitle)).getText().toString());
        plan.findViewById(R.id.checkRouteTv).performClick();
        // selected_datas is read as a serializable List; for this plan it must hold 3 entries.
        assertEquals(3, ((java.util.List<?>) next(a, RoadMapHomeActivity.class).getSerializableExtra("selected_datas")).size());
        plan.findViewById(R.id.trajectory_tv).performClick();
        // Each next call consumes one started intent, so the three clicks on this row are checked
        // in the order they were made.
        assertEquals("1", next(a, TrajectoryActivityNew.class).getStringExtra("distribution_type"));
        plan.performClick();
        assertEquals("F20261212001", next(a, PlanDetailActivityNew.class).getStringExtra("planSn"));

        a.findViewById(R.id.but_two_plan).performClick();
        RecyclerView two = a.findViewById(R.id.two_recyclerView);
        row(two, 0).findViewById(R.id.excuteProgressTv).performClick();
        // The progress screen gets the plan number under PARAMS_PLAN_SN, not under planSn as plan
        // detail does.
        assertEquals("P20261212001", next(a, CheckPlanProgressActivity.class).getStringExtra("PARAMS_PLAN_SN"));

        login("13800000004"); // whose plan has no road map yet
        // The screen is rebuilt so that its lists load again after the second login.
        a = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        a.findViewById(R.id.but_two_plan).performClick();
        row(a.findViewById(R.id.two_recyclerView), 0).findViewById(R.id.excuteProgressTv).performClick();
        // No activity is started here; the click shows a dialog, and both its type and that it is
        // showing are checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmRoadMapDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
