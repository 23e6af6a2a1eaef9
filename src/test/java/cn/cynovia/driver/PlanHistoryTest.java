/*
 * Checks the history plan list through its filter form. search fills the form's type and both date
 * fields and submits it, and pick drives the date picker fragment that each date field opens. A
 * full-month range lists a single plan whose click starts plan detail with its plan number. A
 * reversed range, day 31 back to day 1, must leave the list hidden. The field a keeps the activity
 * so that pick can reach its fragment manager.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.cynovia.driver.newActivitys.planActivitys.historyPlanListActivity.HistoryPlanListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;

public class PlanHistoryTest extends PlansTest {

    private HistoryPlanListActivity a;

    /** Picks a day in the date picker that the form's date field opened. */
    private void pick(Dialog form, int field, int day) throws Exception {
        form.findViewById(field).performClick();
        // The picker is a fragment tagged year_month that may appear only after the looper runs;
        // the later wait for the tag to vanish makes sure it closed before the next field is
        // tapped.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("year_month") != null);
        // Child 1 of the picker view is the DatePicker and child 2 of child 0 is the button whose
        // click closes it; updateDate takes a zero-based month, so 11 is December.
        ViewGroup picker = (ViewGroup) a.getSupportFragmentManager().findFragmentByTag("year_month").getView();
        ((DatePicker) picker.getChildAt(1)).updateDate(2026, 11, day);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("year_month") == null);
    }

    private void search(int from, int to) throws Exception {
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.type_tv).performClick();
        // The type choice opens its own dialog, so getLatestDialog now returns that one instead of
        // the form, which is why form was captured first.
        ShadowDialog.getLatestDialog().findViewById(R.id.type_two_tv).performClick();
        pick(form, R.id.start_date_tv, from);
        pick(form, R.id.end_date_tv, to);
        form.findViewById(R.id.btn_dialog_return).performClick();
    }

    @Test
    public void datesListFinishedPlansAndOpenTheirDetail() throws Exception {
        login("13800000001");
        a = Robolectric.buildActivity(HistoryPlanListActivity.class).setup().get();
        search(1, 31);
        RecyclerView list = a.findViewById(R.id.two_recyclerView);
        View plan = row(list, 0);
        assertEquals("1 京A12345", ((TextView) plan.findViewById(R.id.planTitle)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        plan.performClick();
        assertEquals("P20261205001", next(a, PlanDetailActivityNew.class).getStringExtra("planSn"));

        a.findViewById(R.id.screening_but).performClick();
        // search reads the form as the latest dialog, so the screening button must reopen it
        // first.
        search(31, 1);
        // The hidden list is awaited because it changes only once the search reply is handled.
        await(() -> list.getVisibility() == View.GONE);
    }
}
