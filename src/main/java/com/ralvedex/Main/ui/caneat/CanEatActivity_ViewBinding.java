/*
 * Binds CanEatActivity's search TextView and category GridView from the given root view. It routes
 * debounced clicks on the search view to openSearch. unbind clears the fields and the listener and
 * may run only once.
 */
package com.ralvedex.Main.ui.caneat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class CanEatActivity_ViewBinding implements Unbinder {
  private CanEatActivity target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View searchView;

  @UiThread
  public CanEatActivity_ViewBinding(CanEatActivity target) {
    // The window's decor view is the search root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanEatActivity_ViewBinding(final CanEatActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and the click handler; a missing view throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_can_eat_search, "field 'mTvSearch' and method 'openSearch'");
    target.mTvSearch = Utils.castView(view, R.id.tv_can_eat_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    // Debouncing filters rapid repeat taps, so one tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch();
      }
    });
    // Only the grid field is bound here; its item clicks are wired in CanEatActivity.onCreate.
    target.mGvCategory = Utils.findRequiredViewAsType(source, R.id.gv_eat_category, "field 'mGvCategory'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanEatActivity target = this.target;
    // A repeat unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mGvCategory = null;

    // Clears the listener so the view no longer holds the activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
