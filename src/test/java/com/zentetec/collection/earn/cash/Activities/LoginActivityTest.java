/*
 * Drives the login screen under Robolectric, with three phone and storage permissions granted
 * before each test. Tests that reach the backend first create an account through
 * TestSupport.signUp, using an email made unique by System.nanoTime. They then fill both fields
 * and click login through logIn, and poll with TestSupport.waitUntil because the reply arrives
 * asynchronously. Outcomes are read from stored preferences, the shadow's next started activity
 * and the latest toast. The offline test removes the active network so no request is made at all.
 */
package com.zentetec.collection.earn.cash.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.example.PrefsHelper;

import com.earning.earn.app.R;
import com.earning.earn.app.TestSupport;
import com.zentetec.collection.earn.cash.CustomFont.OpenSansSemiBoldButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void grantPermissions() {
        // Granted before any activity is built, since the activity may check these permissions
        // when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void launcherStartsAndShowsTwoFieldsAndTwoButtons() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the package's manifest. Asserting its class proves
        // the login screen is the entry point, and the same intent then builds the activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        List<View> shown = new ArrayList<>();
        // Only shown views are counted, so hidden fields or buttons in the layout do not change
        // the totals below.
        collectShown(activity.getWindow().getDecorView(), shown);
        List<View> fields = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        for (View view : shown) {
            // The two checks are independent, so a widget that is both an EditText and a Button
            // would land in both lists.
            if (view instanceof EditText) fields.add(view);
            if (view instanceof Button) buttons.add(view);
        }
        assertEquals(2, fields.size());
        assertEquals(2, buttons.size());
        assertTrue(fields.contains(activity.findViewById(R.id.login_edt_user_name)));
        assertTrue(fields.contains(activity.findViewById(R.id.login_edt_user_password)));
        // The cast also requires both buttons to be the custom font button type; any other class
        // would throw ClassCastException.
        assertTrue(buttons.contains((OpenSansSemiBoldButton) activity.findViewById(R.id.btn_login)));
        assertTrue(buttons.contains((OpenSansSemiBoldButton) activity.findViewById(R.id.btn_signup)));
    }

    @Test
    public void logInStoresTheUserAndOpensHome() throws Exception {
        // The nanoTime suffix keeps every run's account new on the backend, so a repeated run is
        // not refused as an existing email.
        String email = "gita" + System.nanoTime() + "@example.com";
        String userId = TestSupport.signUp("Gita", email, "");
        LoginActivity activity = logIn(email, "secret");
        // Finishing the activity signals that the success path ran, after which the preferences
        // below are expected to be written.
        TestSupport.waitUntil(() -> activity.isFinishing());
        assertEquals(userId, PrefsHelper.getStringPref(context, "user_id"));
        assertEquals("Gita", PrefsHelper.getStringPref(context, "name"));
        assertEquals(email, PrefsHelper.getStringPref(context, "email"));
        // The test never supplies this phone number, so it comes from the account created by
        // TestSupport.signUp.
        assertEquals("9876543210", PrefsHelper.getStringPref(context, "phone"));
        assertTrue(PrefsHelper.getBooleanPref(context, "isLogedIn"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        String email = "hari" + System.nanoTime() + "@example.com";
        TestSupport.signUp("Hari", email, "");
        LoginActivity activity = logIn(email, "not-the-secret");
        // The form accepts a wrong password and sends it; the server refuses it, so the test waits
        // for a toast instead of a finish.
        TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing is stored on refusal, so later screens do not see a logged-in user.
        assertFalse(PrefsHelper.containsPref(context, "user_id"));
    }

    @Test
    public void offlineLogInIsRefused() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the activity refuses before sending. The toast is therefore
        // already present right after the click without any wait, and no progress dialog was
        // created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = logIn("nobody@example.com", "secret");
        assertEquals("No intenet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signupButtonOpensSignup() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click starts the signup screen and also finishes this one.
        activity.findViewById(R.id.btn_signup).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a fresh activity through setup, types the email and password, and clicks login. It
     * returns at once, so each caller waits for its own outcome.
     */
    private static LoginActivity logIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_edt_user_name)).setText(email);
        ((EditText) activity.findViewById(R.id.login_edt_user_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    private static void collectShown(View view, List<View> out) {
        // Depth-first walk that stops at any view that is not shown. isShown is also false when an
        // ancestor is hidden, so a hidden group's whole subtree is skipped.
        if (!view.isShown()) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
