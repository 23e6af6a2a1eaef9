/*
 * Checks two screens. NewsDetailActivity, opened for one warning message, must show its title, its
 * location text and one map marker. In AppinfoActivity, the host switch must show the beta host.
 * The finally block points ApiFactory back at the test backend, so later tests in the same process
 * still reach it.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import cn.cynovia.driver.net.ApiFactory;
import cn.cynovia.driver.views.activities.AppinfoActivity;
import cn.cynovia.driver.views.activities.NewsDetailActivity;
import com.amap.api.maps.MapView;
import com.amap.api.maps.ShadowMapView;
import okhttp3.HttpUrl;

public class NewsDetailAndHostTest extends ScreenTest {

    /** A warning message opens by its id with its text, address and a marker where it happened. */
    @Test
    public void warningShowsTextAndMarker() throws Exception {
        login("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("type", "预警消息").putExtra("id", "M002").putExtra("readstatus", "未读");
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        TextView title = a.findViewById(R.id.messageTitle);
        // The title stays empty until the request returns, so its length is polled.
        waitUntil(() -> title.length() > 0);
        assertEquals("前方施工", title.getText().toString());
        assertEquals("京藏高速北郊段", ((TextView) a.findViewById(R.id.tv4Value)).getText().toString());
        ShadowMapView map = Shadow.extract(a.findViewById(R.id.amap));
        // Exactly one marker, for where the warning happened.
        assertEquals(1, map.getMapState().getMarkers().size());
    }

    /** Picking a host shows it and re-points the app's requests (nothing is sent to it here). */
    @Test
    public void pickedHostIsShownAndUsed() {
        AppinfoActivity a = Robolectric.buildActivity(AppinfoActivity.class).setup().get();
        a.findViewById(R.id.emvTest).performClick();
        try {
            assertEquals(AppinfoActivity.Companion.getBETAHOST(), ((TextView) a.findViewById(R.id.tvHostNow)).getText().toString());
        } finally {
            // Runs even if the assertion fails, because the click re-pointed ApiFactory's host for
            // the whole process.
            ApiFactory.INSTANCE.reInit(HttpUrl.parse(backend.url()));
        }
    }
}
