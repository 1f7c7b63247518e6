/*
 * Shows one scale-history entry on a timeline: a friendly date, an optional HTML description and
 * the scale name. Tapping the content opens the scale detail screen. bindData stores the item in
 * the inherited element field, and both the click handler and getElement read that field.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v4.widget.Space;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.scale.ScaleDetailActivity;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

public class ItemViewScaleHistory extends BaseItemView{


    @BindView(R.id.space_top) Space mSpaceTop;
    @BindView(R.id.tv_date) TextView mTvDate;
    @BindView(R.id.iv_time_line) ImageView mIvTimeLine;
    @BindView(R.id.tv_desc) TextView mTvDesc;
    @BindView(R.id.tv_scale_type) TextView mTvScaleType;
    @BindView(R.id.llyt_content) LinearLayout mLlytContent;


    public ItemViewScaleHistory(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_scale_history, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // Null and ItemProgressData items return early, leaving the row's previous contents
        // unchanged.
        if (data == null || data instanceof ItemProgressData) {
            return;
        }
        element = (BaseElement) data;
        // The top spacing appears only for the row at position 0.
        mSpaceTop.setVisibility(selectedPosition == 0 ? VISIBLE : GONE);
        mTvDate.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
        // An empty description hides the text view; otherwise the description is parsed as HTML.
        mTvDesc.setVisibility(StringUtils.isEmpty(element.resDes) ? GONE : VISIBLE);
        if(!StringUtils.isEmpty(element.resDes)){
            mTvDesc.setText(Html.fromHtml(element.resDes));
        }
        mTvScaleType.setText(element.resName);
        // The lambda reads element when tapped, so it opens the detail for the most recently bound
        // item, with its id, type and name.
        mLlytContent.setOnClickListener(view -> {
            ScaleDetailActivity.startWithName(getContext(), false, element.resId, element.resType, element.resName);
        });
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
