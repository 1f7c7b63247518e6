/*
 * Renders one medication reminder row with a swipe-to-reveal Modify/Delete panel, and coordinates
 * that swipe with the other rows through the shared ElementAdapter, which tracks one SwipeLayout
 * at a time. The constructor wires the touch, click and swipe-interceptor handlers, and all of
 * them read the remind field, so bindData must run before any gesture reaches the row. bindData
 * fills the texts and schedules the alarm through AlarmUtils. Tapping the content or Modify opens
 * AddMedicationRemindActivity for a result. Delete asks for confirmation and then posts a
 * DeleteMedicationRemindEvent on EventBus.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.event.DeleteMedicationRemindEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ItemMedicalRemind extends BaseItemView {


    /**
     * Reminder kind whose time bindData shows as a full date instead of hour and minute.
     */
    public static final String YEAR_ONCE_ENUM = "yearOnce";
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
    @BindView(R.id.swipe_layout)
    SwipeLayout mSwipeLayout;
    /**
     * The row currently bound; each bindData call replaces it, because the same view is reused for
     * other rows.
     */
    private MedicationRemind remind;
    private Context context;
    /**
     * Shared by all rows of the list; its getSwipeLayout() returns the one swipe layout currently
     * tracked as active, which the handlers compare against this row's resId tag.
     */
    private ElementAdapter swipeManager;

    public ItemMedicalRemind(Context context, ElementAdapter swipeManager) {
        super(context);


        this.context = context;
        this.swipeManager = swipeManager;
        inflate(context, R.layout.item_medical_remind, this);
        ButterKnife.bind(this);
        // The content is made exactly one screen wide, so the action buttons sit off-screen to the
        // right until the row is swiped.
        mLlayoutContent.getLayoutParams().width = screenWidth;
        mSwipeLayout.setRatio(2);

        // Touching this row's content closes another row's swipe layout if that one is open. The
        // handler returns false so the touch still reaches the click listener below.
        mLlayoutContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
                if (swipeLayout != null && swipeLayout.isOpened() && !remind.resId.equals(swipeLayout.getTag())) {
                    swipeLayout.close();
                }
                return false;
            }
        });
        // A tap first closes whichever swipe panel is open, this row's or another row's. Only when
        // none is open does it launch the reminder detail screen for a result with request code
        // 1001.
        mLlayoutContent.setOnClickListener(v -> {
            if (mSwipeLayout.isOpened()) {
                mSwipeLayout.close();
                return;
            }
            SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
            if (swipeLayout != null && swipeLayout.isOpened()) {
                swipeLayout.close();
                return;
            }
            ((Activity) context).startActivityForResult(AddMedicationRemindActivity
                    .createDetailIntent(context, false, 1, remind.time, false, remind.getRemindEnum(), remind.resDes, remind.resId), 1001);
        });
        // Decides whether this row may start swiping. If nothing is tracked, or the tracked layout
        // carries this resId, the swipe is allowed and this layout becomes the tracked one. If
        // another row is tracked and touchable, a closed one is taken over, while an open one is
        // closed and this swipe is refused. In every other case, such as an untouchable tracked
        // layout, the swipe is refused.
        mSwipeLayout.setInterceptor(swipeLayout -> {
            SwipeLayout tag = swipeManager.getSwipeLayout();
            if (tag == null) {
                swipeManager.setSwipeLayout(swipeLayout);
                // Tagging the layout with resId lets the other rows tell which reminder owns the
                // tracked layout.
                mSwipeLayout.setTag(remind.resId);
                return true;
            } else if (remind.resId.equals(tag.getTag())) {
                return true;
            } else if (!remind.resId.equals(tag.getTag()) && tag.isTouchable()) {
                if (tag.isClosed()) {
                    swipeManager.setSwipeLayout(swipeLayout);
                    mSwipeLayout.setTag(remind.resId);
                    return true;
                } else {
                    if (tag.isTouchable()) {
                        tag.close();
                        return false;
                    }
                }
            }
            return false;
        });
    }

    @Override
    public void bindData(Object element) {
        // A reused view may still be swiped open from its previous row, so the panel is closed
        // before the new data is shown.
        mSwipeLayout.close();
        this.remind = (MedicationRemind) element;
        this.element = (BaseElement) element;
        // Yearly reminders show a date; every other reminder kind shows only the hour and minute
        // of the same timestamp.
        if (YEAR_ONCE_ENUM.equals(remind.getRemindEnum())) {
            mTvRemindTime.setText(TimeUtils.turnTimestamp2Date(remind.time));
        } else {
            mTvRemindTime.setText(TimeUtils.turnTimestamp2Hm(remind.time));
        }
        mTvRemindTips.setText(remind.resDes);
        mTvRemindType.setText(AlarmUtils.getValueByKey(remind.getRemindEnum()));

        // The system alarm is set again on every bind, keyed by the reminder's clock number, with
        // a fixed action string and the reminder's name and id.
        AlarmUtils.setAlarmTime(context, remind.getClockNumber(), remind.getRemindEnum(),
                remind.time, remind.resDes,
                "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY", remind.resName, remind.resId);
    }

    @OnClick({R.id.tv_modify, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // The panel is closed first, and the detail screen opens 500 ms later on the main
                // thread. Unlike a content tap, this passes true as the fifth argument to
                // createDetailIntent.
                mSwipeLayout.close();

                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong ->
                        ((Activity) context).startActivityForResult(
                        AddMedicationRemindActivity.createDetailIntent(context, false, 1, remind.time, true, remind.getRemindEnum(), remind.resDes, remind.resId), 1001));
                break;

            case R.id.tv_delete:
                mSwipeLayout.close();
                // resId, position and reminder are copied to finals now, so a confirmed delete
                // still targets this row even if the view is rebound to another row while the
                // dialog is open.
                final String remindId = element.resId;
                final int remindPosition = selectedPosition;
                final MedicationRemind remindToDelete = remind;
                // Shows a delete dialog. Its confirm button schedules the event and its cancel
                // button does nothing; an empty text and a null listener fill the last pair of
                // arguments.
                DialogUtils.showGeneralDialog(context, R.drawable.ic_general_dialog_delete,
                        context.getString(R.string.msg_dialog_delete)
                        , context.getString(R.string.msg_dialog_ok_string_delete)
                        , new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Observable.timer(500, TimeUnit.MILLISECONDS).
                                        observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                                    // Posted 500 ms after the user confirms, on the main thread,
                                    // with the resId, position and clock number of the row tapped.
                                    EventBus.getDefault().post(new DeleteMedicationRemindEvent(remindId, remindPosition, remindToDelete.getClockNumber()));
                                });
                            }
                        }
                        , context.getString(R.string.msg_dialog_cancel_string_think_again), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, "", null);

        }
    }

}
