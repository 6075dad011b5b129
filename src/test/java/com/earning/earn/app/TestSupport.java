/*
 * Shared helpers that the app's tests use to reach Backend over HTTP and to drive the main looper.
 * post builds a urlencoded form and returns the raw reply. signUp uses post to create a user and
 * read back the id, and startHomeAs writes that id and a profile into PrefsHelper before building
 * MainActivity. waitUntil and openDrawerRow mix looper idling with real waiting, because backend
 * replies come back on other threads and only reach the views once posted to the main looper.
 */
package com.earning.earn.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import app.example.PrefsHelper;

import com.earning.earn.backend.Backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import com.zentetec.collection.earn.cash.Activities.MainActivity;

/** What the app's tests share: the backend replacement, a wait for replies, and test data made through the backend. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper and waits (10 s at most) for the app's network replies until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The cast requires Robolectric's paused looper mode.
        ShadowPausedLooper mainLooper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            // idle runs what is already queued. poll then blocks up to 100 ms for a new message,
            // such as a reply posted from a network thread, instead of spinning.
            mainLooper.idle();
            if (!condition.getAsBoolean()) {
                mainLooper.poll(100);
            }
        }
        // Once 10 seconds pass without the condition holding, this fails the test with that
        // message.
        assertTrue("no result within 10 s", condition.getAsBoolean());
    }

    /** Posts a form to the backend replacement (started if need be) and returns its reply. */
    public static String post(String endpoint, String... namesAndValues) throws IOException {
        Backend.ensureStarted();
        StringBuilder form = new StringBuilder();
        // Names and values alternate, so an odd count would index past the array's end. Only the
        // values are URL-encoded.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://localhost:" + Backend.PORT + "/api/" + endpoint).openConnection();
        // setDoOutput sends the form as the request body, which makes the request a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString("UTF-8");
        }
    }

    /** Signs a new user up through the backend and returns their user_id (also their referral code). */
    public static String signUp(String name, String email, String code) throws Exception {
        String reply = post("signup", "name", name, "email", email, "phone", "9876543210",
                "password", "secret", "code", code, "device_info", "test");
        // user_id sits in the reply's data object, and a reply without it makes getString throw
        // JSONException.
        return new org.json.JSONObject(reply).getJSONObject("data").getString("user_id");
    }

    /** Stores the user in PrefsHelper's keys as log-in does and starts the home screen. */
    public static MainActivity startHomeAs(String userId, String name, String email) {
        Backend.ensureStarted(); // the home screen asks the backend for its ad id and day key
        Context context = RuntimeEnvironment.getApplication();
        // These are written before the activity is built, so MainActivity starts logged in as this
        // user.
        PrefsHelper.putString(context, "user_id", userId);
        PrefsHelper.putString(context, "name", name);
        PrefsHelper.putString(context, "email", email);
        PrefsHelper.putString(context, "phone", "9876543210");
        PrefsHelper.putBoolean(context, "isLogedIn", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Scrolls the drawer's row into view and clicks it, as a user does. */
    public static void openDrawerRow(MainActivity home, int row) {
        RecyclerView rows = home.findViewById(R.id.recyclerview);
        // scrollToPosition makes sure the row's view holder exists. The 100 ms idle lets the
        // layout pass run.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewHolderForAdapterPosition gives null if the row is still not laid out, which
        // would throw here.
        assertTrue(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.nav_row).performClick());
        // idle completes whatever the click posted, such as the fragment swap.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
