/*
 * Looks up the search result's description TextView by id and stores it in the target, then nulls
 * it on unbind, which may be called only once per binding.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewNutritionalSearchResult_ViewBinding implements Unbinder {
    private ItemViewNutritionalSearchResult target;

    @UiThread
    public ItemViewNutritionalSearchResult_ViewBinding(ItemViewNutritionalSearchResult target) {
        // The target doubles as the root, which matches the item inflating its layout into itself.
        this(target, target);
    }

    @UiThread
    public ItemViewNutritionalSearchResult_ViewBinding(ItemViewNutritionalSearchResult target, View source) {
        this.target = target;
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewNutritionalSearchResult target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDes = null;
    }
}
