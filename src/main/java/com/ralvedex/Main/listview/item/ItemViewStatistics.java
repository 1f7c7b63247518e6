/*
 * Renders a FeedStatistics as a title, an optional count label and one generated TextView per
 * description string. The container is emptied and rebuilt on every bind, so a recycled row shows
 * only the current data.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.FeedStatistics;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;

import java.util.List;
import java.util.Locale;

public class ItemViewStatistics extends BaseItemView {
    @BindView(R.id.tv_feed_type)
    TextView mTvFeedType;
    @BindView(R.id.tv_feed_num)
    TextView mTvFeedNum;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;

    public ItemViewStatistics(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_statistics, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // Null or any other type is ignored, and the row keeps whatever it showed before.
        if (object instanceof FeedStatistics) {
            FeedStatistics statistics = (FeedStatistics) object;
            mTvFeedType.setText(statistics.getTitleName());
            int feedingCount = statistics.getFeedingCount();
            if (feedingCount != 0) {
                // With a count of 3 the label reads "(3次)". A count of 0 leaves the label empty.
                String content = String.format(Locale.getDefault(), "(%d次)", feedingCount);
                mTvFeedNum.setText(content);
            } else {
                mTvFeedNum.setText("");
            }
            List<String> desList = statistics.getDesList();
            // Removing the old children first stops a rebound row from adding new lines after
            // those of its previous data.
            mLlayoutContent.removeAllViews();
            // Adds one TextView per string, in list order. An empty list leaves the container
            // empty.
            for (String des : desList) {
                TextView textView = new TextView(getContext());
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.body_text));
                // The single-argument setTextSize uses scaled-pixel units, so 13 follows the
                // user's font scale.
                textView.setTextSize(13);
                textView.setText(des);
                // The same dip2px(8) value pads all four sides of each line.
                textView.setPadding(AppUtils.dip2px(8), AppUtils.dip2px(8),
                        AppUtils.dip2px(8), AppUtils.dip2px(8));
                mLlayoutContent.addView(textView);
            }
        }
    }
}
