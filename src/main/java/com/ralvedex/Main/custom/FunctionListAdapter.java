/*
 * Binds a list of BaseElement entries to fixed-width tiles in a RecyclerView. onCreateViewHolder
 * inflates one tile layout, FunctionViewHolder caches its four views, and onBindViewHolder fills
 * the title, icon and reminder dot and wires the tap. A tap hands the element to the shared
 * ElementClickHandler and logs an analytics event with the bound position. The context must be an
 * Activity, because each bind reads the screen width from its window manager.
 */
package com.ralvedex.Main.custom;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.LocalResourceProvider;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionViewHolder> {

    private Context context;
    private List<BaseElement> elements;

    public FunctionListAdapter(Context context, List<BaseElement> elements) {
        this.context = context;
        this.elements = elements;
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, final int position) {
        final BaseElement element = elements.get(position);
        holder.title.setText(element.resName);

        // The local icon for the resType is shown at once and passed as both placeholder and error
        // image, so a tile keeps an icon when resPic is empty or fails to load.
        int resId = LocalResourceProvider.getNewFunctionByResType(element.resType);
        holder.icon.setImageResource(resId);
        if (!StringUtils.isEmpty(element.resPic)) {
            ImageUtils.loadImage(element.resPic, holder.icon, resId, resId);
        }

        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // dot shown for one element could stay on a reused tile.
        if (MsgUtils.hasFreeQuestionReminder() && element.resType == 303221) {
            holder.reminderDot.setVisibility(View.VISIBLE);
        } else {
            holder.reminderDot.setVisibility(View.GONE);
        }

        // position is captured at bind time, so the logged index is the one the tile had when it
        // was last bound.
        holder.content.setOnClickListener(v -> {
            ElementClickHandler.getInstance().handleClick(context, element, null, null);
            UmengUtil.onEvent(context, "hospital_info_itemclick", position, element.resName);
        });

        // 设置item宽度为屏幕的1/4
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // Each tile is a quarter of the full screen width, not of the RecyclerView's width: a 1080
        // px screen gives 1080 / 4 = 270 px.
        final int itemwidth = widthPixels / 4;
        holder.content.getLayoutParams().width = itemwidth;
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FunctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hospital_function, parent, false));
    }

    static class FunctionViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;
        ImageView reminderDot;
        RelativeLayout content;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            reminderDot = (ImageView) itemView.findViewById(R.id.iv_reminder_dot);
            content = (RelativeLayout) itemView.findViewById(R.id.function_content);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an element's id changes whenever items move.
        return position;
    }
}
