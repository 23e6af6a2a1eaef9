/*
 * Follows the plan search path across three screens. pick sets the search screen's start and end
 * fields, and the search button's started intent builds the history screen. A history row's
 * started intent then builds the plan detail screen. Each screen is built from the intent its
 * predecessor started, so the extras passed along are what the test checks, with the end screens
 * read by visible text.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.cynovia.driver.views.activities.PlanDetailActivity;
import cn.cynovia.driver.views.activities.PlanSearchActivity;
import cn.cynovia.driver.views.activities.PlansHistoryActivity;

public class PlanSearchTest extends ScreenTest {

    /**
     * Unlike PlanHistoryTest.pick, this runs pending fragment transactions directly instead of
     * waiting. It takes a one-based month and passes month - 1 to updateDate, which counts from
     * zero, so 12 becomes 11.
     */
    private static void pick(PlanSearchActivity a, int field, int year, int month, int day) {
        a.findViewById(field).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        ViewGroup picker = (ViewGroup) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("year_month")).getView();
        ((DatePicker) picker.getChildAt(1)).updateDate(year, month - 1, day);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    /** A date range lists the finished plans of that range; a plan opens its detail with fleet and stations. */
    @Test
    public void searchedRangeListsPlansAndOpensDetail() throws Exception {
        login("13800000001");
        PlanSearchActivity search = Robolectric.buildActivity(PlanSearchActivity.class).setup().get();
        pick(search, R.id.startTimeCL, 2026, 12, 1);
        pick(search, R.id.endTimeCL, 2026, 12, 10);
        search.findViewById(R.id.searchBtn).performClick();
        Intent toHistory = shadowOf(search).getNextStartedActivity();
        // The picked start day reaches the history screen as year-month-day text: 2026, 12, 1
        // becomes 2026-12-01.
        assertEquals("2026-12-01", toHistory.getStringExtra("START_TIME"));

        PlansHistoryActivity history = Robolectric.buildActivity(PlansHistoryActivity.class, toHistory).setup().get();
        // Rows are located by their visible text under the content root, not by id.
        View root = history.findViewById(android.R.id.content);
        waitUntil(() -> find(root, "京A12345") != null);
        clickRow(root, "京A12345");
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        assertEquals("P20261205001", toDetail.getStringExtra("PARAMS_PLAN_SN"));

        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, toDetail).setup().get();
        View detailRoot = detail.findViewById(android.R.id.content);
        waitUntil(() -> find(detailRoot, "司机：张建国") != null);
        // Only the presence of the address label is checked, not its value.
        assertNotNull(find(detailRoot, "地址"));
    }
}
