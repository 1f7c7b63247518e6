package com.ralvedex.Main.ui.base;

import android.support.annotation.StringRes;
import android.view.View;

public interface MvpView {

    /**
     * Removes the keyboard from screen.
     */
    void hideKeyboard();

    /**
     * Opens the screen for completing the child profile.
     */
    void openCompleteChildProfileActivity();

    /**
     * Closes current activity.
     */
    void closeSelf();

    /**
     * Opens the login screen.
     */
    void openLoginActivity();

    void openSplashActivity();

    void tryToLoginActivity();

    void openMainActivity();

    /**
     * Shows text message.
     *
     * @param resId String message resource id.
     */
    void showMessage(@StringRes int resId);

    /**
     * Shows a message.
     *
     * @param message String text message.
     */
    void showMessage(String message);

    /**
     * Show a loading indicator
     *
     * @param show Show or hide the progress
     */
    void showLoadingIndicator(boolean show);

    /**
     * Show a loading indicator with message
     *
     * @param show       Show or hide the progress
     * @param messageResId 显示的消息的资源id
     */
    void showLoadingIndicator(boolean show, @StringRes int messageResId);

    /**
     * Show a loading indicator with message
     *
     * @param show    Show or hide the progress
     * @param message 显示的消息
     */
    void showLoadingIndicator(boolean show, String message);

    /**
     * Checked by BasePresenter before each request unless the presenter does not need the network.
     */
    boolean isNetworkConnected();

    /**
     * Show no internet layout.
     */
    void showNoInternet(View.OnClickListener listener);

    void showConfirmMessage(String message);
}
