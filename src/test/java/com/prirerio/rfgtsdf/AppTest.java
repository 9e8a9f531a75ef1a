package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.prirerio.rfgtsdf.server.StandInServer;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test against a fresh in-process server stand-in that the app's requests are pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        idle();
        System.clearProperty("api.base");
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for replies that arrive from the network. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The apply count the server holds for a product. */
    protected int applies(int id) {
        try {
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/v2/vest/product")
                    .post(new FormBody.Builder().build()).build();
            JSONArray data = new JSONObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONArray("data");
            return data.getJSONObject(id - 1).getInt("apply");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
