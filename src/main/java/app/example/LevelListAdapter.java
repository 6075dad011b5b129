/*
 * Shows TextPair rows in a RecyclerView and requests another page when scrolling nears the end.
 * Non-null entries inflate the level row layout, and null entries inflate the shared load-more
 * progress layout. The scroll listener set up in the constructor raises onLoadMore, then holds the
 * loading flag so no more calls happen until resetLoading is invoked after new data arrives.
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

public final class LevelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is the caller's own, held by reference. Adding or removing entries changes what the
     * adapter reports, but the view only refreshes after a notify call.
     */
    ArrayList<TextPair> items;
    private final int viewTypeItem = 1;
    private final int viewTypeLoading = 0;
    private Callback onLoadMoreListener;
    private boolean loading;
    private int visibleThreshold = 1;
    /**
     * The scroll callback fills these. lastVisibleItem is taken from findFirstVisibleItemPosition,
     * not the last one.
     */
    int lastVisibleItem, visibleItemCount, totalItemCount;

    public LevelListAdapter(ArrayList<TextPair> items, RecyclerView recyclerView) {
        this.items = items;
        // The layout manager is read once here and captured by the listener, so it has to be a
        // LinearLayoutManager already attached to the RecyclerView.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount(); // number of items that currently displayed
                totalItemCount = layoutManager.getItemCount(); // number of all items
                lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // For example, with 40 items, 6 shown and the first visible at 33: 40 - 6 = 34 <=
                // 33 + 1, so the end is treated as reached.
                if (!loading && totalItemCount - visibleItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (onLoadMoreListener != null) {
                        // No callback runs while the list holds fewer than 30 entries, but loading
                        // still turns true, so nothing more fires until resetLoading.
                        if (items.size() >= 30) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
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
        // Progress holders are left as they were inflated, since a null entry has no text to show.
        if (viewHolder instanceof LevelViewHolder) {
            LevelViewHolder vh = (LevelViewHolder) viewHolder;
            // The pair's first value goes in the tv_text view and the second in the
            // tv_created_date view of level_list_item.
            vh.name.setText(items.get(position).getFirst());
            vh.phone.setText(items.get(position).getSecond());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_list_item, parent, false);
            viewHolder = new LevelViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            viewHolder = new LoadMoreHolder(v);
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

    final class LevelViewHolder extends RecyclerView.ViewHolder {
        public LevelViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.tv_text);
            phone = (TextView) v.findViewById(R.id.tv_created_date);
        }

        TextView name;
        TextView phone;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading type, which onCreateViewHolder turns into a progress
        // row.
        return items.get(position) != null ? viewTypeItem : viewTypeLoading;
    }
}
