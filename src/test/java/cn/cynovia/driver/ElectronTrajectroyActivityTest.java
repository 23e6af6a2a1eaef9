/*
 * Checks the electronic track screen for one plan. Once the view model has loaded both parks,
 * start and end are chosen through single-choice dialogs and the route is requested. The drawn
 * polyline and markers are then read from the shadow map's state. A location fix near the black
 * point is fed to the map's listener, and the spoken warning is found among the log lines under
 * the driver tag.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.location.Location;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.ShadowMapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.cynovia.driver.viewmodels.ElectronTrajectroyActivityVM;
import cn.cynovia.driver.views.activities.ElectronTrajectroyActivity;

public class ElectronTrajectroyActivityTest extends ScreenTest {

    /**
     * Opens the dialog behind a field, selects the given index and confirms with the positive
     * button, as a user would.
     */
    private static void choose(ElectronTrajectroyActivity a, int field, int index) {
        a.findViewById(field).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.setSelectedIndex(index);
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The plan's start-to-end track is drawn with its black point, and coming near that point is spoken as a warning. */
    @Test
    public void trackAndBlackPointDrawnAndWarningSpoken() throws Exception {
        login("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ElectronTrajectroyActivity.class).putExtra("PARAMS_PLAN_SN", "P20261212001");
        ElectronTrajectroyActivity a = Robolectric.buildActivity(ElectronTrajectroyActivity.class, open).setup().get();
        ElectronTrajectroyActivityVM vm = ViewModelProviders.of(a).get(ElectronTrajectroyActivityVM.class);
        // The start and end choices come from the parks, so both must be loaded before index 1 can
        // be chosen.
        waitUntil(() -> vm.getParksMap().size() == 2);
        choose(a, R.id.startTv, 0);
        choose(a, R.id.endTv, 1);
        a.findViewById(R.id.routeTv).performClick();
        ShadowMapView map = Shadow.extract(a.findViewById(R.id.mapView));
        waitUntil(() -> !map.getMapState().getPolylines().isEmpty());
        // Marker index 2 is expected to carry the black point's title.
        assertEquals("来广营急弯", map.getMapState().getMarkers().get(2).getTitle());

        Location near = new Location("gps");
        near.setLatitude(40.0801);
        near.setLongitude(116.4301);
        ((AMap.OnMyLocationChangeListener) map.getMapState().getListener("OnMyLocationChangeListener")).onMyLocationChange(near);
        assertTrue(ShadowLog.getLogsForTag("driver").stream().anyMatch(l -> l.msg.contains("300米范围内存在黑点")));
    }
}
