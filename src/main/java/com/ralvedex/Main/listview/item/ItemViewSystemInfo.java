/*
 * Shows one SystemMessageElement as a message card: a header time, a title, content, a read badge
 * and a reservation button whose label and destination depend on the message's reservation flag
 * and count. bindData keeps the message in mMessageElement and never sets the inherited element
 * field, so getElement returns the message instead. On the first tap of an unread message,
 * onElementClick marks it read, restyles the badge and posts a count change of -1, then hands over
 * to BaseItemView's click handling.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.SystemMessageElement;
import com.ralvedex.Main.event.UpdateSystemInfoCountEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.appointmentremind.AppointmentHistoryActivity;
import com.ralvedex.Main.ui.appointmentremind.ConstructAppointmentActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class ItemViewSystemInfo extends BaseItemView {
    /**
     * Button label shown when reservations are allowed and none exist yet.
     */
    private static final String CREATE_RESERVATION_LABEL = "立即预约";
    /**
     * Button label shown whenever the reservation count is above zero.
     */
    private static final String RESERVATION_HISTORY_LABEL = "查看预约";
    @BindView(R.id.tv_reservation)
    TextView mTvReservation;
    @BindView(R.id.tv_top_time)
    TextView mTvTopTime;
    @BindView(R.id.sysinfo_readed)
    TextView mSysinfoReaded;
    @BindView(R.id.sysinfo_title)
    TextView mSysinfoTitle;
    @BindView(R.id.sysinfo_content)
    TextView mSysinfoContent;
    @BindView(R.id.sysinfo_time)
    TextView mSysinfoTime;
    /**
     * The last message bound, or null before any non-null bind; getElement, the click listeners
     * and onElementClick all read it.
     */
    private SystemMessageElement mMessageElement;
    private Context mContext;

    public ItemViewSystemInfo(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_sysinfo, this);
        ButterKnife.bind(this);
        mContext = context;
    }

    @Override
    public void bindData(Object object) {
        // A null model keeps the previous message; any other non-message type throws
        // ClassCastException below.
        if (object == null) {
            return;
        }
        mMessageElement = (SystemMessageElement) object;
        // A message from today shows a fixed prefix plus hour and minute; any other day shows a
        // date.
        if (TimeUtils.isSameDay(mMessageElement.getTime(), AppUtils.getCurrentTimes())) {
            mTvTopTime.setText(String.format("今天 %s", TimeUtils.turnTimestamp2Hm(mMessageElement.getTime())));
        } else {
            mTvTopTime.setText(TimeUtils.turnTimestamp2Date(mMessageElement.getTime()));
        }
        mSysinfoTitle.setText(mMessageElement.getResName());
        mSysinfoContent.setText(mMessageElement.getResDes());
        // A read message gets the gray background and its label, an unread one the red background
        // and its label; onElementClick reuses the gray branch.
        if (mMessageElement.getReaded()) {
            mSysinfoReaded.setBackgroundResource(R.drawable.shape_layout_gray_bg);
            mSysinfoReaded.setText("已读");
        } else {
            mSysinfoReaded.setBackgroundResource(R.drawable.shape_layout_red_bg);
            mSysinfoReaded.setText("未读");
        }
        mSysinfoTime.setText(TimeUtils.convertMonthDay(mMessageElement.getTime()));
        // The nullable flag gives three cases. Null hides the button whatever the count. True
        // always shows it, pointing to history when the count is above 0 and to creating a
        // reservation otherwise. False shows the history button only when the count is above 0.
        // For example, false with a count of 2 shows the history label.
        if (mMessageElement.getCanCreatReservation() == null) {
            // 预约按钮不显示
            mTvReservation.setVisibility(View.GONE);
        } else {
            if (mMessageElement.getCanCreatReservation()) {
                // 预约按钮显示
                mTvReservation.setVisibility(View.VISIBLE);
                if (mMessageElement.getReservationCount() > 0) {
                    // 查看预约记录
                    mTvReservation.setText(RESERVATION_HISTORY_LABEL);
                    // The listener reads mMessageElement when clicked, so it uses the most
                    // recently bound message; each visible branch replaces the listener on every
                    // bind.
                    mTvReservation.setOnClickListener(view -> mContext.startActivity(
                            AppointmentHistoryActivity.createIntent(mContext,
                                    false, mMessageElement.getResId(), mMessageElement.centerType, mMessageElement.getCanCreatReservation())));
                } else {
                    // 立即预约
                    mTvReservation.setText(CREATE_RESERVATION_LABEL);
                    // Creating a reservation passes only the message's centerType and resId.
                    mTvReservation.setOnClickListener(view -> mContext.startActivity(
                            ConstructAppointmentActivity.getStartIntent(
                                    mContext, false, mMessageElement.centerType, mMessageElement.getResId())));

                }
            } else {
                // 按钮不显示
                //有预约记录也要显示 查看预约
                if (mMessageElement.getReservationCount() > 0) {
                    // Even when new reservations are not allowed, existing ones stay reachable
                    // through the history screen.
                    mTvReservation.setVisibility(View.VISIBLE);
                    mTvReservation.setText(RESERVATION_HISTORY_LABEL);
                    mTvReservation.setOnClickListener(view ->
                            mContext.startActivity(
                                    AppointmentHistoryActivity.createIntent(mContext,
                                            false, mMessageElement.getResId(), mMessageElement.centerType, mMessageElement.getCanCreatReservation())));
                } else {
                    mTvReservation.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public BaseElement getElement() {
        // Returns the bound message, since bindData leaves the inherited element field unset.
        return mMessageElement;
    }

    @Override
    protected void onElementClick(Context context, BaseElement element) {
        // Only an unread message changes: the badge is restyled, the model is marked read, and a
        // -1 count update is posted with the parameter element's resId. A second tap skips this
        // block, so the count drops once per message.
        if (!mMessageElement.getReaded()) {
            // 点击后，更新已读数目信息，减一
            mSysinfoReaded.setBackgroundResource(R.drawable.shape_layout_gray_bg);
            mSysinfoReaded.setText("已读");
            mMessageElement.setReaded(true);
            EventBus.getDefault().post(new UpdateSystemInfoCountEvent(-1, element.resId));
        }
        // Base click handling runs whether or not the message was already read.
        super.onElementClick(context, element);
    }
}
