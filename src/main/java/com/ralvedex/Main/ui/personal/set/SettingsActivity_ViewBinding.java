/*
 * Binds SettingsActivity's password cell, cache cell, cache size and version labels and logout
 * button. Taps on the two cells and the button go to their handlers. The clickable views are also
 * held here so unbind can remove their listeners after nulling the activity's fields.
 */
package com.ralvedex.Main.ui.personal.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views and taps of SettingsActivity; unbind clears them and may be called only once.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound flag: unbind nulls it and refuses to run a second time.
   */
  private SettingsActivity target;

  private View cellModifyPasswordView;

  private View cellClearCacheView;

  private View btnLogoutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cell_modify_password, "field 'mCellModifyPassword' and method 'onModifyPasswordTapped'");
    // The field is declared as a plain View, so the found view is stored directly without a cast.
    target.mCellModifyPassword = view;
    cellModifyPasswordView = view;
    // Debounced, so rapid repeat taps are dropped while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyPasswordTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.cell_clear_cache, "field 'mCellClearCache' and method 'onClearCacheTapped'");
    target.mCellClearCache = view;
    cellClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearCacheTapped();
      }
    });
    // The two labels take no taps, so each is found and cast in one call and kept only in the
    // activity.
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onLogoutTapped'");
    // The logout field is a Button, so unlike the cells it goes through castView, which throws if
    // the view is another type.
    target.mBtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCellModifyPassword = null;
    target.mCellClearCache = null;
    target.mTvCacheSize = null;
    target.mTvVersionName = null;
    target.mBtnLogout = null;

    // Clearing the listeners ends the anonymous listeners' hold on the activity.
    cellModifyPasswordView.setOnClickListener(null);
    cellModifyPasswordView = null;
    cellClearCacheView.setOnClickListener(null);
    cellClearCacheView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
