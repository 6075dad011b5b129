/*
 * Shows the user's transactions as a paged list. onCreateView resets page and items, then posts
 * page 0 under request id 6. handleResponse turns each status "1" reply into TransactionItem rows
 * and appends them to items. It then builds a new adapter and turns load-more on or off depending
 * on whether the page was empty. When load-more fires, a null placeholder row is added. Three
 * seconds later the placeholder is removed, page is incremented, and loadPage posts the next
 * request, or shows a no-connection dialog when offline.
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

public final class TransactionListFragment extends Fragment {

    RecyclerView transactionList;
    TransactionAdapter adapter;
    ArrayList<TransactionItem> transactions;
    /**
     * Zero-based page index sent to the server; onCreateView resets it to 0 and each load-more
     * adds 1 before calling loadPage.
     */
    int page = 0;
    private String userId;
    /**
     * Set to false when a reply brings no rows; setupLoadMore and its listener both check it, so
     * no further pages are requested.
     */
    private boolean hasMore = true;
    boolean isLoadingMore = false;

    public TransactionListFragment() {
    }

    /**
     * pendingItems refers to the latest page's rows, while items accumulates every page and is the
     * list handed to each new adapter, including a null entry while the loading row shows.
     */
    private List pendingItems = new ArrayList<>();
    private ArrayList items = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the delayed
     * next-page fetch, and onDestroyView clears it.
     */
    private final Handler handler = new Handler();

    private void bindViews(View v) {

        transactionList = (RecyclerView) v.findViewById(R.id.transaction_list);

    }

    /**
     * handleResponse calls this right after building a new adapter, so the listener goes on the
     * newest adapter; when hasMore is false no listener is set.
     */
    public final void setupLoadMore() {
        if (hasMore) {

            adapter.setOnLoadMoreListener(new Callback() {
                @Override
                public final void onLoadMore() {
                    // The size check stops load-more before a first page has arrived; the null
                    // added next is the placeholder that becomes the loading row.
                    if (hasMore && items.size() != 0) {
                        items.add(null);
                        // Position is the new last index: 20 rows plus the null gives size 21 and
                        // position 20.
                        adapter.notifyItemInserted(items.size() - 1);

                        // Show a loading row, then fetch the next page after a delay.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    // After removing the last element the size equals its old
                                    // index, so notifyItemRemoved(items.size()) names the right
                                    // position, e.g. 20.
                                    items.remove(items.size() - 1);
                                    adapter.notifyItemRemoved(items.size());
                                    // The page advances before the request so loadPage asks for
                                    // the next index, e.g. 0 becomes 1.
                                    page = page + 1;

                                    loadPage(page);

                                    isLoadingMore = true;
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000L);
                    }
                }
            });
        }
    }


    /**
     * Handles server replies for this fragment. Only request id 6 is handled. Status "1" appends
     * the page to items and "0" shows the server's msg; any other status changes nothing. A JSON
     * error is logged and the screen stays as it was.
     */
    public void handleResponse(int requestId, String response) {
        try {
            switch (requestId) {
                case 6: {
                    JSONObject jsonObj = new JSONObject(response);
                    String status = jsonObj.getString("status");
                    if (status.equals("1")) {
                        // Each element needs title, created_date and amount; getString throws on a
                        // missing key, which abandons the whole page before anything is appended
                        // to items.
                        JSONArray array = jsonObj.getJSONArray("data");
                        // This page's rows, appended below to items, the list the adapter shows.
                        transactions = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject item = array.getJSONObject(i);
                            String title = item.getString("title");
                            String createdDate = item.getString("created_date");
                            String amount = item.getString("amount");
                            TransactionItem transactionItem = new TransactionItem(title, amount, createdDate);
                            transactions.add(transactionItem);
                        }


                        // A fresh adapter over the same shared items list is built on every status
                        // "1" reply and replaces the one held in the field.
                        adapter = new TransactionAdapter(this, items, transactionList);


                        // The new adapter is attached only when this page has rows; on an empty
                        // page the RecyclerView keeps whichever adapter it already had.
                        if (transactions.size()>0){
                            transactionList.setAdapter(adapter);
                        }




                        pendingItems = transactions;
                        items.addAll(pendingItems);

                        // Example: an empty page after earlier pages shows the toast and ends
                        // paging; an empty first page ends paging silently, since items is still
                        // empty.
                        if (pendingItems.size() == 0) {
                            if (items.size() != 0) {
                                Toast.makeText(getActivity(), "No more Data Avilable", Toast.LENGTH_LONG).show();
                            }
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        setupLoadMore();
                        adapter.notifyDataSetChanged();
                        adapter.resetLoading();

                        transactionList.setNestedScrollingEnabled(true);
                    } else if (status.equals("0"))

                    {
                        String msg = jsonObj.getString("msg");
                        Toast.makeText(this.getActivity(), msg + "", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks connectivity first. With a network, it posts user_id and page under request id 6, the
     * same id handleResponse matches, so the reply is appended to the list. Offline, it shows a
     * dialog whose confirm button dismisses it.
     */
    public final void loadPage(int page) {
        int connectionCode = NetworkUtils.getConnectionTypeCode(getActivity());

        if (connectionCode != NetworkUtils.TYPE_NONE) {

            RequestParams params = new RequestParams();
            // Concatenating with "" turns a null userId into the text "null" rather than a null
            // parameter.
            params.put("user_id", "" + userId);
            params.put("page", "" + String.valueOf(page));
            new ApiRequest(6, TransactionListFragment.this, false)
                    .postWithParams(getActivity(), AppConstants.ENCODED_DATA_6, params);

        } else {

            MessageDialog dialog = new MessageDialog(getActivity(), 1);
            dialog.setConfirmText("Retry");
            dialog.setTitleText("No Internet Connection");
            dialog.setConfirmClickListener(new MessageDialog.NoInternetDialogListener() {
                @Override
                public final void onClick(MessageDialog clickedDialog) {
                    clickedDialog.dismiss();
                }
            });
            dialog.setContentText("please check your internet connection.");
            dialog.show();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transection, container, false);

        bindViews(v);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        transactionList.setLayoutManager(layoutManager);
        transactionList.addItemDecoration(new DividerItemDecoration.SpaceItemDecorationBuilder(getActivity())
                .spaceRes(R.dimen._1sdp)
                .withDefaults()
                .build());
        transactionList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                layoutManager.findLastVisibleItemPosition();
                // adapter stays null until a first page arrives (none on a "0" reply or a failed request).
                if (adapter != null) {
                    adapter.getItemCount();
                }

            }


        });
        // Reset each time the view is created, so a recreated view starts at page 0 with an empty
        // list instead of appending to old rows.
        page = 0;
        items.clear();
        // Kept in a field so loadPage can send the same id for later pages.
        userId = PrefsHelper.getStringPref(getActivity(),"user_id");
        RequestParams params = new RequestParams();
        params.put("user_id", "" + userId);
        params.put("page", String.valueOf(page));
        // First page request; unlike loadPage, it is sent without a connectivity check.
        new ApiRequest(6, TransactionListFragment.this, false)
                .postWithParams(getActivity(), AppConstants.ENCODED_DATA_6, params);

        return v;
    }

    /** A next-page request still waiting in handler would run with no activity; it is dropped. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }


}
