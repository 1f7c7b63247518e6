/*
 * Binds the notice item's title and content TextViews from a source view into the target's fields,
 * and clears them again on unbind, which may run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewNotificationNotice_ViewBinding implements Unbinder {
    private ItemViewNotificationNotice target;

    @UiThread
    public ItemViewNotificationNotice_ViewBinding(ItemViewNotificationNotice target) {
        // Uses the item view itself as the lookup root, for views whose layout was inflated into
        // themselves.
        this(target, target);
    }

    @UiThread
    public ItemViewNotificationNotice_ViewBinding(ItemViewNotificationNotice target, View source) {
        this.target = target;
        // The description string goes into the exception ButterKnife throws when the id is absent
        // or the view is not a TextView.
        target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mItemTitle'",
                TextView.class);
        target.mItemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mItemContent'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewNotificationNotice target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTitle = null;
        target.mItemContent = null;
    }
}
