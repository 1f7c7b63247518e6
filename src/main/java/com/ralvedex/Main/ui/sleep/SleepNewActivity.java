/*
 * Hosts the screen for recording one sleep by swapping between a manual entry form and a running
 * timer. The launching intent carries a RecordSleepType. INPUT shows the blank form at once. TIMER
 * first asks the presenter for the sleep status, and showStatus then resumes the timer or shows
 * the form. A finished timer opens a form prefilled with its times, and a confirmed delete closes
 * the screen after a short dialog.
 */
package com.ralvedex.Main.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.FragmentContainerActivity;
import com.ralvedex.Main.ui.feed.sleep.SleepInputFragment;
import com.ralvedex.Main.ui.feed.sleep.SleepTimingFragment;
import com.ralvedex.Main.util.DialogUtils;

import javax.inject.Inject;

public class SleepNewActivity extends FragmentContainerActivity
    implements SleepTimingFragment.FinishListener, SleepNewContract.View2,
    SleepTimingFragment.DeleteListener {

  private static final String EXTRA_SLEEP_TYPE = "EXTRA_SLEEP_TYPE";

  @Inject SleepNewPresenter presenter;

  public static void start(Context context, RecordSleepType type) {
    Intent intent = newIntent(context, type, false);
    context.startActivity(intent);
  }

  /**
   * When newTask is true, the activity starts in a new task and that task is cleared first; when
   * it is false, the caller's back stack is kept.
   */
  public static Intent newIntent(@NonNull Context packageContext, RecordSleepType type, boolean newTask) {
    Intent intent = new Intent(packageContext, SleepNewActivity.class);
    intent.putExtra(EXTRA_SLEEP_TYPE, type);
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }

  @Override
  protected Fragment createFragment() {
    // This empty form is the default fragment; init and showStatus can replace it through
    // replaceFragment.
    return SleepInputFragment.newEmptyInstance();
  }

  @Override
  protected int getEnterAnim() {
    return R.anim.slide_in_bottom;
  }

  @Override
  protected int getExitAnim() {
    return R.anim.slide_out_bottom;
  }

  @Override
  protected void init() {
    setFirstTimeLoading(true);
    setShowLoadingIndicator(true);
    // The presenter field stays null until inject runs, so injection has to come before
    // attachView.
    getActivityComponent().inject(this);
    presenter.attachView(this);

    RecordSleepType type = (RecordSleepType) getIntent().getSerializableExtra(EXTRA_SLEEP_TYPE);
    // A missing extra leaves the default fragment in place, with the first-load flags set above
    // still on.
    if (type == null) {
      return;
    }
    switch (type) {
      case INPUT:
        showInputFragment();
        break;
      case TIMER:
        // TIMER defers the choice of fragment to showStatus, which runs once the status has
        // loaded.
        presenter.loadStatus();
        break;
      default:
        break;
    }
  }

  @Override
  public void onTimingFinished(long startDate, long endDate) {
    SleepInputFragment inputFragment = SleepInputFragment.newInstance(startDate, endDate);
    // Replaces the timer with an entry form prefilled with the timed start and end.
    replaceFragment(inputFragment);
  }

  @Override
  public void showStatus(SleepStatus status) {
    // A set sleep flag means a sleep is in progress, so the timer resumes from its start date;
    // otherwise a blank form opens.
    if (status.isSleepFlag()) {
      showTimingFragment(status.getStartDate());
    } else {
      showInputFragment();
    }
  }

  @Override
  public void showSuccessAndClose(String message) {
    // The activity finishes only when the dialog closes, so the message is seen first.
    DialogUtils.showAutoCloseDialog(this, 0, message, d -> finish());
  }

  public void showInputFragment() {
    // Clears the first-load flag set in init before content is shown.
    setFirstTimeLoading(false);
    replaceFragment(SleepInputFragment.newEmptyInstance());
  }

  public void showTimingFragment(long startDate) {
    setFirstTimeLoading(false);
    replaceFragment(SleepTimingFragment.newInstance(startDate));
  }

  @Override
  public void onDeleteClick() {
    // OK deletes through the presenter, which uses the record id stored when the status loaded;
    // cancel does nothing.
    DialogUtils.showGeneralDialog(this,
        null,
        R.drawable.ic_general_dialog_delete,
        getString(R.string.dialog_message_delete_record),
        getString(R.string.dialog_action_ok),
        view -> presenter.deleteRecord(),
        null,
        null,
        getString(R.string.dialog_action_cancel),
        view -> {},
        1);
  }
}
