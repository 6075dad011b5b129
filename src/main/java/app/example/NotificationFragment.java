/*
 * Shows a paged list of notifications, each a "text" and "created_date" pair, with banner ads
 * above and below. onCreateView sets up the RecyclerView and both ads, resets page and listItems,
 * and posts the page 0 request as ApiRequest type 5. handleResponse takes type 5 replies: it
 * appends the rows to listItems, builds a new ItemListAdapter over that list and calls
 * setupLoadMore. The load-more callback adds a null loading row; 3000 ms later, through handler,
 * it removes that row, increments page and calls loadPage, which sends the next request or shows a
 * no-connection dialog. page, hasMore, listItems and adapter are the state these steps share.
 */
package app.example;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.support.v4.app.Fragment;

import com.earning.earn.app.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final  class NotificationFragment extends Fragment  {
    /**
     * Replaced by a new instance on every status "1" reply, and null until the first one.
     */
    ItemListAdapter adapter;
    RecyclerView recyclerView;
    ImageView emptyView;
    /**
     * Number of the last page requested, raised by one in the load-more runnable just before
     * loadPage.
     */
    int page = 0;
    /**
     * False after a status "1" reply with an empty "data" array and true after one with rows;
     * setupLoadMore and its callback check it.
     */
    private boolean hasMore = true;
    /**
     * Rows parsed from the most recent status "1" reply only.
     */
    ArrayList<TextPair> items;
    private String userId;
    /**
     * Set true each time the load-more runnable has sent a next-page request.
     */
    boolean loaded = false;
    private List pendingItems = new ArrayList();
    /**
     * All notifications received so far, in page order. The adapter is built over this list, and a
     * trailing null entry marks the loading row.
     */
    private ArrayList listItems = new ArrayList();
    /**
     * Runs the delayed next-page requests; onDestroyView removes everything still pending on it.
     */
    private final Handler handler = new Handler();
    /**
     * Both are found in initViews, so the ads can only be loaded after it has run.
     */
    AdView adViewTop, adViewBottom;


	 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_notitfication, container, false);

        initViews(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        // Adds spacing of the _2sdp dimension between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration.SpaceItemDecorationBuilder(getActivity()).spaceRes(R.dimen._2sdp).withDefaults()
                .build());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findLastVisibleItemPosition();
            }
        });

        // One request object serves both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(adRequest);
        adViewBottom.loadAd(adRequest);

        // Reset so that a view created again starts at the first page rather than after the rows
        // of an earlier view.
        page=0;
        listItems.clear();

        // Kept in userId because loadPage sends it again with every later page.
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");

        RequestParams requestParams = new RequestParams();

        requestParams.put("user_id", userId);
        requestParams.put("page", String.valueOf(page));

        // Unlike loadPage, this first request is sent without a connection check, and with true
        // instead of false as the third ApiRequest argument.
        new ApiRequest(5, NotificationFragment.this, true)
                .postWithParams(getActivity(),
                        AppConstants.ENCODED_DATA_5, requestParams);

		 return view;
    }

    /** A next-page request still waiting in handler would run with no activity; it is dropped. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Only the default creation happens here; all setup is done in onCreateView.
        super.onCreate(savedInstanceState);
    }

    private void initViews(View view)
    {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        adViewTop = (AdView) view.findViewById(R.id.adView);
        adViewBottom = (AdView) view.findViewById(R.id.adView1);
    }

    /**
     * Only type 5 is handled. Status "1" appends "data" to listItems and rebuilds the adapter over
     * it, and status "0" shows the server's "msg". A missing or malformed field throws
     * JSONException, which is only logged, leaving the list as it was.
     */
    public void handleResponse(int type, String data)
    {
        try
		{
            JSONObject object;
            switch (type)
            {
                case 5:

                    // A reply that is not a JSON object throws here, and the catch below only logs
                    // it.
                    object = new JSONObject(data);
                 String   status = object.getString("status");
                    if (status.equals("1")) {

                        // One entry missing "text" or "created_date" aborts the whole reply before
                        // listItems changes.
                        JSONArray dataArray = object.getJSONArray("data");
                        items = new ArrayList();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject mainObject = dataArray.getJSONObject(i);
                            // "text" fills the first slot and "created_date" the second.
                            String text=mainObject.getString("text");
                            String createdDate = mainObject.getString("created_date");
                            TextPair item = new TextPair();
                            item.setFirst(text);
                            item.setSecond(createdDate);
                            items.add(item);
                        }


                        // The adapter is given this fragment and listItems itself, so the rows
                        // added a few lines below are the ones it shows once notified.
                        adapter = new ItemListAdapter(NotificationFragment.this,listItems, recyclerView);


                        // An empty page leaves the adapter already attached to the RecyclerView in
                        // place.
                        if (items.size() > 0)
                            recyclerView.setAdapter(adapter);

                        pendingItems = items;
                        listItems.addAll(pendingItems);

                        // Example: an empty page after 15 notifications leaves listItems at 15, so
                        // the toast shows and hasMore turns false. An empty first page turns
                        // hasMore false with no toast.
                        if (pendingItems.size() == 0) {
                            if (listItems.size() != 0) {
                                Toast.makeText(getActivity(), "No more Data Avilable", Toast.LENGTH_LONG).show();
                            }
                            hasMore = false;
                        } else
                            hasMore = true;

                        // Sets the listener on the adapter just created, and only while hasMore is
                        // true.
                        setupLoadMore();

                        adapter.notifyDataSetChanged();
                        adapter.resetLoading();
                        recyclerView.setNestedScrollingEnabled(true);


                    } else if (status.equals("0")) {
                        // A status "0" reply without "msg" throws and is only logged.
                        String msg = object.getString("msg");
                        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();

                    }

                    break;
            }

        } catch (JSONException e)
		{
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when hasMore is false, so no later page is requested after an empty one.
     */
    public void setupLoadMore()
    {
        if(hasMore) {
            adapter.setOnLoadMoreListener(new Callback() {
                @Override
                public void onLoadMore() {
                    if (hasMore) {
                        // With no rows there is no loading row and no request.
                        if (listItems.size() != 0) {
                            // null placeholder marks the loading row
                            listItems.add(null);
                            // The placeholder sits at the last index, size - 1.
                            adapter.notifyItemInserted(listItems.size() - 1);

                            // The request waits 3000 ms and then runs on the handler's thread.
                            handler.postDelayed(new Runnable()
							{
                                @Override
                                public void run() {
                                    try {
                                        // drop the placeholder and request the next page
                                        listItems.remove(listItems.size() - 1);
                                        // After the removal, the size equals the placeholder's old
                                        // index. 10 rows plus the placeholder at 10 leave size 10,
                                        // and position 10 is reported removed.
                                        adapter.notifyItemRemoved(listItems.size());
                                        // Raised before the request, for example from 1 to 2 for
                                        // the third page.
                                        page = page + 1;
                                        loadPage(page);

                                        loaded = true;

                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, 3000);
                        }


                    }

                }
            });
        }
    }

    public void loadPage(int page)
    {
        // Only NetworkUtils.TYPE_NONE stops the request; any other code sends it.
        int connectionCode = NetworkUtils.getConnectionTypeCode(getActivity());

        if (connectionCode != NetworkUtils.TYPE_NONE)
        {
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", ""+userId);
            // Prefixing "" changes nothing here; the page is sent as its decimal string.
            requestParams.put("page", ""+String.valueOf(page));

            new ApiRequest(5, NotificationFragment.this, false)
                    .postWithParams(getActivity(),
                            AppConstants.ENCODED_DATA_5, requestParams);

        }

        else
        {
            // The Retry button only dismisses the dialog and sends nothing again.
            new MessageDialog(getActivity(), 1)
                    .setConfirmText("Retry")
                    .setTitleText("No Internet Connection")
                    .setConfirmClickListener(new MessageDialog.NoInternetDialogListener() {
                        @Override
                        public void onClick(MessageDialog dialog)
						{

                            dialog.dismiss();
                        }


                    })

                    .setContentText("please check your internet connection.")
                    .show()
            ;

        }

    }
}
