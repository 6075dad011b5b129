/*
 * Tests the sign-up screen under Robolectric against a backend started before each test. Setup
 * clears the two AppConstants values, grants three permissions and builds a fresh activity that
 * the tests share. fill writes the six form fields. Each refused case checks a toast and then
 * calls assertNothingSent, which waits and confirms there is no dialog, no started activity and no
 * account on the backend. The success test carries on into the home screen, and then into a second
 * sign-up screen on the same device.
 */
package com.zentetec.collection.earn.cash.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.example.AppConstants;
import app.example.NotificationFragment;
import app.example.PrefsHelper;

import com.amulyakhare.textdrawable.TextDrawable;
import com.earning.earn.app.R;
import com.earning.earn.app.TestSupport;
import com.earning.earn.backend.Backend;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SignupActivity activity;

    @Before
    public void openSignup() {
        Backend.ensureStarted();
        // Emptied so the later wait proves the home screen fetched both values during this test
        // and not an earlier one.
        AppConstants.adUnitId = "";
        AppConstants.dayKey = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
    }

    @Test
    public void signUpStoresTheUserAndOpensHomeWithItsHeader() throws Exception {
        // A first account is created so its id can serve as the referral code; the new user must
        // then appear in its level 1 referrals.
        String referrer = TestSupport.signUp("Ravi", "ravi" + System.nanoTime() + "@example.com", "");
        String email = "asha" + System.nanoTime() + "@example.com";
        EditText code = fill("Asha", email, "9876543210", "pw1", "pw1", referrer);
        // On a device that has not signed up, the referral field stays editable.
        assertNotEquals(InputType.TYPE_NULL, code.getInputType());
        activity.findViewById(R.id.btn_signup).performClick();
        TestSupport.waitUntil(() -> activity.isFinishing());

        String userId = PrefsHelper.getStringPref(context, "user_id");
        // A backend login with the form's password answers status 1, which proves the account
        // exists with that password.
        assertEquals("1", new JSONObject(TestSupport.post("login", "email", email, "password", "pw1")).getString("status"));
        assertEquals("Asha", PrefsHelper.getStringPref(context, "name"));
        assertEquals(email, PrefsHelper.getStringPref(context, "email"));
        assertEquals("9876543210", PrefsHelper.getStringPref(context, "phone"));
        assertTrue(PrefsHelper.getBooleanPref(context, "isLogedIn"));
        assertTrue(TestSupport.post("referrals", "user_id", referrer, "level", "1", "page", "0").contains("\"Asha\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the home screen: header, round initial, config fetched, Notification shown, drawer
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Asha", ((TextView) home.findViewById(R.id.username_header)).getText().toString());
        assertEquals(userId, ((TextView) home.findViewById(R.id.user_ref_code)).getText().toString());
        // The header image is a TextDrawable. Drawing it on a 60 by 60 canvas records the name's
        // first letter and one circle, because the shadow canvas keeps a history of draw calls.
        TextDrawable initial = (TextDrawable) ((ImageView) home.findViewById(R.id.img_user)).getDrawable();
        initial.setBounds(0, 0, 60, 60);
        Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        initial.draw(canvas);
        assertEquals("A", shadowOf(canvas).getDrawnTextEvent(0).text);
        assertEquals(1, shadowOf(canvas).getCirclePaintHistoryCount());
        // Polls until the config fetch has filled both values, then compares the ad unit with the
        // backend's.
        TestSupport.waitUntil(() -> AppConstants.adUnitId.length() > 0 && AppConstants.dayKey.length() > 0);
        assertEquals(Backend.AD_UNIT_ID, AppConstants.adUnitId);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof NotificationFragment);
        assertEquals("Notification", ((TextView) home.findViewById(R.id.drawer_title)).getText().toString());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        // The click only starts opening the drawer; it reaches the open state as frames are drawn.
        home.findViewById(R.id.drawer_icon).performClick();
        // Robolectric draws no frames by itself; the drawer slides as the window is drawn
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms advance one second of animation time, and drawing the window after
        // each step moves the slide along.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.getWindow().getDecorView().draw(screen);
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // this device has now signed up once: a new sign-up screen locks the referral field
        SignupActivity again = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // After one sign-up the device is remembered, so a new screen sets this field to TYPE_NULL
        // and shows an error about the limit of one.
        EditText lockedCode = again.findViewById(R.id.edt_user_ref_code);
        assertEquals(InputType.TYPE_NULL, lockedCode.getInputType());
        assertTrue(lockedCode.getError().toString().startsWith("You can add 1 referral from a device."));
    }

    @Test
    public void phoneShorterThan10OrLongerThan13IsRefusedAndNothingSent() throws Exception {
        String email = "short" + System.nanoTime() + "@example.com";
        // Nine digits is below the minimum of 10. The second attempt below uses 14 characters
        // including the plus sign, which is above the maximum of 13.
        fill("Bina", email, "987654321", "pw", "pw", "");
        activity.findViewById(R.id.btn_signup).performClick();
        assertEquals("Enter valid phone nuber", ShadowToast.getTextOfLatestToast());
        fill("Bina", email, "+9198765432100", "pw", "pw", "");
        activity.findViewById(R.id.btn_signup).performClick();
        // A toast count of two shows that each attempt was refused on its own.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Enter valid phone nuber", ShadowToast.getTextOfLatestToast());
        assertNothingSent(email);
    }

    @Test
    public void mismatchedPasswordsAreRefusedAndNothingSent() throws Exception {
        String email = "twice" + System.nanoTime() + "@example.com";
        // The confirmation swaps two letters, and this is caught before any request is made.
        fill("Chandra", email, "9876543210", "secret", "secrte", "");
        activity.findViewById(R.id.btn_signup).performClick();
        assertEquals("Password doesn't match", ShadowToast.getTextOfLatestToast());
        assertNothingSent(email);
    }

    @Test
    public void offlineSignUpIsRefusedAndNothingSent() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network the activity refuses before sending anything.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String email = "offline" + System.nanoTime() + "@example.com";
        fill("Devi", email, "9876543210", "pw", "pw", "");
        activity.findViewById(R.id.btn_signup).performClick();
        assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
        assertNothingSent(email);
    }

    @Test
    public void serverRefusalShowsItsMessageAndStaysOnSignup() throws Exception {
        String email = "taken" + System.nanoTime() + "@example.com";
        // Registering the email first makes the server refuse the form's sign-up, and the server's
        // message becomes the toast.
        TestSupport.signUp("Esha", email, "");
        fill("Esha", email, "9876543210", "pw", "pw", "");
        activity.findViewById(R.id.btn_signup).performClick();
        TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing is stored on refusal, so the logged-in flag stays false.
        assertFalse(PrefsHelper.getBooleanPref(context, "isLogedIn"));
    }

    /**
     * Sets name, email, phone, password, its confirmation and the referral code, then returns the
     * referral field so a caller can check its input type.
     */
    private EditText fill(String name, String email, String phone, String password, String again, String code) {
        ((EditText) activity.findViewById(R.id.edt_user_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_user_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_user_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_user_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edt_user_cnfrm_password)).setText(again);
        EditText codeField = activity.findViewById(R.id.edt_user_ref_code);
        codeField.setText(code);
        return codeField;
    }

    /** Half a second of the app's loop: a request sent would show its progress dialog and reach the backend. */
    private void assertNothingSent(String email) throws Exception {
        // The deadline lies 500,000,000 ns ahead; waitUntil keeps running the app's loop until
        // nanoTime passes it, which gives a stray request time to surface.
        long until = System.nanoTime() + 500_000_000L;
        TestSupport.waitUntil(() -> System.nanoTime() > until);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A login for this email with pw gets the refusal message, which is taken to mean no
        // account was made; most callers filled pw as the password.
        assertEquals("Invalid email or password",
                new JSONObject(TestSupport.post("login", "email", email, "password", "pw")).getString("msg"));
    }
}
