/*
 * Settings screen that shows the app version and cache size and offers password change, cache
 * clearing and logout. Login state is read once in onCreate, and the password and logout entries
 * are hidden when no one is logged in. The cache size comes from SettingsPresenter through
 * showCacheSize, both at start and after a confirmed clear. Logout is also confirmed first and
 * then left to the presenter.
 */
package com.ralvedex.Main.ui.personal.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.personal.modifypwd.ModifyPwdActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * 设置：修改密码、清除缓存（内部和外部缓存目录）、版本号、退出登录。未登录也可以打开。
 */
public class SettingsActivity extends ToolbarActivity implements SettingsContract.View {

    @BindView(R.id.cell_modify_password)
    View mCellModifyPassword;
    @BindView(R.id.cell_clear_cache)
    View mCellClearCache;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.tv_version_name)
    TextView mTvVersionName;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;

    @Inject
    SettingsPresenter presenter;

    /**
     * isReset starts the screen in a cleared new task.
     */
    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);

        mTvVersionName.setText(AppUtils.getVersionName());
        boolean loggedIn = AppUtils.isLogin();
        mCellModifyPassword.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        mBtnLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // Both the internal and external cache directories are measured. getExternalCacheDir can
        // return null when shared storage is unavailable.
        presenter.loadCacheSize(getCacheDir(), getExternalCacheDir());
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected boolean useStatusLayout() {
        return false;
    }

    @OnClick(R.id.cell_modify_password)
    public void onModifyPasswordTapped() {
        startActivity(ModifyPwdActivity.createIntent(this, false));
    }

    @OnClick(R.id.cell_clear_cache)
    public void onClearCacheTapped() {
        // The presenter clears the cache only from the dialog's confirm callback. The cancel
        // listener is null, so cancelling triggers nothing further.
        DialogUtils.getConfirmDialog(this, getString(R.string.msg_confirm_clear_cache),
                (dialog, which) -> presenter.clearCache(getCacheDir(), getExternalCacheDir()), null)
                .show();
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutTapped() {
        // Logout runs only after confirmation, through the presenter.
        DialogUtils.getConfirmDialog(this, getString(R.string.msg_confirm_logout),
                (dialog, which) -> presenter.logout(), null)
                .show();
    }

    @Override
    public void showCacheSize(String size) {
        // The size arrives already formatted as text, so it is shown as it is.
        mTvCacheSize.setText(size);
    }
}
