/*
 * Shows the task fragments as a list and, on a tap, swaps the chosen one into the activity's
 * frame. onCreateView sets up a TaskAdapter with one row per TASKS entry. Each row's click passes
 * its position to switchFragment, which uses that position to pick a class from TASKS. The
 * adapter's titles must therefore follow the order of TASKS. The host activity must be a
 * MainActivity, because onCreateView casts to it.
 */
package app.example;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.earning.earn.app.R;
import com.zentetec.collection.earn.cash.Activities.MainActivity;

/**
 * Today's Task: the 7 ad tasks, then the 7 timer tasks. A row opens its task into frame_layout on
 * the back stack; the task hides the toolbar, and coming back here shows it again.
 */
public final class HomeFragment extends Fragment {
    /**
     * Position is the only link between a title and a class. Indexes 0–6 are titled Task 1–7, and
     * 7–13 Timer Task 1–7, so index 7 (TimerTaskFragment1) opens from "Timer Task 1".
     */
    static final Class<?>[] TASKS = {AllTaskFragment.class, AllTaskTwoFragment.class, AllTaskThreeFragment.class,
            AllTask4Fragment.class, AllTask5Fragment.class, AllTask6Fragment.class, AllTask7Fragment.class,
            TimerTaskFragment1.class, TimerTaskFragment.class, TaskTimerThree.class, TaskTimerFour.class,
            TimerTaskFragment5.class, TimerTaskFragment6.class, TimerTaskFragment7.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        RecyclerView taskList = (RecyclerView) view.findViewById(R.id.task_list);
        taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskList.setAdapter(new TaskAdapter());
        ((MainActivity) getActivity()).showToolbar();
        return view;
    }

    public void switchFragment(int position) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The class name serves both as the name Fragment.instantiate loads and as the tag of the
        // new fragment.
        ft.replace(R.id.frame_layout, Fragment.instantiate(getActivity(), TASKS[position].getName()), TASKS[position].getName());
        // Every entry gets the same back-stack name, so Back pops one task at a time and returns
        // to this list.
        ft.addToBackStack(ft.getClass().getName());
        ft.commit();
    }

    final class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is needed; binding looks up
            // task_title each time, so the holder keeps no fields.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false)) {
            };
        }

        /**
         * Position 3 gives "Task 4"; position 9 gives "Timer Task 3" (9 − 6).
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView.findViewById(R.id.task_title))
                    .setText(position < 7 ? "Task " + (position + 1) : "Timer Task " + (position - 6));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchFragment(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return TASKS.length;
        }
    }
}
