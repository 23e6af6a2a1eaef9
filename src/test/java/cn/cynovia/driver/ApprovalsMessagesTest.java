/*
 * Drives approval and message screens through Robolectric against the shared backend store that
 * AppTest provides. Each test logs in with Screens.login and builds its first screen.
 * Screens.waitUntil polls until the asynchronously loaded adapter has the expected rows. Clicks
 * that start another screen are followed with open(), which builds the next activity from the
 * exact intent that was started. Results are checked twice: on screen through text(), and in the
 * store through field(), which looks up one record by key. Tests never start activities directly,
 * so the order in which a click is followed by open() matters.
 */
package cn.cynovia.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.ShadowMapView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.ApprovalCarAccessDetailActivity;
import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.ApprovalCarAccessListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;
import cn.cynovia.driver.newActivitys.systomMessageActivity.SystomMessageActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalDetailActivity.TemporaryRoadMapApprovalDetailActivity;
import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.TemporaryRoadMapApprovalListActivity;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.ViewMessageFragment;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.ViewMessageScreeningActivity;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.WarningListAdapter;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.AlarmDetailActivity;
import cn.cynovia.driver.newTools.browseimg.JBrowseImgActivity;
import cn.cynovia.driver.views.activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Approvals (vehicle access, temporary road maps, photo browser) and messages (tabs, alarm filter, alarm detail). */
public class ApprovalsMessagesTest extends AppTest {

    /**
     * The list must load exactly two entries, with the first still pending. Clicking through the
     * detail's three "next" buttons reaches the certificate step, and that step's button approves
     * the vehicle. Approval must finish the detail, write the new status into the "access" record
     * for that plate, and show up in the list after it is paused and resumed.
     */
    @Test
    public void vehicleAccessIsApprovedOnTheLastStep() throws IOException {
        Screens.login("13800000003", "123456");
        ActivityController<ApprovalCarAccessListActivity> controller = Robolectric.buildActivity(ApprovalCarAccessListActivity.class).setup();
        Activity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.two_recyclerView);
        // Checking the count, not only that an adapter exists, stops the row reads below from
        // running before the asynchronous load has filled the list.
        Screens.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("京C11223", text(Screens.row(rv, 0), R.id.planTitle));
        assertEquals("待审批", text(Screens.row(rv, 0), R.id.planStateTv));
        // This click is expected to start the detail screen; open() below consumes that intent and
        // fails if a different activity was started.
        Screens.row(rv, 0).performClick();

        Activity detail = open(list, ApprovalCarAccessDetailActivity.class);
        RecyclerView info = detail.findViewById(R.id.car_info_list_view);
        Screens.waitUntil(() -> info.getAdapter() != null);
        // The order matters: each button is assumed to advance the form by one step, and the
        // certificate view is only asserted visible after all three clicks.
        for (int id : new int[]{R.id.but_next_for_car_info, R.id.but_next_for_gps_equipment, R.id.but_next_for_outside_equipment}) {
            detail.findViewById(id).performClick();
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.car_certificate_back_view).getVisibility());
        detail.findViewById(R.id.but_next_for_car_certificate).performClick();
        // The approval request completes asynchronously, so the test polls for the detail to
        // finish before it reads the store.
        Screens.waitUntil(detail::isFinishing);
        assertEquals("已通过", field("access", "PLATE_NUMBER", "京C11223", "ACCESS_STATUS"));
        // The list is kept through its controller so it can be paused and resumed here. The wait
        // below expects the row to show the new status only after this cycle, so it is the resume
        // that refreshes the list.
        controller.pause().resume();
        Screens.waitUntil(() -> text(Screens.row(rv, 0), R.id.planStateTv).equals("已通过"));
    }

    /**
     * Refuses the first pending temporary road map. Before that, it checks the detail's start and
     * plate fields and pages through that record's two photos in the browser. After the refusal,
     * the "tmpRoadMaps" record with id "1" must hold audit_status "2" and the typed opinion as
     * audit_desc.
     */
    @Test
    public void temporaryRoadMapIsRefusedWithAnOpinionAndItsPhotoBrowsed() throws IOException {
        Screens.login("13800000003", "123456");
        Activity list = Robolectric.buildActivity(TemporaryRoadMapApprovalListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.two_recyclerView);
        Screens.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals("待审批", text(Screens.row(rv, 0), R.id.planStateTv));
        Screens.row(rv, 0).performClick();

        Activity detail = open(list, TemporaryRoadMapApprovalDetailActivity.class);
        TextView start = detail.findViewById(R.id.start_tv);
        // start_tv is filled by an asynchronous load, so non-empty text is the signal that the
        // detail's data has arrived.
        Screens.waitUntil(() -> start.getText().length() > 0);
        assertEquals("北郊油库", start.getText().toString());
        assertEquals("京A12345", text(detail.getWindow().getDecorView(), R.id.car_number_tv));

        detail.findViewById(R.id.first_photo_iv).performClick();
        // The browser is built as a separate activity; detail stays alive, so its refuse button
        // can still be clicked afterwards.
        Activity browser = open(detail, JBrowseImgActivity.class);
        ViewPager pager = browser.findViewById(R.id.browse_pager);
        // The index label is 1-based "current/total": page 0 of two photos shows "1/2". After
        // setCurrentItem(1) it reads "2/2" without any looper idling, so the label updates
        // synchronously on the page change.
        assertEquals("1/2", text(pager.getRootView(), R.id.browse_index_tv));
        pager.setCurrentItem(1);
        assertEquals("2/2", text(pager.getRootView(), R.id.browse_index_tv));

        detail.findViewById(R.id.but_refused).performClick();
        // Idling runs the main-looper tasks that were posted, so the refusal dialog exists before
        // getLatestDialog reads it.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.opinion_et)).setText("路线不合理");
        dialog.findViewById(R.id.confirm_tv).performClick();
        Screens.waitUntil(detail::isFinishing);
        // field returns the first record whose id is "1"; the row clicked above is assumed to be
        // that record.
        assertEquals("2", field("tmpRoadMaps", "id", "1", "audit_status"));
        assertEquals("路线不合理", field("tmpRoadMaps", "id", "1", "audit_desc"));
    }

    /**
     * A different login's messages tab must open with exactly one plan-change message. Clicking it
     * must start PlanDetailActivityNew with distribution_type "2". The second half checks that a
     * filter matching nothing does not carry over when the user switches tabs.
     */
    @Test
    public void planChangeMessageShowsBeforeAndAfterAndOpensThePlanAndOtherNoticesShowAfterAnEmptyTab() throws IOException {
        Screens.login("13800000001", "123456");
        ViewMessageFragment fragment = messagesTab();
        RecyclerView rv = fragment.getView().findViewById(R.id.two_recyclerView);
        Screens.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("中关村加油站 92#汽油 15吨", text(Screens.row(rv, 0), R.id.change_after_content_tv));
        Screens.row(rv, 0).performClick();
        // The fragment starts the plan screen through its host activity, so the intent is read
        // from the activity's shadow.
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PlanDetailActivityNew.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("distribution_type"));

        // An alarm filter that matches nothing hides the list; the other tab shows its rows again.
        fragment.getView().findViewById(R.id.but_warning).performClick();
        Screens.settle();
        // The filter result is handed straight to the fragment with request code 100, without
        // opening the screening screen. The plate is one that no alarm is expected to match, so
        // the list must end up GONE rather than empty but visible.
        fragment.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("car_number", "京Z00000"));
        Screens.waitUntil(() -> rv.getVisibility() == View.GONE);
        fragment.getView().findViewById(R.id.but_other).performClick();
        Screens.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rv.getVisibility());
    }

    /**
     * Pulls the plan tab to its next page, switches to the alarm tab, then switches back. The plan
     * tab must again hold its single first-page row, so tapping the tab restarts paging instead of
     * keeping the earlier page state. The row must still open PlanDetailActivityNew.
     */
    @Test
    public void thePlanTabPagedBeforeTheAlarmsStartsAgainWhenTappedBack() throws IOException {
        Screens.login("13800000001", "123456");
        ViewMessageFragment fragment = messagesTab();
        View root = fragment.getView();
        RecyclerView rv = root.findViewById(R.id.two_recyclerView);
        Screens.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        View spring = root.findViewById(R.id.springView);
        // DOWN at y=700 followed by MOVE and UP at y=100 is a 600-pixel upward drag inside
        // springView: a pull-up that asks for the next page.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            spring.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 700 : 100, 0));
        }
        Screens.settle();
        root.findViewById(R.id.but_warning).performClick();
        // Checking the adapter's type shows that the alarm tab has replaced the plan adapter, not
        // merely added rows to it.
        Screens.waitUntil(() -> rv.getAdapter() instanceof WarningListAdapter && rv.getAdapter().getItemCount() > 1);
        root.findViewById(R.id.but_change_plan).performClick();
        Screens.settle();
        // One row, the same count as before the drag, shows that the plan list was reloaded from
        // its first page.
        assertEquals(1, rv.getAdapter().getItemCount());
        Screens.row(rv, 0).performClick();
        assertEquals(PlanDetailActivityNew.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * For a login with two alarms, sets a plate and the first alarm type on the screening screen
     * and confirms. The list must narrow to a single speeding alarm. Its detail must show the
     * speed, exactly one map marker and the photo area.
     */
    @Test
    public void alarmFilterNarrowsTheListAndAnAlarmOpensItsDetail() throws IOException {
        Screens.login("13800000003", "123456");
        ViewMessageFragment fragment = messagesTab();
        View root = fragment.getView();
        root.findViewById(R.id.but_warning).performClick();
        RecyclerView rv = root.findViewById(R.id.two_recyclerView);
        Screens.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);

        root.findViewById(R.id.screening_but).performClick();
        Activity screening = open(fragment.getActivity(), ViewMessageScreeningActivity.class);
        RecyclerView types = screening.findViewById(R.id.two_recyclerView);
        Screens.waitUntil(() -> types.getAdapter() != null);
        ((EditText) screening.findViewById(R.id.car_number_search_tv)).setText("京A12345");
        // Row 0 of the alarm types is picked together with the typed plate; of the returned
        // filter, only the car_number extra is asserted.
        Screens.row(types, 0).performClick();
        screening.findViewById(R.id.but_confirm).performClick();
        // The screening screen stores its result with setResult. Because the two activities were
        // built separately, the test hands that intent to the fragment itself by calling
        // onActivityResult with request code 100.
        Intent filter = shadowOf(screening).getResultIntent();
        assertEquals("京A12345", filter.getStringExtra("car_number"));
        fragment.onActivityResult(100, Activity.RESULT_OK, filter);
        Screens.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("超速报警", text(Screens.row(rv, 0), R.id.title_tv));

        Screens.row(rv, 0).performClick();
        Activity detail = open(fragment.getActivity(), AlarmDetailActivity.class);
        TextView type = detail.findViewById(R.id.type_tv);
        Screens.waitUntil(() -> type.getText().length() > 0);
        assertEquals("92KM/H", text(detail.getWindow().getDecorView(), R.id.speed_tv));
        MapView map = detail.findViewById(R.id.map_view);
        // Shadow.extract gets the ShadowMapView behind this MapView; its recorded map state must
        // hold exactly one marker.
        assertEquals(1, ((ShadowMapView) Shadow.extract(map)).getMapState().getMarkers().size());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.photo_back_view).getVisibility());
    }

    /**
     * Each call builds a fresh MainActivity and selects the news item in the bottom bar. Idling
     * then lets the fragment switch run before the fragment list is searched. If no
     * ViewMessageFragment is found, the test fails with an AssertionError rather than returning
     * null.
     */
    private static ViewMessageFragment messagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomTabBar)).setSelectedItemId(R.id.action_news);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ViewMessageFragment) return (ViewMessageFragment) f;
        }
        throw new AssertionError("no messages tab");
    }

    @Test
    public void systemMessagesShowARowForEachMessageSent() throws IOException {
        Screens.login("13800000001", "123456");
        Activity list = Robolectric.buildActivity(SystomMessageActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.two_recyclerView);
        Screens.waitUntil(() -> rv.getAdapter() != null);
        // The expected row count is read from the "alarmTypes" collection, so the test holds for
        // any number of seeded records.
        assertEquals(backend.store().all("alarmTypes").size(), rv.getAdapter().getItemCount());
    }

    /**
     * Scans the collection in stored order and returns the first record whose key, read as a
     * string, equals value; it throws if none matches. Every record scanned before the match must
     * carry the key.
     */
    private static String field(String collection, String key, String value, String name) {
        for (JsonObject o : backend.store().all(collection)) {
            if (o.get(key).getAsString().equals(value)) return o.get(name).getAsString();
        }
        throw new AssertionError(value + " not in " + collection);
    }

    /** Starts the activity the given one just opened, with the intent it was given. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be opened only once. The class check makes a click that started the wrong screen fail
        // here, before the wrong activity is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The id must belong to a TextView somewhere under parent; the cast fails on any other view
     * type.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
