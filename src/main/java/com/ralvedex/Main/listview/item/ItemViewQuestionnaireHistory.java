/*
 * Fills one questionnaire history row from a HighRiskQuestionnaire with the title, a formatted
 * time and a status text. The status turns red when it equals STATUS_LABEL and uses the body text
 * colour otherwise. Any other object, null included, leaves the row unchanged.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.HighRiskQuestionnaire;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.TimeUtils;

public class ItemViewQuestionnaireHistory extends BaseItemView {

    /**
     * Status text that turns the status red.
     */
    public static final String STATUS_LABEL = "未完成";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    public ItemViewQuestionnaireHistory(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_questionnaire_history, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        if (object instanceof HighRiskQuestionnaire) {
            element = (HighRiskQuestionnaire) object;
            mTvStatus.setText(element.resDes);
            mTvTitle.setText(element.resName);

            // The raw time value is formatted by TimeUtils.parseTimestamp2DateHMS.
            mTvTime.setText(TimeUtils.parseTimestamp2DateHMS(element.time));
            // The constant comes first, so a null resDes gets the body colour instead of throwing.
            mTvStatus.setTextColor(STATUS_LABEL.equals(element.resDes)?
                    ContextCompat.getColor(getContext(), R.color.red):
                    ContextCompat.getColor(getContext(), R.color.body_text));
        }

    }
}
