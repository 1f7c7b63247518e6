/*
 * Finds the parent info form's avatar, nickname field, sex buttons, birthday text and confirm
 * button, and stores them into the activity's fields. Taps on the avatar, birthday and confirm
 * views go to onAvatarTapped, onBirthdayTapped and onConfirmTapped. Each clickable view is also
 * held here so unbind can remove its listener; unbind nulls the activity fields too.
 */
package com.ralvedex.Main.ui.personal.parentInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the parent info form and its avatar, birthday and confirm taps; unbind clears them and may
 * be called only once.
 */
public class CompleteParentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private CompleteParentInfoActivity target;

  private View civParentAvatarView;

  private View tvParentBirthdayView;

  private View btnConfirmView;

  @UiThread
  public CompleteParentInfoActivity_ViewBinding(CompleteParentInfoActivity target) {
    // Binding against the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteParentInfoActivity_ViewBinding(final CompleteParentInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and this description names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.civ_parent_avatar, "field 'mCivParentAvatar' and method 'onAvatarTapped'");
    target.mCivParentAvatar = Utils.castView(view, R.id.civ_parent_avatar, "field 'mCivParentAvatar'", CircleImageView.class);
    civParentAvatarView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first is handled, so a
    // quick double tap opens a single screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarTapped();
      }
    });
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
    target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_parent_birthday, "field 'mTvParentBirthday' and method 'onBirthdayTapped'");
    target.mTvParentBirthday = Utils.castView(view, R.id.tv_parent_birthday, "field 'mTvParentBirthday'", TextView.class);
    tvParentBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdayTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmTapped'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteParentInfoActivity target = this.target;
    // A second call throws here, before it reaches the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivParentAvatar = null;
    target.mEtNickname = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mTvParentBirthday = null;
    target.mBtnConfirm = null;

    // Removing the listeners ends their hold on the activity, which each anonymous listener
    // captures as target.
    civParentAvatarView.setOnClickListener(null);
    civParentAvatarView = null;
    tvParentBirthdayView.setOnClickListener(null);
    tvParentBirthdayView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
