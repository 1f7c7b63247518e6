/*
 * Shows one medication record as a swipeable list row with a delete action, and coordinates rows
 * so that an open row is closed before another row swipes. The ElementAdapter passed in holds the
 * layout last claimed for swiping. Each row tags its own layout with its record's resId when it
 * claims it, and the touch, click and swipe handlers compare that tag with the bound record.
 * Confirming delete posts a DeleteMedicationRecordEvent after a short delay, and the calendar link
 * starts MedicationCalendarActivity. bindData must run before any touch, since the handlers read
 * the bound record.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;
import com.ralvedex.Main.custom.SwipeLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MedicationRecord;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.event.DeleteMedicationRecordEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar.MedicationCalendarActivity;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.UmengUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ItemMedicalRecord extends BaseItemView {
    private Context context;
    private MedicationRecord medicationRecord;
    /**
     * Through getSwipeLayout and setSwipeLayout it holds the layout last claimed by a row's
     * interceptor; the interceptor treats null as no claim yet.
     */
    private ElementAdapter swipeManager;

    @BindView(R.id.tv_look_calendar)
    TextView mTvLookCalendar;
    @BindView(R.id.llyout_title)
    LinearLayout mLlyoutTitle;
    @BindView(R.id.tv_record_time)
    TextView mTvRecordTime;
    @BindView(R.id.tv_record_content)
    TextView mTvRecordContent;
    @BindView(R.id.network_picture_recycler_view)
    NetworkPictureRecyclerView mRvImages;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.swipe_layout)
    SwipeLayout mSwipeLayout;

    public ItemMedicalRecord(Context context,ElementAdapter swipeManager) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_medical_record, this);
        ButterKnife.bind(this);

        this.context = context;
        this.swipeManager = swipeManager;

        // 设置item的宽，用户区分叠加SwipeLayout的item
        mLlayoutContent.getLayoutParams().width = screenWidth;

        // 为picturerecyclerview设置触摸监听，用户检查右滑的item并关闭
        mRvImages.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the pictures closes an open layout tagged with another record's resId.
                // Returning false lets the view handle the touch as usual.
                SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
                if (swipeLayout!=null && swipeLayout.isOpened() && !medicationRecord.resId.equals(swipeLayout.getTag())) {
                    swipeLayout.close();
                }
                return false;
            }
        });

        mLlayoutContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same check runs for the content area, and returning false lets the touch go
                // on to the click listener below.
                SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
                if (swipeLayout!=null && swipeLayout.isOpened() && !medicationRecord.resId.equals(swipeLayout.getTag())) {
                    swipeLayout.close();
                }
                return false;
            }
        });

        // 为item文字设置点击监听，用于响应点单击事件
        mLlayoutContent.setOnClickListener(v -> {
           // A tap first closes this row if it is open, and otherwise closes whichever layout the
           // adapter holds; it never opens anything.
           if (mSwipeLayout.isOpened()) {
               mSwipeLayout.close();
           } else {
               SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
               if (swipeLayout!=null && swipeLayout.isOpened()) {
                   swipeLayout.close();
               }
           }
        });

        // 设置滑动拦截器，处理与其他已展开item的冲突
        mSwipeLayout.setInterceptor(swipeLayout -> {
            // Returns true to let this row swipe. With no claimed layout, this row claims it and
            // swipes. If the claimed layout carries this record's resId, it swipes again. If
            // another record's touchable layout is closed, this row takes over the claim. If that
            // layout is open, it is closed and this swipe is refused, so the user must swipe
            // again. An untouchable layout of another record also refuses.
            SwipeLayout swipeLayout2 = swipeManager.getSwipeLayout();
            if (swipeLayout2==null) {
                swipeManager.setSwipeLayout(swipeLayout);
                mSwipeLayout.setTag(medicationRecord.resId);
                return true;
            }
            if (medicationRecord.resId.equals(swipeLayout2.getTag())) {
                return true;
            }
            if (!(medicationRecord.resId.equals(swipeLayout2.getTag())) && swipeLayout2.isTouchable()) {
                if (swipeLayout2.isClosed()) {
                    swipeManager.setSwipeLayout(swipeLayout);
                    mSwipeLayout.setTag(medicationRecord.resId);
                    return true;
                } else {
                    if (swipeLayout2.isTouchable()) {
                        swipeLayout2.close();
                    }
                }
            }
            return false;
        });

        // An empty listener makes the title clickable, so taps on the title are consumed by it.
        mLlyoutTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @OnClick({R.id.tv_look_calendar, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_calendar:
                context.startActivity(MedicationCalendarActivity.newIntent(context, false));
                UmengUtil.onEvent(context, "medicalrecord_see");
                break;
            case R.id.tv_delete:
                // The row is closed before the dialog appears. The cancel button does nothing, so
                // a cancelled delete leaves the record in place.
                mSwipeLayout.close();
                final MedicationRecord recordToDelete = medicationRecord;
                DialogUtils.showGeneralDialog(context, R.drawable.ic_general_dialog_delete,
                    context.getString(R.string.msg_dialog_delete),
                    context.getString(R.string.msg_dialog_ok_string_delete),
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            // Confirming waits 500 ms, then posts the event on the main thread.
                            // Removing the record is left to whichever subscriber handles
                            // DeleteMedicationRecordEvent.
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // The record is taken when delete is tapped, so the
                                        // event carries the resId of the record bound at that
                                        // moment.
                                        EventBus.getDefault().post(new DeleteMedicationRecordEvent(recordToDelete.resId));
                                    });
                            }
                        },
                        context.getString(R.string.msg_dialog_cancel_string_think_again),
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, "", null);
                break;
        }
    }

    @Override
    public void bindData(Object obj) {
        // Closing first matters because a reused row keeps the swipe state of the record it showed
        // before.
        mSwipeLayout.close();
        medicationRecord = (MedicationRecord) obj;
        // Only position 0 shows the title row with the calendar link.
        if (selectedPosition == 0) {
            mLlyoutTitle.setVisibility(VISIBLE);
        } else {
            mLlyoutTitle.setVisibility(GONE);
        }
        mTvRecordTime.setText(TimeUtils.parseTimestamp2Date(medicationRecord.time));
        mTvRecordContent.setText(medicationRecord.resDes);

        List<Pictures> pictures = medicationRecord.getPicList();
        // Rows whose picture list CollectionUtils reports as empty hide the picture view; other
        // rows get this record's pictures.
        if (CollectionUtils.isEmpty(pictures)) {
            mRvImages.setVisibility(GONE);
        } else {
            mRvImages.setVisibility(VISIBLE);
            mRvImages.setPictures(pictures);
        }
    }

    @Override
    public BaseElement getElement() {
        return medicationRecord;
    }

}
