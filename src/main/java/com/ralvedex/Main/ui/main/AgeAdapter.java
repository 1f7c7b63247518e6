/*
 * Shows a list of age labels in a RecyclerView, each row inflated from item_age with its text in
 * tv_age. One position is drawn in full white and every other row in translucent white. Calling
 * setSelectedPosition moves that highlight and redraws the rows.
 */
package com.ralvedex.Main.ui.main;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvedex.Main.R;

import java.util.List;

public class AgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> ages;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made; a position
     * outside the list highlights no row.
     */
    private int selectedPosition = 0;
    private Context context;

    public AgeAdapter(Context context, List<String> ages) {
        this.context = context;
        this.ages = ages;
    }

    private int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, because both the old and the new selected row must change color.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AgeViewHolder.
        AgeViewHolder ageViewHolder = (AgeViewHolder) holder;
        ageViewHolder.ageText.setTextColor(getColor(position == selectedPosition ? R.color.white : R.color.alpha_white));
        ageViewHolder.ageText.setText(ages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_age, parent, false);
        return new AgeViewHolder(v);
    }

    class AgeViewHolder extends RecyclerView.ViewHolder {

        TextView ageText;

        AgeViewHolder(View itemView) {
            super(itemView);
            this.ageText = (TextView) itemView.findViewById(R.id.tv_age);
        }
    }

}
