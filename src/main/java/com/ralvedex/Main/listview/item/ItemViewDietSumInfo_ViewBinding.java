/*
 * Connects an ItemViewDietSumInfo to its layout. The constructor finds the analysis button and the
 * summary container under the source view, assigns them to the target, and routes button clicks to
 * onViewClicked. unbind nulls those fields and detaches the listener. Construction must come
 * before a single unbind call.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewDietSumInfo_ViewBinding implements Unbinder {
    private ItemViewDietSumInfo target;

    private View analysisView;

    @UiThread
    public ItemViewDietSumInfo_ViewBinding(ItemViewDietSumInfo target) {
        this(target, target);
    }

    @UiThread
    public ItemViewDietSumInfo_ViewBinding(final ItemViewDietSumInfo target, View source) {
        this.target = target;

        View view;
        // The button is kept as analysisView so unbind can still remove its listener after the
        // target's field has been cleared.
        view = Utils.findRequiredView(source, R.id.btn_analysis, "field 'mBtnAnalysis' and method 'onViewClicked'");
        target.mBtnAnalysis = Utils.castView(view, R.id.btn_analysis, "field 'mBtnAnalysis'", AppCompatButton.class);
        analysisView = view;
        // Debounced, so repeat taps before the main thread re-enables the listener post only one
        // AnalysisDietEvent.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked();
            }
        });
        target.mLlayoutDietSumInfo = Utils.findRequiredViewAsType(source, R.id.llayout_diet_sum_info, "field 'mLlayoutDietSumInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemViewDietSumInfo target = this.target;
        // A second call throws here, before it can reach analysisView, which the first call set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mBtnAnalysis = null;
        target.mLlayoutDietSumInfo = null;

        analysisView.setOnClickListener(null);
        analysisView = null;

    }
}
