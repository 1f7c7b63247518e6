/*
 * Binds the eight views of an ItemViewCommunityChildInfo to its fields by id, with no click
 * listeners, and unbind nulls them again and can run only once. Each lookup is required and
 * type-checked, so a layout that lacks any of these ids or uses a different view type fails at
 * binding time instead of leaving a field null. The one-argument constructor searches under the
 * target itself.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemViewCommunityChildInfo_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second unbind call sees this and throws IllegalStateException.
     */
    private ItemViewCommunityChildInfo target;

    @UiThread
    public ItemViewCommunityChildInfo_ViewBinding(ItemViewCommunityChildInfo target) {
        this(target, target);
    }

    @UiThread
    public ItemViewCommunityChildInfo_ViewBinding(ItemViewCommunityChildInfo target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvBodyInfo = Utils.findRequiredViewAsType(source, R.id.tv_body_info, "field 'mTvBodyInfo'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        // Must resolve to a RecyclerView, since bindData sets its adapter, layout manager and
        // scroll listener directly.
        target.mRvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
        target.mTvDailyTip = Utils.findRequiredViewAsType(source, R.id.tv_daily_tip, "field 'mTvDailyTip'", TextView.class);
        target.mBtnAddChild = Utils.findRequiredViewAsType(source, R.id.btn_add_child, "field 'mBtnAddChild'", AppCompatButton.class);
        target.mBtnExchangeChild = Utils.findRequiredViewAsType(source, R.id.btn_exchange_child, "field 'mBtnExchangeChild'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewCommunityChildInfo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches a repeated call.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvBodyInfo = null;
        target.mTvDate = null;
        target.mRvDate = null;
        target.mTvDailyTip = null;
        target.mBtnAddChild = null;
        target.mBtnExchangeChild = null;
    }
}
