/*
 * Drives task 5's ad screen. It keeps a per-day impression count and completed flag in preferences
 * and raises the count by one for each interstitial ad that stays open through a 15 second
 * countdown, up to 19. At 19 the user is asked to click the ad. Leaving the app through it starts
 * another 15 second timer, which then posts a signed reward request, and a status "1" reply moves
 * the count to 20 and stores the completed flag. onCreateView has to run before any click or ad
 * callback, because it creates the keys, loading dialog, request and interstitial they use.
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
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.earning.earn.app.R;
import com.google.android.gms.ads.AdView;
import com.zentetec.collection.earn.cash.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class AllTask5Fragment extends Fragment implements View.OnClickListener {
    private AdView bottomAdView;
    TextView totalClickText;
    TextView impressionText;
    TextView incomeText;
    AlertDialog.Builder dialogBuilder;
    AlertDialog loadingDialog;
    Button proceedButton;
    ImageView allTaskImage;
    TextView statusText;
    /**
     * Key for the completed flag, formed in onCreateView from task number 5 and
     * AppConstants.dayKey, so each dayKey has its own flag; it is null until then.
     */
    private String clickKey;
    /**
     * Key for the impression count, formed like clickKey. Watched ads move the count from 0 up to
     * 19, and only a successful reward reply moves it to 20.
     */
    private String impressionKey;
    /**
     * Completed flag as stored: any value above 0 marks the task done and displays as 1.
     */
    int clickCount = 0;
    int impressionCount = 0;
    private String userId;
    /**
     * Holds the current countdown toast so each tick can cancel it before showing the next one.
     */
    Toast waitToast;
    /**
     * Reward timer, begun one second after the user leaves through the ad at impression 19.
     * onAdClosed and onDestroyView both cancel it.
     */
    private CountDownTimer completeTimer;
    /**
     * Wait timer for an ad opened below impression 19; only its finish marks the ad as counted.
     */
    CountDownTimer waitTimer;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;
    ImageView imageView6;
    private String extraText1;
    private String extraText2;
    private AdView topAdView;
    String extraText0;
    int unusedCount = 0;


    /**
     * Waits 15 seconds, logging the remaining seconds every second, then sets rewardPending and
     * calls requestReward, which resets that flag first.
     */
    private void startRewardTimer() {
        this.completeTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("lllll", "onTick: " + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                Toast.makeText(getActivity(), "होगया", Toast.LENGTH_LONG).show();
                rewardPending = true;
                requestReward();
            }
        }.start();
    }


    /**
     * Posts the bonus claim only when the stored impression count is exactly 19, so once a reply
     * has moved it to 20, further calls do nothing.
     */
    private void requestReward() {
        this.rewardPending = false;
        // The bonus is claimed once the last impression of the task has been reached
        if (PrefsHelper.getIntPref(getActivity(), this.impressionKey) == 19) {
            // The transaction id is the user id, a fixed marker and the current millisecond time.
            // User "u1" at time 2000 gives "u1_25_2000", so each claim gets a new id.
            String transactionId = this.userId + "_25_" + System.currentTimeMillis();
            String signatureInput = this.userId + "-SIGNATURE_SALT-" + transactionId;
            // sig is the MD5 of the user id, a fixed separator and the transaction id, and is sent
            // together with both.
            String signature = AppUtils.md5(signatureInput);

            RequestParams params = new RequestParams();
            params.put("user_id", this.userId);
            params.put("tnx_id", transactionId);
            params.put("sig", signature);
            params.put("amount", "100");
            params.put("title", "Task bonus");
            // The call is tagged with request code 27, the only code handleResponse reacts to.
            new ApiRequest(27, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, params);
        }
    }

    /**
     * Binds the views, shows the counts, sets up the back image and proceed button, and loads both
     * banners. It runs before onCreateView has read the preferences, so both counts are still
     * their defaults of 0 on a new instance, which is why onCreateView redraws them.
     */
    private void bindViews(View view) {
        this.topAdView = (AdView) view.findViewById(R.id.adView);
        this.bottomAdView = (AdView) view.findViewById(R.id.adView1);
        this.proceedButton = (Button) view.findViewById(R.id.btn_procced);
        this.impressionText = (TextView) view.findViewById(R.id.txt_impression);
        this.totalClickText = (TextView) view.findViewById(R.id.txt_totalclick);
        this.statusText = (TextView) view.findViewById(R.id.txt_status);
        this.incomeText = (TextView) view.findViewById(R.id.txt_income);
        // Clicks display as the count while it is 0 or less, and as 1 once it is positive.
        if (this.clickCount <= 0) {
            this.totalClickText.setText(this.clickCount + "");

        } else {
            this.totalClickText.setText("1");

        }
        // Impressions display the count when below 20, else 20, so a stored 22 reads as 20.
        if (this.impressionCount < 20) {
            this.impressionText.setText(this.impressionCount + "");

        } else {
            this.impressionText.setText("20");

        }
        // A done task shows full impressions and income, and the proceed button disappears so the
        // task cannot run again.
        if (this.clickCount > 0) {
            this.statusText.setText("Completed");
            this.impressionText.setText("20");
            this.proceedButton.setVisibility(View.GONE);
            this.incomeText.setText("1");

        }
        this.allTaskImage = (ImageView) view.findViewById(R.id.img_alltask);
        this.allTaskImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Pops the back stack to leave this screen and restores the toolbar hidden in
                // onCreateView.
                getActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) getActivity()).showToolbar();
            }
        });
        this.proceedButton.setOnClickListener(this);
        // A single request object loads both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.topAdView.loadAd(adRequest);
        this.bottomAdView.loadAd(adRequest);
    }

    /**
     * Replaces the content of frame_layout with the given fragment using an open transition. Every
     * call adds a back stack entry named after the transaction's class name.
     */
    public final void replaceFragment(Fragment baseFragment, String tag, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.frame_layout, baseFragment, tag);
        transaction.addToBackStack(transaction.getClass().getName());
        transaction.commit();
    }

    /**
     * Processes the reply tagged 27. On status "1" it shows the task as completed, adds one to the
     * stored impressions (19 to 20) and stores 1 under clickKey, so the next visit shows the task
     * as done. On status "0" it shows msg. Other statuses do nothing, and JSON that cannot be
     * parsed or lacks a key is only logged.
     */
    public final void handleResponse(int requestCode, String response) {
        String message;
        if (requestCode == 27) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("1")) {
                    coinAdded = true;
                    Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                    this.statusText.setText("Completed");
                    this.totalClickText.setText("1");
                    this.proceedButton.setVisibility(View.GONE);
                    this.incomeText.setText("1");
                    int impression = PrefsHelper.getIntPref(getActivity(), this.impressionKey) + 1;
                    PrefsHelper.putInt(getActivity(), this.impressionKey, impression);
                    this.impressionText.setText(String.valueOf(impression));
                    PrefsHelper.putInt(getActivity(), this.clickKey, 1);



                } else if (json.getString("status").equals("0")) {
                    message = json.getString("msg");
                    this.coinAdded = false;
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

                }
            } catch (JSONException ex) {
                ex.printStackTrace();

            }
        }

    }

    /**
     * When the fragment becomes visible, rereads clickCount and the impression count and redraws
     * them with bindViews' caps. Exceptions, such as one from views that are not bound yet, are
     * caught and logged.
     */
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                this.clickCount = PrefsHelper.getIntPref(getActivity(), this.clickKey);
                int impression = PrefsHelper.getIntPref(getActivity(), this.impressionKey);
                if (this.clickCount <= 0) {
                    this.totalClickText.setText(this.clickCount + "");

                } else {
                    this.totalClickText.setText("1");

                }
                if (impression < 20) {
                    this.impressionText.setText(impression + "");

                } else {
                    this.impressionText.setText("20");

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    FragmentManager fragmentManager;

    int adCounter = 0;

    /**
     * Runs in a fixed order: inflate and bind, build the day's keys, read the counts and user id,
     * then create the dialog, request and interstitial used later by onClick and
     * showInterstitialAd.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_alltask5, viewGroup, false);
        bindViews(view);

        this.fragmentManager = getActivity().getSupportFragmentManager();
        getActivity().getSupportFragmentManager().findFragmentByTag("");
        Calendar instance = Calendar.getInstance();
        new SimpleDateFormat("dd-MMM-yyyy").format(instance.getTime());
        this.impressionKey = "imp_count_5_" + AppConstants.dayKey;
        clickKey = "click_count_5_" + AppConstants.dayKey;
        adCounter = PrefsHelper.getIntPref(getActivity(), "adCounter");
        clickCount = PrefsHelper.getIntPref(getActivity(), clickKey);
        impressionCount = PrefsHelper.getIntPref(getActivity(), impressionKey);
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");

        ((MainActivity) getActivity()).hideToolbar();

        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        this.dialogBuilder.setView(getActivity()
                .getLayoutInflater()
                .inflate(R.layout.login_dialog_layout, null));

        // Loading dialog that the user cannot dismiss; the load, open and failure callbacks each
        // close it when it is showing.
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(false);

        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(getActivity());

        // The AppConstants ad unit id is used only if it is longer than 10 characters; otherwise
        // the string resource id is used.
        if (AppConstants.adUnitId.length() > 10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
           interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }

        // The counts are redrawn after reading, because bindViews showed the defaults. Here a done
        // task keeps its stored impression count, capped at 20, rather than bindViews' fixed 20.
        impressionCount = PrefsHelper.getIntPref(getActivity(), impressionKey);
        if (impressionCount < 20) {
            impressionText.setText(impressionCount + "");
        } else {
            impressionText.setText("20");
        }
        if (clickCount > 0) {
            statusText.setText("Completed");
            totalClickText.setText("1");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }
        return view;
    }

    int unusedCounter;
    boolean coinAdded = false;


    InterstitialAd interstitialAd;
    /**
     * Set when waitTimer finishes, and checked in onAdClosed to count the closed ad as an
     * impression.
     */
    boolean rewardEarned = false;
    boolean isDelayPending = false;
    private long timeoutMillis = 10000;
    /**
     * Lets one ad visit start only one reward timer from onAdLeftApplication; onAdClosed resets
     * it.
     */
    private boolean adInProgress;
    private CountDownTimer unusedTimer;
    boolean adCompleted = false;
    int unusedIndex = 0;
    boolean unusedFlag1 = false;
    boolean rewardPending = false;

    AdRequest adRequest;

    /**
     * The proceed button shows the loading dialog and requests a new ad; all other ids fall
     * through to nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_procced:

                loadingDialog.show();

                showInterstitialAd();


                break;
            default:
                break;
        }

    }

    /**
     * Each call starts a fresh load and then sets a new listener, replacing the earlier one, and
     * the ad is shown the moment it has loaded.
     */
    private void showInterstitialAd() {
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();

                // A failure in show is logged; the loading dialog was already closed just before.
                try {
                    interstitialAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d("load", "onAdLoaded: ");
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {

                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();

                Log.d("load", "onAdOpened: ");
                // At 19 stored impressions the user is asked to click through instead of waiting;
                // the reward path then runs from onAdLeftApplication.
                if (PrefsHelper.getIntPref(getActivity(), impressionKey) == 19) {
                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Below 19, a 15 second countdown with one tick a second starts; an ad
                        // closed before the countdown ends does not count, because onAdClosed
                        // cancels it.
                        waitTimer = new CountDownTimer(15000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                Log.d("*******", "onTick: " + (millisUntilFinished / 1000));
                                if (waitToast != null) {
                                    waitToast.cancel();
                                    waitToast = null;
                                }
                                waitToast = Toast.makeText(getActivity(), "wait for " + (millisUntilFinished / 1000) + " second", Toast.LENGTH_SHORT);
                                waitToast.show();

                            }

                            @Override
                            public void onFinish() {
                                Toast.makeText(getActivity(), "Complete", Toast.LENGTH_SHORT).show();
                                rewardEarned = true;
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Only at 19 stored impressions does leaving through the ad schedule a reward
                // claim; at other counts it only logs.
                if (PrefsHelper.getIntPref(getActivity(), impressionKey) == 19) {
                    if (!adInProgress) {
                        adInProgress = true;
                        isDelayPending = true;

                        // The reward timer begins one second later, posted through a Handler on
                        // the current thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    startRewardTimer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1000);

                        Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                    }
                }
                Log.d("load", "onAdLeftApplication: ");
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();

                Log.d("load", "onAdFailedToLoad: ");
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                adInProgress = false;

                // A close before the reward timer finishes cancels it, so no claim is sent for
                // that visit.
                if (completeTimer != null)
                    completeTimer.cancel();

                // After a finished countdown the count rises by one, so 3 becomes 4. rewardEarned
                // is reset only in the inner branch and stays set at 19. If the countdown did not
                // finish, a running waitTimer is cancelled.
                if (rewardEarned) {
                    if (PrefsHelper.getIntPref(getActivity(), impressionKey) != 19) {
                        int impression = 1 + PrefsHelper.getIntPref(getActivity(), impressionKey);
                        PrefsHelper.putInt(getActivity(), impressionKey, impression);
                        impressionText.setText(impression + "");
                        rewardEarned = false;
                    }
                } else if (waitTimer != null) {
                    waitTimer.cancel();
                }

                // clickCount holds the last value read in onCreateView or setUserVisibleHint;
                // handleResponse does not change it, so this shows that earlier state.
                if (clickCount > 0) {
                    statusText.setText("Completed");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");
                }

                adCompleted = true;
                super.onAdClosed();
            }
        });
    }


    public void onResume() {
        super.onResume();

    }

    /**
     * Cancels both timers when the view is destroyed, so no countdown toast or reward claim fires
     * afterwards.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }
        if (this.completeTimer != null) {
            this.completeTimer.cancel();
        }
    }

}
