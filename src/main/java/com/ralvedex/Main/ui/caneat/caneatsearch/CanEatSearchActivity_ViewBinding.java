/*
 * Binds the search activity's views on top of the base list bindings. It stores the search text
 * field on the activity and routes search-button clicks to the activity's search method. unbind
 * may run only once: it clears the field and the click listener, then lets the superclass release
 * its own bindings.
 */
package com.ralvedex.Main.ui.caneat.caneatsearch;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseListActivity_ViewBinding;

public class CanEatSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CanEatSearchActivity target;

  private View searchButton;

  @UiThread
  public CanEatSearchActivity_ViewBinding(CanEatSearchActivity target) {
    // Binding against the window's decor view lets ids be looked up anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanEatSearchActivity_ViewBinding(final CanEatSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_can_eat_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_can_eat_search, "method 'search'");
    searchButton = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap starts search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    CanEatSearchActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    searchButton.setOnClickListener(null);
    searchButton = null;

    super.unbind();
  }
}
