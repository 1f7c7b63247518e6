/*
 * Hosts the sleep-recording fragments in one container and switches between them. It starts on the
 * default screen, asks the presenter for the sleep status, and swaps in the timing screen while a
 * sleep is running. The fragments call back through the listener interfaces it implements: to
 * reload the status, to open the entry screen, or to pass a finished timer's range to the entry
 * screen. Deleting a running sleep needs confirmation in a dialog and ends the activity with
 * RESULT_OK.
 */
package com.ralvedex.Main.ui.feed.sleep;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.ui.base.FragmentContainerActivity;
import com.ralvedex.Main.util.DialogUtils;

import javax.inject.Inject;

/**
 * 记录睡眠：按服务器的睡眠状态显示计时（正在睡）或开始页；计时结束后录入安抚方式等并保存，
 * 计时中可删除这次睡眠。
 */
public class SleepActivity extends FragmentContainerActivity implements SleepStatusContract.View2,
        SleepDefaultFragment.NavigationListener, SleepTimingFragment.FinishListener,
        SleepTimingFragment.DeleteListener {

    @Inject
    SleepStatusPresenter presenter;

    public static Intent createIntent(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, SleepActivity.class);
        if (clearTop) {
            // NEW_TASK together with CLEAR_TASK starts this activity as the only one in a fresh
            // task, so the caller's screens are gone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return SleepDefaultFragment.newInstance();
    }

    @Override
    protected void init() {
        setTitle(R.string.title_record_sleep);
        setFirstTimeLoading(true);
        setShowLoadingIndicator(true);
        // Injection must come before attachView, and the view must be attached before
        // loadSleepStatus so the answer has a view to reach.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadSleepStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showSleepStatus(SleepStatus status) {
        if (status.isSleepFlag()) {
            replaceFragment(SleepTimingFragment.newInstance(status.getStartDate()));
        } else if (!(fragment instanceof SleepDefaultFragment)) {
            replaceFragment(SleepDefaultFragment.newInstance());
        }
    }

    /**
     * The sleep was deleted.
     */
    @Override
    public void showResultMessage(String message) {
        showMessage(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSleepStarted() {
        // After the timer starts on the server, the status is fetched again, and that answer
        // switches to the timing screen.
        presenter.loadSleepStatus();
    }

    @Override
    public void showInputScreen() {
        replaceFragment(SleepInputFragment.newEmptyInstance());
    }

    @Override
    public void onTimingFinished(long startTime, long endTime) {
        replaceFragment(SleepInputFragment.newInstance(startTime, endTime));
    }

    @Override
    public void onDeleteClick() {
        // Only the confirm button deletes. Cancel does nothing, and the third button has empty
        // text and no action.
        DialogUtils.showGeneralDialog(this, R.drawable.ic_general_dialog_delete, getString(R.string.msg_dialog_delete),
                getString(R.string.msg_dialog_ok_string_delete), v -> presenter.submitSleepAction(),
                getString(R.string.msg_dialog_cancel_string_think_again), v -> {
                }, "", null);
    }
}
