package cn.cynovia.driver;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import com.zhy.http.okhttp.OkHttpUtils;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers for tests that drive screens: a logged-in user, waiting for replies, list rows. */
final class Screens {
    private Screens() {
    }

    /** Logs in at the backend stand-in and stores the user as NewLoginActivity does. */
    static void login(String phone, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        Request request = new Request.Builder().url(System.getProperty("driver.root_url") + "v1/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        String reply = new OkHttpClient().newCall(request).execute().body().string();
        // The user fields sit under "map" in the login reply.
        User user = new Gson().fromJson(JsonParser.parseString(reply).getAsJsonObject().get("map"), User.class);
        user.setIs_login_success(true);
        user.setUser_name(phone);
        user.setUser_password(password);
        // The reply's token and title are copied into the two header fields the app sends with
        // later requests.
        user.setX_auth_token(user.token);
        user.setX_authorization(user.title);
        // Menus are stored again as a JSON string alongside the parsed list.
        user.setMenus_string(new Gson().toJson(user.getMenus()));
        SharedPreferencesData.getInstance().saveData(user);
    }

    /** Runs the main looper until no request is in flight and nothing is due (replies arrive on OkHttp's threads). */
    static void settle() {
        Dispatcher requests = OkHttpUtils.getOkHttpClient().dispatcher();
        // A 10 s real-time limit. fail() ends the test once it passes.
        long end = System.currentTimeMillis() + 10000;
        do {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // Yields to OkHttp's threads so replies can be posted while the loop spins.
            Thread.yield();
        } while (requests.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lays the list out on a phone-sized area and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // An exact 1080×1920 layout. A position outside that area returns null instead of waiting.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Runs the main looper until cond holds; server replies come back on it from OkHttp's threads. */
    static void waitUntil(BooleanSupplier cond) {
        // A 10 s real-time limit, checked between rounds.
        long end = System.currentTimeMillis() + 10000;
        // Time moves on too, so the posted layout passes run.
        for (idleAWhile(); !cond.getAsBoolean(); idleAWhile()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void idleAWhile() {
        // idleFor moves the looper clock 20 ms on, so delayed posts run and not only due ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
