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

public final class TimerTaskFragment6 extends Fragment implements View.OnClickListener {
    int impressionCount;
    Button proceedButton;
    AlertDialog loadingDialog;
    AlertDialog.Builder dialogBuilder;
    FragmentManager fragmentManager;
    ProgressTimer progressTimer;
    private ProgressBar progressBar;

    private void setupAdListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (errorCode == 0) {
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                interstitialAd.show();
                dailyImpressions = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey);
                dailyImpressions = dailyImpressions + 1;
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), impressionKey, dailyImpressions);
                adShown = true;
                if (dailyImpressions > 19) {
                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAdClosed() {
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) > 19) {
                    if (bonusPending)
                        return;
                } else
                    toggleTimer();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) > 19) {
                    adLimitReached = true;
                    startBonusTimer();
                    Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

        });
    }

    boolean bonusPending = false;

    // the wait after a click on the ad; a new click starts the wait again
    private CountDownTimer bonusTimer;

    private void startBonusTimer() {
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
        bonusTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("timer", "onTick: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                Toast.makeText(getActivity(), "होगया", Toast.LENGTH_LONG).show();
                bonusPending = true;
                awardBonus();
            }
        }.start();

    }

    private void awardBonus() {
        dailyImpressions = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey);
        // the bonus is claimed once a day: the claim key is set as the claim is sent, and cleared if it is refused
        if (dailyImpressions > 19 && PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), clickKey) == 0) {
            PrefsHelper.putInt(FacebookSdk.getApplicationContext(), clickKey, 1);
            String tnxId = userId + "_25_" + System.currentTimeMillis();
            final String sig = AppUtils.md5(userId + "-YOUR_SIGNATURE_SALT-" + tnxId);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", userId);
            requestParams.put("tnx_id", tnxId);
            requestParams.put("sig", sig);
            requestParams.put("amount", "100");
            requestParams.put("title", "Task bonus");
            new ApiRequest(17, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, requestParams);
        }
    }

    int DEFAULT_CLICK_COUNT = 0;
    int savedClickCount = 0;
    int savedCount = 0;
    boolean progressDone = false;

    private void resetTimerDuration() {
        timerDuration = 10000;
    }

    TextView timerText;

    static final class TimerState {
        public static final int STATE_RUNNING = 1;
        public static final int STATE_IDLE = 2;
        private static final int[] VALUES = {STATE_RUNNING, STATE_IDLE};

        private TimerState() {
        }

        public static int[] values() {
            return VALUES.clone();
        }
    }

    boolean adLimitReached = false;
    boolean adShown = false;

    private void startCountdown() {
        countDownTimer = new CountDownTimer(timerDuration, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText(formatTime(millisUntilFinished));
                progressBar.setProgress((int) (millisUntilFinished / 1000));
            }
            public void onFinish() {
                timerText.setText(formatTime(timerDuration));
                resetProgress();
                timerState = TimerState.STATE_IDLE;
                adShown = true;
                if (impressionCount < 20) {
                    impressionCount += 1;
                }
                proceedButton.setVisibility(View.VISIBLE);
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "impression_conut", impressionCount);
                if (adShown) {
                    if (adCounter < 20) {
                        adCounter += 1;
                    }
                }
                PrefsHelper.putInt(FacebookSdk.getApplicationContext(), "adCounter6", adCounter);
            }
        }.start();
    }

    private void cancelCountdown() {
        proceedButton.setVisibility(View.VISIBLE);
        countDownTimer.cancel();
    }

    private void resetProgress() {
        progressBar.setMax((int) timerDuration / 1000);
        progressBar.setProgress((int) timerDuration / 1000);
    }

    private String formatTime(long timeMilliSeconds) {
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeMilliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(timeMilliSeconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(timeMilliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(timeMilliSeconds) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(timeMilliSeconds)));
    }

    ImageView timerImage;
    private CountDownTimer countDownTimer;
    private AdView topAdView;
    private AdView bottomAdView;

    private void bindViews(View view) {
        topAdView = (AdView) view.findViewById(R.id.adView);
        bottomAdView = (AdView) view.findViewById(R.id.adView1);
        // Timer icon
        timerImage = (ImageView) view.findViewById(R.id.img_timer);
        progressBar = view.findViewById(R.id.progressBarCircle);
        progressBar.setMax((int) timerDuration / 1000);
        proceedButton = (Button) view.findViewById(R.id.btn_procced);
        proceedButton.setOnClickListener(this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 5000);
        // TextView : Timer Text (00:00:00 | hours:mins:seconds)
        timerText = (TextView) view.findViewById(R.id.txt_timer);
        timerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                fm.popBackStack();
            }
        });

        // Load Google Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);
    }

    public static String md5(final String s) {
        final String MD5 = "MD5";
        String hash;
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes(), 0, s.length());

            // Create Hex String, left-padded to 32 characters
            hash = new BigInteger(1, digest.digest()).toString(16);
            while (hash.length() < 32)
                hash = "0" + hash;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hash = null;
        }
        return hash;

    }

    private int timerState = TimerState.STATE_IDLE;

    private long timerDuration = 10000;


    public void toggleTimer() {

        if (timerState == TimerState.STATE_IDLE) {
            // if idle, change the timer state to running

            if (PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), impressionKey) > 19) {
                timerDuration = 20000;
            } else {
                resetTimerDuration();
            }
            resetProgress();
            timerState = TimerState.STATE_RUNNING;

            // Start countdown
            startCountdown();
        } else {

            proceedButton.setVisibility(View.VISIBLE);
            timerState = TimerState.STATE_IDLE;
            cancelCountdown();
        }
    }

    private String userId, impressionKey, clickKey, counterKey, dateKey;

    public void showFragment(Fragment fragment, String tag, FragmentManager fm) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.add(R.id.frame_layout, fragment, tag);
        fragmentTransaction.addToBackStack(fragmentTransaction.getClass().getName());
        fragmentTransaction.commit();
    }

    public void handleResponse(int requestCode, String response) {
        try {
            if (requestCode == 17) {
                JSONObject responseObject = new JSONObject(response);
                String status = responseObject.getString("status");
                if (status.equals("1")) {
                    Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                } else if (status.equals("0")) {
                    PrefsHelper.putInt(FacebookSdk.getApplicationContext(), clickKey, 0);
                    String mesg = responseObject.getString("msg");
                    Toast.makeText(getActivity(), mesg, Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //*Progress Timer*
    public final class ProgressTimer extends CountDownTimer {

        public ProgressTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            progressDone = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            progressBar.setProgress((int) timerDuration / 1000);
            Log.d("*******", "asdas");
        }
    }


    InterstitialAd interstitialAd;

    int dailyImpressions = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        View view = inflater.inflate(R.layout.fragment_timertask, container, false);
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String currentDate = simpleDateFormat.format(calendar.getTime());
        impressionKey = "imp_count_6_" + currentDate;
        clickKey = "click_count_6_" + currentDate;
        dialogBuilder = new AlertDialog.Builder(getActivity());


        getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null);
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(false);


        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(getActivity());
        if (AppConstants.adUnitId.length() > 10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen6));
        }
        interstitialAd.loadAd(interstitialAdRequest);
        fragmentManager = getActivity().getSupportFragmentManager();
        ((MainActivity) getActivity()).hideToolbar();
        adCounter = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "adCounter6");
        savedClickCount = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "click_count6");
        impressionCount = PrefsHelper.getIntPref(FacebookSdk.getApplicationContext(), "impression_conut");
        setupAdListener();
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("*******", "onResume: onStart");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_procced:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }


    int adCounter = 0;

}
