/*
 * Shows the signed-in user's level-one referrals as a list of name and phone pairs fetched from
 * the server. onCreateView reads the stored user id, sets up the list and asks for page 0 through
 * loadPage. The server's reply reaches handleResponse, which parses the rows and replaces the list
 * adapter. The user id has to be read before loadPage runs, because every request carries it.
 */
package app.example;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.earning.earn.app.R;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * My Referral: lists level-1 entries as name/phone pairs from request type 8. Its button opens
 * LevelTwoFragment on the back stack.
 */
public final class LevelOneFragment extends Fragment {
    /**
     * Assigned in onCreateView. handleResponse gives it a new adapter on each successful reply, so
     * a newly loaded page replaces the rows shown instead of adding to them.
     */
    RecyclerView recyclerView;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lavel_one, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_lv_one);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration.SpaceItemDecorationBuilder(getActivity()).spaceRes(R.dimen._2sdp).withDefaults().build());
        view.findViewById(R.id.btn_level_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, new LevelTwoFragment(), LevelTwoFragment.class.getName());
                // Because the replace is recorded on the back stack, pressing back brings this
                // list back in place of LevelTwoFragment.
                ft.addToBackStack(ft.getClass().getName());
                ft.commit();
            }
        });
        // This is read before loadPage(0) so that the first request already carries the id.
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        loadPage(0);
        return view;
    }

    /**
     * Only type 8 is handled. Status "1" shows the rows of "data", and status "0" shows the
     * server's "msg".
     */
    public void handleResponse(int type, String data) {
        if (type != 8)
            return;
        try {
            JSONObject object = new JSONObject(data);
            String status = object.getString("status");
            // Status is compared as text. Any value other than "1" or "0" leaves the screen
            // unchanged and shows no message.
            if (status.equals("1")) {
                JSONArray dataArray = object.getJSONArray("data");
                ArrayList<TextPair> items = new ArrayList<>();
                // Each element needs both a name and a phone. A missing key throws JSONException,
                // which drops the whole page, not just that one row.
                for (int i = 0; i < dataArray.length(); i++) {
                    TextPair item = new TextPair();
                    item.setFirst(dataArray.getJSONObject(i).getString("name"));
                    item.setSecond(dataArray.getJSONObject(i).getString("phone"));
                    items.add(item);
                }
                recyclerView.setAdapter(new LevelListAdapter(items, recyclerView));
            } else if (status.equals("0")) {
                Toast.makeText(getActivity(), "" + object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, so the list keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * A connection code of 0 shows the offline dialog and sends nothing. Otherwise one page is
     * requested, and the reply returns to handleResponse as type 8.
     */
    public void loadPage(int page) {
        if (NetworkUtils.getConnectionTypeCode(getActivity()) == NetworkUtils.TYPE_NONE) {
            new MessageDialog(getActivity(), 1).setConfirmText("Retry").setTitleText("No Internet Connection").setConfirmClickListener(new MessageDialog.NoInternetDialogListener() {
                @Override
                public void onClick(MessageDialog dialog) {
                    dialog.dismiss();
                }
            }).setContentText("please check your internet connection.").show();
            return;
        }
        RequestParams requestParams = new RequestParams();
        // Joining with an empty string turns a null id into the text "null" rather than passing
        // null to put.
        requestParams.put("user_id", "" + userId);
        requestParams.put("level", "1");
        // Within this class only loadPage(0) is called, so other page numbers are sent only if
        // some other caller uses this method.
        requestParams.put("page", String.valueOf(page));
        new ApiRequest(8, this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_8, requestParams);
    }
}
