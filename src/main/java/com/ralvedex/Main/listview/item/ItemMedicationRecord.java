/*
 * Displays one medication record row: its date, its description and a strip of thumbnail images. A
 * header shows only at position 0, and swiping the content left reveals a Delete button.
 * ObserverLinerLayout handles the swipe with a GestureDetector that scrolls the content within 60
 * dp, and bindData registers the row's resId, the shared ElementAdapter and the swipe callback on
 * that layout. Delete confirms through a dialog and then posts a DeleteMedicationRecordEvent.
 * Tapping a thumbnail opens the picture viewer on the large images, and the calendar link opens
 * MedicationCalendarActivity.
 */
package com.ralvedex.Main.listview.item;

import android.animation.Animator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.pictureviewer.PictureViewerActivity;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.ObserverLinerLayout;
import com.ralvedex.Main.data.model.MedicationRecord;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.event.DeleteMedicationRecordEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar.MedicationCalendarActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordListPresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服药记录的item
 */

public class ItemMedicationRecord extends BaseItemView {


    @BindView(R.id.llyout_title)
    LinearLayout mLlyoutTitle;
    @BindView(R.id.tv_record_time)
    TextView mTvRecordTime;
    @BindView(R.id.tv_record_content)
    TextView mTvRecordContent;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;
    private Context context;
    private ElementAdapter swipeManager;
    private MedicationRecordListPresenter presenter;
    @BindView(R.id.tv_look_calendar)
    TextView mTvLookCalendar;
    @BindView(R.id.llayout_pic)
    LinearLayout mLlayoutPic;
    @BindView(R.id.llayout_item_content)
    ObserverLinerLayout mLlayoutItemContent;
    /**
     * Pictures of the bound record. bindData clears and refills this list, and the thumbnail click
     * handlers read it again when tapped.
     */
    private List<Pictures> pictures = new ArrayList<>();
    /**
     * Width that fits four thumbnails in a row: the screen width minus five 10 dp gaps, divided by
     * four. For example, screenWidth 1080 with dip2px(10) = 30 gives (1080 - 150) / 4 = 232 px. It
     * is computed once, after the BaseItemView constructor has run.
     */
    private int picWidth =(screenWidth- AppUtils.dip2px(10)*5)/4;
    private ObserverLinerLayout.SwipeCallback itemListener;


    public ItemMedicationRecord(Context context, ElementAdapter swipeManager, ObserverLinerLayout.SwipeCallback itemListener) {
        super(context);
        this.swipeManager = swipeManager;
        this.context = context;
        this.itemListener=itemListener;
        inflate(context, R.layout.item_medication_record, this);


        ButterKnife.bind(this);
        // The content takes the full screen width, so the Delete button starts outside the visible
        // area.
        mLlayoutContent.getLayoutParams().width = screenWidth;


        // The scroll target and the onScroll clamp below both use 60 dp as the open distance.
        mLlayoutItemContent.setScrollTarget(AppUtils.dip2px(60));
        mLlayoutItemContent.setGestureDetector(new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return super.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // distanceX is clamped so scrollX stays between 0 and 60 dp. With scrollX 100 and
                // a 60 dp limit of 180 px, minX is -100 and maxX is 80. A drag of 120 then scrolls
                // only 80, ending at 180, and a drag of -150 scrolls only -100, ending at 0.
                int scrollX = mLlayoutItemContent.getScrollX();
                int minX = -scrollX;
                int maxX = AppUtils.dip2px(60) - scrollX;

                if (minX > distanceX) {
                    distanceX = minX;
                }
                if (distanceX > maxX) {
                    distanceX = maxX;
                }
                mLlayoutItemContent.scrollBy((int) distanceX, 0);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                return super.onSingleTapUp(e);
            }

        }));

        // Confirming posts the resId of element as it stands when the confirm button is pressed;
        // cancelling just dismisses the dialog.
        mTvDelete.setOnClickListener(v -> {


            //确认删除
            DialogUtils.getConfirmDialog(context,
                    context.getString(R.string.delete_record),
                    (dialog, which) -> EventBus.getDefault().post(new DeleteMedicationRecordEvent(element.resId)),
                    (dialog, which) -> dialog.dismiss()).show();
        });

    }

    @Override
    public void bindData(Object element) {
        // A reused row may be left shifted from its previous record, so it is moved back to 0
        // before binding.
        mLlayoutItemContent.setX(0);
        resetPosition();
        // Only the row at position 0 shows the title header.
        if (selectedPosition == 0) {
            mLlyoutTitle.setVisibility(VISIBLE);
        } else {
            mLlyoutTitle.setVisibility(GONE);
        }
        MedicationRecord medicationRecord = (MedicationRecord) element;
        this.element = medicationRecord;
        // This record's resId becomes the swipe layout's tag, and the shared adapter and callback
        // are set with it, replacing whatever the previous record had set.
        mLlayoutItemContent.setSwipeTag(medicationRecord.resId);
        mLlayoutItemContent.setListController(swipeManager);
        mLlayoutItemContent.setCallback(itemListener);

        mTvRecordTime.setText(TimeUtils.parseTimestamp2Date(this.element.time));
        mTvRecordContent.setText(this.element.resDes);
        List<Pictures> list = ((MedicationRecord)this.element).getPicList();
        // The list is cleared before it is refilled, so a record without images does not show the
        // previous record's thumbnails. A null or empty list hides the picture strip.
        pictures.clear();
        if (null != list && list.size() > 0) {
            pictures.addAll(list);
            mLlayoutPic.setVisibility(VISIBLE);
        }else {
            mLlayoutPic.setVisibility(GONE);
        }

       // This runs even when the list is empty, which removes the leftover thumbnail views.
       showPictures();

    }

    /**
     * 显示图片，没有则不显示
     */
    private void showPictures() {
        // Every bind rebuilds the strip. Each thumbnail is picWidth wide and 80 dp tall, has a 10
        // dp left margin and loads the small image.
        mLlayoutPic.removeAllViews();
        for (int i = 0; i <pictures.size(); i++) {
            ImageView imageView = new ImageView(context);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth, AppUtils.dip2px(80));
            params.setMargins(AppUtils.dip2px(10),0,0,0);
            mLlayoutPic.addView(imageView,params);
            ImageUtils.loadImage(pictures.get(i).getSmall(),imageView);
            // The index is copied into an effectively final local so the lambda can open the
            // viewer at this thumbnail. The large-image list is built from the current pictures
            // only when a thumbnail is tapped.
            int finalI = i;
            imageView.setOnClickListener(v->{
                ArrayList<String> largeList=new ArrayList<>();
                for (Pictures picture : pictures) {
                    largeList.add(picture.large);
                }
                getContext().startActivity(PictureViewerActivity.getStartIntent(getContext(), largeList, finalI));

            });

        }
    }

    /**
     * 回到初始位置
     */
    public void resetPosition() {

        // Logs the starting X, then animates the content back to translation 0. When the animation
        // ends, the adapter's attached view is cleared.
        Timber.d("开始X"+mLlayoutItemContent.getX());
        mLlayoutItemContent.animate().translationX(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                swipeManager.setAttachedView(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //nothing
            }
        });
    }


    @OnClick(R.id.tv_look_calendar)
    public void onViewClicked() {
        context.startActivity(MedicationCalendarActivity.newIntent(context, false));
    }
}
