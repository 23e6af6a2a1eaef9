/*
 * Drives the plan detail screen of one plan, built from an intent that carries the plan number. It
 * takes the second station row of the first plan row and uses that row's three actions in turn.
 * The road-map button opens a dialog whose address and three-entry list are checked. The call
 * button opens a phone dialog whose first entry starts a tel: intent. Tapping the row starts the
 * station detail screen, which is built from that same intent so its contact row can be checked
 * the same way.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.PlanDetailActivityNew;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.views.StationPhonesDialog;
import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.views.StationRoadMapDialog;
import cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.StationDetailActivity;

public class PlanDetailTest extends PlansTest {

    @Test
    public void stationsShowRoadMapPhonesAndContacts() throws Exception {
        login("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivityNew.class)
                .putExtra("planSn", "P20261212001").putExtra("distribution_type", "2");
        PlanDetailActivityNew a = Robolectric.buildActivity(PlanDetailActivityNew.class, open).setup().get();
        View plan = row(a.findViewById(R.id.two_recyclerView), 0);
        // The rows are nested lists: row waits until the outer list lays out position 0, and the
        // station comes from the inner planDesRC list at position 1.
        View station = row(plan.findViewById(R.id.planDesRC), 1);
        assertEquals("中关村加油站", ((TextView) station.findViewById(R.id.change_before_title_tv)).getText().toString());

        station.findViewById(R.id.check_roadMap_tv).performClick();
        // await runs the main looper until the latest dialog is the road-map one, since it may
        // appear only after a reply; the phone dialog below is read right after the click with no
        // wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof StationRoadMapDialog);
        StationRoadMapDialog roadMap = (StationRoadMapDialog) ShadowDialog.getLatestDialog();
        assertEquals("北京市海淀区中关村大街27号", ((TextView) roadMap.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(3, ((RecyclerView) roadMap.findViewById(R.id.two_recyclerView)).getAdapter().getItemCount());
        roadMap.findViewById(R.id.close_but).performClick();

        station.findViewById(R.id.call_iv).performClick();
        StationPhonesDialog phones = (StationPhonesDialog) ShadowDialog.getLatestDialog();
        row(phones.findViewById(R.id.two_recyclerView), 0).performClick();
        // getNextStartedActivity removes the intent it returns, so each check of a started
        // activity consumes exactly one.
        assertEquals("tel:13900000011", shadowOf(a).getNextStartedActivity().getDataString());

        station.performClick();
        // next asserts that the started intent targets StationDetailActivity and returns it, so
        // the detail screen gets exactly the extras the station row put in.
        Intent detail = next(a, StationDetailActivity.class);
        StationDetailActivity d = Robolectric.buildActivity(StationDetailActivity.class, detail).setup().get();
        View contact = row(d.findViewById(R.id.recyclerView), 0);
        assertEquals("陈站长", ((TextView) contact.findViewById(R.id.title_tv)).getText().toString());
        contact.findViewById(R.id.phone_iv).performClick();
        // The contact row must dial the same number as the phone dialog's first entry.
        assertEquals("tel:13900000011", shadowOf(d).getNextStartedActivity().getDataString());
    }
}
