/*
 * Shows one consultation record in a list row: bindData copies the record's name, formatted time,
 * description, open or closed state and an unread dot into views that ButterKnife binds after the
 * layout is inflated into the row. A tap hides the dot and reports the record's unread count to
 * MsgUtils. The message type is chosen from the doctor team id and the session's service status.
 * The tap handler reads the record stored by bindData, so a row must be bound before it is
 * clicked.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.GraphicRecord;
import com.ralvedex.Main.data.model.ReadMsgType;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

public class ItemGraphicRecord extends BaseItemView {
    private GraphicRecord graphicRecord;
    private Context context;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_graphic_reminder)
    ImageView mIvReminderDot;

    public ItemGraphicRecord(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_graphic_record, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object obj) {
        // The same object fills both fields, so obj must be a GraphicRecord that is also a
        // BaseElement, or a cast throws ClassCastException.
        element = (BaseElement) obj;
        graphicRecord = (GraphicRecord) obj;

        mTvName.setText(graphicRecord.resName);
        mTvTime.setText(TimeUtils.parseTimestamp2Date(graphicRecord.time));
        mTvContent.setText(graphicRecord.resDes);
        if (graphicRecord.isClosed()) {
            mTvState.setText(R.string.is_close);
        } else {
            mTvState.setText(R.string.consulting);
        }

        // An unread count of 3 shows the dot, while 0 or below hides it. Hiding it also clears a
        // dot left visible when the row is reused for another record.
        if (graphicRecord.getUnReadCount() > 0) {
            mIvReminderDot.setVisibility(VISIBLE);
        } else {
            mIvReminderDot.setVisibility(GONE);
        }
    }



    @Override
    protected void onElementClick(Context context, BaseElement listElement) {
        super.onElementClick(context, listElement);

        mIvReminderDot.setVisibility(GONE);
        ReadMsgType type;
        // With no doctor team id the multi-answer type is used. Otherwise the session config picks
        // the growing or premature type, and with no config the type is left null.
        if (StringUtils.isEmpty(graphicRecord.getDoctorTeamId())) {
            type = ReadMsgType.answerMultiUnReadCount;
        } else {
            ConfigData configData = GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession().getConfigData();
            if (configData != null) {
                if (configData.getServiceStatus().isGrowingDevelopment()) {
                    type = ReadMsgType.growingUnReadCount;
                } else {
                    type = ReadMsgType.prematureBabyUnReadCount;
                }
            } else {
                type = null;
            }
        }
        MsgUtils.readMsg(type, graphicRecord.getUnReadCount());
    }

}
