/*
 * Base fragment that serves the view contract mostly by forwarding requests for messages, the
 * keyboard, network checks and navigation to the host BaseActivity. That host is stored in
 * onAttach and cleared in onDetach, so each forwarded call is skipped while the fragment is
 * detached. A subclass may wrap its content in a StatusLayout. showLoadingIndicator,
 * showNoInternet and showContent then decide whether a loading or error state appears inside that
 * layout or through the activity's own loading indicator. The showingStatus flag steers that
 * choice and starts as true.
 */
package com.ralvedex.Main.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Unbinder;

import com.bralenix.android.widget.status.Status;
import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.component.ActivityComponent;
import com.ralvedex.Main.ui.login.LoginActivity;
import com.ralvedex.Main.ui.loginvf.AddChildActivity;
import com.ralvedex.Main.util.DialogUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseFragment extends Fragment implements MvpView {

    /**
     * Host activity, or null whenever the fragment is not attached to a BaseActivity.
     */
    private BaseActivity activity;
    private Unbinder     unbinder;

    private StatusLayout statusLayout;
    /**
     * When false, hiding and showing loading never reaches the activity's indicator.
     */
    private boolean      showActivityLoading = true;
    /**
     * True while the status layout shows something other than the content. Loading calls then stay
     * inside the layout so they don't cover that state.
     */
    private boolean      showingStatus       = true;

    protected boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * Called after the content becomes visible. With lazy loading enabled it swaps the content for
     * the default status, and otherwise it does nothing.
     */
    protected void loadDataIfNeeded() {
        if (!isLazyLoadEnabled()) {
            return;
        }

        showDefaultStatus();
    }

    /**
     * Works only while attached, because activity is null otherwise.
     */
    public ActivityComponent getActivityComponent() {
        return activity.getActivityComponent();
    }

    /**
     * Inflates the wrapper with no parent, keeps its StatusLayout for later status calls and
     * places the given view inside it. The caller should return the wrapper as the fragment's root
     * view.
     */
    protected View wrapWithStatusLayout(View view) {
        View wrapper = LayoutInflater.from(view.getContext()).inflate(R.layout.status_wrapper_layout, null, false);
        statusLayout = (StatusLayout) wrapper.findViewById(R.id.status_layout);
        statusLayout.addView(view);

        return wrapper;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    /**
     * Does nothing until a status layout has been set, either by wrapWithStatusLayout or
     * setStatusLayout.
     */
    protected void showContent() {
        if (statusLayout == null) {
            return;
        }

        statusLayout.showContent();
        setShowingStatus(false);

        loadDataIfNeeded();
    }

    @Override
    public void closeSelf() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    protected void showDefaultStatus() {
        showStatus(StatusFactory.createNoDefault());
    }

    @Override
    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return activity != null && activity.isNetworkConnected();
    }

    protected void setShowingStatus(boolean showingStatus) {
        this.showingStatus = showingStatus;
    }

    public void setShowActivityLoading(boolean showActivityLoading) {
        this.showActivityLoading = showActivityLoading;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host is stored only when it is a BaseActivity, so all delegating methods are skipped
        // under any other host.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings handed over through setUnbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions with this fragment as the object that receives its
        // permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, BaseFragment.this);
    }

    @Override
    public void openCompleteChildProfileActivity() {
        AddChildActivity.launch(getContext(), false);
    }

    @Override
    public void openLoginActivity() {
        if (activity != null) {
            activity.openLoginActivity();
        }
    }

    @Override
    public void openMainActivity() {
        if (activity != null) {
            activity.openMainActivity();
        }
    }

    @Override
    public void openSplashActivity() {
        if (activity != null) {
            activity.openSplashActivity();
        }
    }

    @Override
    public void showConfirmMessage(final String message) {
        if (activity != null) {
            DialogUtils.showGeneralDialog(activity, R.drawable.ic_general_dialog_universa, message, getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }, null, null, null, null);
        }
    }

    @Override
    public void showLoadingIndicator(final boolean show) {
        // An empty message is passed, so the activity's indicator shows no text.
        showLoadingIndicator(show, "");
    }

    @Override
    public void showLoadingIndicator(boolean show, @StringRes int message) {
        showLoadingIndicator(show, getString(message));
    }

    @Override
    public void showMessage(String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes final int message) {
        showMessage(getString(message));
    }

    @Override
    public void showNoInternet(View.OnClickListener listener) {
        // With no retry listener, or with lazy loading off, only a no-internet message appears.
        // Otherwise a retryable status is shown and the flag is set so later loading calls stay
        // inside the layout.
        if (listener == null || !isLazyLoadEnabled()) {
            showMessage(R.string.msg_no_internet);
            return;
        }

        showStatus(StatusFactory.createNoInternet(listener));
        setShowingStatus(true);
    }

    @Override
    public void tryToLoginActivity() {
        Intent intent = LoginActivity.createIntent(getActivity(), false);
        // Marks the login screen as opened in "try" mode rather than as a normal login.
        intent.putExtra("EXTRA_TYPE", "try");
        startActivity(intent);
    }

    @Override
    public void showLoadingIndicator(boolean show, final String message) {
        // Example: after showNoInternet, a call with show=true shows the try-loading status, and a
        // call with show=false restores the content and clears the flag. The activity indicator is
        // left untouched in both cases.
        if (showingStatus && statusLayout != null) {
            if (show) {
                showStatus(StatusFactory.createTryLoading());
            } else {
                showContent();
            }
            return; // a status is being shown, don't overwrite it.
        }

        if (showActivityLoading && activity != null) {
            activity.showLoadingIndicator(show, message);
        }

        // Hiding also restores the layout's content, which is a no-op when no status layout
        // exists.
        if (!show) {
            showContent();
        }
    }

    public void setUnbinder(final Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    protected void setStatusLayout(@NonNull final StatusLayout statusLayout) {
        this.statusLayout = statusLayout;
    }

    protected void showStatus(@NonNull Status status) {
        if (statusLayout == null) {
            return;
        }

        statusLayout.showStatus(status);
    }

    protected void setRefreshColors(SwipeRefreshLayout swipeRefreshLayout) {
        // The swipe-refresh spinner cycles through these four colours.
        swipeRefreshLayout.setColorSchemeResources(R.color.green, R.color.yellow, R.color.blue, R.color.red);
    }
}
