/*
 * Shows a paged list of received transfers. onCreateView asks for page 0 with the stored user id.
 * handleResponse (request code 7) turns each JSON reply into TransferDetails, appends them to
 * loadedItems and wires a fresh adapter over that list. setupLoadMore gives the adapter a
 * load-more callback: it adds a null placeholder row, and 3 seconds later, on handler, it removes
 * the row, increments page and calls loadPage, whose reply comes back to handleResponse.
 * loadedItems is the one list shared by every adapter and grows page by page, while hasMoreData
 * stops further loading once a page comes back empty.
 */
package app.example;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.support.v4.app.Fragment;

import com.earning.earn.app.R;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReceivedListFragment extends Fragment {
    private String userId;
    RecyclerView recyclerView;
    ReceivedTransactionAdapter adapter;
    /**
     * Rebuilt from scratch on each reply, so it holds only the latest page, never the accumulated
     * rows.
     */
    ArrayList<TransferDetails> transactions;
    /**
     * Zero-based page index; onCreateView resets it to 0 and only the load-more runnable
     * increments it, just before calling loadPage.
     */
    int page = 0;
    /**
     * Taken from the latest reply: false when that page held no items, which also stops
     * setupLoadMore from registering a listener.
     */
    private boolean hasMoreData = true;
    boolean pageLoaded = false;
    private List pendingItems = new ArrayList<>();
    /**
     * Backing list handed to every adapter; entries pile up page after page, and a trailing null
     * entry stands for the loading row while the delayed request waits.
     */
    private ArrayList loadedItems = new ArrayList<>();
    /**
     * Runnables posted here run on the thread that created the fragment, which lets them touch the
     * adapter and views.
     */
    private final Handler handler = new Handler();


    private void findViews(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recived_list);
    }

    public final void setupLoadMore() {
        // After an empty page no listener is set, so the adapter built for that reply never
        // triggers another load.
        if (this.hasMoreData) {
            this.adapter.setOnLoadMoreListener(new Callback() {
                @Override
                public final void onLoadMore() {
                    // An empty list means no first page has arrived yet, so no placeholder row is
                    // shown.
                    if (hasMoreData && loadedItems.size() != 0) {
                        // Placeholder row for the loading indicator
                        loadedItems.add(null);
                        adapter.notifyItemInserted(loadedItems.size() - 1);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    // The placeholder is always the last entry, so removing index
                                    // size-1 and then notifying at the new size name the same
                                    // slot; e.g. 10 rows plus null removes index 10 and reports
                                    // removal at 10.
                                    loadedItems.remove(loadedItems.size() - 1);
                                    adapter.notifyItemRemoved(loadedItems.size());
                                    // The page is advanced before the request is sent, so an
                                    // offline attempt in loadPage still moves on to the next page
                                    // number.
                                    page = page + 1;
                                    loadPage(page);
                                    pageLoaded = true;
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000);
                    }
                }
            });
        }
    }

    // Request code 7: list of received transactions
    public final void handleResponse(int requestId, String response) {
        try {
            if (requestId == 7) {
                JSONObject jsonObj = new JSONObject(response);
                String status = jsonObj.getString("status");
                // Status "1" carries a data array, and "0" carries a msg shown as a toast; any
                // other status is ignored.
                if (status.equals("1")) {
                    JSONArray data = jsonObj.getJSONArray("data");
                    this.transactions = new ArrayList<>();
                    // Each item must hold number, created_date, amount and status; a missing key
                    // throws JSONException, which abandons the whole page before anything reaches
                    // loadedItems.
                    for (int index = 0; index < data.length(); index++) {
                        JSONObject item = data.getJSONObject(index);
                        String number = item.getString("number");
                        String createdDate = item.getString("created_date");
                        String amount = item.getString("amount");
                        String itemStatus = item.getString("status");
                        TransferDetails transferDetails = new TransferDetails(number, amount, createdDate, itemStatus);
                        this.transactions.add(transferDetails);
                    }
                    // A new adapter is built for every reply over the same loadedItems, but it is
                    // attached only when the page had rows, so an empty page leaves the earlier
                    // adapter on screen.
                    this.adapter = new ReceivedTransactionAdapter(this, this.loadedItems, this.recyclerView);
                    if (this.transactions.size() > 0) {
                        this.recyclerView.setAdapter(this.adapter);
                    }
                    this.pendingItems = this.transactions;
                    // Appending instead of replacing makes pages stack: after two pages of 10
                    // items, loadedItems holds 20.
                    this.loadedItems.addAll(this.pendingItems);
                    // An empty page after earlier rows shows the end-of-data toast; an empty first
                    // page ends paging silently.
                    if (this.pendingItems.size() == 0) {
                        if (this.loadedItems.size() != 0) {
                            Toast.makeText(getActivity(), "No more Data Avilable", Toast.LENGTH_LONG).show();
                        }
                        this.hasMoreData = false;
                    } else {
                        this.hasMoreData = true;
                    }
                    setupLoadMore();
                    this.adapter.notifyDataSetChanged();
                    this.adapter.resetLoading();
                    this.recyclerView.setNestedScrollingEnabled(true);
                } else if (status.equals("0")) {
                    String msg = jsonObj.getString("msg");
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void loadPage(int page) {
        // When there is no connection, a dialog whose only button dismisses it is shown and no
        // request goes out.
        if (NetworkUtils.getConnectionTypeCode(getActivity()) == NetworkUtils.TYPE_NONE) {
            new MessageDialog(getActivity(), 1).setConfirmText("Retry").setTitleText("No Internet Connection").setConfirmClickListener(new MessageDialog.NoInternetDialogListener() {
                @Override
                public final void onClick(MessageDialog messageDialog) {
                    messageDialog.dismiss();
                }
            }).setContentText("please check your internet connection.").show();
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", "" + this.userId);
        requestParams.put("page", "" + String.valueOf(page));
        // The reply comes back through handleResponse with code 7.
        new ApiRequest(7, this, false).postWithParams(getActivity(), AppConstants.ENCODED_DATA_7, requestParams);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recived, container, false);
        findViews(view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration.SpaceItemDecorationBuilder(getActivity()).spaceRes(R.dimen._1sdp).withDefaults().build());
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                linearLayoutManager.findLastVisibleItemPosition();
                // adapter stays null until a first page arrives (none on a "0" reply or a failed request).
                if (adapter != null) adapter.getItemCount();
            }
        });
        // Each new view starts over at page 0 with an empty list, so returning to the fragment
        // fetches from the first page instead of appending to the old rows.
        this.page = 0;
        this.loadedItems.clear();
        this.userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", "" + this.userId);
        requestParams.put("page", "" + String.valueOf(this.page));
        new ApiRequest(7, this, false).postWithParams(getActivity(), AppConstants.ENCODED_DATA_7, requestParams);
        return view;
    }

    /** A next-page request still waiting in handler would run with no activity; it is dropped. */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.handler.removeCallbacksAndMessages(null);
    }
}
