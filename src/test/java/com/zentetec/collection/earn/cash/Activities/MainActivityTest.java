/*
 * Exercises the home screen's drawer and back navigation for a user who exists on the backend.
 * Before each test a new account is signed up, and TestSupport.startHomeAs opens home with that
 * user's id, name and email, kept in the shared fields. Drawer rows are chosen by index through
 * TestSupport.openDrawerRow. Outcomes are read from started intents, preferences, the fragment in
 * the frame layout and the toolbar's visibility. The main looper is idled after fragment changes
 * so pending transactions are applied before each check.
 */
package com.zentetec.collection.earn.cash.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.example.AllTaskFragment;
import app.example.HomeFragment;
import app.example.PrefsHelper;

import com.earning.earn.app.R;
import com.earning.earn.app.TestSupport;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so the share text can be checked for the user's id as the referral code.
     */
    private String userId;
    private MainActivity home;

    /** A user signed up on the backend and logged in: the keys LoginActivity stores. */
    @Before
    public void openHomeAsLoggedInUser() throws Exception {
        String email = "kiran" + System.nanoTime() + "@example.com";
        userId = TestSupport.signUp("Kiran", email, "");
        home = TestSupport.startHomeAs(userId, "Kiran", email);
    }

    @Test
    public void inviteSharesTheReferralCodeAndSupportOpensAnEmailChooser() {
        // Row 4 sends the share intent and row 5 the support chooser. Each getNextStartedActivity
        // call consumes one started intent, so these checks must stay in this order.
        TestSupport.openDrawerRow(home, 4);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("User my referral code " + userId + " on signup."));

        TestSupport.openDrawerRow(home, 5);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the email intent in EXTRA_INTENT, so the SENDTO action and mailto data
        // are read from the inner intent.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@app.example", email.getDataString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        // Seeds img1 to img23 and an ad counter of 7, so the logout row must remove or reset them
        // all. The loop below samples the first, a middle and the last image key.
        for (int i = 1; i <= 23; i++) {
            PrefsHelper.putString(context, "img" + i, "shown");
        }
        PrefsHelper.putInt(context, "adCounter", 7);
        TestSupport.openDrawerRow(home, 6);
        for (String key : new String[] {"user_id", "name", "email", "phone", "img1", "img12", "img23"}) {
            assertFalse(key, PrefsHelper.containsPref(context, key));
        }
        assertFalse(PrefsHelper.getBooleanPref(context, "isLogedIn"));
        // After logout the counter must read 0, not the seeded 7.
        assertEquals(0, PrefsHelper.getIntPref(context, "adCounter"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backFromATaskPopsToTheTaskListAndShowsTheToolbar() {
        TestSupport.openDrawerRow(home, 1);
        assertTrue(shown() instanceof HomeFragment);
        RecyclerView tasks = shown().getView().findViewById(R.id.task_list);
        // Position 0 must already be bound. The click opens a task, and idling the main looper
        // commits the fragment change before the check.
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof AllTaskFragment);
        // While a task is shown the toolbar is gone; back restores it below.
        assertEquals(View.GONE, home.findViewById(R.id.toolbar).getVisibility());

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.toolbar).getVisibility());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backFromTheTaskListOrNotificationLeavesHome() {
        // On the starting screen, back finishes the activity instead of popping a fragment.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // A second home activity is built without the startHomeAs intent. home is repointed to it
        // so that shown() reads from it, and back on the task list must finish it as well.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = again;
        TestSupport.openDrawerRow(home, 1);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }


    /**
     * Returns whatever fragment currently sits in the frame layout of the current home field.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }
}
