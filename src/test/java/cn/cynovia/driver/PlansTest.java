package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import java.util.concurrent.Callable;

import cn.cynovia.driver.newTools.SharedPreferencesData;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers of the plan and road-map tests: a stored login as NewLoginActivity makes it, and waiting on replies. */
public abstract class PlansTest extends AppTest {


    /** Posts JSON to the backend stand-in as the stored user. */
    protected static void post(String path, String json) throws Exception {
        // The reply body is not read. close() releases the connection.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path)
                .header("x-auth-token", SharedPreferencesData.getInstance().readData().getX_auth_token())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), then asserts it. */
    protected static void await(Callable<Boolean> done) throws Exception {
        // At most 250 rounds with a 20 ms sleep each, about 5 s of real time, before the final
        // check.
        for (int i = 0; i < 250 && !holds(done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle, so work posted after the last poll runs before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.call());
    }

    /**
     * A condition that throws or fails an assert counts as not yet true, e.g. a cast on a row that
     * is not laid out.
     */
    private static boolean holds(Callable<Boolean> done) {
        try {
            return done.call();
        } catch (Exception | AssertionError e) {
            return false;
        }
    }

    /** The row at a position of a list, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) throws Exception {
        await(() -> at(list, position) != null);
        return at(list, position);
    }

    /** The row at a position after a layout pass, or null while the list has no such row. */
    protected static View at(RecyclerView list, int position) {
        // A 1080 px wide pass of up to 4000 px high binds as many rows as fit. Rows past that
        // height stay null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Throws NullPointerException when no activity was started, and fails when the started one is
     * not of the expected class.
     */
    protected static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }
}
