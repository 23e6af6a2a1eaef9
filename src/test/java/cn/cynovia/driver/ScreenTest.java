package cn.cynovia.driver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import cn.cynovia.driver.net.ApiFactory;
import okhttp3.HttpUrl;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendServer;

/** Base of the Kotlin screens' tests: a seed user's session as the login screen stores it, and waiting for replies. */
public abstract class ScreenTest extends AppTest {

    /** Each test gets a backend of its own, so what it stores (passwords, check-ins, feedback) meets no other test. */
    @Before
    public void ownBackend() throws IOException {
        // Port 0 lets the system pick a free port, so tests never share one.
        point(new BackendServer(0));
    }

    @After
    public void sharedBackend() {
        // Points back at the shared server after each test, for the tests that follow and use it.
        point(BackendServer.shared());
    }

    /**
     * All three must name the same server: the system property that Screens.login reads, the app's
     * root url and ApiFactory. If one is left out, those requests go to the previous server.
     */
    private static void point(BackendServer server) {
        backend = server;
        System.setProperty("driver.root_url", server.url());
        DriverApp.Companion.setRoot_url(server.url());
        ApiFactory.INSTANCE.reInit(HttpUrl.parse(server.url()));
    }

    /** The login reply for the phone and password (v1/login, as the login screen posts it). */
    protected static JsonObject loginReply(String phone, String password) throws Exception {
        // Built by joining strings, so a quote in phone or password makes the body invalid JSON.
        String body = "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder().url(backend.url() + "v1/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), JsonObject.class);
    }


    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 25 ms, about 5 s. There is no assert on a timeout, so callers check the
        // outcome themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root (a list row or a screen) that shows the text, or null. */
    protected static View find(View root, String text) {
        // Matches on contains, so a longer text holding the string also counts, and the
        // depth-first order decides which one is returned.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    protected static void clickRow(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** The first view of the type under root. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        // Depth-first, so the view returned is the first in child order, not the shallowest.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T v = first(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }
}
