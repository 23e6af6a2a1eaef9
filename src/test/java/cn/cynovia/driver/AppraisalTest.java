/*
 * Drives the appraisal screens against the test backend: the list and its filter dialog, choosing
 * a template and a target before scoring starts, and filling each scoring page until the appraisal
 * is saved. Every test starts from the list opened in openList. Counts and contents are compared
 * with what backend.store() holds, so the expected numbers follow the backend's seed data. The two
 * rows() overloads find the shared two_recyclerView id in an activity or in a dialog, and
 * Screens.row picks one child of it.
 */
package cn.cynovia.driver;

import static cn.cynovia.driver.Screens.row;
import static cn.cynovia.driver.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalDetailActivity.AppraisalDetailActivity;
import cn.cynovia.driver.newActivitys.appraisalActivitys.appraisalListActivity.AppraisalListActivity;
import cn.cynovia.driver.newActivitys.appraisalActivitys.chooseAppraisalActivity.ChooseAppraisalActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChooseStationListActivity;

/** Appraisals: the list and its filter, starting a new one from a template, scoring and saving it. */
public class AppraisalTest extends AppTest {
    /**
     * Opened before each test; the scoring test later drags it to refresh, to check that a saved
     * appraisal shows up there.
     */
    private AppraisalListActivity list;

    @Before
    public void openList() throws Exception {
        login("13800000003");
        list = Robolectric.buildActivity(AppraisalListActivity.class).setup().get();
        settle();
    }

    private static RecyclerView rows(android.app.Activity a) {
        return a.findViewById(R.id.two_recyclerView);
    }

    @Test
    public void listShowsCurrentAppraisalsAndTheFilterNarrowsIt() {
        // Before any filter is applied, the list shows exactly as many rows as the backend stores
        // appraisals.
        assertEquals(backend.store().all("appraisals").size(), rows(list).getAdapter().getItemCount());
        list.findViewById(R.id.but_screening).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.supplier_tv).performClick();
        GridView suppliers = filter.findViewById(R.id.supplier_item_view);
        // The supplier grid has no children right after its tab is tapped, so the test polls until
        // one appears before tapping the first.
        Screens.waitUntil(() -> suppliers.getChildCount() > 0);
        suppliers.getChildAt(0).findViewById(R.id.title_tv).performClick();
        filter.findViewById(R.id.but_search).performClick();
        settle();
        // The first supplier has no appraisals in the seed data, so a filter that takes effect
        // leaves zero rows.
        assertEquals(0, rows(list).getAdapter().getItemCount());

        list.findViewById(R.id.but_screening).performClick();
        filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.search_tv)).setText("月度");
        filter.findViewById(R.id.carrier_tv).performClick();
        GridView carriers = filter.findViewById(R.id.carriers_item_view);
        Screens.waitUntil(() -> carriers.getChildCount() > 0);
        carriers.getChildAt(0).findViewById(R.id.title_tv).performClick();
        filter.findViewById(R.id.but_search).performClick();
        settle();
        assertTrue(rows(list).getAdapter().getItemCount() > 0);
        assertTrue(((TextView) row(rows(list), 0).findViewById(R.id.carriers_tv)).getText().toString().startsWith("承运商：顺达物流"));
    }

    @Test
    public void newAppraisalAsksForTheTargetThenOpensScoring() {
        list.findViewById(R.id.but_add).performClick();
        ChooseAppraisalActivity choose = Robolectric.buildActivity(ChooseAppraisalActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        // With no keyword the chooser lists two templates, and the keyword cuts this to one.
        assertEquals(2, rows(choose).getAdapter().getItemCount());
        ((EditText) choose.findViewById(R.id.search_tv)).setText("承运商");
        choose.findViewById(R.id.but_search).performClick();
        settle();
        assertEquals(1, rows(choose).getAdapter().getItemCount());
        row(rows(choose), 0).performClick();

        Dialog form = ShadowDialog.getLatestDialog();
        // Starting before a target is chosen is refused with a toast asking for a target.
        form.findViewById(R.id.btn_begin).performClick();
        assertEquals("请选择考评目标", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.choose_target).performClick();
        Dialog tree = ShadowDialog.getLatestDialog();
        // Row 0 is tapped twice: the first tap goes a level down, and the second picks the first
        // entry there. This closes the tree and fills the target as the parent and child names
        // joined by "  >  ".
        row(rows(tree), 0).performClick();
        row(rows(tree), 0).performClick();
        assertFalse(tree.isShowing());
        assertEquals("顺达物流有限公司  >  顺达物流一车队", ((TextView) form.findViewById(R.id.target_ev)).getText().toString());
        form.findViewById(R.id.btn_begin).performClick();

        // The scoring screen receives the chosen target's code and the template id as string
        // extras.
        Intent scoring = shadowOf(choose).getNextStartedActivity();
        assertEquals(AppraisalDetailActivity.class.getName(), scoring.getComponent().getClassName());
        assertEquals("C00101", scoring.getStringExtra("target_code"));
        assertEquals("T001", scoring.getStringExtra("id"));
    }

    @Test
    public void anOilStationTargetIsPickedFromTheStationList() {
        list.findViewById(R.id.but_add).performClick();
        ChooseAppraisalActivity choose = Robolectric.buildActivity(ChooseAppraisalActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) choose.findViewById(R.id.search_tv)).setText("油站");
        choose.findViewById(R.id.but_search).performClick();
        settle();
        row(rows(choose), 0).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.choose_target).performClick();
        Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
        ChooseStationListActivity stations = Robolectric.buildActivity(ChooseStationListActivity.class, pick).setup().get();
        settle();
        row(rows(stations), 0).performClick();
        // Activities built separately by Robolectric do not pass results to each other, so the
        // station list's result intent is handed back to the chooser by hand. The form then shows
        // the station's name.
        shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, shadowOf(stations).getResultIntent());
        assertEquals("中关村加油站", ((TextView) form.findViewById(R.id.target_ev)).getText().toString());
        form.findViewById(R.id.btn_begin).performClick();

        Intent scoring = shadowOf(choose).getNextStartedActivity();
        // The target type travels as the string extra target, and the station code as target_code.
        assertEquals("oil_station", scoring.getStringExtra("target"));
        assertEquals("ST001", scoring.getStringExtra("target_code"));
    }

    /**
     * Same lookup as the activity overload, for lists shown inside dialogs.
     */
    private static RecyclerView rows(Dialog d) {
        return d.findViewById(R.id.two_recyclerView);
    }

    @Test
    public void scoringEachItemSavesTheAppraisal() {
        // Remembered so the save can be checked as exactly one more stored appraisal.
        int before = backend.store().all("appraisals").size();
        // These extras carry what the chooser sends, so the scoring screen opens directly without
        // the list or the chooser.
        Intent intent = new Intent().putExtra("target", "carrier").putExtra("target_name", "顺达物流一车队")
                .putExtra("target_code", "C00101").putExtra("id", "T001").putExtra("create_by", "U003");
        AppraisalDetailActivity detail = Robolectric.buildActivity(AppraisalDetailActivity.class, intent).setup().get();
        settle();
        RecyclerView pages = rows(detail);
        // The scoring screen starts with three pages.
        assertEquals(3, pages.getAdapter().getItemCount());
        // Back asks for confirmation, and choosing btn_dialog_return in that dialog leaves the
        // screen open.
        detail.findViewById(R.id.back_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_return).performClick();
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.but_add).performClick();
        Dialog items = ShadowDialog.getLatestDialog();
        // Tapping the first row of the item dialog expands it to four rows, and picking the fourth
        // closes the dialog.
        row(rows(items), 0).performClick();
        assertEquals(4, rows(items).getAdapter().getItemCount());
        row(rows(items), 3).performClick();
        assertFalse(items.isShowing());
        ((EditText) row(pages, 2).findViewById(R.id.score_ev)).setText("35");
        assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        row(pages, 2).findViewById(R.id.but_save).performClick();
        // Saving a page without choosing an additional remark is refused by toast.
        assertEquals("请选择补充说明", ShadowToast.getTextOfLatestToast());

        // After the second remark is chosen, but_on_a steps back a page. Page 1 is answered with
        // its switch and page 0 with a score, and saving from page 0 submits the whole appraisal.
        row((RecyclerView) row(pages, 2).findViewById(R.id.multiple_choice_rv), 1).performClick();
        row(pages, 2).findViewById(R.id.but_on_a).performClick();
        row(pages, 1).findViewById(R.id.switch_ffo).performClick();
        row(pages, 1).findViewById(R.id.but_on_a).performClick();
        ((EditText) row(pages, 0).findViewById(R.id.score_ev)).setText("30");
        row(pages, 0).findViewById(R.id.but_save).performClick();
        settle();
        // Success shows a toast, finishes the screen and adds exactly one stored appraisal.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(before + 1, backend.store().all("appraisals").size());
        // The typed scores of 35 and 30 make up 65 of the 95 points checked here, out of a total
        // of 100.
        assertTrue(backend.store().json("appraisals").contains("\"score\":\"95\",\"total_score\":\"100\",\"carrier\":\"顺达物流一车队\""));

        // The list from openList is still alive. A drag on its SpringView refreshes it, after
        // which the new appraisal is first in the list, with score 95.
        View spring = list.findViewById(R.id.springView);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. The down
            // event is at y 100 and the move and up events at y 700, a 600-pixel pull downwards.
            spring.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 100 : 700, 0));
        }
        settle();
        assertEquals(before + 1, rows(list).getAdapter().getItemCount());
        assertEquals("95", ((TextView) row(rows(list), 0).findViewById(R.id.score_tv)).getText().toString());
    }
}
