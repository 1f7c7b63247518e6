/*
 * A swipeable list row for one diet record, with a delete action behind the swipe. The constructor
 * binds views and sets up three handlers that share the adapter's single active SwipeLayout, so at
 * most one row stays open: a touch listener, a click listener and a swipe interceptor. bindData
 * closes the row and calls refreshContent. refreshContent treats a non-null centerType as a
 * finished record with a type color and date. A null centerType marks a running timer, shown with
 * a timing icon and elapsed minutes, which cannot be swiped. Delete asks for confirmation and then
 * posts a DeleteDietEvent.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeLayout;
import com.ralvedex.Main.data.model.DietRecordData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.DeleteDietEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ItemViewDietRecord extends BaseItemView {
    /**
     * These four values are matched against centerType in refreshContent to choose the row color.
     */
    public static final String MOTHER_MILK="motherMilk";
    public static final String BOTTLE_BREAST_MILK="bottleBreastMilk";
    public static final String ARTIFICIAL_FEEDING="artificalFeeding";
    public static final String NUTRITIONAL_DIET_FEEDING="nutritionalDietFeeding";
    @BindView(R.id.iv_timing)
    ImageView mIvTiming;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;
    @BindView(R.id.llayout_item)
    LinearLayout mLlayoutItem;
    @BindView(R.id.swipe_layout)
    SwipeLayout mSwipeLayout;

    private Context context;
    /**
     * The adapter holds the one SwipeLayout currently registered as active, shared by every row
     * that uses the same adapter.
     */
    private ElementAdapter swipeManager;
    private DietRecordData dietRecord;
    /**
     * True while the record has no centerType; it changes how touches and clicks treat swipe
     * layouts.
     */
    private boolean timing;

    public ItemViewDietRecord(Context context, ElementAdapter swipeManager) {
        super(context);
        this.context = context;
        this.swipeManager = swipeManager;
        LinearLayout.inflate(context, R.layout.item_diet_record, this);
        ButterKnife.bind(this);
        // The content is 16 dp narrower than the screenWidth from the base class.
        mLlayoutContent.getLayoutParams().width = screenWidth - AppUtils.dip2px(16);
        mSwipeLayout.setRatio(1);

        // Before this row handles a touch, another open row is closed. A timing row closes the
        // active layout even when it is this row's own.
        mLlayoutContent.setOnTouchListener((view, motionEvent) -> {
            SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
            if (!timing) {
                if (swipeLayout != null && swipeLayout.isOpened() && !element.resId.equals(swipeLayout.getTag())) {
                    swipeLayout.close();
                }
            } else {
                if (swipeLayout != null) {
                    swipeLayout.close();
                }
            }
            // Returning false leaves the event to the click and swipe handling that follows.
            return false;
        });


        // A click first closes this row if open, then any other open row. Only when nothing was
        // open does a timing record open BreastActivity.
        mLlayoutContent.setOnClickListener(v -> {
            if (mSwipeLayout.isOpened()) {
                mSwipeLayout.close();
            } else {
                SwipeLayout swipeLayout = swipeManager.getSwipeLayout();
                if (swipeLayout != null && swipeLayout.isOpened()) {
                    swipeLayout.close();
                } else {
                    if (timing) {
                        context.startActivity(BreastActivity.createIntent(context, false));
                    }
                }
            }
        });
        // Rows are told apart by element.resId stored as the layout tag. The first row to swipe
        // while none is active registers itself and may proceed. The active row may always
        // proceed.
        mSwipeLayout.setInterceptor(swipeLayout -> {
            SwipeLayout activeSwipeLayout = swipeManager.getSwipeLayout();
            if (activeSwipeLayout == null) {
                swipeManager.setSwipeLayout(swipeLayout);
                mSwipeLayout.setTag(element.resId);
            } else if (element.resId.equals(activeSwipeLayout.getTag())) {
                return true;
            } else {
                // For another row, a closed active layout hands over the active role. An open one
                // is closed and this swipe is refused, as is any swipe while the active layout is
                // not touchable.
                if (!element.resId.equals(activeSwipeLayout.getTag()) && activeSwipeLayout.isTouchable()) {
                    if (activeSwipeLayout.isClosed()) {
                        swipeManager.setSwipeLayout(swipeLayout);
                        mSwipeLayout.setTag(element.resId);
                    } else {
                        if (activeSwipeLayout.isTouchable()) {
                            activeSwipeLayout.close();
                        }
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Starts from diet_normal, so a centerType matching none of the four constants keeps that
     * color.
     */
    private void refreshContent() {
        int color = R.color.diet_normal;
        if (element.centerType != null) {
            switch (element.centerType) {
                case MOTHER_MILK:
                    color = R.color.diet_mother;
                    break;
                case BOTTLE_BREAST_MILK:
                    color = R.color.diet_bottle;
                    break;
                case ARTIFICIAL_FEEDING:
                    color = R.color.diet_artificial;
                    break;
                case NUTRITIONAL_DIET_FEEDING:
                    color = R.color.diet_nutritional;
                    break;
            }

            // A finished record shows its own timestamp as a friendly date and hides the timing
            // icon.
            timing = false;
            mTvTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
            mIvTiming.setVisibility(GONE);
            // Demo records stay fixed, so swipe and delete are only enabled for real data.
            mSwipeLayout.setSwipeEnabled(!((BaseElement) dietRecord).demoData);
        } else {
            mSwipeLayout.setSwipeEnabled(false);
            timing = true;
            mIvTiming.setVisibility(VISIBLE);

            Timber.d("record" + TimeUtils.turnTimestamp2Date(element.time, "yyyy-MM-dd HH:mm:ss"));
            Timber.d((System.currentTimeMillis() - element.time) + "record");

            // Elapsed whole minutes: 150000 ms ago gives 2, and 59000 ms gives 0. Zero or a
            // negative value, when time lies ahead, shows the less-than-a-minute text.
            long time = (System.currentTimeMillis() - element.time) / (60 * 1000);
            if (time > 0) {
                mTvTime.setText(String.format(context.getString(R.string.text_format_nurse), time));
            } else {
                mTvTime.setText(R.string.text_less_than_one_minute);
            }
        }

        // The cast needs the swipe layout background to be a GradientDrawable; other backgrounds
        // throw here.
        GradientDrawable gradientDrawable = (GradientDrawable) mSwipeLayout.getBackground();
        //设置颜色
        gradientDrawable.setColor(context.getResources().getColor(color));

    }


    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
            mSwipeLayout.close();
        // Element and position are copied before the dialog, so a rebind before confirmation still
        // deletes the record that was tapped.
        final BaseElement recordToDelete = element;
        final int recordPosition = selectedPosition;
        DialogUtils.showGeneralDialog(context, R.drawable.ic_general_dialog_delete,
                context.getString(R.string.msg_dialog_delete), context.getString(R.string.msg_dialog_ok_string_delete), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After confirmation, the event is posted 500 ms later on the main thread.
                        // Cancel does nothing.
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> EventBus.getDefault().post(new DeleteDietEvent(recordToDelete, recordPosition)));
                    }
                }, context.getString(R.string.msg_dialog_cancel_string_think_again), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, "", null);
    }


    @Override
    public void bindData(Object obj) {
        // Both fields hold the same object, so anything other than DietRecordData throws here.
        element = (DietRecordData) obj;
        dietRecord = (DietRecordData) obj;
        // A reused row may have been left open, so it is closed before new data is shown.
        mSwipeLayout.close();

        // refreshContent reads element and dietRecord, so both must be assigned before this call.
        refreshContent();

        mTvTitle.setText(element.resName);
        mTvDes.setText(element.resDes);
    }
}
