/*
 * Covers the route detail screen, opened with a plan number and a FROM extra naming the screen it
 * came from. open builds the screen, takes the first RecyclerView under its content, and waits
 * until that list has rows. scrollTo walks positions until a lookup finds a view among the
 * laid-out rows. One test finds the road-book text and picture and follows the picture to the
 * viewer. The other confirms the road book, checks the stored check-in, and reopens the screen to
 * find the button disabled.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.cynovia.driver.views.activities.RouteDetailActivity;
import cn.cynovia.driver.views.activities.ViewerActivity;

public class RouteDetailActivityTest extends ScreenTest {

    private static RecyclerView open(String planSn, String from) throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class)
                .putExtra("PARAMS_PLAN_SN", planSn).putExtra("FROM", from);
        // The activity itself is not kept; the tests recover it later from the list's context.
        RecyclerView rv = first(Robolectric.buildActivity(RouteDetailActivity.class, open).setup().get().findViewById(android.R.id.content), RecyclerView.class);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** Scrolls the list until a row shows the view found by the lookup. */
    private static View scrollTo(RecyclerView rv, java.util.function.Function<RecyclerView, View> lookup) {
        // The lookup runs before each scroll, so a view already shown needs no scrolling; at most
        // one scroll per adapter position is tried, and the result can still be null.
        for (int i = 0; lookup.apply(rv) == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            // Idling the main looper lets the scroll and the binding of new rows finish before the
            // next lookup.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return lookup.apply(rv);
    }

    /** The road book shows its text and pictures, and a picture opens the viewer on it. */
    @Test
    public void roadBookPictureOpensViewer() throws Exception {
        login("13800000002");
        RecyclerView rv = open("P20261212001", "PlansFragment");
        assertNotNull(scrollTo(rv, v -> find(v, "限高3.5米")));
        scrollTo(rv, v -> v.findViewById(R.id.routeMapImg)).performClick();
        // The list's context is the hosting activity, which is how the test reaches the screen
        // that open did not return.
        RouteDetailActivity a = (RouteDetailActivity) rv.getContext();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Building the viewer from that intent checks only that it starts up with it.
        Robolectric.buildActivity(ViewerActivity.class, viewer).setup();
    }

    /** Opened from the execution screen, an unfinished plan's road book is confirmed: check-in 27 is posted and the screen closes. */
    @Test
    public void confirmingRoadBookIsStored() throws Exception {
        login("13800000004");
        RecyclerView rv = open("P20261212002", "ManualPlanExecutionActivity");
        Button confirm = (Button) scrollTo(rv, v -> v.findViewById(R.id.confirmBtn));
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        RouteDetailActivity a = (RouteDetailActivity) rv.getContext();
        waitUntil(a::isFinishing);
        // Check-ins are matched as JSON text, so the key names and the string quoting of the
        // stored values must match exactly.
        assertTrue(backend.store().all("checkins").stream().map(Object::toString)
                .anyMatch(c -> c.contains("\"PLAN_SN\":\"P20261212002\"") && c.contains("\"CK_CONTENT\":\"27\"")));
        // Opened again, the road book shows as confirmed.
        Button again = (Button) scrollTo(open("P20261212002", "ManualPlanExecutionActivity"), v -> v.findViewById(R.id.confirmBtn));
        // The reopened screen must show the confirmed label on a disabled button, so the road book
        // cannot be confirmed twice.
        assertEquals("已确认", again.getText().toString());
        assertFalse(again.isEnabled());
    }
}
