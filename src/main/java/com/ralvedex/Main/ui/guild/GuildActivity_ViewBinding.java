/*
 * Connects GuildActivity's six view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as root, so it must
 * run after setContentView. Each lookup throws if the id is missing or the view has the wrong
 * type, naming the field in the message.
 */
package com.ralvedex.Main.ui.guild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class GuildActivity_ViewBinding implements Unbinder {
  private GuildActivity target;

  @UiThread
  public GuildActivity_ViewBinding(GuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildActivity_ViewBinding(GuildActivity target, View source) {
    this.target = target;

    target.mVpGuild = Utils.findRequiredViewAsType(source, R.id.vp_guild, "field 'mVpGuild'", ViewPager.class);
    target.mLlytGuildAgreement = Utils.findRequiredViewAsType(source, R.id.llyt_guild_agreement, "field 'mLlytGuildAgreement'", LinearLayout.class);
    target.mTvGuildUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_guild_user_agreement, "field 'mTvGuildUserAgreement'", TextView.class);
    target.mTvGuildUserPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_guild_user_privacy, "field 'mTvGuildUserPrivacy'", TextView.class);
    target.mBtnGuildDisagree = Utils.findRequiredViewAsType(source, R.id.btn_guild_disagree, "field 'mBtnGuildDisagree'", Button.class);
    target.mBtnGuildAgree = Utils.findRequiredViewAsType(source, R.id.btn_guild_agree, "field 'mBtnGuildAgree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice. The fields are
    // then nulled so the activity no longer holds its views.
    this.target = null;

    target.mVpGuild = null;
    target.mLlytGuildAgreement = null;
    target.mTvGuildUserAgreement = null;
    target.mTvGuildUserPrivacy = null;
    target.mBtnGuildDisagree = null;
    target.mBtnGuildAgree = null;
  }
}
