/*
 * Exercises the road-map screens by reading the map state that each screen's MapView shadow
 * records, as polylines and markers, alongside text views and the backend store. The tests build a
 * route from three picked sites and open its leg list, confirm a plan's road map, and edit another
 * plan's via points before checking its route. They also follow the vehicle marker after a GPS
 * upload and search the station picker. Small helpers fetch the map state, read a TextView, and
 * build an intent with planSn and distribution_type, while pickSite drives the site picker dialog
 * that is latest.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.FakeAMap;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChangeRoadMapActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChangeRoadMapChooseStationListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.ChooseStationListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.PlanListActivity;
import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.RoadMapActivityNew;
import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.TrajectoryActivityNew;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.RoadMapHomeActivity;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views.DialogRoadMapDetail;
import cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.views.DialogRoadMapEditPoint;

public class RoadMapTest extends PlansTest {

    private static FakeAMap map(Activity a) {
        // The view with id map must carry a ShadowMapView, or the cast fails.
        return ((com.amap.api.maps.ShadowMapView) Shadow.extract(a.findViewById(R.id.map))).getMapState();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent plan(Class<?> screen, String planSn, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("planSn", planSn).putExtra("distribution_type", type);
    }

    /** In the open site picker, searches the first tab (stations) and takes the first hit. */
    private static void pickSite(String name) throws Exception {
        // The picker is taken as the latest dialog, so a tap on one of the edit dialog's fields
        // must have just opened it.
        Dialog list = ShadowDialog.getLatestDialog();
        ((EditText) list.findViewById(R.id.search_tv)).setText(name);
        list.findViewById(R.id.but_search).performClick();
        // Row 0 of the results is awaited, and the tap goes to its title view, not to the row
        // itself.
        row(list.findViewById(R.id.two_recyclerView), 0).findViewById(R.id.title_tv).performClick();
    }

    @Test
    public void routeQueryDrawsTheChosenSitesAndListsTheLegs() throws Exception {
        login("13800000001");
        RoadMapHomeActivity a = Robolectric.buildActivity(RoadMapHomeActivity.class).setup().get();
        // The point editor opens by itself once the screen starts, so it is awaited before being
        // read.
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogRoadMapEditPoint);
        Dialog edit = ShadowDialog.getLatestDialog();
        // edit was captured first because each field tap puts a picker on top, and getLatestDialog
        // then returns the picker.
        edit.findViewById(R.id.start_title_tv).performClick();
        pickSite("中关村");
        edit.findViewById(R.id.add_title_tv).performClick();
        pickSite("亦庄");
        edit.findViewById(R.id.end_title_tv).performClick();
        pickSite("望京");
        edit.findViewById(R.id.btn_begin).performClick();
        // Three sites, a start, one added stop and an end, make two legs, so two polylines appear
        // once the route is drawn.
        await(() -> map(a).getPolylines().size() == 2);
        assertEquals("中关村加油站", text(a, R.id.start_tv));
        assertEquals("望京加油站", text(a, R.id.end_tv));
        assertTrue(map(a).getMarkers().stream().anyMatch(m -> "望京加油站".equals(m.getTitle())));

        a.findViewById(R.id.right_navi_item).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof DialogRoadMapDetail);
        // The description must end with the leg count, and the list holds one row per leg: 2 here.
        assertTrue(((TextView) detail.findViewById(R.id.decs_tv)).getText().toString().endsWith("共2段"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void confirmingThePlanRoadMapMarksItConfirmed() throws Exception {
        login("13800000001");
        RoadMapActivityNew a = Robolectric.buildActivity(RoadMapActivityNew.class, plan(RoadMapActivityNew.class, "P20261212001", "2")).setup().get();
        await(() -> map(a).getPolylines().size() > 0);
        assertEquals("北郊油库", text(a, R.id.start_tv));
        assertTrue(map(a).getMarkers().stream().anyMatch(m -> "回龙观桥急弯".equals(m.getTitle())));
        a.findViewById(R.id.confirm_road_map_tv).performClick();
        // Once the confirm button hides, the first stored plan must carry the confirmed status.
        await(() -> a.findViewById(R.id.confirm_road_map_tv).getVisibility() == View.GONE);
        assertEquals("已确认", backend.store().all("plans").get(0).get("roadMapConfirmStatus").getAsString());
    }

    @Test
    public void changingThePlanRoadMapShowsInItsRoute() throws Exception {
        login("13800000003");
        PlanListActivity list = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        // next both asserts and returns the route button's intent, so the home screen is built
        // with what the plan list sent.
        row(list.findViewById(R.id.one_recyclerView), 0).findViewById(R.id.checkRouteTv).performClick();
        RoadMapHomeActivity home = Robolectric.buildActivity(RoadMapHomeActivity.class, next(list, RoadMapHomeActivity.class)).setup().get();
        await(() -> map(home).getPolylines().size() == 2);
        assertEquals("北郊油库", text(home, R.id.start_tv));

        home.findViewById(R.id.right_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.type_one_tv).performClick();
        ChangeRoadMapActivity change = Robolectric.buildActivity(ChangeRoadMapActivity.class, next(home, ChangeRoadMapActivity.class)).setup().get();
        RecyclerView via = change.findViewById(R.id.two_recyclerView);
        // After a tap on the first via row, the list must be empty.
        row(via, 0).performClick();
        assertEquals(0, via.getAdapter().getItemCount());
        change.findViewById(R.id.add_tv).performClick();
        Intent choose = next(change, ChangeRoadMapChooseStationListActivity.class);
        ChangeRoadMapChooseStationListActivity picker = Robolectric.buildActivity(ChangeRoadMapChooseStationListActivity.class, choose).setup().get();
        ((EditText) picker.findViewById(R.id.search_tv)).setText("顺达");
        // Row 1 of the filtered picker holds a nested list, item_recyclerView, whose first entry
        // is tapped.
        View parkings = row(picker.findViewById(R.id.two_recyclerView), 1);
        row(parkings.findViewById(R.id.item_recyclerView), 0).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass a finished activity's result on by itself, so receiveResult
        // hands it to the change screen with the original request intent.
        shadowOf(change).receiveResult(choose, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        change.findViewById(R.id.commit_tv).performClick();
        await(change::isFinishing);

        // A separate route screen for the plan must now show the picked parking as a marker while
        // its end stays unchanged.
        RoadMapActivityNew road = Robolectric.buildActivity(RoadMapActivityNew.class, plan(RoadMapActivityNew.class, "F20261212001", "1")).setup().get();
        await(() -> map(road).getMarkers().stream().anyMatch(m -> "顺达一号车场".equals(m.getTitle())));
        assertEquals("南苑油库", text(road, R.id.end_tv));
    }

    @Test
    public void trackShowsTheRouteAndFollowsTheVehicle() throws Exception {
        login("13800000001");
        TrajectoryActivityNew a = Robolectric.buildActivity(TrajectoryActivityNew.class, plan(TrajectoryActivityNew.class, "P20261212001", "2")).setup().get();
        await(() -> map(a).getPolylines().size() == 2);
        double before = car(a).getPosition().latitude;
        post("v1/uploadGps", "{\"LAT\":\"40.0500\",\"LONG\":\"116.3000\"}");
        // idleFor moves the looper clock ahead by 15 seconds so that timed polls posted by the
        // screen get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Uploading latitude 40.05 must bring the car more than 0.05 degrees south of where it
        // started.
        await(() -> car(a).getPosition().latitude < before - 0.05);
    }

    /** The vehicle: the marker each poll adds last. */
    private static Marker car(Activity a) {
        // With no markers the index is -1 and the call throws.
        return map(a).getMarkers().get(map(a).getMarkers().size() - 1);
    }

    @Test
    public void stationPickerSearchesAndReturnsTheChoice() throws Exception {
        login("13800000003");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseStationListActivity.class).putExtra("target", "oil_station");
        ChooseStationListActivity a = Robolectric.buildActivity(ChooseStationListActivity.class, open).setup().get();
        RecyclerView list = a.findViewById(R.id.two_recyclerView);
        // The oil_station target lists three stations once loaded; the count is awaited because
        // the list fills later.
        await(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.search_tv)).setText("望京");
        // The text filter applies at once, with no wait, and leaves one station.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The choice comes back as a string under station_model and is checked only to contain
        // ST002.
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("station_model").contains("ST002"));
    }
}
