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

import org.json.JSONException;
import org.json.JSONObject;

public final class AllTask7Fragment extends Fragment implements View.OnClickListener {
    private String userId ;
    private AdView adViewTop;
    private AdView adViewBottom;
    int adCounter = 0;
    int clickCount = 0;
    ImageView allTaskButton;
    private String impressionKey ;
    private String clickKey  ;
    int impressionCount = 0;
    TextView impressionText;
    TextView totalClickText;
    Button proceedButton;
    TextView statusText,incomeText;
    private boolean adBusy;
    Toast waitToast;
    private CountDownTimer bonusTimer;
    CountDownTimer waitTimer;
    boolean leftAppFlag = false;
    ImageView extraImageView1 , extraImageView2 , extraImageView3 , extraImageView4 , extraImageView5 , extraImageView6;
    String unusedText;
    int unusedCounter;
    AlertDialog progressDialog;
    InterstitialAd interstitialAd;
    FragmentManager fragmentManager;
    AlertDialog.Builder dialogBuilder;
    AdRequest adRequest;
    boolean adCompleted = false;
    boolean bonusClaimed = false;
    int savedImpressions = 0;
    boolean claimPending = false;
    private String unusedKeyA;
    private String unusedKeyB;
    boolean claimStarted = false;
    boolean waitFinished = false;
    private CountDownTimer claimTimer;
    int unusedCount = 0;
    private long waitMillis = 10 * 1000;
    public AllTask7Fragment() {
    }

    private void loadInterstitial() {
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
               Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                Log.d("load", "onAdFailedToLoad: ");
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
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
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }


                Log.d("load", "onAdOpened: ");
                if(PrefsHelper.getIntPref(getActivity(), impressionKey) == 19){
                    Toast.makeText(getActivity(),R.string.clicknext,Toast.LENGTH_LONG).show();
                }else {
                    try {
                        waitTimer = new CountDownTimer(15*1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("*******", "onTick: " + millisUntilFinished / 1000);
                                if(waitToast != null){
                                    waitToast.cancel();
                                    waitToast = null;
                                }
                                waitToast = Toast.makeText(getActivity(), "wait for " + millisUntilFinished / 1000 + " second", Toast.LENGTH_SHORT);
                                waitToast.show();
                            }

                            @Override
                            public void onFinish() {
                                Toast.makeText(getActivity(), "Complete", Toast.LENGTH_SHORT).show();
                                waitFinished = true;
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                adBusy = false;
                if (bonusTimer != null) {
                    bonusTimer.cancel();
                }

                if (waitFinished) {
                    if(PrefsHelper.getIntPref(getActivity(), impressionKey) != 19){
                        int currVal = PrefsHelper.getIntPref(getActivity(), impressionKey);
                        int newVal = (currVal + 1);
                        PrefsHelper.putInt(getActivity(), impressionKey, newVal);
                        impressionText.setText("" + newVal);
                        waitFinished = false;
                    }

                } else if (waitTimer != null) {
                    waitTimer.cancel();
                }

                if (clickCount > 0) {
                    statusText.setText("Completed");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");
                }

                adCompleted = true;
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                if (PrefsHelper.getIntPref(getActivity(), impressionKey) == 19) {
                    if (!adBusy) {
                        adBusy = true;
                        leftAppFlag = true;

                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    startBonusTimer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        };


                        handler.postDelayed(runnable, 1*1000);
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

        });

    }


    private void startBonusTimer() {
        bonusTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("lllll", "onTick: " + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                Toast.makeText(getActivity(), "होगया", Toast.LENGTH_LONG).show();
                claimStarted = true;
                claimBonus();
            }
        }.start();


    }
    private void claimBonus() {
        claimStarted = false;

        if (PrefsHelper.getIntPref(getActivity(), impressionKey) ==19) {
            String tnx = userId + "_25_" + System.currentTimeMillis();
            // request signature over the user id and the transaction id
            String signature = AppUtils.md5(userId + "-YOUR_SIGNING_SECRET-" + tnx);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", userId);
            requestParams.put("tnx_id", tnx);
            requestParams.put("sig", signature);
            requestParams.put("amount", "100");
            requestParams.put("title", "Task bonus");
            new ApiRequest(29, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, requestParams);

        }

    }


    private void bindViews(View view) {
        adViewTop = (AdView) view.findViewById(R.id.adView);
        adViewBottom = (AdView) view.findViewById(R.id.adView1);
        proceedButton = (Button) view.findViewById(R.id.btn_procced);
        impressionText = (TextView) view.findViewById(R.id.txt_impression);
        totalClickText = (TextView) view.findViewById(R.id.txt_totalclick);
        statusText = (TextView) view.findViewById(R.id.txt_status);
        incomeText = (TextView) view.findViewById(R.id.txt_income);
        if (clickCount <= 0) {
            totalClickText.setText(clickCount + "");
        } else
            totalClickText.setText("1");

        if (savedImpressions < 20) {
            impressionText.setText(impressionCount + "");
        } else
            impressionText.setText("20");

        if (clickCount > 0) {
            statusText.setText("Completed");
            impressionText.setText("20");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }


        allTaskButton = (ImageView) view.findViewById(R.id.img_alltask);
        allTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity) getActivity()).showToolbar();

            }
        });
        proceedButton.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(adRequest);
        adViewBottom.loadAd(adRequest);
    }


    public void replaceFragment(Fragment fragment, String tagName, FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.frame_layout, fragment, tagName);
        fragmentTransaction.addToBackStack(fragmentTransaction.getClass().getName());
        fragmentTransaction.commit();
    }

    public void handleResponse(int requestCode, String response) {
        if (requestCode == 29) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("1")) {
                    bonusClaimed = true;
                    Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                    statusText.setText("Completed");
                    totalClickText.setText("1");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");
                    int currVal = PrefsHelper.getIntPref(getActivity(), impressionKey);
                    int newVal = (currVal + 1);
                    PrefsHelper.putInt(getActivity(), impressionKey, newVal);
                    impressionText.setText(newVal + "");
                    PrefsHelper.putInt(getActivity(), clickKey, 1);

                } else if (status.equals("0")) {
                    String msg = jsonObject.getString("msg");
                    bonusClaimed = false;
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_procced:
                progressDialog.show();
                loadInterstitial();
                break;


        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alltask7, container, false);
        bindViews(rootView);
        fragmentManager = getActivity().getSupportFragmentManager();
        getActivity().getSupportFragmentManager().findFragmentByTag("");


        impressionKey = "imp_count_7_" + AppConstants.dayKey;
        clickKey = "click_count_7_" + AppConstants.dayKey;
        adCounter = PrefsHelper.getIntPref(getActivity(), "adCounter");
        clickCount = PrefsHelper.getIntPref(getActivity(), clickKey);
        impressionCount = PrefsHelper.getIntPref(getActivity(), impressionKey);
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        ((MainActivity) getActivity()).hideToolbar();
        dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        dialogBuilder.setView(layoutInflater.inflate(R.layout.login_dialog_layout, null));
        progressDialog = dialogBuilder.create();
        progressDialog.setCancelable(false);
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(getActivity());
        if (AppConstants.adUnitId.length() > 10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        } else {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }
        impressionCount = PrefsHelper.getIntPref(getActivity(), impressionKey);
        if (impressionCount < 20) {
            impressionText.setText(impressionCount + "");
        } else
            impressionText.setText("20");

        if (clickCount > 0) {
            statusText.setText("Completed");
            totalClickText.setText("1");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }
        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                clickCount = PrefsHelper.getIntPref(getActivity(), clickKey);
                int tempImp = PrefsHelper.getIntPref(getActivity(), impressionKey);
                if (clickCount <= 0) {
                    totalClickText.setText(clickCount + "");
                } else
                    totalClickText.setText("1");
                if (tempImp < 20) {
                    impressionText.setText(tempImp + "");
                } else
                    impressionText.setText("20");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
