/*
 * Draws one feed record on a timeline. bindData fills in time, title, description, content,
 * pictures and an optional tip from a FeedRecordElement. It switches between a compact single-bar
 * layout and a full layout, depending on whether the middle section has anything to show. The
 * delete icon opens a confirmation dialog, and its OK action posts a DeleteFeedRecordEvent on the
 * default EventBus. Only the constructor that takes the data list inflates the layout and binds
 * the views.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.FeedRecordElement;
import com.ralvedex.Main.event.DeleteFeedRecordEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DensityUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.PopupWindowUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemViewFeedRecord extends BaseItemView {


    @BindView(R.id.space_top)
    Space mSpaceTop;
    @BindView(R.id.iv_time_line_top)
    ImageView mIvTimeLineTop;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_delete)
    AppCompatImageView mIvDelete;
    @BindView(R.id.llyt_top_bar)
    LinearLayout mLlytTopBar;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.network_picture_recycler_view)
    NetworkPictureRecyclerView mNetworkPictureRecyclerView;
    @BindView(R.id.btn_action_help)
    Button mBtnActionHelp;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.llyt_middle_content)
    LinearLayout mLlytMiddleContent;

    /**
     * Creates the view without inflating item_feed_record or binding the fields; the two-argument
     * constructor does both.
     */
    public ItemViewFeedRecord(Context context){
        super(context);
    }

    @Override
    public void bindData(Object o) {
        if (o == null)
            return;
        // ItemProgressData items are skipped, and the view keeps its previous content.
        if (o instanceof ItemProgressData) {
            return;
        }

        // Any other non-null object must be a FeedRecordElement, or the cast throws.
        FeedRecordElement element = (FeedRecordElement) o;
        this.element = element;
        // Only the first row, at selectedPosition 0, gets the top spacer and a transparent line
        // segment above it, so the timeline does not extend above the first entry.
        mSpaceTop.setVisibility(selectedPosition == 0 ? View.VISIBLE : View.GONE);
        mIvTimeLineTop.setBackgroundResource(selectedPosition == 0 ? R.drawable.shape_transparent : R.drawable.shape_time_line);
        // The raw timestamp is turned into a readable date by TimeUtils.
        mTvTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));

        mTvTitle.setText(element.resName);
        mTvDesc.setText(element.resDes);

        mTvContent.setText(element.content);
        // The picture list is passed on even when empty; the check below decides whether its
        // section is visible.
        mNetworkPictureRecyclerView.setPictures(element.picList);


        //没有描述且没有图片时隐藏中间内容, 使用单行背景
        if (StringUtils.isEmpty(element.resDes) && CollectionUtils.isEmpty(element.picList)) {
            mLlytMiddleContent.setVisibility(View.GONE);
            mLlytTopBar.setBackgroundResource(R.drawable.bg_feed_record_single);
            // Single-bar mode uses a 40 dp minimum height, against 28 dp when the middle section
            // sits underneath. Both are converted to pixels for the screen density.
            mLlytTopBar.setMinimumHeight(DensityUtils.dp2px(getContext(), 40));
        } else {
            mLlytMiddleContent.setVisibility(View.VISIBLE);
            mLlytTopBar.setBackgroundResource(R.drawable.bg_feed_record_top);
            mLlytTopBar.setMinimumHeight(DensityUtils.dp2px(getContext(), 28));
        }

        String tip = element.tip;
        // Only a null tip hides the button. An empty string still shows it, with no text.
        if (tip == null) {
            mBtnActionHelp.setVisibility(View.GONE);
        } else {
            mBtnActionHelp.setText(tip);
            mBtnActionHelp.setVisibility(View.VISIBLE);
        }

    }


    public ItemViewFeedRecord(Context context, List<? extends BaseElement> data) {
        super(context);
        inflate(context, R.layout.item_feed_record, this);
        ButterKnife.bind(this);
        // setItems receives the list before the delete listener is attached.
        setItems(data);
        // The listener reads element only when tapped, so it always acts on the record bound last.
        mIvDelete.setOnClickListener(v -> confirmDelete(v));

    }

    @Override
    public BaseElement getElement() {
        return element;
    }

    private void confirmDelete(View v) {
        final BaseElement current = element;
        // Only the OK and cancel handlers are defined here. Cancel's handler is empty, so
        // dismissing the dialog posts nothing.
        DialogUtils.showGeneralDialog(
                getContext(),
                null,
                R.drawable.ic_general_dialog_delete,
                getContext().getString(R.string.dialog_message_delete_record),
                getContext().getString(R.string.dialog_action_ok),
                view -> {
                    // The element is taken when delete is tapped, so a view rebound while the
                    // dialog is open still deletes that record. Carries both resId and centerType
                    // of the record.
                    EventBus.getDefault().post(new DeleteFeedRecordEvent(current.resId, current.centerType));
                },
                null,
                null,
                getContext().getString(R.string.dialog_action_cancel),
                view -> {
                },
                1
        );
    }

    /**
     *
     *  展示删除按钮的popupWindow
     */
    private void showDeleteMenu(FeedRecordElement element) {
        // Anchors the popup to the top bar. Choosing delete there opens the same confirmation
        // dialog, but this event carries only the resId of the element passed in, not the field.
        PopupWindowUtils.showDeleteRecordPop(getContext(), mLlytTopBar, view -> {
            DialogUtils.showGeneralDialog(
                    getContext(),
                    null,
                    R.drawable.ic_general_dialog_delete,
                    getContext().getString(R.string.dialog_message_delete_record),
                    getContext().getString(R.string.dialog_action_ok),
                    v -> EventBus.getDefault().post(new DeleteFeedRecordEvent(element.resId)),
                    null,
                    null,
                    getContext().getString(R.string.dialog_action_cancel),
                    v -> {
                    },
                    1
            );
        });
    }
}
