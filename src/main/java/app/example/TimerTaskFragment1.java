/*
 * Runs the first ad-watching task. It loads an interstitial, counts each showing under a per-day
 * key, and after the ad closes runs a countdown whose end shows the proceed button and raises
 * stored counters. setupAdListener wires the ad callbacks: a close with at most 19 impressions
 * today calls toggleTimer, while leaving the app with more than 19 starts startWaitTimer, whose
 * end calls requestBonus. requestBonus posts a claim as request 4, guarded by a per-day click key
 * that handleResponse clears when the server answers status 0. timerState records whether the
 * countdown is running, and onDestroyView cancels both timers.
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

public final class TimerTaskFragment1 extends Fragment implements
        View.OnClickListener {

    /**
     * Stored under the key adCounter. It is raised only when a countdown finishes and never goes
     * past 20.
     */
    int adCounter = 0;
    /**
     * Set when an ad loads and set again at the end of each countdown, just before it is checked
     * there, so that check always passes.
     */
    boolean adShown = false;
    /**
     * Built in onCreateView. The ad callbacks dismiss it if it is showing.
     */
    AlertDialog loadingDialog;
    AlertDialog.Builder loadingDialogBuilder;
    int impressionTotal = 0;
    boolean adEnabled = true;
    int clickCounter = 0;
    InterstitialAd interstitialAd;
    int tapCount = 0;
    Button proceedButton;
    int dailyImpressions = 0;
    /**
     * Kept under impression_conut, the same key the other timer tasks read and write, so this
     * count is shared. It is capped at 20.
     */
    int impressionCount;
    boolean waitFlag = false;
    FragmentManager fragmentManager;
    /**
     * Set by ProgressTimer.onFinish and read by the one delayed check in bindViews.
     */
    boolean timerFinished = false;
    private String pendingTransactionId;
    private String pendingUserId;
    ImageView timerImage;
    TextView timerText;
    /**
     * Set when the wait ends and cleared immediately by requestBonus.
     */
    boolean bonusPending = false;
    private String impressionKey;
    private String clickKey;
    private String userId;
    ProgressTimer progressTimer;
    // states of the countdown timer
    static final class TimerState {
        public static final int TIMER_RUNNING = 1;
        public static final int TIMER_IDLE = 2;

        /**
         * getValues returns a clone, so callers cannot change this array.
         */
        private static final int[] values = { TIMER_RUNNING, TIMER_IDLE };

        public static int[] getValues() {
            return values.clone();
        }
    }

    /**
     * A countdown that only records its end, in timerFinished, for the delayed proceed-button
     * check in bindViews.
     */
    public final class ProgressTimer extends CountDownTimer {

        public ProgressTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            timerFinished = true;

        }

        @Override
        public void onTick(long l) {
            progressBar.setProgress((int) timerDurationMs
                    / 1000);

            Log.d("*******", "asdas");

        }
    }

    // shows the interstitial once loaded and drives the timer from its callbacks
    private void setupAdListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only error code 0 dismisses the dialog and shows the toast; any other code goes
                // straight to the base class.
                if (errorCode == 0) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT)
                            .show();
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Past 19 impressions today, leaving the app after a tap on the ad starts the
                // 15-second wait whose end makes the claim.
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey)>19){

                    waitFlag=true;

                    startWaitTimer();
                    Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onAdLoaded() {

                // The dialog is dismissed before the ad is shown so that it is not left over the
                // screen once the ad closes.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                interstitialAd.show();

                // Read, add one, write back. On the 20th load today the count becomes 20, the
                // first value above 19, which switches this task to the click-and-wait path.
                dailyImpressions=PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey);
                dailyImpressions=dailyImpressions+1;
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), impressionKey, dailyImpressions);

                adShown = true;



                if (dailyImpressions>19){

                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();

                }


            }

            @Override
            public void onAdClosed() {

                // Above 19 impressions, closing the ad starts no countdown, so only the wait
                // started when the app is left can lead to a claim.
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey)>19){

                    if (bonusPending){

                    }
                }

                else {

                    toggleTimer();


                }
            }
        });
    }

    // the wait after a click on the ad; a new click starts the wait again
    private CountDownTimer waitTimer;

    private void startWaitTimer(){
        // A cancelled wait never reaches onFinish, so only the most recent wait calls
        // requestBonus.
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        waitTimer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {
               Log.d("*******", "onTick: "+millisUntilFinished / 1000);

            }

            public void onFinish() {
                Toast.makeText(getActivity(),"होगया", Toast.LENGTH_LONG).show();
                bonusPending=true;

                requestBonus();


            }
        }.start();
    }

    private void requestBonus() {
        bonusPending=false;
        // Reread from preferences so the check uses the stored count, not one held from before the
        // wait.
        dailyImpressions=PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey);


        // the bonus is claimed once a day: the claim key is set as the claim is sent, and cleared if it is refused
        if (dailyImpressions >= 20 && PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), clickKey) == 0){

            // The key is set before the request is sent, so a second wait that ends before the
            // reply finds it at 1 and sends nothing.
            PrefsHelper.putInt(FacebookSdk.getApplicationContext(), clickKey, 1);

            // Joins the user id, the fixed text _25_ and the current milliseconds, so claims made
            // in different milliseconds get different ids.
            String tnxId = userId + "_25_" + System.currentTimeMillis();
            final String REQUESTED_COINS = "100";
            // request signature: MD5 of user id, salt and transaction id
            String sig = AppUtils.md5(userId + "-SIGNATURE_SALT-" + tnxId);
            RequestParams params = new RequestParams();
            params.put("user_id", userId);
            params.put("tnx_id", tnxId);
            params.put("sig", sig);
            params.put("amount", REQUESTED_COINS);
            params.put("title", "Task bonus");

            // Code 4 routes the reply to the case 4 branch of handleResponse.
            ApiRequest requestHandler = new ApiRequest(4,
                    TimerTaskFragment1.this, true);
            requestHandler.postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, params);

        }
    }

    /**
     * 10000 ms by default. toggleTimer sets 15000 before a start when today's impressions exceed
     * 19.
     */
    private long timerDurationMs = 10000;
    // countdown shown on screen
    private CountDownTimer countDownTimer;

    // current state of timer
    private int timerState = TimerState.TIMER_IDLE;

    private void resetTimerDuration() {
        timerDurationMs = 10000;
    }

    //ProgressBar
    private ProgressBar progressBar;

    private void startTimer() {

        // Ticks every 1000 ms. With 9400 ms left, the text reads 00:00:09 and the bar shows 9.
        countDownTimer = new CountDownTimer(timerDurationMs, 1000) {

            @Override
            public void onTick(long millisUntilCompleted) {



                timerText.setText(formatTime(millisUntilCompleted));

                progressBar.setProgress((int) (millisUntilCompleted / 1000));
            }

            @Override
            public void onFinish() {

                // The end puts the text and the bar back to the full length, so the screen shows a
                // full timer again.
                timerText.setText(formatTime(timerDurationMs));

                resetProgress();
                // Returning to idle lets the next toggleTimer call start a fresh countdown instead
                // of stopping one.
                timerState = TimerState.TIMER_IDLE;
                adShown = true;

                // Both counters stop at 20 and are saved straight away, so further finishes leave
                // them at 20.
                if (impressionCount < 20) {
                    impressionCount = impressionCount + 1;

                }

                proceedButton.setVisibility(View.VISIBLE);

                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "impression_conut", impressionCount);

                if (adShown) {
                    if (adCounter < 20) {

                        adCounter = adCounter + 1;
                    }
                }

                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "adCounter", adCounter);


            }
        }.start();

    }

    private void stopTimer() {

        // Stopping early also shows the proceed button, but no counter rises, because only
        // onFinish raises them.
        proceedButton.setVisibility(View.VISIBLE);
        countDownTimer.cancel();
    }

    private void resetProgress() {
        // The maximum and the progress are both set to the length in seconds, so the bar starts
        // full: 15 for 15000 ms, 10 for 10000 ms.
        progressBar.setMax((int) timerDurationMs / 1000);
        progressBar.setProgress((int) timerDurationMs / 1000);
    }

    private String formatTime(long millis) {

        // Minutes and seconds are found by subtracting the whole hours and whole minutes already
        // counted, so 3725000 ms gives 01:02:05.
        return String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );

    }

    public TimerTaskFragment1() {
        super();
    }

    private AdView adViewTop;
    private AdView adViewBottom;

    private void bindViews(View view) {
        adViewTop = (AdView) view.findViewById(R.id.adView);
        adViewBottom = (AdView) view.findViewById(R.id.adView1);

        timerImage = (ImageView) view.findViewById(R.id.img_timer);

        progressBar = (ProgressBar) view
                .findViewById(R.id.progressBarCircle);
        // Starts from the default length. toggleTimer resets the maximum whenever it picks another
        // length.
        progressBar.setMax((int) timerDurationMs / 1000);

        proceedButton = (Button) view
                .findViewById(R.id.btn_procced);
        proceedButton.setOnClickListener(this);


        // Five seconds after the views are bound, the proceed button appears only if timerFinished
        // is already true. The check runs only once.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                if (timerFinished) {
                    proceedButton.setVisibility(View.VISIBLE);
                }

            }
        }, 5 * 1000);


        timerText = (TextView) view.findViewById(R.id.txt_timer);


        timerImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        AdRequest mAdRequest = new AdRequest
                .Builder()
                .build();
        adViewTop.loadAd(mAdRequest);
        adViewBottom.loadAd(mAdRequest);
    }

    /**
     * Returns the hex MD5 of the string, or null if the MD5 algorithm is unavailable.
     */
    public static String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes(), 0, s.length());

            String hash = new BigInteger(1, digest.digest()).toString(16);
            // BigInteger.toString drops leading zeros. A digest whose first byte is 0x0a would
            // give 31 characters, so zeros are added on the left until there are 32.
            while ( hash.length() < 32 ){ hash = "0"+hash; }
            return hash;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void toggleTimer() {
        // if timer is not running than set desired info and start it.
        if (timerState == TimerState.TIMER_IDLE) {
            // The length is chosen before resetProgress so that the bar's maximum matches: 15
            // seconds above 19 impressions today, 10 otherwise.
            if(PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey)>19){

                timerDurationMs = 15000;
            }
            else {
                resetTimerDuration();
            }
            resetProgress();
            timerState = TimerState.TIMER_RUNNING;
            startTimer();
        }
        // if timer is running than simply stop it
        else {
            // A call while running ends the countdown early and returns to idle without raising
            // any counter.
            proceedButton.setVisibility(View.VISIBLE);
            timerState = TimerState.TIMER_IDLE;
            stopTimer();
        }
    }


    /**
     * Adds the fragment to frame_layout, not replaces, so the current fragment stays underneath.
     * The transaction goes on the back stack, so pressing back removes the added fragment.
     */
    public void showFragment(Fragment fragment, String fragmentName, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.frame_layout, fragment, fragmentName);
        transaction.addToBackStack(transaction.getClass().getName());
        transaction.commit();
    }

    public void handleResponse(int requestId, String response) {
        switch (requestId) {
            case 4:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");

                    if (status.equals("1")) {
                        Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();



                    } else if (status.equals("0")) {
                        // A refusal clears the claim key so a later wait today can claim again.
                        // Status 1 keeps it set for the rest of that day.
                        PrefsHelper.putInt(FacebookSdk.getApplicationContext(), clickKey, 0);
                        String msg = jsonObject.getString("msg");
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.btn_procced:

                // Proceed leaves the task by popping the back stack, the same as the timer image.
                getActivity().getSupportFragmentManager().popBackStack();

                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timertask, container,
                false);

        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c.getTime());

        // The keys end with the date, so counts are kept per calendar day. The month name follows
        // the default locale, so the key text also depends on the device language.
        impressionKey="imp_count_1_"+formattedDate;
        clickKey="click_count_1_"+formattedDate;
        loadingDialogBuilder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflate = getActivity().getLayoutInflater();
        inflate.inflate(R.layout.login_dialog_layout, null);

        loadingDialog = loadingDialogBuilder.create();
        loadingDialog.setCancelable(false);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(getActivity());


        // An AppConstants ad unit id longer than 10 characters is used; otherwise this task's
        // resource id is used.
        if (AppConstants.adUnitId.length() > 10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }
        interstitialAd.loadAd(adRequest);
        fragmentManager = getActivity().getSupportFragmentManager();
        ((MainActivity) getActivity()).hideToolbar();
        // The counters are reloaded from preferences every time the view is created, so progress
        // carries over between visits.
        adCounter = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "adCounter");
        impressionCount = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "impression_conut");
        clickCounter = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "click_count");

        // Must follow the creation of interstitialAd and the setting of both keys, because the
        // listener and its callbacks use them.
        setupAdListener();


        // Must run before any countdown starts, because the timer callbacks use the progressBar,
        // timerText and proceedButton assigned here.
        bindViews(view);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.d("*******", "onResume: onStart");
    }
    public void onStop() {
        super.onStop();

        Log.d("*******", "onResume: onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling both timers keeps their callbacks from touching views or posting a claim
        // after the view is gone, so an unfinished wait sends no claim.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (waitTimer != null) {
            waitTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("*******", "onResume: onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d("*******", "onResume: onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("*******", "onResume: onResume");
    }

}
