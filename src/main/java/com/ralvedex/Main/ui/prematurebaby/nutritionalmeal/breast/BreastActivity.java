/*
 * Hosts the breast-feeding flow as a single-fragment container. It opens on the default screen,
 * asks its presenter whether a timing session is already running, and swaps child fragments as
 * they call back through NavigationListener and TimingListener. The default screen leads either to
 * the timer or to manual input, and the timer leads to the input form pre-filled with the measured
 * range. Back presses on the input form are intercepted when the presenter reports that a save is
 * required.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.ui.base.FragmentContainerActivity;

import javax.inject.Inject;

/**
 * 喂母乳的页面中，包含BreastDefaultFragment，BreastTimingFragment，BreastInputFragment
 */
public class BreastActivity extends FragmentContainerActivity implements BreastDefaultFragment.NavigationListener, BreastTimingFragment.TimingListener, BreastActivityContract.View2 {

    @Inject
    BreastActivityPresenter presenter;

    /**
     * When clearTop is true, the flags clear the existing task and start this activity in a new
     * one, so no earlier activities remain behind it.
     */
    public static Intent createIntent(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, BreastActivity.class);
        if (clearTop) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return BreastDefaultFragment.newInstance();
    }

    /**
     * Order matters here. The presenter field is null until injection, so inject runs before
     * attachView. The view must be attached before checkTimingState so the presenter can answer
     * through onTimerStateChanged.
     */
    @Override
    protected void init() {
        setFirstTimeLoading(true);
        setShowLoadingIndicator(true);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.checkTimingState();
    }

    /**
     * Receives the answer to checkTimingState. A running session replaces the default screen with
     * a timer counting from startTimestamp; otherwise a fresh default screen is shown.
     */
    @Override
    public void onTimerStateChanged(boolean isTiming, long startTimestamp) {
        if (isTiming) {
            replaceFragment(BreastTimingFragment.newInstance(startTimestamp));
        } else {
            replaceFragment(BreastDefaultFragment.newInstance());
        }
    }

    @Override
    public void showTimingScreen(long startTimestamp) {
        replaceFragment(BreastTimingFragment.newInstance(startTimestamp));
    }

    @Override
    public void showInputScreen() {
        replaceFragment(BreastInputFragment.newInstance());
    }

    /**
     * The input form receives the timed start and end, so its pickers open on that range.
     */
    @Override
    public void onTimingFinished(long startTime, long endTime) {
        replaceFragment(BreastInputFragment.newInstanceWithRange(startTime, endTime));
    }

    /**
     * Only the input form with a pending save is intercepted, and its dialog then decides between
     * saving and discarding. Every other case falls through to normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (fragment instanceof BreastInputFragment) {
            if (presenter.isSaveRequired()) {
                ((BreastInputFragment) fragment).showSaveDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Detaching stops the presenter from holding this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
