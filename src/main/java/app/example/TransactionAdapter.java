/*
 * Shows TransactionItem rows with title, amount and date, and turns null entries into a progress
 * row from the load-more layout. A scroll listener attached in the constructor watches how close
 * the view is to the end and calls onLoadMore when at least 30 entries are present. After the
 * threshold is first met, the loading flag suppresses further checks until resetLoading is called,
 * so the owner resets it once new items are in place.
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

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is shared with the caller rather than copied. Every count, type and bind reads it
     * directly, so edits need a notify call to be drawn.
     */
    ArrayList<TransactionItem> items;
    private final int viewTypeItem = 1;
    private final int viewTypeLoading = 0;
    private Callback onLoadMoreListener;
    private boolean loading;
    private int visibleThreshold = 1;
    /**
     * These are written in onScrolled. lastVisibleItem really holds the first visible position.
     */
    int lastVisibleItem, visibleItemCount, totalItemCount;

    public TransactionAdapter(TransactionListFragment transactionListFragment,
            ArrayList<TransactionItem> items, RecyclerView recyclerView) {
        this.items = items;
        // Construction assumes the RecyclerView already uses a LinearLayoutManager, because both
        // the cast and the listener's position queries rely on it.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount(); // number of items that currently displayed
                totalItemCount = layoutManager.getItemCount(); // number of all items
                lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // For example, 50 items, 8 visible, first at 41: 50 - 8 = 42 <= 41 + 1, so it
                // triggers. At first position 30 it does not, since 42 > 31.
                if (!loading && totalItemCount - visibleItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (onLoadMoreListener != null) {
                        // Requests are only sent when the list already has 30 or more entries.
                        // Shorter lists still set loading below, so nothing further fires until
                        // resetLoading.
                        if (items.size() >= 30) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                    // Flagged even when no request was sent.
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
        // Progress rows have no fields to fill, so binding skips them.
        if (viewHolder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
            transactionViewHolder.title.setText(items.get(position).getTitle());
            transactionViewHolder.coin.setText(items.get(position).getAmount());
            transactionViewHolder.datetime.setText(items.get(position).getDate());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewTypeItem) {
            // Data rows inflate item_transaction, which must hold the three transaction_* views
            // the holder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction,
                    parent, false);
            viewHolder = new TransactionViewHolder(view);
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

    final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.transaction_title);
            coin = (TextView) v.findViewById(R.id.transaction_coin);
            datetime = (TextView) v.findViewById(R.id.transaction_datetime);
        }

        TextView title;
        TextView coin;
        TextView datetime;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to the loading type, which inflates the progress row.
        return items.get(position) != null ? viewTypeItem : viewTypeLoading;
    }
}
