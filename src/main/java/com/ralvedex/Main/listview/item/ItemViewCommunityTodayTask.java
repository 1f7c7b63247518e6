/*
 * Shows the day's tip line and a flipping set of task pages, each page with its own action
 * buttons. bindData rebuilds the flipper from the element's task list and skips the feeding-record
 * task while getBreastStartTime() is non-zero. createTaskView and createButtonView build each page
 * and its buttons, tagging every page with its task element. A button press dispatches the action;
 * for four action codes it also posts a TodayTaskEvent and removes that page, found by its tag.
 * When the last page is removed, a fixed no-task page takes its place.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.navigation.TodayTaskActions;
import com.ralvedex.Main.data.model.Element.TodayTaskDetailElement;
import com.ralvedex.Main.data.model.Element.TodayTaskElement;
import com.ralvedex.Main.data.model.TaskButton;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.TodayTaskEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.dailytips.DailyTipListActivity;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.UmengUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ItemViewCommunityTodayTask extends BaseItemView {
	/**
	 * The res id of the feeding-record task; bindData compares against the same value when
	 * deciding whether to skip that task.
	 */
	public static final String FEEDING_RECORDS_RES_ID = "dailyFeedingRecords";

	@BindView(R.id.view_flipper)
	ViewFlipper mViewFlipper;
	@BindView(R.id.tips_childtody)
	TextView mTipsChildtoday;

	public ItemViewCommunityTodayTask(Context context) {
        super(context);
        inflate(context, R.layout.item_view_growth_community_today_task, this);
        ButterKnife.bind(this);
    }

	/**
	 * Runs only on an empty flipper, so it adds at most one placeholder, built with position 0 and
	 * an empty res id.
	 */
	private void showNoTaskPlaceholder() {
		if (mViewFlipper.getChildCount() == 0) {
			TodayTaskDetailElement taskDetailElement = new TodayTaskDetailElement();
			taskDetailElement.resName = "当前无任务";
			mViewFlipper.addView(createTaskView(taskDetailElement, 0, ""));
		}
	}

	@Override
	public void bindData(Object item) {
		TodayTaskElement todayTaskElement = (TodayTaskElement)item;
		this.element = todayTaskElement;

		//温馨提示
		String tips = todayTaskElement.resDes;
		if (tips != null && tips.trim().length() > 0) {
			this.mTipsChildtoday.setVisibility(View.VISIBLE);
			this.mTipsChildtoday.setText(todayTaskElement.resDes);
			mTipsChildtoday.setOnClickListener(v -> {
				DailyTipListActivity.start(getContext());
			});
		} else {
			this.mTipsChildtoday.setVisibility(View.GONE);
		}

		//任务
		mViewFlipper.removeAllViews();
		if (CollectionUtils.isEmpty(todayTaskElement.dataList)) {
			return;
		}
		for (int i = 0; i < todayTaskElement.dataList.size(); i++) {
			TodayTaskDetailElement taskDetailElement = todayTaskElement.dataList.get(i);
			if("dailyFeedingRecords".equals(taskDetailElement.resId) && ParamsFactory.getPreferencesHelper().getBreastStartTime() != 0){
				continue;
			}
			// The data index i is passed as position even when earlier items were skipped; removal
			// looks up the task view's current index in the flipper instead.
			mViewFlipper.addView(createTaskView(taskDetailElement, i, taskDetailElement.resId));
		}

		// This depends on the list's size, not on how many pages were added: with two tasks of
		// which one was skipped, flipping still starts over a single page.
		if (todayTaskElement.dataList.size() == 1) {
			mViewFlipper.stopFlipping();
		} else {
			mViewFlipper.startFlipping();
		}

		// When the only task is the skipped feeding-record task, the card has nothing to show and
		// removes itself from its parent; if it has no ViewGroup parent yet, nothing happens.
		if(todayTaskElement.dataList.size() == 1 && "dailyFeedingRecords".equals(todayTaskElement.dataList.get(0).resId)
				&& ParamsFactory.getPreferencesHelper().getBreastStartTime() != 0){
			ViewParent viewParent = getParent();
			if(viewParent != null && viewParent instanceof  ViewGroup){
				((ViewGroup) viewParent).removeView(this);
			}
		}
	}

	private View createTaskView(TodayTaskDetailElement taskDetailElement, int position, String resId) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_task_view, null);
		// The tag lets indexOfTaskView find this page by its element after other pages have been
		// removed.
		view.setTag(taskDetailElement);
		TaskViewHolder taskViewHolder = new TaskViewHolder(view);

		// Type 304216 shows the description and opens the daily tips when tapped; any other type
		// shows the name and gets no text click.
		if (Integer.valueOf(304216).equals(taskDetailElement.resType)) {
			taskViewHolder.mTvTodayTaskDesc.setText(taskDetailElement.resDes);
			taskViewHolder.mTvTodayTaskDesc.setOnClickListener(v -> {
				DailyTipListActivity.start(getContext());
			});
		} else {
			taskViewHolder.mTvTodayTaskDesc.setText(taskDetailElement.resName);
		}


		List<TaskButton> buttons = taskDetailElement.buttonList;
		// buttonList is read without a null check, so every task passed in needs a non-null list,
		// which may be empty.
		for (int i = 0; i < buttons.size(); i++) {
			TaskButton taskButton = buttons.get(i);
			taskViewHolder.mLlytButtons.addView(createButtonView(taskButton, position, taskDetailElement));
		}
		return view;
	}

	private View createButtonView(TaskButton taskButton, int position, TodayTaskDetailElement taskDetailElement) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.button_task_action, null);
		ButtonViewHolder buttonViewHolder = new ButtonViewHolder(view);
		buttonViewHolder.mBtnAction.setText(taskButton.getName());
		buttonViewHolder.mBtnAction.setOnClickListener(v -> {
			// position is the task's index in the data list and is only used for the logged event;
			// handleButtonAction looks up the page's current index itself.
			handleButtonAction(taskButton.getActionCode(), position, taskDetailElement);
			UmengUtil.onEvent(getContext(), "main_todaytask", position,taskButton.getName());
		});

		return view;
	}

	private void handleButtonAction(int buttonActionCode, int position, TodayTaskDetailElement taskDetailElement) {
		// The action is dispatched for every code before the page is looked up, so codes outside
		// the four below still run but keep their page.
		TodayTaskActions.dispatchTask(getContext(), buttonActionCode, taskDetailElement);
		// Replaces the passed position with the page's current index, because earlier removals
		// shift later pages down.
		position = indexOfTaskView(taskDetailElement);
		switch (buttonActionCode) {
			case 304201:
				EventBus.getDefault().post(new TodayTaskEvent(taskDetailElement.resId));
				mViewFlipper.removeViewAt(position);
				break;
			case 304202:
				EventBus.getDefault().post(new TodayTaskEvent(taskDetailElement.resId));
				mViewFlipper.removeViewAt(position);
				break;
			case 304210:
				EventBus.getDefault().post(new TodayTaskEvent(taskDetailElement.resId));
				mViewFlipper.removeViewAt(position);
				break;
			case 304211:
				EventBus.getDefault().post(new TodayTaskEvent(taskDetailElement.resId));
				mViewFlipper.removeViewAt(position);
				break;
			default:
		}
		// Called after every press, so removing the last page at once puts the no-task placeholder
		// in its place.
		showNoTaskPlaceholder();
	}

	/**
	 * Compares tags by identity, so it matches the exact element object given to createTaskView;
	 * it returns -1 when no page carries that element.
	 */
	private int indexOfTaskView(TodayTaskDetailElement taskDetailElement) {
		for (int i = 0; i < mViewFlipper.getChildCount(); i++) {
			if (mViewFlipper.getChildAt(i).getTag() == taskDetailElement) {
				return i;
			}
		}
		return -1;
	}


	/**
	 * Holds the description text and button row of one task page, bound to the inflated page in
	 * its constructor.
	 */
	static class TaskViewHolder {
		@BindView(R.id.tv_today_task_desc)
		TextView mTvTodayTaskDesc;
		@BindView(R.id.llyt_buttons)
		LinearLayout mLlytButtons;


		TaskViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}


	/**
	 * Holds the one button of an inflated action-button layout, bound in its constructor.
	 */
	static class ButtonViewHolder {
		@BindView(R.id.btn_action)
		AppCompatButton mBtnAction;

		ButtonViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
