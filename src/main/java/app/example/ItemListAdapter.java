/*
 * Feeds a RecyclerView with TextPair rows and asks for more data as the user nears the end of the
 * list. Each non-null entry becomes a row with two texts, and a null entry becomes a progress row
 * built from the load-more layout. A scroll listener registered in the constructor calls
 * onLoadMore at most once per load cycle. The loading flag then blocks further calls until the
 * owner calls resetLoading, so the owner must reset it after each batch arrives.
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

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held by reference and read on every bind and count, so changes made to
     * it only appear after a notify call on this adapter.
     */
    ArrayList<TextPair> items;
    private final int viewTypeItem = 1;
    private final int viewTypeLoading = 0;
    private Callback onLoadMoreListener;
    private boolean loading;
    private int visibleThreshold = 1;
    /**
     * Only the scroll listener writes these. Despite its name, lastVisibleItem holds the first
     * visible position.
     */
    int lastVisibleItem, visibleItemCount, totalItemCount;

    public ItemListAdapter(NotificationFragment notificationFragment,
            ArrayList<TextPair> items, RecyclerView recyclerView) {
        this.items = items;
        // The RecyclerView must already have a LinearLayoutManager set before this constructor
        // runs, because the listener reads counts and positions from it.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount(); // number of items that currently displayed
                totalItemCount = layoutManager.getItemCount(); // number of all items
                lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // This fires when the rows left outside the visible window number no more than the
                // first visible position plus one. For example, with 30 items, 5 shown and the
                // first at 24: 30 - 5 = 25 <= 24 + 1, so it fires.
                if (!loading && totalItemCount - visibleItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (onLoadMoreListener != null) {
                        // A list under 30 entries gets no callback. The loading flag below is
                        // still set, so later scrolls stay quiet until resetLoading is called.
                        if (items.size() >= 30) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                    // This is set whenever the threshold is met, even if no callback ran.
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
        // Progress rows carry no data, so only item holders are filled in.
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            itemViewHolder.title.setText(items.get(position).getFirst());
            itemViewHolder.createdDate.setText(items.get(position).getSecond());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,
                    parent, false);
            viewHolder = new ItemViewHolder(view);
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

    final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_text);
            createdDate = (TextView) v.findViewById(R.id.tv_created_date);
        }

        TextView title;
        TextView createdDate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry at a position is what turns that row into the progress row.
        return items.get(position) != null ? viewTypeItem : viewTypeLoading;
    }
}
