/*
 * Finds the title icon, more-text, title text, content layout and card container inside a source
 * view and assigns them to an ItemViewDepartmentElite. It also wires a click on layout_content to
 * the row's clickTitleMore. The lookups fail if an id is missing or a view has another type.
 * unbind nulls the fields and detaches the click listener, and it can run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewDepartmentElite_ViewBinding implements Unbinder {
    private ItemViewDepartmentElite target;

    /**
     * Kept so unbind can remove the click listener from this view after the target fields are
     * cleared.
     */
    private View layoutContentView;

    @UiThread
    public ItemViewDepartmentElite_ViewBinding(ItemViewDepartmentElite target) {
        this(target, target);
    }

    @UiThread
    public ItemViewDepartmentElite_ViewBinding(final ItemViewDepartmentElite target, View source) {
        this.target = target;

        target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'", ImageView.class);
        target.mItemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'mItemTitleMore'", TextView.class);
        target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
        View view;
        // One lookup serves both the field and the click method; its description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'clickTitleMore'");
        target.mLayoutContent = Utils.castView(view, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
        layoutContentView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
        // clickTitleMore once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTitleMore();
            }
        });
        target.mDeConentLay = Utils.findRequiredViewAsType(source, R.id.de_conent_lay, "field 'mDeConentLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewDepartmentElite target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTitleIcon = null;
        target.mItemTitleMore = null;
        target.mItemTitleText = null;
        target.mLayoutContent = null;
        target.mDeConentLay = null;

        // Removing the listener drops its reference to the target row, which the anonymous
        // listener holds.
        layoutContentView.setOnClickListener(null);
        layoutContentView = null;
    }
}
