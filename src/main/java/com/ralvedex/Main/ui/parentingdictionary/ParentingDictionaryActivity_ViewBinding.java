/*
 * Assigns the category ListView and the entry NormalListView of ParentingDictionaryActivity by
 * layout id, using the window's decor view as root in the one-argument form. unbind nulls both
 * fields and refuses a second call.
 */
package com.ralvedex.Main.ui.parentingdictionary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * ButterKnife binding for ParentingDictionaryActivity: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class ParentingDictionaryActivity_ViewBinding implements Unbinder {
  private ParentingDictionaryActivity target;

  @UiThread
  public ParentingDictionaryActivity_ViewBinding(ParentingDictionaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentingDictionaryActivity_ViewBinding(final ParentingDictionaryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class. The category list is
    // bound first, so a failure on the second lookup leaves mLvCategory set.
    target.mLvCategory = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'mLvCategory'", ListView.class);
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingDictionaryActivity target = this.target;
    // The first unbind nulls target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, clicks or data that reach the activity would find null fields.
    target.mLvCategory = null;
    target.mNormalListView = null;
  }
}
