/*
 * Base class for the Robolectric tests. Before each test it starts a server on a free port and
 * points the "api.base" system property at it. After each test it drains the main looper, clears
 * the property and stops the server. Helpers drive the UI (idle, waitFor, click) and query the
 * server directly over OkHttp (post, applies, appliedBy) to check what the app left there.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.prirerio.rfgtsdf.server.StandInServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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
        // Port 0 lets the system choose a free port, which port() then reports.
        server = StandInServer.start(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // The looper is drained first, so tasks the test left queued run while the server is still
        // up.
        idle();
        System.clearProperty("api.base");
        server.stop();
    }

    protected static void idle() {
        // Robolectric's main looper runs posted tasks only when asked, and idle runs every task
        // that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for replies that arrive from the network. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit. The loop checks again every 20 ms and idles the looper each time, so
        // callbacks posted from network threads get delivered.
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

    /** The server's reply to a form post of name, value pairs. */
    protected JSONObject post(String path, String... form) {
        try {
            FormBody.Builder body = new FormBody.Builder();
            // form is read in pairs, so ("mobile", "123") adds one field, and an odd count throws,
            // which the catch below turns into an AssertionError.
            for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(body.build()).build();
            return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The apply count the server holds for a product. */
    protected int applies(int id) {
        // Product ids are 1-based positions in the server's product list, so id 1 reads element 0.
        return post("/v2/vest/product").optJSONArray("data").optJSONObject(id - 1).optInt("apply");
    }

    /** Whether the server holds an apply by the user signed in with this phone. */
    protected boolean appliedBy(String phone) {
        // A countdown other than "0" for that mobile counts as an apply on record.
        return !post("/v2/loanInfo/message", "mobile", phone).optJSONObject("data").optString("countdown").equals("0");
    }

    /** A server that answers every request with an empty list; the app is pointed at it. */
    protected static HttpServer emptyServer() throws Exception {
        // The property set below replaces the one from startServer for the rest of the test. The
        // caller stops the returned server, and stopServer still clears the property and stops the
        // main server.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            byte[] body = "{\"code\":200,\"data\":[]}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        empty.start();
        System.setProperty("api.base", "http://127.0.0.1:" + empty.getAddress().getPort());
        return empty;
    }
}
