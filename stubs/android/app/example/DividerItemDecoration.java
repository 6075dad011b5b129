package app.example;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the spacing decoration of an item-decoration library: it spaces the rows of a
 * vertical list by a dimension, made through
 * new DividerItemDecoration.SpaceItemDecorationBuilder(context).spaceRes(dimen).withDefaults().build().
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean edges;

    private DividerItemDecoration(int space, boolean edges) {
        this.space = space;
        this.edges = edges;
    }

    /** The space goes between rows, and with the defaults also above the first row and below the last. */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        outRect.top = edges && position == 0 ? space : 0;
        outRect.bottom = !last || edges ? space : 0;
    }

    public static class SpaceItemDecorationBuilder {
        private final Context context;
        private int space;
        private boolean edges;

        public SpaceItemDecorationBuilder(Context context) {
            this.context = context;
        }

        /** The space, from a dimension resource. */
        public SpaceItemDecorationBuilder spaceRes(int dimenRes) {
            space = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The default layout: space at the list's top and bottom edges as well as between rows. */
        public SpaceItemDecorationBuilder withDefaults() {
            edges = true;
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            return new DividerItemDecoration(space, edges);
        }
    }
}
