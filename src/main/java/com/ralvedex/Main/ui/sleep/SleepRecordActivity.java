/*
 * Shows the paged list of sleep records, together with buttons that start a timer, open manual
 * entry, or show a sleep already in progress. Two presenters work side by side.
 * SleepRecordPresenter loads list pages. SleepTimingPresenter starts timing, deletes records, and
 * loads the sleep status that decides which buttons are visible. The list reloads from page 1 on
 * resume, on any activity result, after a timing start and after a delete dialog closes, and each
 * list result also reloads the status. Delete requests arrive as DeleteFeedRecordEvent through
 * EventBus, which is registered in init and unregistered in onDestroy.
 */
package com.ralvedex.Main.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.event.DeleteFeedRecordEvent;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.UmengUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SleepRecordActivity extends BaseListActivity
    implements ListContract.ListResultView, SleepRecordContract.View2 {

  @Inject SleepRecordPresenter presenter;

  /**
   * Attached to this activity as its view in createPresenter and detached in onDestroy.
   */
  @Inject SleepTimingPresenter timingPresenter;

  @BindView(R.id.wrapper_status_layout) StatusLayout mWrapperStatusLayout;
  @BindView(R.id.btn_sleeping) AppCompatButton mBtnSleeping;
  @BindView(R.id.flyt_sleeping) FrameLayout mFlytSleeping;
  @BindView(R.id.btn_count_time) AppCompatButton mBtnCountTime;
  @BindView(R.id.flyt_count_time) FrameLayout mFlytCountTime;
  @BindView(R.id.btn_input) AppCompatButton mBtnInput;
  @BindView(R.id.flyt_input) FrameLayout mFlytInput;

  public static void start(Context context) {
    Intent intent = newIntent(context, false);
    context.startActivity(intent);
  }

  public static Intent newIntent(@NonNull Context packageContext, boolean newTask) {
    Intent intent = new Intent(packageContext, SleepRecordActivity.class);
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sleep_record;
  }

  @Override
  protected ListContract.ListLoader createPresenter() {
    // Both presenter fields are null until inject runs, so injection has to come first; the
    // returned presenter is the list loader.
    getActivityComponent().inject(this);
    timingPresenter.attachView(this);
    return presenter;
  }

  @Override
  protected void init() {
    setStatusLayout(mWrapperStatusLayout);
    EventBus.getDefault().register(this);
    super.init();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result, whatever the request code, reloads page 1; the null check skips the reload if
    // injection has not run yet.
    if (presenter != null && timingPresenter != null) {
      presenter.loadPage(1);
    }
  }

  @OnClick(R.id.btn_count_time)
  public void onButtonCountTimeClick() {
    // Starting a timer opens no screen: the presenter posts the start time, and onRecordChanged
    // then refreshes the list and the buttons.
    if (timingPresenter == null) {
      return;
    }
    timingPresenter.submitTiming();
    UmengUtil.onEvent(this, "sleeprecord_time");
  }

  @OnClick(R.id.btn_input)
  public void onButtonInputClick() {
    openSleepNew(RecordSleepType.INPUT);
    UmengUtil.onEvent(this, "sleeprecord_write");
  }

  @OnClick(R.id.btn_sleeping)
  public void onButtonSleepingClick() {
    // TIMER mode makes the new-sleep screen load the status and resume a running timer if there is
    // one.
    openSleepNew(RecordSleepType.TIMER);
  }

  private void openSleepNew(RecordSleepType type) {
    Intent intent = SleepNewActivity.newIntent(this, type, false);
    // Request code 110 is not checked in onActivityResult, so any return from this screen triggers
    // a reload.
    startActivityForResult(intent, 110);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    // Detaches the timing presenter that createPresenter attached.
    timingPresenter.detachView();
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DeleteFeedRecordEvent event) {
    if (timingPresenter == null) {
      return;
    }
    timingPresenter.deleteRecord(event.getResId());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading both on every resume refreshes the list and the buttons after any return to this
    // screen.
    presenter.loadPage(1);
    timingPresenter.loadStatus();
  }

  @Override
  protected void showEmpty() {
    // An empty list shows a placeholder status instead of rows.
    showStatus(StatusFactory.createNoFeedingRecords());
  }

  @Override
  public void showList(ListResp.ListBody<? extends BaseElement> body) {
    super.showList(body);
    // Each list result also reloads the status, so the buttons match the newest records.
    timingPresenter.loadStatus();
  }

  @Override
  public void onRecordChanged() {
    presenter.loadPage(1);
    timingPresenter.loadStatus();
  }

  @Override
  public void showStatus2(SleepStatus status) {
    // A sleep in progress shows only the sleeping frame; otherwise the timer and input frames show
    // and the sleeping frame hides.
    if (status.isSleepFlag()) {
      mFlytSleeping.setVisibility(View.VISIBLE);
      mFlytInput.setVisibility(View.GONE);
      mFlytCountTime.setVisibility(View.GONE);
    } else {
      mFlytSleeping.setVisibility(View.GONE);
      mFlytInput.setVisibility(View.VISIBLE);
      mFlytCountTime.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showSuccessAndClose(String message) {
    // Unlike the new-sleep screen, this activity stays open and reloads page 1 when the dialog
    // closes.
    DialogUtils.showAutoCloseDialog(this, 0, message, d -> presenter.loadPage(1));
  }
}
