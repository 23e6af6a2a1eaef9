/*
 * Tests the vehicle monitoring screens as the user logged in by openFleetMap. That method opens
 * MonitorVehicleActivity and keeps both the AMap it draws on and the shadow's FakeAMap, whose
 * markers and listeners the tests read and fire directly. car() finds a vehicle marker by its
 * plate. The tests cover the map layers, the timed position refresh, searching for a car and
 * centring on it, the info dialog a marker tap opens, and playing video for a channel.
 */
package cn.cynovia.driver;

import static cn.cynovia.driver.Screens.row;
import static cn.cynovia.driver.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.FakeAMap;
import com.amap.api.maps.ShadowTextureMapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.carListActivity.CarListActivity;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.MonitorVehicleActivity;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.MonitorVehicleVideoActivity;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.VehicleGpsModel;
import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.views.IjkVideoView;

/** Vehicle monitoring: the dispatcher's fleet map, car search, car info dialog and live video. */
public class MonitorVehicleTest extends AppTest {
    private MonitorVehicleActivity screen;
    /**
     * The map object itself, used to read the map type and the camera.
     */
    private AMap aMap;
    /**
     * The shadowed map's recorded state: its markers in order and its registered listeners.
     */
    private FakeAMap map;

    @Before
    public void openFleetMap() throws Exception {
        login("13800000003");
        screen = Robolectric.buildActivity(MonitorVehicleActivity.class).setup().get();
        TextureMapView view = screen.findViewById(R.id.map);
        aMap = view.getMap();
        map = ((ShadowTextureMapView) Shadow.extract(view)).getMapState();
        settle();
    }

    private Marker car(String plate) {
        for (Marker m : map.getMarkers()) {
            // Only markers carrying a VehicleGpsModel count as cars, so station and depot markers
            // are skipped. The AssertionError makes a missing car fail the test with its plate.
            if (m.getObject() instanceof VehicleGpsModel && ((VehicleGpsModel) m.getObject()).getCarNunber().equals(plate)) return m;
        }
        throw new AssertionError("no marker for " + plate);
    }

    @Test
    public void fleetMapShowsCarsStationsAndDepots() {
        car("京A12345");
        car("京A54321");
        screen.findViewById(R.id.change_map_type_button).performClick();
        // The type button switches the map to satellite.
        assertEquals(AMap.MAP_TYPE_SATELLITE, aMap.getMapType());
        screen.findViewById(R.id.station_but).performClick();
        // Two cars plus three stations. The depot button then replaces the stations with two
        // depots, the first of which follows the cars at index 2.
        assertEquals(2 + 3, map.getMarkers().size());
        screen.findViewById(R.id.depot_but).performClick();
        assertEquals(2 + 2, map.getMarkers().size());
        assertEquals("北郊油库", map.getMarkers().get(2).getTitle());
    }

    @Test
    public void eachRefreshMovesTheCarsToWhereTheyAreNow() throws Exception {
        // A tapped station opens no dialog, so it does not stop the refresh.
        screen.findViewById(R.id.station_but).performClick();
        ((AMap.OnMarkerClickListener) map.getListener("OnMarkerClickListener")).onMarkerClick(map.getMarkers().get(2));
        // Counted with the station layer on, so the refresh must move the cars without adding or
        // dropping markers.
        int markers = map.getMarkers().size();
        // The car's driver uploads a new fix from his phone.
        login("13800000001");
        // The fix is uploaded under the driver's session, and the first user logs back in so the
        // refresh runs with that user's session.
        PlansTest.post("v1/uploadGps", "{\"LAT\":\"40.2000\",\"LONG\":\"116.3500\"}");
        login("13800000003");
        // Advancing the main looper's clock by 15 seconds runs whatever the screen posted within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle();
        // The car's marker now sits at the uploaded latitude of 40.2, within 0.01.
        assertEquals(40.2, car("京A12345").getPosition().latitude, 0.01);
        assertEquals(markers, map.getMarkers().size());
    }

    @Test
    public void carSearchCentresTheMapOnTheChosenCar() {
        screen.findViewById(R.id.search_car).performClick();
        // The car list is opened for a result, built from that request, and its answer is handed
        // back with receiveResult.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, request).setup().get();
        ((EditText) list.findViewById(R.id.search_tv)).setText("54321");
        RecyclerView rows = list.findViewById(R.id.two_recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The camera zooms to 18 and centres on the chosen car's position.
        assertEquals(18, aMap.getCameraPosition().zoom, 0);
        assertEquals(40.1405, aMap.getCameraPosition().target.latitude, 0.01);
        assertEquals(116.2810, aMap.getCameraPosition().target.longitude, 0.01);
    }

    /** Taps a car marker as the map would and returns the dialog that shows its info. */
    private View openCar(String plate) {
        ((AMap.OnMarkerClickListener) map.getListener("OnMarkerClickListener")).onMarkerClick(car(plate));
        settle();
        // The dialog's fields are looked up through its window's decor view, because they are not
        // in the activity's layout.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void tappingACarShowsItsGpsEquipmentAndVideoTabs() {
        View info = openCar("京A12345");
        assertEquals("京A12345", ((TextView) info.findViewById(R.id.monitor_car_number_tv)).getText().toString());
        assertEquals("张建国", ((TextView) info.findViewById(R.id.driver_name_tv)).getText().toString());
        assertEquals("正常/ACC开", ((TextView) info.findViewById(R.id.acc_tv)).getText().toString());
        info.findViewById(R.id.but_equipment).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.equipment_back_view).getVisibility());
        // The equipment tab lists three devices. The video tab shows tv4_backView and hides
        // tv5_backView.
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.equipment_recyclerView)).getAdapter().getItemCount());
        info.findViewById(R.id.but_voide).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv4_backView).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv5_backView).getVisibility());
    }

    @Test
    public void aChannelOfAnOnlineTerminalPlaysAndAnOfflineOneIsRefused() {
        View info = openCar("京A12345");
        info.findViewById(R.id.but_voide).performClick();
        info.findViewById(R.id.but_play2).performClick();
        settle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MonitorVehicleVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The channel number is passed as the string extra item.
        assertEquals("2", intent.getStringExtra("item"));
        MonitorVehicleVideoActivity video = Robolectric.buildActivity(MonitorVehicleVideoActivity.class, intent).setup().get();
        IjkVideoView player = video.findViewById(R.id.video_view);
        SurfaceView surface = (SurfaceView) player.getChildAt(0);
        // Robolectric's surface holder only records callbacks, so the test calls each one with a
        // 1280x720 size, after which the player is playing.
        for (SurfaceHolder.Callback c : ((ShadowSurfaceView.FakeSurfaceHolder) surface.getHolder()).getCallbacks()) {
            c.surfaceChanged(surface.getHolder(), 0, 1280, 720);
        }
        settle();
        assertTrue(player.isPlaying());

        View offline = openCar("京A54321");
        offline.findViewById(R.id.but_voide).performClick();
        offline.findViewById(R.id.but_play1).performClick();
        settle();
        // The second car's terminal is offline: a toast refuses play and no activity is started.
        assertEquals("终端不在线", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }
}
