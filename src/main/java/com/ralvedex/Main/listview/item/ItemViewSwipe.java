/*
 * A list row that can be swiped open to show modify and delete actions for daily-sick and
 * discharge-summary records, and that opens the element when tapped. All rows can share an
 * ElementAdapter that holds the SwipeLayout that last took a swipe. Each row tags its SwipeLayout
 * with its element's resId so it can tell the tracked layout is its own. The touch, click and
 * interceptor handlers close any other open row before this one acts. bindData decides whether
 * swiping is allowed, and the action buttons close the row, wait 500 ms, and then start an edit
 * screen or post a delete event.
 */
package com.ralvedex.Main.listview.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.IndividualizedGuidance;
import com.ralvedex.Main.data.model.ServiceStatus;
import com.ralvedex.Main.event.DeleteDiseaseEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceDetailActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.AddDailySickActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.AddDischargeSummaryActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"ViewConstructor", "CheckResult"})
public class ItemViewSwipe extends BaseItemView {
    // When an element's mouldType equals this value, the time is shown with parseTimestamp2Date;
    // any other mouldType uses the friendly-date form.
    public static final int MOULD_TYPE_DATED_ITEM = 304008;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.llayout_content)
    LinearLayout mLlayoutContent;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.swipe_layout)
    SwipeLayout mSwipeLayout;
    private Context mContext;
    // Shared tracker of the open or swiping row. It may be null, in which case no other row is
    // closed and the interceptor always returns false.
    private ElementAdapter mSwipeTracker;

    @SuppressLint("ClickableViewAccessibility")
    public ItemViewSwipe(Context context, ElementAdapter swipeTracker) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_swipe, this);
        ButterKnife.bind(this);
        // Sets the content to screenWidth, so the content alone spans that width inside the swipe
        // layout.
        mLlayoutContent.getLayoutParams().width = screenWidth;
        mSwipeLayout.setRatio(2);
        mSwipeTracker = swipeTracker;
        mContext = context;
        // Returns false so the touch still goes on to the click listener. Any touch on a row
        // closes a different open row, and this reads element.resId, so the row must be bound
        // before it is touched.
        mLlayoutContent.setOnTouchListener((v, event) -> {
            if (mSwipeTracker != null) {
                SwipeLayout otherSwipeLayout = mSwipeTracker.getSwipeLayout();
                if (otherSwipeLayout != null && otherSwipeLayout.isOpened() && !element.resId.equals(otherSwipeLayout.getTag())) {
                    otherSwipeLayout.close();
                }
            }
            return false;
        });
        mLlayoutContent.setOnClickListener(v -> {
            // A tap on this row while it is open only closes it; the element opens on a later tap.
            if (mSwipeLayout.isOpened()) {
                mSwipeLayout.close();
                return;
            }
            if (mSwipeTracker != null) {
                SwipeLayout otherSwipeLayout = mSwipeTracker.getSwipeLayout();
                // If another row is open, a tap here only closes that row.
                if (otherSwipeLayout != null && otherSwipeLayout.isOpened()) {
                    otherSwipeLayout.close();
                    return;
                }
            }
            onElementClick(getContext(), element);
        });
        // Decides whether this SwipeLayout may start a swipe. It returns true when nothing is
        // tracked yet or the tracked layout carries this element's tag, and it takes over when the
        // tracked row is closed and touchable. Otherwise it closes the other row and refuses. For
        // example, with row A open and row B swiped: A closes and B returns false; the next swipe
        // on B finds A closed, so B becomes tracked.
        mSwipeLayout.setInterceptor(swipeLayout -> {
            if (mSwipeTracker != null) {
                SwipeLayout otherSwipeLayout = mSwipeTracker.getSwipeLayout();
                if (otherSwipeLayout == null) {
                    mSwipeTracker.setSwipeLayout(swipeLayout);
                    // The tag is set only when this layout becomes the tracked one; the touch and
                    // interceptor checks compare resIds against it.
                    mSwipeLayout.setTag(element.resId);
                    return true;
                } else {
                    if (element.resId.equals(otherSwipeLayout.getTag())) {
                        return true;
                    }
                    if (!element.resId.equals(otherSwipeLayout.getTag()) && otherSwipeLayout.isTouchable()) {
                        if (otherSwipeLayout.isClosed()) {
                            mSwipeTracker.setSwipeLayout(swipeLayout);
                            mSwipeLayout.setTag(element.resId);
                            return true;
                        }
                        if (otherSwipeLayout.isTouchable()) {
                            otherSwipeLayout.close();
                        }
                    }
                }
            }
            return false;
        });
    }

    @OnClick({R.id.tv_modify, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                mSwipeLayout.close();
                // The edit screen starts 500 ms after close(), on the main thread. The lambda
                // reads element only when it fires.
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                            // Only the two record types open an edit screen; any other resType
                            // does nothing. Both branches cast mContext to BaseActivity, so the
                            // row needs an activity context of that type.
                            if (element.resType == ElementType.TYPE_DAILY_SICK) {
                                ((BaseActivity) mContext).startActivityForResult(
                                        AddDailySickActivity.
                                                getEditIntent(mContext, false, true, element.resId),
                                        1003);
                            } else if (element.resType == ElementType.TYPE_DISCHARGE_SUMMARY) {
                                ((BaseActivity) mContext).startActivityForResult(
                                        AddDischargeSummaryActivity.
                                                newEditIntent(mContext, false, true, element.resId),
                                        1003);
                            }
                        });
                break;
            case R.id.tv_delete:
                mSwipeLayout.close();
                // Captures the element now, so the delete event carries the record shown when the
                // button was pressed even if the row is rebound before confirmation.
                final BaseElement recordToDelete = element;
                // On confirm, DeleteDiseaseEvent is posted with the record's type and id after 500
                // ms on the main thread, and cancel does nothing. This view removes nothing
                // itself; subscribers to that event act on it.
                DialogUtils.showGeneralDialog(mContext, R.drawable.ic_general_dialog_delete, mContext.getString(R.string.msg_dialog_delete),
                        mContext.getString(R.string.msg_dialog_ok_string_delete), view1 -> Observable.timer(
                        500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> EventBus.getDefault().post(new DeleteDiseaseEvent(recordToDelete.resType, recordToDelete.resId))),
                        mContext.getString(R.string.msg_dialog_cancel_string_think_again),
                        view1 -> {
                        }, "", null);
                break;
        }
    }

    @Override
    public void bindData(Object model) {
        try {
            // Closing first means a recycled row never appears open for its new data.
            mSwipeLayout.close();
            // Both branches assign element, so an IndividualizedGuidance is also a BaseElement. A
            // failed cast falls into the catch below.
            if (model instanceof IndividualizedGuidance) {
                element = (IndividualizedGuidance) model;
            } else {
                element = (BaseElement) model;
            }
            // Swiping is allowed only for the two record types, and only when the session's
            // ServiceStatus reports isPrematureBaby and the element is not demo data.
            if (ElementType.TYPE_DAILY_SICK == element.resType || ElementType.TYPE_DISCHARGE_SUMMARY == element.resType) {
                ServiceStatus statusFlags = GrowthCommunityApp.getInstance().getComponent().
                        dataManager().getUserSession().getConfigData().getServiceStatus();
                mSwipeLayout.setSwipeEnabled(statusFlags.isPrematureBaby() && !element.demoData);
            } else {
                //不支持滑动
                mSwipeLayout.setSwipeEnabled(false);
            }
            mTvTitle.setText(element.resName);
            if (MOULD_TYPE_DATED_ITEM == element.mouldType) {
                mTvTime.setText(TimeUtils.parseTimestamp2Date(element.time));
            } else {
                mTvTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
            }
        } catch (Exception e) {
            Timber.d("类型转换失败");
        }
    }

    @Override
    protected void onElementClick(Context context, BaseElement element) {
        // The type check uses the bound this.element, while the name and id come from the
        // parameter. Guidance rows open the detail screen with their reply flag; everything else
        // gets BaseItemView's default handling.
        if (this.element instanceof IndividualizedGuidance) {
            IndividualizedGuidance guidance = (IndividualizedGuidance) this.element;
            context.startActivity(IndividualizedGuidanceDetailActivity.createIntent(
                    context, false, element.resName, element.resId,
                    guidance.isCanReply()));
        } else {
            super.onElementClick(context, element);
        }
    }

    // resType values that enable swiping and editing in this row.
    public static class ElementType {
        public static final int TYPE_DAILY_SICK = 307202; //病症日报类型

        public static final int TYPE_DISCHARGE_SUMMARY = 307203; //出院小结类型
    }
}
