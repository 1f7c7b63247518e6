/*
 * Shows a RecyclerView list of ScaleTypeElement items, one card each with a title, a description
 * and a count whose number is tinted. onCreateViewHolder inflates the item layout, and the holder
 * looks up its four views once. onBindViewHolder fills them from the element at that position and
 * wires a click that starts ScaleProcessActivity for it. The list is kept by reference, so outside
 * changes to it appear only after the adapter is notified.
 */
package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.ScaleTypeElement;

import java.util.List;

public class ScaleTypeAdapter extends RecyclerView.Adapter<ScaleTypeAdapter.ScaleTypeViewHolder> {

    private Context context;
    private List<ScaleTypeElement> items;

    public ScaleTypeAdapter(Context context, List<ScaleTypeElement> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(ScaleTypeViewHolder holder, int position) {
        ScaleTypeElement element = items.get(position);
        // element.count is formatted into the count string resource and must be non-null, since
        // its length is used on the next line.
        SpannableString spannableString = new SpannableString(context.getString(R.string.text_scale_count, element.count));
        // The accent color runs from index 2 up to 2 plus the count's length. For example, a count
        // of "12" colors characters 2 and 3. The formatted text must be at least that long, or
        // setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent)), 2, element.count.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.titleView.setText(element.resName);
        holder.descView.setText(element.resDes);
        holder.countView.setText(spannableString);

        // The click starts ScaleProcessActivity with false and the bound element.
        holder.contentView.setOnClickListener(v -> context.startActivity(ScaleProcessActivity.getStartIntent(context, false, element)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ScaleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scale_type, parent, false);

        return new ScaleTypeViewHolder(itemView);
    }

    static class ScaleTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private TextView countView;
        private LinearLayout contentView;

        public ScaleTypeViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            contentView = (LinearLayout) itemView.findViewById(R.id.content_view);
        }
    }

}
