/*
 * Finds the portrait, name, job title, company, phone count and graphic count views inside a
 * source view and assigns them to the matching ItemViewConsult fields. Each lookup fails if the id
 * is missing or the view has another type; the portrait must be a CircleImageView. On unbind, all
 * six fields are nulled so the row stops referring to them.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemViewConsult_ViewBinding implements Unbinder {
    private ItemViewConsult target;

    @UiThread
    public ItemViewConsult_ViewBinding(ItemViewConsult target) {
        // With no separate source given, the views are searched for inside the target row itself.
        this(target, target);
    }

    @UiThread
    public ItemViewConsult_ViewBinding(ItemViewConsult target, View source) {
        this.target = target;

        target.mCivPortrait = Utils.findRequiredViewAsType(source, R.id.civ_portrait, "field 'mCivPortrait'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'mTvJobTitle'", TextView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
        target.mTvGraphicNum = Utils.findRequiredViewAsType(source, R.id.tv_graphic_num, "field 'mTvGraphicNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewConsult target = this.target;
        // Guards against a second unbind: target is nulled below, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCivPortrait = null;
        target.mTvName = null;
        target.mTvJobTitle = null;
        target.mTvCompany = null;
        target.mTvPhoneNum = null;
        target.mTvGraphicNum = null;
    }
}
