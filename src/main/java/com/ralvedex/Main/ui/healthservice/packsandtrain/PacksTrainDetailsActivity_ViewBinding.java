/*
 * Binds the six views PacksTrainDetailsActivity uses from its layout and clears them all on
 * unbind.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class PacksTrainDetailsActivity_ViewBinding implements Unbinder {
    private PacksTrainDetailsActivity target;

    @UiThread
    public PacksTrainDetailsActivity_ViewBinding(PacksTrainDetailsActivity target) {
        // Without an explicit root, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PacksTrainDetailsActivity_ViewBinding(PacksTrainDetailsActivity target, View source) {
        this.target = target;

        // Every binding is required, so a layout missing any of these ids throws while the binding
        // is built.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PacksTrainDetailsActivity target = this.target;
        // A second call throws; the target is nulled first so that call can be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity's own null checks, such as the one in the WebView
        // progress callback, see that the views are gone.
        target.mWebView = null;
        target.mSwipeRefreshLayout = null;
        target.mPbLoading = null;
        target.mBtnCancel = null;
        target.mBtnPay = null;
        target.mTvPrice = null;
    }
}
