/*
 * Holds the icon and label views of one list row, found once in the constructor so that binding
 * avoids repeated lookups; create inflates the row layout and wraps it.
 */
package app.example;

import android.support.v7.widget.RecyclerView;
import com.earning.earn.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActivityViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView  label;

    public ActivityViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.mac_item_activity_icon);
        label = view.findViewById(R.id.mac_item_activity_label);
    }

    /**
     * attachToRoot is false: the parent only supplies layout parameters, and RecyclerView attaches
     * the row itself.
     */
    public static ActivityViewHolder create(ViewGroup parent) {
        return new ActivityViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false)
        );
    }
}
