/*
 * Binds the search screen's edit field, top layout, empty image and empty layout to the activity's
 * fields, after the base list activity bindings are made, and clears them all on unbind.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ListBaseActivity_ViewBinding;

public class NutritionalSearchActivity_ViewBinding extends ListBaseActivity_ViewBinding {
    private NutritionalSearchActivity target;

    @UiThread
    public NutritionalSearchActivity_ViewBinding(NutritionalSearchActivity target) {
        // The one-argument form looks views up in the window's decor view, so the layout must
        // already be set for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NutritionalSearchActivity_ViewBinding(NutritionalSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // description names the field in that error.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mSearchTopLay = Utils.findRequiredViewAsType(source, R.id.search_top_lay, "field 'mSearchTopLay'", LinearLayout.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
        target.mLlayoutEmpty = Utils.findRequiredViewAsType(source, R.id.llayout_empty, "field 'mLlayoutEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NutritionalSearchActivity target = this.target;
        // Since target is nulled on the first call, a second unbind throws; this class's fields
        // are cleared before super.unbind clears the base ones.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mSearchTopLay = null;
        target.mIvEmpty = null;
        target.mLlayoutEmpty = null;

        super.unbind();
    }
}
