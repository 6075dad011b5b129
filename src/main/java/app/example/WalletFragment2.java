/*
 * Builds the wallet screen. On view creation it reads the stored user_id and posts a balance
 * request under id 3. handleResponse parses replies tagged with that id and writes the balance
 * into balanceText. The screen also sets up a two-tab pager holding a transaction list and a
 * received list. Tapping the card view replaces the main container with WalletFragment and pushes
 * the change onto the back stack.
 */
package app.example;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.earning.earn.app.R;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is used for show balance, contains history and received money.
 */
public final class WalletFragment2 extends Fragment {
    ViewPager viewPager;
    TabLayout tabLayout;
    private String userId;
    TextView balanceText;
    CardView paytmCard;

    /**
     * Posts user_id under request id 3 to AppConstants.ENCODED_DATA_4; handleResponse matches on
     * the same id 3, so the two must change together.
     */
    private void loadBalance() {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        (new ApiRequest(3, WalletFragment2.this, true)).postWithParams(this.getActivity(), AppConstants.ENCODED_DATA_4, params);
    }

    /**
     * Must run before any of these fields is used, since they stay null until looked up in the
     * inflated layout.
     */
    private void bindViews(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        balanceText = (TextView) view.findViewById(R.id.current_balance);
        paytmCard = (CardView) view.findViewById(R.id.paytm_card);
    }

    /**
     * The balance is read only for a status "1" reply, so a status "0" reply shows its msg with
     * or without a balance.
     */
    public void handleResponse(int requestId, String response) {
        String status = null;
        try {
            // Any request id other than 3 passes through with nothing done.
            switch (requestId) {
                case 3: {
                    JSONObject jsonObj = new JSONObject(response);
                    status = jsonObj.getString("status");
                    if (status.equals("1")) {
                        // getDouble throws JSONException if balance is missing or not numeric; the
                        // catch below leaves the old text in place.
                        double balance = jsonObj.getDouble("balance");
                        // Double concatenation keeps a decimal part: 12.5 shows as "12.5", and a
                        // whole 100 shows as "100.0".
                        balanceText.setText(balance + "");

                    } else if (status.equals("0")) {
                        String msg = jsonObj.getString("msg");
                        Toast.makeText(this.getActivity(), msg + "", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wallet, container, false);
        bindViews(v);
        // Read before loadBalance, which sends it as user_id.
        userId = PrefsHelper.getStringPref(getActivity(),"user_id");
        loadBalance();
        // The child fragment manager scopes the tab fragments to this fragment; tabs are added
        // TRANSACTION first, then RECEIVED.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new TransactionListFragment(), "TRANSACTION");
        adapter.addFragment(new ReceivedListFragment(), "RECEIVED");
        viewPager.setAdapter(adapter);
        // Must follow setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        paytmCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WalletFragment walletFragment = new WalletFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Tagged with the class name so it can be found later by that tag; addToBackStack
                // lets Back return to this screen.
                transaction.replace(R.id.main_frame_container, walletFragment, walletFragment.getClass().getName());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        return v;
    }
}
