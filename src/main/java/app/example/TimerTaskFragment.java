/*
 * Runs an interstitial-ad task with a countdown, keyed to the current day. onCreateView builds
 * per-date preference keys, loads one interstitial whose listener drives the rest, and findViews
 * loads two banner ads. Each time the interstitial loads it is shown at once and the day's
 * impression count in preferences goes up. While that count is 19 or less, closing the ad starts
 * the countdown through toggleTimer. Beyond that, closing does nothing, and leaving the app from
 * the ad starts a 15-second waitTimer whose finish calls rewardUser, which sends a once-a-day
 * bonus request answered in handleResponse with code 13.
 */
package app.example;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.earning.earn.app.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.zentetec.collection.earn.cash.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.http.RequestParams;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimerTaskFragment extends Fragment implements View.OnClickListener {
    FragmentManager fragmentManager;
    private String userId;
    private AdView topAdView;
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;
    private String impressionKey;
    private String clickKey;
    /**
     * Capped at 20 by the countdown's finish and saved under "impression_conut"; it is kept apart
     * from the per-day count stored under impressionKey.
     */
    int impressionCount;
    private String unusedKey;
    private String unusedValue;
    InterstitialAd interstitialAd;
    private AdView bottomAdView;
    Button proceedButton;
    private CountDownTimer timer;
    ImageView timerImage;
    ProgressTimer progressTimer;
    TextView timerText;
    private ProgressBar progressBar;
    boolean waitingForTimer = false;
    int adShownCount = 0;
    /**
     * Capped at 20 and saved under "adCounter2" each time a countdown finishes.
     */
    int adCounter = 0;
    boolean adShown = false;
    int clickCount = 0;
    int unusedCount = 0;
    /**
     * Cache of the per-day count, read back from preferences before each use.
     */
    int dailyImpressions = 0;
    boolean timerFinished = false;
    boolean bonusTimedOut = false;
    /**
     * Milliseconds: 10000 normally and 20000 once the day's impressions pass 19; the progress
     * bar's max is this value in whole seconds.
     */
    private long timerDuration = 10000;
    private int timerState = TimerState.IDLE;

    private void setupAdListener() {
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                // Only error code 0 closes the dialog and shows the retry toast; other codes go
                // straight to the superclass.
                if (errorCode == 0) {
                    if (TimerTaskFragment.this.dialog.isShowing()) {
                        TimerTaskFragment.this.dialog.dismiss();
                    }
                    Toast.makeText(TimerTaskFragment.this.getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public final void onAdLoaded() {
                if (TimerTaskFragment.this.dialog.isShowing()) {
                    TimerTaskFragment.this.dialog.dismiss();
                }
                TimerTaskFragment.this.interstitialAd.show();
                // Read-modify-write on the stored per-day count, so it carries across fragment
                // instances on the same date; e.g. a stored 19 becomes 20 and the toast below
                // fires.
                TimerTaskFragment.this.dailyImpressions = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), TimerTaskFragment.this.impressionKey);
                TimerTaskFragment.this.dailyImpressions = TimerTaskFragment.this.dailyImpressions + 1;
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), TimerTaskFragment.this.impressionKey, TimerTaskFragment.this.dailyImpressions);
                TimerTaskFragment.this.adShown = true;
                if (TimerTaskFragment.this.dailyImpressions > 19) {
                    Toast.makeText(TimerTaskFragment.this.getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public final void onAdClosed() {
                // At 20 or more today, closing the ad starts no countdown; the bonus path runs
                // through onAdLeftApplication instead.
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), TimerTaskFragment.this.impressionKey) > 19) {
                } else {
                    TimerTaskFragment.this.toggleTimer();
                }
            }

            @Override
            public final void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Below the threshold, leaving the app from the ad does nothing here.
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), TimerTaskFragment.this.impressionKey) > 19) {
                    TimerTaskFragment.this.waitingForTimer = true;
                    TimerTaskFragment.this.startWaitTimer();
                    Toast.makeText(TimerTaskFragment.this.getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public final void onAdClicked() {
                super.onAdClicked();
            }
        });
    }


    // the wait after a click on the ad; a new click starts the wait again
    private CountDownTimer waitTimer;

    private void startWaitTimer() {
        // Cancelling first keeps only one wait alive, so only the latest one reaches onFinish and
        // rewardUser.
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }
        this.waitTimer = new CountDownTimer(15000, 1000) {
            @Override
            public final void onFinish() {
                Toast.makeText(TimerTaskFragment.this.getActivity(), "होगया", Toast.LENGTH_LONG).show();
                TimerTaskFragment.this.bonusTimedOut = true;
                TimerTaskFragment.this.rewardUser();
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                Log.d("timer", "onTick: " + (millisUntilFinished / 1000));
            }
        }.start();
    }


    private void rewardUser() {
        // Reloads the count from preferences instead of trusting the field, since the ad listener
        // also writes it.
        this.dailyImpressions = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), this.impressionKey);
        // the bonus is claimed once a day: the claim key is set as the claim is sent, and cleared if it is refused
        if (this.dailyImpressions > 19 && PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), this.clickKey) == 0) {
            PrefsHelper.putInt(FacebookSdk.getApplicationContext(), this.clickKey, 1);
            // The transaction id joins the user id, "_25_" and the current millisecond time, so
            // each claim gets a distinct id; sig is AppUtils.md5 of the user id, fixed text and
            // that id.
            String tnxId = this.userId + "_25_" + System.currentTimeMillis();
            String sig = AppUtils.md5(this.userId + "-YOUR_SIGNATURE_SALT-" + tnxId);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", this.userId);
            requestParams.put("tnx_id", tnxId);
            requestParams.put("sig", sig);
            requestParams.put("amount", "100");
            requestParams.put("title", "Task bonus");
            // The reply arrives in handleResponse with code 13.
            new ApiRequest(13, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, requestParams);
        }
    }

    private void resetTimerDuration() {
        this.timerDuration = 10000;
    }

    private void startCountdown() {
        // Ticks every second; onTick shows the remaining time and sets the bar to whole seconds
        // left, e.g. 7400 ms left gives 7.
        this.timer = new CountDownTimer(this.timerDuration, 1000) {
            @Override
            public final void onFinish() {
                // On finish the text shows the full duration again and the bar is refilled, ready
                // for the next run.
                TimerTaskFragment.this.timerText.setText(TimerTaskFragment.this.formatTime(TimerTaskFragment.this.timerDuration));
                TimerTaskFragment.this.resetProgress();
                TimerTaskFragment.this.timerState = TimerState.IDLE;
                TimerTaskFragment.this.adShown = true;
                // Both counters stop at 20 and are saved after every finished run; adShown was set
                // just above, so the second check reduces to the cap.
                if (TimerTaskFragment.this.impressionCount < 20) {
                    TimerTaskFragment.this.impressionCount = TimerTaskFragment.this.impressionCount + 1;
                }
                TimerTaskFragment.this.proceedButton.setVisibility(View.VISIBLE);
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "impression_conut", TimerTaskFragment.this.impressionCount);
                if (TimerTaskFragment.this.adShown && TimerTaskFragment.this.adCounter < 20) {
                    TimerTaskFragment.this.adCounter = TimerTaskFragment.this.adCounter + 1;
                }
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "adCounter2", TimerTaskFragment.this.adCounter);
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                TimerTaskFragment.this.timerText.setText(TimerTaskFragment.this.formatTime(millisUntilFinished));
                TimerTaskFragment.this.progressBar.setProgress((int) (millisUntilFinished / 1000));
            }
        }.start();
    }

    private void stopCountdown() {
        this.proceedButton.setVisibility(View.VISIBLE);
        // timer is never null here, because toggleTimer reaches this only when the state is not
        // IDLE, and that state is set just before startCountdown creates the timer.
        this.timer.cancel();
    }

    private void resetProgress() {
        // The cast narrows timerDuration before the division, so 10000 gives 10.
        this.progressBar.setMax((int) this.timerDuration / 1000);
        this.progressBar.setProgress((int) this.timerDuration / 1000);
    }

    private String formatTime(long millis) {
        // Splits milliseconds into hours, minutes within the hour and seconds within the minute,
        // two digits each; e.g. 20000 gives "00:00:20" and 3725000 gives "01:02:05".
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    private void findViews(View view) {
        this.topAdView = (AdView) view.findViewById(R.id.adView);
        this.bottomAdView = (AdView) view.findViewById(R.id.adView1);
        this.timerImage = (ImageView) view.findViewById(R.id.img_timer);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBarCircle);
        this.progressBar.setMax((int) this.timerDuration / 1000);
        this.proceedButton = (Button) view.findViewById(R.id.btn_procced);
        this.proceedButton.setOnClickListener(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
            }
        }, 5000);
        this.timerText = (TextView) view.findViewById(R.id.txt_timer);
        this.timerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping the timer image leaves the task by popping the back stack, the same as
                // the proceed button.
                TimerTaskFragment.this.getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // One request object serves both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.topAdView.loadAd(adRequest);
        this.bottomAdView.loadAd(adRequest);
    }

    /**
     * Hashes the first input.length() bytes of the string's bytes with MD5 and returns 32
     * lowercase hex digits, or null when MD5 is unavailable.
     */
    public static String md5(String input) {
        String hash;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes(), 0, input.length());
            // Signum 1 makes the digest read as a positive number, and toString(16) drops leading
            // zero digits, which the loop puts back.
            hash = new BigInteger(1, messageDigest.digest()).toString(16);
            // Pad with leading zeros to 32 hex digits
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hash = null;
        }
        return hash;
    }

    /**
     * From IDLE it picks the duration (20000 ms after 19 impressions today, else 10000), refills
     * the bar and starts the countdown; from RUNNING it shows the proceed button, cancels the
     * countdown and returns to IDLE.
     */
    public final void toggleTimer() {
        if (this.timerState == TimerState.IDLE) {
            if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), this.impressionKey) > 19) {
                this.timerDuration = 20000;
            } else {
                resetTimerDuration();
            }
            resetProgress();
            this.timerState = TimerState.RUNNING;
            startCountdown();
            return;
        }
        this.proceedButton.setVisibility(View.VISIBLE);
        this.timerState = TimerState.IDLE;
        stopCountdown();
    }

    /**
     * Adds rather than replaces, so the current fragment stays underneath; the back-stack entry is
     * named after the transaction's class, not the tag.
     */
    public final void showFragment(Fragment fragment, String tag, FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.frame_layout, fragment, tag);
        transaction.addToBackStack(transaction.getClass().getName());
        transaction.commit();
    }

    // Request code 13: task bonus credited
    public final void handleResponse(int requestCode, String response) {
        if (requestCode == 13) {
            try {
                JSONObject responseObject = new JSONObject(response);
                String status = responseObject.getString("status");
                // Status "1" only confirms; "0" clears the day's claim key so rewardUser can send
                // again, and shows the msg from the reply.
                if (status.equals("1")) {
                    Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                } else if (status.equals("0")) {
                    PrefsHelper.putInt(FacebookSdk.getApplicationContext(), this.clickKey, 0);
                    String msg = responseObject.getString("msg");
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the proceed button is handled; it pops this fragment off the back stack.
        if (view.getId() != R.id.btn_procced) {
            return;
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timertask, container, false);
        // Built with the pattern dd-MMM-yyyy, so both keys change when the date changes and the
        // counts and the bonus claim start over each day.
        String currentDate = new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
        this.impressionKey = "imp_count_2_" + currentDate;
        this.clickKey = "click_count_2_" + currentDate;
        this.userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null);
        this.dialog = this.dialogBuilder.create();
        // The dialog can't be closed with back; the ad listener dismisses it.
        this.dialog.setCancelable(false);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd = new InterstitialAd(getActivity());
        // An ad unit id longer than 10 characters from AppConstants is used; otherwise the string
        // resource is used.
        if (AppConstants.adUnitId.length() > 10) {
            this.interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen2));
        }
        this.interstitialAd.loadAd(adRequest);
        this.fragmentManager = getActivity().getSupportFragmentManager();
        ((MainActivity) getActivity()).hideToolbar();
        // Restores the counters saved by earlier countdowns.
        this.adCounter = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "adCounter2");
        this.impressionCount = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "impression_conut");
        this.clickCount = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "click_count2");
        // The listener is set in the same main-thread pass as loadAd above, before any load
        // callback can run.
        setupAdListener();
        findViews(view);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("*******", "onResume: onStart");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Either timer may never have been started; cancelling stops ticks that would update views
        // after they are gone.
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }
    }


    // Timer states kept as int constants
    static final class TimerState {

        public static final int RUNNING;

        public static final int IDLE;

        static {
            RUNNING = 1;
            IDLE = 2;
            // STATES is assigned here, before its declaration further down, which a static block
            // allows; getStates returns a copy, so callers can't change the array.
            STATES = new int[] {RUNNING, IDLE };
        }

        private TimerState() {
        }

        private static final int[] STATES;

        public static int[] getStates() {
            return STATES.clone();
        }
    }

    /**
     * A CountDownTimer whose finish sets timerFinished and whose every tick puts the bar back at
     * timerDuration in whole seconds.
     */
    public final class ProgressTimer extends CountDownTimer {
        public ProgressTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onFinish() {
            TimerTaskFragment.this.timerFinished = true;
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            TimerTaskFragment.this.progressBar.setProgress((int) TimerTaskFragment.this.timerDuration / 1000);
            Log.d("*******", "asdas");
        }
    }
}
