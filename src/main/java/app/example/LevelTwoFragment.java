/*
 * Shows a paged list of name and phone pairs for level "2". onCreateView sets up the RecyclerView,
 * resets page and listItems, and posts the page 0 request as ApiRequest type 9. handleResponse
 * takes type 9 replies: it appends the rows to listItems, builds a new LevelListAdapter over that
 * list and calls setupLoadMore. The load-more callback adds a null loading row; 3000 ms later,
 * through handler, it removes that row, increments page and calls loadPage, which sends the next
 * request or shows a no-connection dialog. page, hasMore, listItems and adapter are the state all
 * these steps share.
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
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LevelTwoFragment extends Fragment  {
    /**
     * Replaced by a new instance on every status "1" reply, and null until the first one.
     */
    LevelListAdapter adapter;
    RecyclerView recyclerView;
    ImageView emptyView;
    /**
     * Number of the last page requested: 0 for the first request, then raised by one in the
     * load-more runnable just before loadPage.
     */
    int page = 0;
    /**
     * Cleared by a status "1" reply with an empty "data" array and set again by one with rows;
     * setupLoadMore and its callback both check it.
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
    /**
     * After each status "1" reply this refers to the same list as items.
     */
    private List pendingItems = new ArrayList();
    /**
     * All rows received so far, in page order. The adapter is built over this list, and a trailing
     * null entry stands for the loading row while a next page is pending.
     */
    private ArrayList listItems = new ArrayList();
    /**
     * Runs the delayed next-page requests; onDestroyView removes every callback still pending on
     * it.
     */
    private final Handler handler = new Handler();

	 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false leaves attaching the view to the container to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_lavel_two, container, false);

        initViews(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Adds spacing of the _2sdp dimension between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration.SpaceItemDecorationBuilder(getActivity()).spaceRes(R.dimen._2sdp).withDefaults().build());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findLastVisibleItemPosition();
                // adapter stays null until a first page arrives (none on a "0" reply or a failed request).
                if (adapter != null)
                    adapter.getItemCount();
            }
        });

        // Reset so that a view created again starts at the first page instead of adding rows after
        // those of an earlier view.
        page=0;
        listItems.clear();

        // Kept in userId because loadPage sends it again with every later page.
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");

        RequestParams requestParams = new RequestParams();
        requestParams.put("level", "2");
        requestParams.put("user_id", userId);
        requestParams.put("page", String.valueOf(page));
        // Unlike loadPage, this first request is sent without a connection check, and with true
        // instead of false as the third ApiRequest argument.
        new ApiRequest(9, LevelTwoFragment.this, true).postWithParams(getActivity(), AppConstants.ENCODED_DATA_8, requestParams);

		 return view;
    }

    /** A next-page request still waiting in handler would run with no activity; it is dropped. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    private void initViews(View view)
    {
        recyclerView = (RecyclerView) view.findViewById(R.id.list_lv_two);
    }

    /**
     * Only type 9 is handled; other types are ignored. Status "1" appends "data" to listItems and
     * rebuilds the adapter over it, and status "0" shows the server's "msg". Any other status does
     * nothing. A missing or malformed field throws JSONException, which is only logged, so the
     * screen keeps its previous state.
     */
    public void handleResponse(int type, String data)
    {
        try {
            JSONObject object;

            switch (type)
            {
                case 9:
				   // A reply that is not a JSON object throws here, and the catch below only logs
				   // it.
				   object = new JSONObject(data);
                  String   status = object.getString("status");
                    if (status.equals("1"))
                    {

                        // Each entry must hold string fields "name" and "phone"; one missing field
                        // aborts the whole reply before listItems changes.
                        JSONArray dataArray = object.getJSONArray("data");
                        // This page's rows, appended below to listItems, the list the adapter shows.
                        items = new ArrayList();
                        for (int i = 0; i < dataArray.length(); i++)
                        {
                            JSONObject mainObject = dataArray.getJSONObject(i);
                            String name = mainObject.getString("name");
                            String phone=mainObject.getString("phone");
                            TextPair item = new TextPair();
                            item.setFirst(name);
                            item.setSecond(phone);
                            items.add(item);
                        }


                        // The new adapter gets listItems itself, so the rows added a few lines
                        // below are the ones it shows once notified.
                        adapter = new LevelListAdapter(listItems, recyclerView);


                        // An empty page does not replace the adapter already attached to the
                        // RecyclerView.
                        if (items.size() > 0)
                            recyclerView.setAdapter(adapter);

                        pendingItems = items;
                        listItems.addAll(pendingItems);

                        // Example: an empty third page after 40 earlier rows gives pendingItems
                        // size 0 and listItems size 40, so the toast shows and hasMore turns
                        // false. An empty first page turns hasMore false with no toast.
                        if (pendingItems.size() == 0)
                        {
                            if (listItems.size() != 0) {
                                Toast.makeText(getActivity(), "No more Data Avilable", Toast.LENGTH_LONG).show();
                            }
                            hasMore = false;
                        }
                        else
                            hasMore = true;

                        // Sets the listener on the adapter just created, and only while hasMore is
                        // true, so no page is requested after an empty one.
                        setupLoadMore();

                        adapter.notifyDataSetChanged();
                        adapter.resetLoading();
                        recyclerView.setNestedScrollingEnabled(true);

                    }
                    else if (status.equals("0"))
                    {
                        // A status "0" reply without "msg" throws and is only logged.
                        String msg = object.getString("msg");
                        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();

                    }

                    break;

            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when hasMore is false, so an adapter built after an empty page gets no
     * listener.
     */
    public void setupLoadMore()
    {
        if(hasMore) {
            adapter.setOnLoadMoreListener(new Callback() {
                @Override
                public void onLoadMore() {
                    if (hasMore) {
                        // An empty list gets no loading row and no next request.
                        if (listItems.size() != 0) {
                            // null placeholder marks the loading row
                            listItems.add(null);
                            // The placeholder is the last entry, at index size - 1.
                            adapter.notifyItemInserted(listItems.size() - 1);

                            // The next page is requested only after this 3000 ms delay, on the
                            // handler's thread.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    try {
                                        // drop the placeholder and request the next page
                                        listItems.remove(listItems.size() - 1);
                                        // After the removal, the size equals the placeholder's old
                                        // index. With 20 rows plus the placeholder at 20, the size
                                        // drops to 20 and position 20 is reported removed.
                                        adapter.notifyItemRemoved(listItems.size());
                                        // page is raised before the request, for example from 0 to
                                        // 1 for the second page.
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
        // NetworkUtils.TYPE_NONE is taken as no connection at all; any other code sends the
        // request.
        int connectionCode = NetworkUtils.getConnectionTypeCode(getActivity());

        if (connectionCode != NetworkUtils.TYPE_NONE)
        {
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", ""+userId);
            requestParams.put("level","2");

            // These are the same fields as in the first request, with the page number sent as a
            // string.
            requestParams.put("page", String.valueOf(page));

            new ApiRequest(9, LevelTwoFragment.this, false)
                    .postWithParams(getActivity(),
                            AppConstants.ENCODED_DATA_8, requestParams);

        }

        else
        {
            // The Retry button only dismisses the dialog; it does not send the request again.
            new MessageDialog(getActivity(), 1)
                    .setConfirmText("Retry")
                    .setTitleText("No Internet Connection")
                    .setConfirmClickListener(new MessageDialog.NoInternetDialogListener() {
                        @Override
                        public void onClick(MessageDialog dialog) {
                            dialog.dismiss();
                        }


                    })

                    .setContentText("please check your internet connection.")
                    .show()
            ;

        }

    }

}
