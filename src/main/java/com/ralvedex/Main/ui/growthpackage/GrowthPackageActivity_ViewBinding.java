package com.ralvedex.Main.ui.growthpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * Binds the seven views of GrowthPackageActivity from its layout. findRequiredViewAsType throws if
 * an id is missing or the view has another type, so the layout and the fields must stay in step.
 */
public class GrowthPackageActivity_ViewBinding implements Unbinder {
  private GrowthPackageActivity target;

  @UiThread
  public GrowthPackageActivity_ViewBinding(GrowthPackageActivity target) {
    // With no source view, views are looked up in the window's decor view, so setContentView must
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthPackageActivity_ViewBinding(GrowthPackageActivity target, View source) {
    this.target = target;

    target.mIvPackagePic = Utils.findRequiredViewAsType(source, R.id.iv_package_pic, "field 'mIvPackagePic'", ImageView.class);
    target.mTvPackageTitle = Utils.findRequiredViewAsType(source, R.id.tv_package_title, "field 'mTvPackageTitle'", TextView.class);
    target.mTvPackageReceive = Utils.findRequiredViewAsType(source, R.id.tv_package_receive, "field 'mTvPackageReceive'", TextView.class);
    target.mTvPackageDes1 = Utils.findRequiredViewAsType(source, R.id.tv_package_des1, "field 'mTvPackageDes1'", TextView.class);
    target.mTvPackageDes2 = Utils.findRequiredViewAsType(source, R.id.tv_package_des2, "field 'mTvPackageDes2'", TextView.class);
    target.mIvPackageDesPic = Utils.findRequiredViewAsType(source, R.id.iv_package_des_pic, "field 'mIvPackageDesPic'", ImageView.class);
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthPackageActivity target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer refers to the activity.
    this.target = null;

    target.mIvPackagePic = null;
    target.mTvPackageTitle = null;
    target.mTvPackageReceive = null;
    target.mTvPackageDes1 = null;
    target.mTvPackageDes2 = null;
    target.mIvPackageDesPic = null;
    target.mNormalListView = null;
  }
}
