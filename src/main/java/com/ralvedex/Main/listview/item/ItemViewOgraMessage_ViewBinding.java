/*
 * Finds the message row's icon, new-marker, time, title and body views in the source view, stores
 * them in the target's fields, and clears them on unbind, which is allowed once per binding.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewOgraMessage_ViewBinding implements Unbinder {
    private ItemViewOgraMessage target;

    @UiThread
    public ItemViewOgraMessage_ViewBinding(ItemViewOgraMessage target) {
        // Passing the target as source suits views that inflate their layout into themselves.
        this(target, target);
    }

    @UiThread
    public ItemViewOgraMessage_ViewBinding(ItemViewOgraMessage target, View source) {
        this.target = target;
        target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'",
                ImageView.class);
        // Both icons are ImageViews; the new-marker is the one the row shows or hides by read
        // state.
        target.mItemIconNew = Utils.findRequiredViewAsType(source, R.id.item_icon_new, "field 'mItemIconNew'",
                ImageView.class);
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'",
                TextView.class);
        target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'",
                TextView.class);
        target.mItemBodyText = Utils.findRequiredViewAsType(source, R.id.item_body_text, "field 'mItemBodyText'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewOgraMessage target = this.target;
        // A binding that was already unbound throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTitleIcon = null;
        target.mItemIconNew = null;
        target.mItemTime = null;
        target.mItemTitleText = null;
        target.mItemBodyText = null;
    }
}
