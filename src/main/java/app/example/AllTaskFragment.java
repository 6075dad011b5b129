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

public final class AllTaskFragment extends Fragment implements View.OnClickListener {
    Button proceedButton;
    TextView impressionText;
    TextView clickText;
    TextView statusText;
    TextView incomeText;
    int adCounter=0;
    int clickCount=0;
    int tempCount=0;
    int impressionCount=0;
    String lastMessage;
    AlertDialog loadingDialog;
    InterstitialAd interstitialAd;
    FragmentManager fragmentManager;
    AdRequest adRequest;
    String clickKey;
    String impressionKey;
    Toast toast;
    int pendingCount;
    private String userId;
    AppPrefs sessionManager;
    ImageView allTaskIcon;
    boolean waitStarted=false;
    CountDownTimer waitTimer;
    private long waitMillis=1000*10;
    private boolean adInProgress;
    private CountDownTimer bonusTimer;
    boolean taskCompleted=false;
    boolean coinAdded=false;
    int adShownCount=0;
    boolean unusedFlag=false;
    private boolean bonusPending;
    private boolean bonusStarted;

    private String tempKeyOne;
    private String tempKeyTwo;
    AlertDialog.Builder dialogBuilder;

    ImageView iconImageTwo;
    ImageView iconImageThree;
    ImageView iconImageFour;
    ImageView iconImageFive;
    ImageView iconImageSix;
    ImageView iconImageSeven;
    private AdView adView;
    private AdView adView1;
    private CountDownTimer timer;
    boolean bonusReady=false;
    boolean timerFinished=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltask, container, false);
        bindViews(view);
        Log.d("oncreate", "onCreateView:----- ");
        fragmentManager = getActivity().getSupportFragmentManager();
        sessionManager = new AppPrefs(getActivity());
        getActivity().getSupportFragmentManager().findFragmentByTag("");

        impressionKey = "imp_count_" + 1+"_"+ AppConstants.dayKey;
        clickKey = "click_count_" + 1+"_"+AppConstants.dayKey;
        adCounter = PrefsHelper.getIntPref(getActivity(), "adCounter");
        clickCount = PrefsHelper.getIntPref(getActivity(), clickKey);
        impressionCount=PrefsHelper.getIntPref(getActivity(),impressionKey);

        if (impressionCount<20){
            impressionText.setText(""+impressionCount);
        }else {
            impressionText.setText(""+20);
        }
        if (clickCount>0){
            statusText.setText("Completed");
            clickText.setText("1");
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        Log.d("imp_count", "onCreateView: "+adShownCount);

        ((MainActivity) getActivity()).hideToolbar();
        dialogBuilder = new AlertDialog.Builder(getActivity());

        dialogBuilder.setView(getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null));
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(false);
        adRequest = new AdRequest.Builder()
                .addTestDevice("50DBC110C50A1B9A13F5562EDBE4ABB8")
                .build();
        interstitialAd = new InterstitialAd(getActivity());
        if (AppConstants.adUnitId.length()>10) {
            interstitialAd.setAdUnitId(AppConstants.adUnitId);
        }else {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        }
        return view;
    }

    private void loadInterstitial() {
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                Log.d("load", "onAdFailedToLoad: ");
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try{
                    interstitialAd.show();

                }catch (Exception e){
                    e.printStackTrace();
                }
                Log.d("load", "onAdLoaded: ");
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.d("load", "onAdOpened: ");
                int impressions = PrefsHelper.getIntPref(getActivity(), impressionKey);
                if (impressions==19) {
                    Toast.makeText(getActivity(), R.string.clicknext, Toast.LENGTH_LONG).show();

                }else {
                    try {
                        waitTimer = new CountDownTimer(15*1000, 1*1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("*******", "onTick: " + millisUntilFinished / 1000);
                                if (toast != null) {
                                    toast.cancel();
                                    toast = null;
                                }
                                toast = Toast.makeText(getActivity(), "wait for " + millisUntilFinished / 1000 + " second", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                            @Override
                            public void onFinish() {
                                Toast.makeText(getActivity(), "Complete", Toast.LENGTH_SHORT).show();
                                timerFinished = true;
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
                adInProgress=false;
                if (taskTimer!=null){
                    taskTimer.cancel();
                }if (timerFinished){
                    if (PrefsHelper.getIntPref(getActivity(), impressionKey)!=19) {
                        int impressions = PrefsHelper.getIntPref(getActivity(), impressionKey) + 1;
                        PrefsHelper.putInt(getActivity(), impressionKey, impressions);
                        impressionText.setText(""+impressions);
                        timerFinished=false;
                    }
                }else {
                    if (waitTimer!=null){
                        waitTimer.cancel();
                    }
                }

                if (clickCount > 0) {
                    statusText.setText("Completed");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");
                }

                taskCompleted = true;
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                int impressions = PrefsHelper.getIntPref(getActivity(), impressionKey);
                if (impressions == 19 && !adInProgress) {
                    adInProgress = true;
                    waitStarted=true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                startDelayTimer();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                    Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                }
                Log.d("load", "onAdLeftApplication: ");
                super.onAdLeftApplication();
            }
        });
    }

    private CountDownTimer taskTimer;
    private void startDelayTimer() {
        taskTimer = new CountDownTimer(15*1000, 1*1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("lllll", "onTick: "+millisUntilFinished/1000);
            }
            public void onFinish() {
                Toast.makeText(getActivity(), "होगया", Toast.LENGTH_LONG).show();
                bonusReady=true;
                claimBonus();
            }
        }.start();
    }

    private void claimBonus() {
        bonusReady=false;
        int impressions = PrefsHelper.getIntPref(getActivity(), impressionKey);
        if (impressions!=19) {
            return;
        }
        String transactionTitle="Task bonus";
        String transactionId=userId+"_"+25+"_"+System.currentTimeMillis();
        String inputString = userId+"-YOUR_SIGNATURE_SALT-"+transactionId;
        String sig = AppUtils.md5(inputString);
        RequestParams params = new RequestParams();
        params.put("user_id",userId);
        params.put("tnx_id",transactionId);
        params.put("sig",sig);
        params.put("amount","100");
        params.put("title",transactionTitle);
        new ApiRequest(23, this, true)
                .postWithParams(getActivity(), AppConstants.ENCODED_DATA_3, params);
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (waitTimer!=null){
            waitTimer.cancel();
        }
        if (taskTimer!=null){
            taskTimer.cancel();
        }
    }

    private void bindViews(View view) {
        adView = (AdView) view.findViewById(R.id.adView);
        adView1 = (AdView) view.findViewById(R.id.adView1);
        proceedButton = (Button) view.findViewById(R.id.btn_procced);
        impressionText = (TextView) view.findViewById(R.id.txt_impression);
        clickText = (TextView) view.findViewById(R.id.txt_totalclick);
        statusText = (TextView) view.findViewById(R.id.txt_status);
        incomeText = (TextView) view.findViewById(R.id.txt_income);
        if(clickCount>0){
            clickText.setText("1");
        }else {
            clickText.setText(""+clickCount);
        }
        if(adShownCount<20){
            impressionText.setText(""+impressionCount);
        }else {
            impressionText.setText(""+20);
        }
        if(clickCount>0){
            statusText.setText("Completed");
            impressionText.setText(""+20);
            proceedButton.setVisibility(View.GONE);
            incomeText.setText("1");
        }
        allTaskIcon = (ImageView) view.findViewById(R.id.img_alltask);
        allTaskIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
                ((MainActivity)getActivity()).showToolbar();
            }
        });
        proceedButton.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView1.loadAd(adRequest);
    }

    public void switchFragment(Fragment fragment, String tag,FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.frame_layout, fragment, tag);
        ft.addToBackStack(ft.getClass().getName());
        ft.commit();
    }

    public void handleResponse(int requestCode, String response) {
        if (requestCode == 23) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("1")) {
                    coinAdded=true;
                    Toast.makeText(getActivity(), "Coin Added", Toast.LENGTH_SHORT).show();
                    statusText.setText("Completed");
                    clickText.setText("1");
                    proceedButton.setVisibility(View.GONE);
                    incomeText.setText("1");
                    int impressions = PrefsHelper.getIntPref(getActivity(), impressionKey);
                    impressions = impressions + 1;
                    PrefsHelper.putInt(getActivity(), impressionKey, impressions);
                    impressionText.setText(""+impressions);
                    PrefsHelper.putInt(getActivity(), clickKey, 1);

                } else if (status.equals("0")) {
                    String msg = jsonObject.getString("msg");
                    coinAdded=false;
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
                loadingDialog.show();
                loadInterstitial();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                clickCount = PrefsHelper.getIntPref(getActivity(), clickKey);
                int impressions = PrefsHelper.getIntPref(getActivity(), impressionKey);
                if(clickCount>0){
                    clickText.setText("1");
                }else {
                    clickText.setText(""+clickCount);
                }
                if(impressions<20){
                    impressionText.setText(""+impressions);
                }else {
                    impressionText.setText(""+20);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
