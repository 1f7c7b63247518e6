/*
 * Connects an ItemViewSpecialDoctor to its avatar, name, description and two action views. Clicks
 * on both action views are routed to the target's onViewClicked. The two action views are also
 * kept here, so unbind can remove their click listeners after clearing the target's fields. unbind
 * may run only once; a second call throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemViewSpecialDoctor_ViewBinding implements Unbinder {
  private ItemViewSpecialDoctor target;

  /**
   * Kept only so that unbind can detach the listeners set in the constructor.
   */
  private View graphicView;
  private View telephoneView;

  @UiThread
  public ItemViewSpecialDoctor_ViewBinding(ItemViewSpecialDoctor target) {
    this(target, target);
  }

  @UiThread
  public ItemViewSpecialDoctor_ViewBinding(final ItemViewSpecialDoctor target, View source) {
    this.target = target;

    View view;
    target.mIvDoctorTeam = Utils.findRequiredViewAsType(source, R.id.iv_doctor_team, "field 'mIvDoctorTeam'", CircleImageView.class);
    target.mTvDoctorTeamName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_team_name, "field 'mTvDoctorTeamName'", AppCompatTextView.class);
    target.mTvDoctorTeamDescribe = Utils.findRequiredViewAsType(source, R.id.tv_doctor_team_describe, "field 'mTvDoctorTeamDescribe'", AppCompatTextView.class);
    // findRequiredView fetches the view once, and castView then checks that it is a LinearLayout.
    // The same view therefore serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.l_layout_graphic, "field 'mLLayoutGraphic' and method 'onViewClicked'");
    target.mLLayoutGraphic = Utils.castView(view, R.id.l_layout_graphic, "field 'mLLayoutGraphic'", LinearLayout.class);
    graphicView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after one it has just
    // handled. It passes the tapped view to onViewClicked, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_layout_telephone, "field 'mLLayoutTelephone' and method 'onViewClicked'");
    target.mLLayoutTelephone = Utils.castView(view, R.id.l_layout_telephone, "field 'mLLayoutTelephone'", LinearLayout.class);
    telephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSpecialDoctor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDoctorTeam = null;
    target.mTvDoctorTeamName = null;
    target.mTvDoctorTeamDescribe = null;
    target.mLLayoutGraphic = null;
    target.mLLayoutTelephone = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the released target.
    graphicView.setOnClickListener(null);
    graphicView = null;
    telephoneView.setOnClickListener(null);
    telephoneView = null;
  }
}
