/*
 * Shows one working-hours string per row, putting each list entry unchanged into the row's single
 * TextView. The list passed to the constructor is the data source, and its size is the row count.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

import java.util.ArrayList;

public class WorkingHoursAdapter extends RecyclerView.Adapter<WorkingHoursAdapter.WorkingHoursViewHolder> {

    private final ArrayList<String> workingHours;

    public WorkingHoursAdapter(ArrayList<String> workingHours) {
        this.workingHours = workingHours;
    }

    @Override
    public WorkingHoursViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_working_hours, parent, false);
        return new WorkingHoursViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkingHoursViewHolder holder, int position) {
        holder.bindWorkingDay(workingHours.get(position));
    }

    @Override
    public int getItemCount() {
        return workingHours.size();
    }

    public class WorkingHoursViewHolder extends RecyclerView.ViewHolder{
        TextView tvWorkingDayHours;

        public WorkingHoursViewHolder(View itemView) {
            super(itemView);
            tvWorkingDayHours = itemView.findViewById(R.id.tv_working_day);
        }

        /**
         * The text is shown exactly as given, so any day name or time formatting must already be
         * in the string.
         */
        public void bindWorkingDay(String hours){
            tvWorkingDayHours.setText(hours);
        }
    }
}
