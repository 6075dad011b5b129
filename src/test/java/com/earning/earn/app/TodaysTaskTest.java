/*
 * Exercises the Today's Task screen, whose 14 rows open seven ad tasks and seven timer tasks. Each
 * task shows InterstitialAd's dialog, counts impressions in PrefsHelper under imp_count_<n>_<day>
 * keys, and after enough impressions plus a click on the ad sends an add_coins claim to Backend.
 * Every test signs up a fresh user, starts MainActivity as them and opens Today's Task. It then
 * clicks rows and the dialog's tagged views while idleSeconds moves the main looper's clock past
 * the tasks' waits. Outcomes are read from preference counters, view texts, toasts, the "apiparam"
 * log of sent requests, and the balance the backend reports.
 */
package com.earning.earn.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.example.AllTask4Fragment;
import app.example.AllTask5Fragment;
import app.example.AllTask6Fragment;
import app.example.AllTask7Fragment;
import app.example.AllTaskFragment;
import app.example.AllTaskThreeFragment;
import app.example.AllTaskTwoFragment;
import app.example.AppConstants;
import app.example.HomeFragment;
import app.example.PrefsHelper;
import app.example.TaskTimerFour;
import app.example.TaskTimerThree;
import app.example.TimerTaskFragment;
import app.example.TimerTaskFragment1;
import app.example.TimerTaskFragment5;
import app.example.TimerTaskFragment6;
import app.example.TimerTaskFragment7;

import com.google.android.gms.ads.InterstitialAd;
import com.zentetec.collection.earn.cash.Activities.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6-8: Today's Task, the 7 ad tasks and the 7 timer tasks, through the stand-in interstitial to the backend's coins. */
@RunWith(RobolectricTestRunner.class)
public class TodaysTaskTest {
    /** Today's Task's rows in order: ad tasks 1-7, then timer tasks 1-7. */
    private static final Class<?>[] ROWS = {AllTaskFragment.class, AllTaskTwoFragment.class,
            AllTaskThreeFragment.class, AllTask4Fragment.class, AllTask5Fragment.class, AllTask6Fragment.class,
            AllTask7Fragment.class, TimerTaskFragment1.class, TimerTaskFragment.class, TaskTimerThree.class,
            TaskTimerFour.class, TimerTaskFragment5.class, TimerTaskFragment6.class, TimerTaskFragment7.class};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * userId and activity are set by openTodaysTaskAs and used by balance() and the view helpers.
     * One test replaces activity when it rebuilds MainActivity.
     */
    private String userId;
    private MainActivity activity;

    @Test
    public void adTaskCountsAnImpressionAfterTheWaitThenClaimsTheBonusOnce() throws Exception {
        openTodaysTask();
        assertSame(AllTaskFragment.class, openRow(0).getClass());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        // Ad task 1 keys its counter by AppConstants.dayKey, which the home screen loaded from the
        // backend.
        String impressions = "imp_count_1_" + AppConstants.dayKey;

        click(view(R.id.btn_procced));
        Dialog ad = shownAd();
        // Fifteen seconds pass before closing, so this view counts. A close after 5 seconds counts
        // nothing, as a later test shows.
        idleSeconds(15);
        tap(ad, InterstitialAd.CLOSE_TAG);
        assertEquals(1, PrefsHelper.getIntPref(context, impressions));
        assertEquals("1", text(R.id.txt_impression));

        // With the counter preset to 19, this view takes it past 19, and together with the ad
        // click that sends the claim.
        PrefsHelper.putInt(context, impressions, 19);
        click(view(R.id.btn_procced));
        ad = shownAd();
        tap(ad, InterstitialAd.AD_AREA_TAG);
        // After the ad click, 16 seconds cover the wait before the claim is posted.
        idleSeconds(16);
        TestSupport.waitUntil(() -> text(R.id.txt_status).equals("Completed"));
        assertEquals("Coin Added", ShadowToast.getTextOfLatestToast());
        assertEquals(100, balance());

        // the same claim sent again (same transaction id) credits nothing
        Matcher claim = Pattern.compile("tnx_id=([^&]+)").matcher(lastClaimParams());
        assertTrue(claim.find());
        JSONObject again = new JSONObject(TestSupport.post("add_coins", "user_id", userId,
                "tnx_id", claim.group(1), "sig", "s", "amount", "100", "title", "Task bonus"));
        // Status "0" is the backend's refusal, and the balance stays at 100.
        assertEquals("0", again.getString("status"));
        assertEquals(100, balance());

        tap(ad, InterstitialAd.CLOSE_TAG);
        activity.onBackPressed();
        idleSeconds(1);
        assertTrue(current() instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        openRow(0);
        // Reopening the row shows Completed with the proceed button hidden, so the claimed state
        // survives leaving the task.
        assertEquals("Completed", text(R.id.txt_status));
        assertEquals(View.GONE, view(R.id.btn_procced).getVisibility());
    }

    @Test
    public void timerTaskShowsTheAdAtOnceRunsTheCountdownThenClaimsTheBonus() throws Exception {
        openTodaysTask();
        String impressions = "imp_count_2_" + deviceDay(); // timer task 2 counts under the device's day
        assertSame(TimerTaskFragment.class, openRow(8).getClass());
        // A timer task shows its ad as soon as it opens, and that show alone already counts 1.
        Dialog ad = shownAd();
        assertEquals(1, PrefsHelper.getIntPref(context, impressions));
        tap(ad, InterstitialAd.CLOSE_TAG);
        // seconds reads only the ss part, so the next check expects the countdown to stay within
        // one minute for these 3 seconds.
        int shown = seconds(text(R.id.txt_timer));
        idleSeconds(3);
        assertEquals(shown - 3, seconds(text(R.id.txt_timer)));
        idleSeconds(8);
        assertEquals("00:00:10", text(R.id.txt_timer));

        activity.onBackPressed();
        idleSeconds(1);
        // Preset to 19, the open's own show makes 20, so the click on the ad leads to a claim.
        PrefsHelper.putInt(context, impressions, 19);
        openRow(8);
        tap(shownAd(), InterstitialAd.AD_AREA_TAG);
        idleSeconds(16);
        TestSupport.waitUntil(() -> "Coin Added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, balance());
    }

    @Test
    public void closingBeforeTheWaitCountsNothingAndBelowNineteenImpressionsATapClaimsNothing() throws Exception {
        openTodaysTask();
        String adImpressions = "imp_count_2_" + AppConstants.dayKey;
        // 18 is one below the count that this test shows still gives no bonus.
        PrefsHelper.putInt(context, adImpressions, 18);
        openRow(1);
        click(view(R.id.btn_procced));
        Dialog ad = shownAd();
        // Closing after 5 seconds leaves the counter at 18, because the wait had not ended.
        idleSeconds(5);
        tap(ad, InterstitialAd.CLOSE_TAG);
        assertEquals(18, PrefsHelper.getIntPref(context, adImpressions));

        click(view(R.id.btn_procced));
        ad = shownAd();
        tap(ad, InterstitialAd.AD_AREA_TAG);
        // Seventeen seconds let the wait end after the click. The close then counts to 19, which
        // is still not past 19, so the task is not completed.
        idleSeconds(17);
        tap(ad, InterstitialAd.CLOSE_TAG); // after the wait: counted, but no bonus
        assertEquals(19, PrefsHelper.getIntPref(context, adImpressions));
        assertNotEquals("Completed", text(R.id.txt_status));

        activity.onBackPressed();
        idleSeconds(1);
        // Timer task 5 is row 11. Starting it at 18 means its open-time show brings it to 19.
        PrefsHelper.putInt(context, "imp_count_5_" + deviceDay(), 18);
        openRow(11); // the show makes 19: not past 19
        tap(shownAd(), InterstitialAd.AD_AREA_TAG);
        idleSeconds(17);

        // lastClaimParams gives "" only when no add_coins post was logged.
        assertEquals("no claim was sent", "", lastClaimParams());
        assertEquals(0, balance());
    }

    @Test
    public void eachTaskRowOpensItsOwnFragmentAndBackReturnsToTheList() throws Exception {
        openTodaysTask();
        // ROWS[row] is the fragment class expected for each position.
        for (int row = 0; row < ROWS.length; row++) {
            assertSame("row " + row, ROWS[row], openRow(row).getClass());
            assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
            // Rows 7 and up are timer tasks, whose open-time dialog has to be closed before Back.
            if (row >= 7) {
                tap(shownAd(), InterstitialAd.CLOSE_TAG); // a timer task shows its ad as it opens
            }
            activity.onBackPressed();
            idleSeconds(1);
            assertTrue(current() instanceof HomeFragment);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        }
    }

    /** Requests 4 (TimerTaskFragment1) and 18 (TimerTaskFragment7): each reply reaches its handler. */
    @Test
    public void bonusRepliesOfTimerTasks1And7ReachTheirHandlers() throws Exception {
        openTodaysTask();
        PrefsHelper.putInt(context, "imp_count_1_" + deviceDay(), 19);
        PrefsHelper.putInt(context, "imp_count_7_" + deviceDay(), 19);
        long expected = 0;
        // Rows 7 and 13 are timer tasks 1 and 7. Both counters were preset to 19, so each open
        // pushes them past it.
        for (int row : new int[] {7, 13}) {
            openRow(row);
            Dialog ad = shownAd();
            tap(ad, InterstitialAd.AD_AREA_TAG);
            idleSeconds(16);
            TestSupport.waitUntil(() -> "Coin Added".equals(ShadowToast.getTextOfLatestToast()));
            expected += 100;
            assertEquals(expected, balance());
            tap(ad, InterstitialAd.CLOSE_TAG);
            activity.onBackPressed();
            idleSeconds(1);
            // Resetting the toasts stops the next waitUntil from matching the previous "Coin
            // Added".
            ShadowToast.reset();
        }
    }

    /** A claim that the server refuses leaves each ad task open, so that the user can claim again. */
    @Test
    public void aRefusedBonusClaimLeavesEachAdTaskOpen() throws Exception {
        openTodaysTaskAs("999999"); // a user the server does not know
        for (int row = 0; row < 7; row++) {
            // Ad task n is row n−1, so its key number is row + 1, e.g. row 0 uses imp_count_1_
            // plus dayKey.
            PrefsHelper.putInt(context, "imp_count_" + (row + 1) + "_" + AppConstants.dayKey, 19);
            openRow(row);
            click(view(R.id.btn_procced));
            Dialog ad = shownAd();
            tap(ad, InterstitialAd.AD_AREA_TAG);
            idleSeconds(16);
            // "Unknown user" is the server's message for the refused claim.
            TestSupport.waitUntil(() -> "Unknown user".equals(ShadowToast.getTextOfLatestToast()));
            tap(ad, InterstitialAd.CLOSE_TAG);
            activity.onBackPressed();
            idleSeconds(1);
            openRow(row);
            // A visible button and a status other than Completed mean the refusal did not mark the
            // task done.
            assertEquals("row " + row, View.VISIBLE, view(R.id.btn_procced).getVisibility());
            assertNotEquals("row " + row, "Completed", text(R.id.txt_status));
            activity.onBackPressed();
            idleSeconds(1);
            ShadowToast.reset();
        }
    }

    /** An ad closed before its wait ends stops the wait: a later ad closed at once counts nothing. */
    @Test
    public void anAdClosedEarlyStopsItsWaitInEachAdTask() throws Exception {
        openTodaysTask();
        for (int row = 0; row < 7; row++) {
            openRow(row);
            click(view(R.id.btn_procced));
            idleSeconds(5);
            tap(shownAd(), InterstitialAd.CLOSE_TAG);
            // Fifteen more seconds make 20 in all, past the first wait's end. A counter of 0 after
            // the second, instant close shows that no timer from the first ad fired.
            idleSeconds(15);
            click(view(R.id.btn_procced));
            tap(shownAd(), InterstitialAd.CLOSE_TAG);
            assertEquals("row " + row, 0,
                    PrefsHelper.getIntPref(context, "imp_count_" + (row + 1) + "_" + AppConstants.dayKey));
            activity.onBackPressed();
            idleSeconds(1);
        }
    }

    /** Turning the phone while an ad task's wait runs destroys the task's view: its timers stop with it. */
    @Test
    public void anAdTaskRecreatedDuringItsWaitLeavesNoTimerBehind() throws Exception {
        openTodaysTask();
        for (int row = 0; row < 7; row++) {
            // The controller is kept so that recreate() can be called on this activity.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            activity = home.get();
            TestSupport.openDrawerRow(activity, 1);
            idleSeconds(1);
            openRow(row);
            click(view(R.id.btn_procced));
            shownAd();
            idleSeconds(2);
            // recreate destroys the task's view while about 14 seconds of its wait are still left.
            // The test passes if the idle below throws nothing.
            home.recreate();
            idleSeconds(16); // a timer of the destroyed view would now toast without its activity
        }
    }

    /** Each timer task (rows 7-13, keys _1_ to _7_) credits its bonus once a day, however often its ad is clicked after. */
    @Test
    public void timerTaskBonusIsCreditedOnceADay() throws Exception {
        openTodaysTask();
        long expected = 0;
        for (int row = 7; row <= 13; row++) {
            // Timer task n is row n+6, so row − 6 gives the key number, e.g. row 7 uses
            // imp_count_1_.
            PrefsHelper.putInt(context, "imp_count_" + (row - 6) + "_" + deviceDay(), 19);
            openRow(row);
            Dialog ad = shownAd();
            tap(ad, InterstitialAd.AD_AREA_TAG);
            idleSeconds(16);
            TestSupport.waitUntil(() -> "Coin Added".equals(ShadowToast.getTextOfLatestToast()));
            expected += 100;
            assertEquals(expected, balance());
            // This is kept so that an unchanged last claim after the second click proves no new
            // add_coins post was sent.
            String claim = lastClaimParams();
            tap(ad, InterstitialAd.CLOSE_TAG);
            activity.onBackPressed();
            idleSeconds(1);

            openRow(row); // the next view of its ad, clicked again
            ad = shownAd();
            tap(ad, InterstitialAd.AD_AREA_TAG);
            idleSeconds(16);
            assertEquals("row " + row + " sent no second claim", claim, lastClaimParams());
            assertEquals(expected, balance());
            tap(ad, InterstitialAd.CLOSE_TAG);
            activity.onBackPressed();
            idleSeconds(1);
        }
    }

    /** Leaving a timer task during the wait after an ad click stops the wait: no crash, no claim. */
    @Test
    public void leavingATimerTaskDuringTheWaitAfterAnAdClickDoesNotCrash() throws Exception {
        openTodaysTask();
        for (int row = 7; row <= 13; row++) {
            PrefsHelper.putInt(context, "imp_count_" + (row - 6) + "_" + deviceDay(), 19);
            openRow(row);
            Dialog ad = shownAd();
            tap(ad, InterstitialAd.AD_AREA_TAG);
            idleSeconds(5);
            tap(ad, InterstitialAd.CLOSE_TAG);
            activity.onBackPressed();
            // The ad is closed 5 seconds after the click, then Back leaves the task. Sixteen
            // seconds then pass the rest of the wait with the task gone.
            idleSeconds(16);
            assertTrue(current() instanceof HomeFragment);
        }
        assertEquals("no claim was sent", "", lastClaimParams());
        assertEquals(0, balance());
    }

    /** The timer tasks' finished countdowns add up across visits instead of starting again at 0. */
    @Test
    public void finishedCountdownsAddUpAcrossVisits() throws Exception {
        openTodaysTask();
        for (int row = 7; row <= 14; row++) {
            // row runs from 7 to 14, and Math.min maps 14 back to 13, giving eight visits in all.
            openRow(Math.min(row, 13)); // timer task 7 twice
            tap(shownAd(), InterstitialAd.CLOSE_TAG);
            idleSeconds(11);
            // Each visit whose countdown finished within 11 seconds adds one, so row 7 gives 1 and
            // row 14 gives 8.
            assertEquals(row - 6, PrefsHelper.getIntPref(context, "impression_conut"));
            activity.onBackPressed();
            idleSeconds(1);
        }
        // Timer task 7 finished twice, so its own counter is 2.
        assertEquals(2, PrefsHelper.getIntPref(context, "adCounter7"));
    }

    // ---- helpers ----

    /** A new user, logged in as log-in leaves them, on Today's Task (drawer row 1). */
    private void openTodaysTask() throws Exception {
        openTodaysTaskAs(TestSupport.signUp("Tara", "tara" + System.nanoTime() + "@example.com", ""));
    }

    private void openTodaysTaskAs(String id) throws Exception {
        userId = id;
        activity = TestSupport.startHomeAs(userId, "Tara", "tara@example.com");
        // Waits for the ad unit id and the day key that the home screen fetches. The ad tasks'
        // counter keys depend on dayKey.
        TestSupport.waitUntil(() -> AppConstants.adUnitId.length() > 0 && AppConstants.dayKey.length() > 0);
        TestSupport.openDrawerRow(activity, 1);
        idleSeconds(1);
        assertTrue(current() instanceof HomeFragment);
    }

    private Fragment openRow(int row) {
        // Clicks the row, then returns whatever fragment is now in frame_layout.
        click(rowView((RecyclerView) activity.findViewById(R.id.task_list), row));
        return current();
    }

    private static View rowView(RecyclerView list, int position) {
        // Scrolling first makes the view holder exist, since findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private View view(int id) {
        return current().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        // idle runs the click's fragment transactions and any work it posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in interstitial that is showing now. */
    private static Dialog shownAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        // The CLOSE_TAG view marks the dialog as the interstitial rather than some other dialog.
        assertTrue("the interstitial is showing", ad != null && ad.isShowing()
                && ad.getWindow().getDecorView().findViewWithTag(InterstitialAd.CLOSE_TAG) != null);
        return ad;
    }

    private static void tap(Dialog ad, String tag) {
        click(ad.getWindow().getDecorView().findViewWithTag(tag));
    }

    /** The params of the app's last claim (a post to add_coins) as ApiRequest logs them, or "". */
    private static String lastClaimParams() {
        String claim = "";
        for (ShadowLog.LogItem post : ShadowLog.getLogsForTag("apiparam")) {
            // Every log entry is scanned and the last add_coins message wins, so repeated claims
            // return the latest one.
            claim = post.msg.contains("/api/add_coins") ? post.msg : claim;
        }
        return claim;
    }

    /** The seconds of a countdown text hh:mm:ss. */
    private static int seconds(String countdown) {
        // substring(6) takes ss from hh:mm:ss, e.g. "00:00:21" gives 21.
        return Integer.parseInt(countdown.substring(6));
    }

    private static void idleSeconds(long seconds) {
        // idleFor moves Robolectric's looper clock forward and runs the delayed messages that fall
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String deviceDay() {
        // This formats today as dd-MMM-yyyy in the default locale, the day the timer tasks key
        // their counters by.
        return new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
    }

    private long balance() throws Exception {
        // The balance is read straight from the backend, not from anything the UI shows.
        return new JSONObject(TestSupport.post("balance", "user_id", userId)).getLong("balance");
    }
}
