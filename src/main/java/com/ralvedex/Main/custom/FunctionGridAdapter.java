/*
 * Shows one page of a shared element list in a GridView. Page pageIndex covers list indexes from
 * pageIndex * pageSize up to pageSize entries. getCount, getItem, getItemId and getView all
 * translate a grid position to a list index by adding that offset. Each cell shows the title and
 * an icon, and shows a reminder dot for one resType. Clicks are passed to ElementClickHandler.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

/**
 * 功能列表GridView 中的adapter
 */

public class FunctionGridAdapter extends BaseAdapter {

    private Context context;
    private List<BaseElement> elements;
    private int pageIndex;
    private int pageSize;

    public FunctionGridAdapter(Context context, List<BaseElement> elements, int pageIndex, int pageSize) {
        this.context = context;
        this.elements = elements;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // With 10 elements and pageSize 8, page 0 gets 8 cells and page 1 gets 10 - 8 = 2. With
        // exactly 16 elements, page 1 gets 16 - 8 = 8. pageIndex must stay within the pages the
        // list fills, because past the end the result goes negative.
        return elements.size() > (pageIndex + 1) * pageSize ? pageSize : elements.size() - pageIndex * pageSize;
    }

    @Override
    public BaseElement getItem(int i) {
        return elements.get(i + pageIndex * pageSize);

    }

    @Override
    public long getItemId(int i) {
        // The id is the global list index, so a cell keeps the same id whichever page shows it.
        return i + pageIndex * pageSize;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FunctionViewHolder holder;

        if (view == null) {
            holder = new FunctionViewHolder();
            view = View.inflate(context, R.layout.item_growth_community_function_new, null);
            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            holder.reminderDot = (ImageView) view.findViewById(R.id.iv_reminder_dot);
            holder.contentLayout = (RelativeLayout) view.findViewById(R.id.function_content);

            view.setTag(holder);
        } else {
            holder = (FunctionViewHolder) view.getTag();
        }

        // The same offset as getItem, so the list must not shrink between getCount and getView.
        int index = pageIndex * pageSize + i;
        final BaseElement element = elements.get(index);
        holder.titleView.setText(element.resName);

        int defaultIcon = R.drawable.icon_circular_placeholder;

        // The placeholder is set before the optional load. Otherwise a recycled cell whose URL is
        // skipped would keep the previous cell's icon.
        holder.iconView.setImageResource(defaultIcon);

        // Only non-empty URLs containing ".png" are loaded. Any other picture keeps the
        // placeholder.
        if (!StringUtils.isEmpty(element.resPic) && element.resPic.contains(".png")) {
            ImageUtils.loadImage(element.resPic, holder.iconView, defaultIcon, defaultIcon);
        }

        // The dot shows only for resType 303221 while the free-question reminder is pending. The
        // else branch resets recycled cells.
        if ((MsgUtils.hasFreeQuestionReminder() && element.resType == 303221)) {
            holder.reminderDot.setVisibility(View.VISIBLE);
        } else {
            holder.reminderDot.setVisibility(View.GONE);
        }

        holder.contentLayout.setOnClickListener(v -> {
            // Analytics gets the position within the page, not the global index. The third cell on
            // page 1 with pageSize 8 logs 2, not 10.
            UmengUtil.onEvent(context, "main_function_itemclick", i, element.resName);

            ElementClickHandler.getInstance().handleClick(context, element, null, null);
        });

        return view;
    }

    static class FunctionViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private ImageView reminderDot;
        private RelativeLayout contentLayout;
    }
}
