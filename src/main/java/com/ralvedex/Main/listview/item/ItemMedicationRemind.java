/*
 * Shows one medication reminder row whose Modify and Delete buttons are revealed by scrolling the
 * ObserverLinerLayout up to 120 dp, using a GestureDetector built in the constructor. bindData
 * fills the texts, registers the row's resId, the shared ElementAdapter and the swipe callback on
 * that layout, and schedules the alarm through AlarmUtils. A single tap opens the reminder detail
 * for a result. Modify and Delete act only while the adapter reports no swipe open: they call the
 * callback's onConflict first, then launch the editor or post a DeleteMedicationRemindEvent.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.ObserverLinerLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.event.DeleteMedicationRemindEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class ItemMedicationRemind extends BaseItemView {

    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.tv_remind_type)
    TextView mTvRemindType;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;
    @BindView(R.id.tv_remind_tips)
    TextView mTvRemindTips;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.llayout_item)
    ObserverLinerLayout mLlayoutItem;

    private MedicationRemind remind;
    private Context context;
    private ElementAdapter swipeManager;
    private ObserverLinerLayout.SwipeCallback itemListener;


    public ItemMedicationRemind(Context context, ElementAdapter swipeManager, ObserverLinerLayout.SwipeCallback itemListener) {
        super(context);
        this.swipeManager = swipeManager;

        this.itemListener = itemListener;
        this.context = context;
        inflate(context, R.layout.item_medication_remind, this);
        ButterKnife.bind(this);

        // The content is one screen wide, which leaves the buttons beyond the right edge until the
        // row is scrolled.
        mLlayoutContent.getLayoutParams().width = screenWidth;

        mLlayoutItem.setGestureDetector(new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return super.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // distanceX is clamped so scrollX stays between 0 and 120 dp. With scrollX 200 and
                // a 120 dp limit of 360 px, minX is -200 and maxX is 160. A drag of 300 then moves
                // only 160, and a drag of -250 moves only -200.
                int scrollX = mLlayoutItem.getScrollX();
                int minX = -scrollX;
                int maxX = AppUtils.dip2px(120) - scrollX;

                if (minX > distanceX) {
                    distanceX = minX;
                }
                if (distanceX > maxX) {
                    distanceX = maxX;
                }
                mLlayoutItem.scrollBy((int) distanceX, 0);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            // A tap on the row opens the detail screen with request code 1001 and false as the
            // fifth argument. It reads remind, so the row must be bound before it is tapped.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                ((Activity) context).startActivityForResult(AddMedicationRemindActivity
                        .createDetailIntent(context, false, 1, remind.time, false, remind.getRemindEnum(), remind.resDes, remind.resId), 1001);

                return super.onSingleTapUp(e);
            }
        }));

    }

    public ObserverLinerLayout getLlayoutItem() {
        return mLlayoutItem;
    }

    @Override
    public void bindData(Object element) {
        // Elements of any other type are ignored, and the previous content stays in place.
        if (element instanceof MedicationRemind) {
            this.remind = (MedicationRemind) element;
            this.element = (BaseElement) element;
            mTvRemindTime.setText(TimeUtils.turnTimestamp2Hm(remind.time));
            mTvRemindTips.setText(remind.resDes);
            //设置tag 用来区分重用view
            mLlayoutItem.setSwipeTag(this.element.resId);
            mLlayoutItem.setListController(swipeManager);
            mLlayoutItem.setCallback(itemListener);
            mTvRemindType.setText(AlarmUtils.getValueByKey(remind.getRemindEnum()));

            // The alarm is set again on every bind, keyed by the reminder's clock number, with a
            // fixed action string.
            AlarmUtils.setAlarmTime(context, remind.getClockNumber(), remind.getRemindEnum(),
                    remind.time, remind.resDes,
                    "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY", remind.resName, remind.resId);
        }
    }

    @OnClick(R.id.tv_delete)
    public void onMTvDeleteClicked() {
        // Does nothing while the adapter reports a swipe open. Otherwise onConflict runs first,
        // then the event is posted with resId, position and clock number.
        if (!swipeManager.isSwipeOpen()) {
            itemListener.onConflict();
            EventBus.getDefault().post(new DeleteMedicationRemindEvent(element.resId, selectedPosition, remind.getClockNumber()));
        }
    }

    @OnClick(R.id.tv_modify)
    public void onMTvModifyClicked() {
        // Uses the same guard as delete; the editor opens with true as the fifth argument, unlike
        // a plain tap.
        if (!swipeManager.isSwipeOpen()) {
            itemListener.onConflict();
            ((Activity) context).startActivityForResult(AddMedicationRemindActivity
                    .createDetailIntent(context, false, 1, remind.time, true, remind.getRemindEnum(), remind.resDes, remind.resId), 1001);
        }

    }

    /**
     * Replaces the layout reference that bindData, getLlayoutItem and the scroll handler read.
     */
    public void setLlayoutItem(ObserverLinerLayout mLlayoutItem) {
        this.mLlayoutItem = mLlayoutItem;
    }
}
