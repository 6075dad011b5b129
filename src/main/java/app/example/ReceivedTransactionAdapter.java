/*
 * Lists TransferDetails entries as rows showing number, amount, date and a status label, with a
 * progress row for null entries. A scroll listener added in the constructor compares the visible
 * window with the item count and calls onLoadMore once the end is near and at least 30 entries
 * exist. The loading flag stays set after that check until the owner calls resetLoading, so each
 * batch load must end with that call. The status label is chosen per row at bind time from the
 * entry's status string.
 */
package app.example;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.earning.earn.app.R;

import java.util.ArrayList;

public final class ReceivedTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held by reference and read at bind and count time, so the caller must
     * notify the adapter after changing it.
     */
    ArrayList<TransferDetails> items;
    private final int viewTypeItem = 1;
    private final int viewTypeLoading = 0;
    private Callback onLoadMoreListener;
    private boolean loading;
    private int visibleThreshold = 1;
    /**
     * The scroll listener overwrites these on every scroll event. lastVisibleItem holds the first
     * visible adapter position.
     */
    int lastVisibleItem, visibleItemCount, totalItemCount;

    public ReceivedTransactionAdapter(ReceivedListFragment receivedListFragment,
            ArrayList<TransferDetails> items, RecyclerView recyclerView) {
        this.items = items;
        // The RecyclerView needs a LinearLayoutManager set before construction, since this cast
        // and the later position lookups depend on it.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount(); // number of items that currently displayed
                totalItemCount = layoutManager.getItemCount(); // number of all items
                lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // For example, 30 items with 5 on screen and the first at 25: 30 - 5 = 25 <= 25 +
                // 1, so the check passes. With the first at 10 it fails, because 25 > 11.
                if (!loading && totalItemCount - visibleItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (onLoadMoreListener != null) {
                        // Below 30 entries no request is made, yet loading becomes true anyway,
                        // blocking later checks until resetLoading.
                        if (items.size() >= 30) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                    // Set regardless of whether onLoadMore ran.
                    loading = true;
                }
            }
        });

    }

    public void resetLoading(){
        loading = false;
    }

    public void setOnLoadMoreListener(Callback onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only data rows are bound. A LoadMoreHolder keeps its progress bar as inflated.
        if (viewHolder instanceof ReceivedViewHolder) {
            ReceivedViewHolder receivedViewHolder = (ReceivedViewHolder) viewHolder;
            // The title view shows the transfer's number rather than a name.
            receivedViewHolder.title.setText(items.get(position).getNumber());
            receivedViewHolder.coin.setText(items.get(position).getAmount());
            receivedViewHolder.datetime.setText(items.get(position).getDate());
            // Only a status of exactly "1" shows Success. Every other value shows Pending.
            if(items.get(position).getStatus().equals("1")) {
                receivedViewHolder.status.setText("Success");
            }
            else {
                receivedViewHolder.status.setText("Pending");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewTypeItem) {
            // Data rows use the item_recived layout, which must contain the four transaction_*
            // views the holder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recived,
                    parent, false);
            viewHolder = new ReceivedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.load_more_layout, parent, false);
            viewHolder = new LoadMoreHolder(view);
        }
        return viewHolder;
    }

    class LoadMoreHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadMoreHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar_load_more);
        }
    }

    final class ReceivedViewHolder extends RecyclerView.ViewHolder {
        public ReceivedViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.transaction_title);
            coin = (TextView) v.findViewById(R.id.transaction_coin);
            datetime = (TextView) v.findViewById(R.id.transaction_datetime);
            status = (TextView) v.findViewById(R.id.transaction_status);
        }

        TextView title;
        TextView coin;
        TextView datetime;
        TextView status;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields the loading type and so a progress row.
        return items.get(position) != null ? viewTypeItem : viewTypeLoading;
    }
}
