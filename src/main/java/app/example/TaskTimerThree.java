/*
 * Runs a second instance of the ad-watching task with its own keys. It loads an interstitial,
 * counts each showing per day, and after the ad closes runs a countdown that shows the proceed
 * button and raises stored counters. setupAdListener installs the callbacks: onAdClosed starts
 * toggleTimer while the day's count is 19 or less, and onAdLeftApplication starts startBonusTimer
 * once the count is above 19. When that wait ends, awardBonus posts a claim as request 14, guarded
 * by a per-day click key that handleResponse clears if the claim is refused. onDestroyView cancels
 * both timers.
 */
package app.example;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.earning.earn.app.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.http.RequestParams;
import com.zentetec.collection.earn.cash.Activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timer task 3: the interstitial shows as soon as it loads, closing it runs the countdown, and
 * past 19 impressions a click on the ad, then 15 s, claims the bonus as request 14.
 */
public final class TaskTimerThree extends Fragment implements View.OnClickListener {
    /**
     * Kept under impression_conut, the key the other timer tasks also use, so this count is
     * shared. It is loaded in onCreateView and stops at 20.
     */
    int impressionCount;
    /**
     * Kept under this class's own key adCounter3 and capped at 20.
     */
    int adCounter = 0;
    /**
     * Mirrors the day's impression key after the latest load. It is read back from preferences
     * each time rather than kept in memory, so a new fragment on the same day continues the count.
     */
    int dailyImpressions = 0;
    /**
     * Decides whether toggleTimer stops the running countdown or starts a new one.
     */
    boolean timerRunning = false;
    /**
     * The next countdown length in milliseconds: 10000 by default, or 20000 once toggleTimer sees
     * more than 19 impressions today.
     */
    private long timerDuration = 10000;
    /**
     * The keys carry the date taken in onCreateView, so counts are kept separately for each
     * calendar day. A view still open after midnight keeps writing the earlier day's keys.
     */
    private String userId, impressionKey, clickKey;
    InterstitialAd interstitialAd;
    Button proceedButton;
    TextView timerText;
    private ProgressBar progressBar;
    private CountDownTimer countDownTimer;

    private void setupAdListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Nothing reloads the ad here, so another attempt needs the task to be opened
                // again.
                Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded() {
                interstitialAd.show();
                // Read, add one, write back. The 20th load today makes the count 20, the first
                // value above 19, and that switches the task to the click-and-wait path.
                dailyImpressions = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) + 1;
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), impressionKey, dailyImpressions);
                if (dailyImpressions > 19) {
                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAdClosed() {
                // From the 20th impression on, closing the ad no longer starts a countdown.
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) <= 19)
                    toggleTimer();
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app, which a tap on the ad causes, starts the bonus wait only past
                // 19 impressions today.
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) > 19) {
                    startBonusTimer();
                    Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // the wait after a click on the ad; a new click starts the wait again
    private CountDownTimer bonusTimer;

    private void startBonusTimer() {
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
        // A 15000 ms wait with 1000 ms ticks. Only onFinish does any work.
        bonusTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                awardBonus();
            }
        }.start();
    }

    private void awardBonus() {
        // the bonus is claimed once a day: the claim key is set as the claim is sent, and cleared if it is refused
        if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) > 19
                && PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), clickKey) == 0) {
            // The key is set before the request is sent, so a second wait that ends before the
            // reply arrives finds it at 1 and sends nothing.
            PrefsHelper.putInt(FacebookSdk.getApplicationContext(), clickKey, 1);
            // Joins the user id, the fixed text _25_ and the current milliseconds, so the id
            // differs for every claim made in a different millisecond.
            String tnxId = userId + "_25_" + System.currentTimeMillis();
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", userId);
            requestParams.put("tnx_id", tnxId);
            // Joins the user id, a fixed salt and the transaction id with dashes and hashes the
            // result with AppUtils.md5.
            requestParams.put("sig", AppUtils.md5(userId + "-YOUR_SIGNATURE_SALT-" + tnxId));
            requestParams.put("amount", "100");
            requestParams.put("title", "Task bonus");
            // Code 14 is the only code handleResponse in this class reacts to.
            new ApiRequest(14, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, requestParams);
        }
    }

    public void toggleTimer() {
        // A second call during a run stops the countdown early and raises no counter.
        if (timerRunning) {
            timerRunning = false;
            countDownTimer.cancel();
            proceedButton.setVisibility(View.VISIBLE);
            return;
        }
        // More than 19 impressions today gives 20000 ms, otherwise 10000. The bar's maximum
        // follows, for example 20 or 10.
        timerDuration = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) > 19 ? 20000 : 10000;
        progressBar.setMax((int) timerDuration / 1000);
        timerRunning = true;
        countDownTimer = new CountDownTimer(timerDuration, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText(formatTime(millisUntilFinished));
                // Whole seconds left, so with 9400 ms left the bar shows 9.
                progressBar.setProgress((int) (millisUntilFinished / 1000));
            }

            public void onFinish() {
                timerRunning = false;
                // Resets the text and the bar to the full length, for example 00:00:10 and 10.
                timerText.setText(formatTime(timerDuration));
                progressBar.setProgress((int) timerDuration / 1000);
                // Both counters are capped at 20 and saved straight away, so they survive leaving
                // the screen.
                if (impressionCount < 20)
                    impressionCount += 1;
                proceedButton.setVisibility(View.VISIBLE);
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "impression_conut", impressionCount);
                if (adCounter < 20)
                    adCounter += 1;
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "adCounter3", adCounter);
            }
        }.start();
    }

    private String formatTime(long millis) {
        // Minutes and seconds are taken modulo 60 after the whole hours; 3725000 ms gives
        // 01:02:05.
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % 60, TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    public void handleResponse(int requestCode, String response) {
        if (requestCode == 14) {
            try {
                JSONObject responseObject = new JSONObject(response);
                String status = responseObject.getString("status");
                if (status.equals("1")) {
                    Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                } else if (status.equals("0")) {
                    // A refusal clears the claim key so another click today can claim again.
                    // Status 1 keeps the key set until the day's key changes.
                    PrefsHelper.putInt(FacebookSdk.getApplicationContext(), clickKey, 0);
                    Toast.makeText(getActivity(), responseObject.getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Proceed and the timer image both pop the back stack.
        if (view.getId() == R.id.btn_procced)
            getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_timertask, container, false);
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        // The month name follows the default locale, so the keys also depend on the device
        // language.
        String currentDate = new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
        impressionKey = "imp_count_3_" + currentDate;
        clickKey = "click_count_3_" + currentDate;
        interstitialAd = new InterstitialAd(getActivity());
        // An AppConstants ad unit id longer than 10 characters is used; otherwise this task's own
        // resource id is used.
        if (AppConstants.adUnitId.length() > 10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen3));
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
        ((MainActivity) getActivity()).hideToolbar();
        // The counters are reloaded from preferences each time the view is created.
        adCounter = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "adCounter3");
        impressionCount = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "impression_conut");
        // setupAdListener must follow the creation of interstitialAd and the setting of both keys,
        // because it and its callbacks use them.
        setupAdListener();

        progressBar = (ProgressBar) view.findViewById(R.id.progressBarCircle);
        progressBar.setMax((int) timerDuration / 1000);
        proceedButton = (Button) view.findViewById(R.id.btn_procced);
        proceedButton.setOnClickListener(this);
        timerText = (TextView) view.findViewById(R.id.txt_timer);
        view.findViewById(R.id.img_timer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // One request object loads both banner views.
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) view.findViewById(R.id.adView)).loadAd(adRequest);
        ((AdView) view.findViewById(R.id.adView1)).loadAd(adRequest);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timers stops them from updating views or posting a claim once the view is
        // gone, so an unfinished bonus wait sends nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
    }
}
