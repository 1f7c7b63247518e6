/*
 * Looks up MainActivity's pager and bottom tab bar by id within a source view, assigns them to its
 * fields, and nulls them on unbind. The one-argument constructor searches the window's decor view,
 * and unbind may run only once.
 */
package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;
    target.mFragmentContainer = null;
    target.mTabBottomNavigationBar = null;
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // Fails, naming the quoted field, when the id is absent or the view has another type.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", SwipeViewPager.class);
    target.mTabBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.tab_bottom_navigation_bar, "field 'mTabBottomNavigationBar'", TabLayout.class);
  }
}
