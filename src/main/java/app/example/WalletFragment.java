/*
 * Shows the wallet screen: a ViewPager with a single "Paytm" tab holding a PaytmFragment, a back
 * button that pops the fragment back stack, and a balance text. handleResponse fills the balance
 * from type 3 replies, or shows the server's message on status "0".
 */
package app.example;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.Fragment;

import com.earning.earn.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletFragment extends Fragment {

    ImageView backButton;
    TextView balanceText;
    CardView paytmCard;
    TabLayout tabLayout;
    ViewPager viewPager;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);

        initViews(view);

        // Found here rather than in initViews, but before its listener is set.
        backButton = (ImageView) view.findViewById(R.id.img_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the activity's fragment back stack, returning to the previous fragment if
                // there is one.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

			 userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        // The child fragment manager is used because the tab pages live inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

			adapter.addFragment(new PaytmFragment(),"Paytm");

        viewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's pages and titles, so exactly one tab shows.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

	private void initViews(View view) {

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        balanceText = (TextView) view.findViewById(R.id.current_balance);
        paytmCard = (CardView) view.findViewById(R.id.paytm_card);
    }

    /**
     * "balance" is read only when status is "1", so a status "0" reply shows its msg with or
     * without a balance.
     */
    public void handleResponse(int type, String data) {

        JSONObject object;
     String   status;
        double balance;
        switch (type) {

            case 3:

                try {

                    object = new JSONObject(data);
                    status = object.getString("status");

                    if (status.equals("1")) {
                        // getDouble also accepts a numeric string. A balance of 100 is shown as
                        // "100.0", and 12.5 as "12.5".
                        balance = object.getDouble("balance");

                        balanceText.setText(String.valueOf(balance));

                    } else if (status.equals("0")) {

                        String msg = object.getString("msg");
                        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
