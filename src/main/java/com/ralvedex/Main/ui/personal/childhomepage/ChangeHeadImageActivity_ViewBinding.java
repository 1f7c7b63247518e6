/*
 * Looks up ChangeHeadImageActivity's image view and confirm text view by id, from the window's
 * decor view or a given root, and nulls both on unbind. A missing or wrongly typed view fails at
 * bind time.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ChangeHeadImageActivity_ViewBinding implements Unbinder {
    private ChangeHeadImageActivity target;

    @UiThread
    public ChangeHeadImageActivity_ViewBinding(ChangeHeadImageActivity target) {
        // The decor view serves as the search root for both ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeHeadImageActivity_ViewBinding(ChangeHeadImageActivity target, View source) {
        this.target = target;

        target.mIvHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'mIvHeadImage'", ImageView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeHeadImageActivity target = this.target;
        // unbind may run only once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields drops the activity's references to the layout views.
        target.mIvHeadImage = null;
        target.mTvConfirm = null;
    }
}
