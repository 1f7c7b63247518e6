/*
 * Common base for the app's activities. It builds the dependency injection component lazily, keeps
 * the view binder and releases it in onDestroy, and implements the MvpView callbacks that
 * presenters use for navigation, toasts, loading feedback and status pages. Loading feedback has
 * two modes that share three flags. While firstTimeLoading is set and a status layout exists, the
 * status layout itself shows loading and then empty or content. After that a progress dialog is
 * used, and subclasses report emptiness through checkEmpty. It also opens a share sheet for links
 * and pictures and forwards permission results to EasyPermissions.
 */
package com.ralvedex.Main.ui.base;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bralenix.android.widget.status.Status;
import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.component.ActivityComponent;
import com.ralvedex.Main.component.DaggerActivityComponent;
import com.ralvedex.Main.data.model.CommunityShareContent;
import com.ralvedex.Main.di.module.ActivityModule;
import com.ralvedex.Main.ui.login.LoginActivity;
import com.ralvedex.Main.ui.loginvf.AddChildActivity;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.splash.SplashActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.NetworkUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 所有页面的基类：注入、视图绑定、加载提示、缺省（状态）页、权限回调
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView, EasyPermissions.PermissionCallbacks {

    private ActivityComponent activityComponent;
    private Unbinder unbinder;
    private AlertDialog progressDialog;
    private StatusLayout statusLayout;
    private BottomSheetDialog shareDialog;

    /**
     * 首次加载时，加载提示显示在缺省页中；加载结束后列表为空则显示空页面
     */
    private boolean firstTimeLoading = true;
    /**
     * 是否显示加载对话框
     */
    private boolean showLoadingIndicator = true;
    /**
     * 加载结束后显示了空页面；之后的加载有了数据时换回内容
     */
    private boolean showingEmpty;

    /**
     * The component is built on the first call and reused afterwards, so every injection in this
     * activity shares it. The application must be a GrowthCommunityApp or the cast fails.
     */
    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(((GrowthCommunityApp) getApplication()).getComponent())
                    .build();
        }
        return activityComponent;
    }

    /**
     * The stored binder is unbound in onDestroy.
     */
    public void setUnBinder(Unbinder unBinder) {
        this.unbinder = unBinder;
    }

    public void setFirstTimeLoading(boolean firstTimeLoading) {
        this.firstTimeLoading = firstTimeLoading;
    }

    public void setShowLoadingIndicator(boolean showLoadingIndicator) {
        this.showLoadingIndicator = showLoadingIndicator;
    }

    /**
     * Without a status layout, showStatus does nothing and loading falls back to the dialog path.
     */
    protected void setStatusLayout(@NonNull StatusLayout statusLayout) {
        this.statusLayout = statusLayout;
    }

    protected void showStatus(@NonNull Status status) {
        if (statusLayout != null) {
            statusLayout.showStatus(status);
        }
    }

    /**
     * 页面数据是否为空，首次加载结束后用来决定是否显示空页面
     */
    protected boolean checkEmpty() {
        // By default the page counts as having content, so an activity that doesn't override this
        // never gets the empty page from loading callbacks.
        return false;
    }

    protected void showEmpty() {
        showStatus(StatusFactory.createNoDefault());
    }

    protected void setupSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.green, R.color.yellow, R.color.blue, R.color.red);
    }

    public void showOpenActivityTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and the binder is unbound before
        // super.onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideInputKeyboard(this);
    }

    @Override
    public void openCompleteChildProfileActivity() {
        AddChildActivity.launch(this, false);
    }

    @Override
    public void closeSelf() {
        finish();
    }

    @Override
    public void openLoginActivity() {
        LoginByPhoneActivity.start(this, true);
    }

    @Override
    public void openSplashActivity() {
        startActivity(SplashActivity.createIntent(this, true));
    }

    @Override
    public void tryToLoginActivity() {
        Intent intent = LoginActivity.createIntent(this, false);
        // Marks the login screen as opened in try mode through the EXTRA_TYPE extra.
        intent.putExtra("EXTRA_TYPE", "try");
        startActivity(intent);
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createIntent(this, false));
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The empty message is passed on to the dialog as its text.
        showLoadingIndicator(show, "");
    }

    @Override
    public void showLoadingIndicator(boolean show, @StringRes int messageResId) {
        showLoadingIndicator(show, getString(messageResId));
    }

    /**
     * Trace for a list page with a status layout. The first show call displays the loading status.
     * The matching hide call clears firstTimeLoading, then shows the empty page if checkEmpty is
     * true and the content otherwise. From then on, hide and show calls go through the branches
     * below.
     */
    @Override
    public void showLoadingIndicator(boolean show, String message) {
        // 首次加载在缺省页中显示加载状态，结束时按数据是否为空显示空页面或内容
        if (firstTimeLoading && statusLayout != null) {
            if (show) {
                showStatus(StatusFactory.createTryLoading());
            } else {
                firstTimeLoading = false;
                if (checkEmpty()) {
                    showEmpty();
                    showingEmpty = true;
                } else {
                    statusLayout.showContent();
                }
            }
            return;
        }
        if (!show) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // After a later load the empty page appears again if the data is still empty;
            // otherwise, if the empty page was showing, the content comes back.
            if (statusLayout != null && checkEmpty()) {
                showEmpty();
                showingEmpty = true;
            } else if (showingEmpty) {
                showingEmpty = false;
                statusLayout.showContent();
            }
            return;
        }
        // Nothing is shown when dialogs are turned off or the activity is finishing. Any open
        // dialog is replaced, so only one exists at a time.
        if (showLoadingIndicator && !isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = DialogUtils.createProgressDialog(this, message);
            progressDialog.show();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void showNoInternet(View.OnClickListener listener) {
        // The status page with a retry listener needs both a listener and a status layout; without
        // either, a toast is shown instead.
        if (listener != null && statusLayout != null) {
            showStatus(StatusFactory.createNoInternet(listener));
        } else {
            showMessage(R.string.msg_no_internet);
        }
    }

    @Override
    public void showConfirmMessage(String message) {
        DialogUtils.showGeneralDialog(this, R.drawable.ic_general_dialog_universa, message,
                getString(R.string.confirm), null, null, null, null, null);
    }

    /**
     * 分享链接：弹出分享面板，选中平台后分享标题、描述、链接和缩略图
     */
    public void share(final CommunityShareContent content) {
        // The share content is built only after a platform is picked, and the thumbnail is added
        // only when the content has an image url.
        showShareDialog(media -> {
            UMWeb web = new UMWeb(content.getTargetUrl());
            web.setTitle(content.getTitle());
            web.setDescription(content.getContent());
            if (!StringUtils.isEmpty(content.getImgUrl())) {
                web.setThumb(new UMImage(this, content.getImgUrl()));
            }
            new ShareAction(this).setPlatform(media).withMedia(web).share();
        });
    }

    /**
     * 分享图片（如截图）：弹出分享面板，选中平台后分享 content 中的 bitmap
     */
    public void sharePicture(final CommunityShareContent content) {
        // The bitmap is wrapped in an image and shared to the chosen platform.
        showShareDialog(media -> new ShareAction(this).setPlatform(media)
                .withMedia(new UMImage(this, content.getBitmap()))
                .share());
    }

    private interface OnShareMediaSelected {
        void onSelected(SHARE_MEDIA media);
    }

    /**
     * The lambda reads the shareDialog field, which is already assigned by the time any item can
     * be clicked. The panel closes before the chosen platform is handled.
     */
    private void showShareDialog(final OnShareMediaSelected listener) {
        // 面板中的顺序与 ShareHelper.getShareList() 一致
        shareDialog = DialogUtils.getShareBottomSheetDialog(this, (adapter, view, position) -> {
            shareDialog.dismiss();
            listener.onSelected(ShareHelper.getShareList().get(position).getMedia());
        });
        shareDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions lets it call back onPermissionsGranted or
        // onPermissionsDenied on this activity, which subclasses override; both are empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
