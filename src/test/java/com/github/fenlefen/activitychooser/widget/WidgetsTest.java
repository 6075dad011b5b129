/*
 * Runs under Robolectric against the application context and checks two custom widgets. The grid
 * recycler view must refuse a layout manager that is not a grid, and must fill grid animation
 * parameters from a child's index. The bottom-sheet title must add a drawable state only while its
 * over-content flag is set. Each test builds its own view, so the tests share no state.
 */
package com.github.fenlefen.activitychooser.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import com.earning.earn.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gridRecyclerViewTakesOnlyAGridLayoutManager() {
        GridRecyclerView view = new GridRecyclerView(context);
        // Setting a linear manager must throw ClassCastException. If the call returns normally,
        // the AssertionError fails the test, and the empty catch swallows only the expected
        // exception.
        try {
            view.setLayoutManager(new LinearLayoutManager(context));
            throw new AssertionError("a linear layout manager was taken");
        } catch (ClassCastException expected) {
        }
        // After the refused call, the same view still accepts a grid manager, which shows the
        // failed call left it usable.
        view.setLayoutManager(new GridLayoutManager(context, 3));
        assertTrue(view.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void gridRecyclerViewGivesChildrenTheirRowAndColumn() {
        GridRecyclerView view = new GridRecyclerView(context);
        view.setLayoutManager(new GridLayoutManager(context, 3));
        // Nine plain item views on a three-column grid give a 3 by 3 layout; the item count is
        // what the view reads to size the grid.
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 9;
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10);
        // Index 7 of 9 with 3 columns traces to row 7 / 3 = 2 and column 7 % 3 = 1, as asserted
        // below; the result is written into params rather than into the passed view.
        view.attachLayoutAnimationParameters(new View(context), params, 7, 9);
        GridLayoutAnimationController.AnimationParameters grid =
                (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
        assertEquals(3, grid.columnsCount);
        assertEquals(1, grid.column);
        assertEquals(2, grid.row);
        assertEquals(7, grid.index);
    }

    @Test
    public void titleAddsItsStateOnlyWhileOverContent() {
        BottomSheetTitleTextView title = new BottomSheetTitleTextView(context);
        // The state is checked before any call, then after setting and after clearing, so the test
        // proves it is absent by default and is removed again.
        assertFalse(contains(title.getDrawableState(), R.attr.state_over_content));
        title.setTitleOverContent(true);
        assertTrue(contains(title.getDrawableState(), R.attr.state_over_content));
        title.setTitleOverContent(false);
        assertFalse(contains(title.getDrawableState(), R.attr.state_over_content));
    }

    /**
     * Linear scan of the drawable state array; an empty array gives false.
     */
    private static boolean contains(int[] states, int state) {
        for (int s : states) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }
}
