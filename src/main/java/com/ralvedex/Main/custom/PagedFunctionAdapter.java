/*
 * Shows one page of a BaseElement list in an AdapterView as function tiles, mapping each
 * page-local position to the global index position + pageSize * page. getCount limits a page to
 * pageSize items, or to the remainder on the last page. getView inflates or reuses a row, fills
 * the title, icon and reminder dot, and routes taps to the shared ElementClickHandler along with
 * an analytics event.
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
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.LocalResourceProvider;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

@Deprecated
public class PagedFunctionAdapter extends BaseAdapter {

    private Context context;
    private List<BaseElement> elements;
    private int page;
    private int pageSize;

    public PagedFunctionAdapter(Context context, List<BaseElement> elements, int page, int pageSize) {
        this.context = context;
        this.elements = elements;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // a full page, or whatever remains on the last page
        if (elements.size() > (page + 1) * pageSize) {
            return pageSize;
        } else {
            // With 10 elements and pageSize 8, page 0 gets 8 (10 > 8) and page 1 gets 10 - 8 = 2;
            // exactly 16 elements on page 1 also lands here and gives 8.
            return elements.size() - page * pageSize;
        }
    }

    @Override
    public BaseElement getItem(int position) {
        return elements.get(position + pageSize * page);
    }

    @Override
    public long getItemId(int position) {
        // Ids are global indices, so the same local position has a different id on each page.
        return position + pageSize * page;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PagedFunctionViewHolder holder;
        // Views are looked up once on inflation and stored in the row's tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new PagedFunctionViewHolder();
            convertView = View.inflate(context, R.layout.item_growth_community_function_new, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.content = (RelativeLayout) convertView.findViewById(R.id.function_content);
            holder.reminderDot = (ImageView) convertView.findViewById(R.id.iv_reminder_dot);
            convertView.setTag(holder);
        } else {
            holder = (PagedFunctionViewHolder) convertView.getTag();
        }

        final BaseElement info = elements.get(position + pageSize * page);
        holder.title.setText(info.resName);

        int resId = LocalResourceProvider.getNewFunctionByResType(info.resType);
        holder.icon.setImageResource(resId);
        // Unlike FunctionListAdapter, a remote icon is loaded only when resPic contains ".png";
        // any other value keeps the local icon.
        if (!StringUtils.isEmpty(info.resPic) && info.resPic.contains(".png")) {
            ImageUtils.loadImage(info.resPic, holder.icon, resId, resId);
        }

        // The explicit GONE keeps a dot from carrying over to a recycled row.
        if (MsgUtils.hasFreeQuestionReminder() && info.resType == 303221) {
            holder.reminderDot.setVisibility(View.VISIBLE);
        } else {
            holder.reminderDot.setVisibility(View.GONE);
        }

        holder.content.setOnClickListener(v -> {
            ElementClickHandler.getInstance().handleClick(context, info, null, null);
            // The logged position is page-local, not the global index.
            UmengUtil.onEvent(context, "hospital_info_itemclick", position, info.resName);
        });

        return convertView;
    }

    static class PagedFunctionViewHolder {

        private TextView title;
        private ImageView icon;
        private ImageView reminderDot;
        private RelativeLayout content;

    }
}
