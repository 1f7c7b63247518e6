/*
 * Shows LogisticsInfo.ListBean entries as rows of status text and time in a RecyclerView. The list
 * passed to the constructor or to updateItems is held by reference and read on each bind;
 * updateItems swaps it and asks for a full rebind. A null list shows as empty.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LogisticsInfo;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private List<LogisticsInfo.ListBean> items;
    private String extraText;
    RecyclerView.LayoutManager layoutManager;
    private Context context;

    class LogisticsViewHolder extends RecyclerView.ViewHolder {
        private TextView statusText;
        private TextView timeText;

        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);

            statusText = itemView.findViewById(R.id.tv_logisticsinfo);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    public LogisticsAdapter(Context context, List<LogisticsInfo.ListBean> items, RecyclerView.LayoutManager layoutManager, String extraText) {
        this.context = context;
        this.items = items;
        this.layoutManager = layoutManager;
        this.extraText = extraText;
    }

    public void updateItems(List<LogisticsInfo.ListBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, so the adapter can be created before data arrives and filled
        // later through updateItems.
        if (null == items) {
            return 0;
        }

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only returns LogisticsViewHolder, so this check passes for every
        // holder it created.
        if (holder instanceof LogisticsViewHolder) {
            LogisticsViewHolder lvh = (LogisticsViewHolder) holder;
            LogisticsInfo.ListBean item = items.get(position);
            lvh.statusText.setText(item.getStatus());
            lvh.timeText.setText(item.getTime());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout_ attributes on the row's root are
        // not applied against the RecyclerView; viewType is ignored and every row uses the same
        // layout.
        return new LogisticsViewHolder(View.inflate(context, R.layout.item_logistics_info, null));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, matching the single holder type above.
        return TYPE_ITEM;
    }
}
