/*
 * Looks up the message detail view's time, title, body, content layout and button by id, casting
 * each to the field's type, and nulls all five on unbind.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewOgraMessageDetail_ViewBinding implements Unbinder {
    private ItemViewOgraMessageDetail target;

    @UiThread
    public ItemViewOgraMessageDetail_ViewBinding(ItemViewOgraMessageDetail target) {
        // The item itself is the search root because its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public ItemViewOgraMessageDetail_ViewBinding(ItemViewOgraMessageDetail target, View source) {
        this.target = target;
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'",
                TextView.class);
        target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text,
                "field 'mItemTitleText'", TextView.class);
        target.mItemBodyText = Utils.findRequiredViewAsType(source, R.id.item_body_text,
                "field 'mItemBodyText'", TextView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content,
                "field 'mLayoutContent'", LinearLayout.class);
        // The button must be a Button; a missing id or another type throws with the field name in
        // the message.
        target.mItemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'mItemBtn'",
                Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewOgraMessageDetail target = this.target;
        // target is cleared before the fields, so a second unbind hits the guard instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTime = null;
        target.mItemTitleText = null;
        target.mItemBodyText = null;
        target.mLayoutContent = null;
        target.mItemBtn = null;
    }
}
