/*
 * Clocks in every node of one manual plan in ManualPlanExecutionActivity and expects the plan to
 * finish. Rows are fetched through row(), which scrolls them into layout. The first and last rows
 * also need a station picked, and the hand-over row needs a time picked before clocking in. After
 * the loop, the store must hold the hand-over check-in with the picked time, the activity must
 * return RESULT_OK, one plan-completed local broadcast must have been sent, and the stored plan
 * must be marked complete.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.cynovia.driver.region.chuanshan.ManualPlanExecutionActivity;

public class ManualPlanExecutionTest extends ScreenTest {

    /**
     * A negative choice skips the selection, for plain confirmation dialogs; both kinds are
     * accepted with the positive button.
     */
    private static void confirmDialog(int choice) {
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (choice >= 0) d.setSelectedIndex(choice);
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Scrolling alone only requests a layout; idling the main looper runs it, so that
     * findViewByPosition can return the row's view instead of null.
     */
    private static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** Clocking each node in (the driver hand-over at a picked time) stores it and shows it done; the return node broadcasts plan complete. */
    @Test
    public void nodesClockInAndReturnCompletesPlan() throws Exception {
        login("13800000004");
        List<Intent> completed = new ArrayList<>();
        // The receiver is registered before the activity is built, so a completion broadcast sent
        // at any point is counted; exactly one is expected.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { completed.add(i); }
        }, new IntentFilter("cn.cynovia.plancompletedReceiver.plancompleted"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ManualPlanExecutionActivity.class)
                .putExtra("PARAMS_PLAN_SN", "P20261212002").putExtra("PLAN_TYPE", "1");
        ManualPlanExecutionActivity a = Robolectric.buildActivity(ManualPlanExecutionActivity.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() > 0);
        // last is read once, so the loop assumes the node count does not change while nodes are
        // clocked in.
        int last = rv.getAdapter().getItemCount() - 1;
        String picked = null;
        for (int pos = 0; pos <= last; pos++) {
            View row = row(rv, pos);
            System.out.println("POS " + pos + " of " + last + " row=" + row + " count=" + rv.getAdapter().getItemCount());
            if (pos == 0 || pos == last) {
                row.findViewById(R.id.stationSp).performClick();
                confirmDialog(0);
                // The row is fetched again after each change because the adapter may have rebound
                // it; clicks on a stale view would not reach the current row.
                row = row(rv, pos);
            }
            if (find(row, "提油后交接") != null) {
                row.findViewById(R.id.timeTV).performClick();
                waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("year_month") != null);
                ViewGroup picker = (ViewGroup) a.getSupportFragmentManager().findFragmentByTag("year_month").getView();
                ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
                row = row(rv, pos);
                picked = ((TextView) row.findViewById(R.id.timeTV)).getText().toString();
            }
            row.findViewById(R.id.signInBtn).performClick();
            confirmDialog(-1);
            // The lambda needs an effectively final copy of the loop index.
            int p = pos;
            waitUntil(() -> find(row(rv, p), "已确认") != null);
        }
        String handOver = picked;
        // The hand-over check-in is the one stored with CK_CONTENT "7", and its CK_DATE must equal
        // the time shown after picking.
        assertTrue(backend.store().all("checkins").stream().anyMatch(c -> c.get("CK_CONTENT").getAsString().equals("7") && c.get("CK_DATE").getAsString().equals(handOver)));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, completed.size());
        // The regex requires the completed status after this plan number with no "}" in between,
        // which ties the status to this plan's own JSON object.
        assertTrue(backend.store().json("plans").matches(".*P20261212002[^}]*已完成.*"));
    }
}
