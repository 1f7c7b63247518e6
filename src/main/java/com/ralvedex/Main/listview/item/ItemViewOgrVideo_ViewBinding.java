/*
 * Wires ItemViewOgrVideo's header icon, title texts, tile container and clickable content area to
 * their layout views, and routes clicks on that area to clickTitleMore. unbind nulls the fields
 * and detaches the click listener, and calling it a second time throws.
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

public class ItemViewOgrVideo_ViewBinding implements Unbinder {
    private ItemViewOgrVideo target;

    /**
     * Kept so unbind can remove the listener it installed.
     */
    private View layoutContentView;

    @UiThread
    public ItemViewOgrVideo_ViewBinding(ItemViewOgrVideo target) {
        this(target, target);
    }

    @UiThread
    public ItemViewOgrVideo_ViewBinding(final ItemViewOgrVideo target, View source) {
        this.target = target;
        target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'",
                ImageView.class);
        target.mItemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'mItemTitleMore'",
                TextView.class);
        target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'",
                TextView.class);
        // Fetched as a plain View first because the same view serves both a field and a click
        // method; the message names both for the missing-view error.
        View layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'clickTitleMore'");
        // castView fails with a message if the view is not a RelativeLayout.
        target.mLayoutContent = Utils.castView(layoutContent, R.id.layout_content, 
                "field 'mLayoutContent'", RelativeLayout.class);
        layoutContentView = layoutContent;
        // ButterKnife's debouncing listener drops clicks that arrive before its re-enable step
        // runs, so rapid repeats do not all reach clickTitleMore.
        layoutContent.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickTitleMore();
                    }
                });
        target.mDeConentLay = Utils.findRequiredViewAsType(source, R.id.de_conent_lay, 
                "field 'mDeConentLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewOgrVideo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTitleIcon = null;
        target.mItemTitleMore = null;
        target.mItemTitleText = null;
        target.mLayoutContent = null;
        target.mDeConentLay = null;

        // Detaching the listener stops the content view from keeping a reference to target.
        layoutContentView.setOnClickListener(null);
        layoutContentView = null;
    }
}
