/*
 * Shows a report page in a WebView. Callers build the launching Intent with newIntent, which
 * stores a center type, resource id, title and URL as extras. onCreate reads back only the title
 * and the URL: it sets the title, enables JavaScript and loads the URL inside the view. The back
 * key first walks the WebView's own page history and leaves the activity only when no earlier page
 * remains.
 */
package com.ralvedex.Main.ui.medicalreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;

/**
 * 体检报告详情（用户上传的自定义预约报告）：以网页显示
 */
public class ReportDetailActivity extends ToolbarActivity {

    /**
     * The keys are protected, so subclasses and classes in this package can read the same extras;
     * center type and resource id are written here but never read in this class.
     */
    protected static final String EXTRA_CENTER_TYPE = "EXTRA_CENTER_TYPE";
    protected static final String EXTRA_RES_ID = "EXTRA_RES_ID";
    protected static final String EXTRA_TITLE = "EXTRA_TITLE";
    protected static final String EXTRA_URL = "EXTRA_URL";

    @BindView(R.id.web_view)
    WebView mWebView;

    public static Intent newIntent(@NonNull Context context, boolean isNewTask, String centerType, String resId,
                                   String title, String url) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        putExtras(intent, isNewTask, centerType, resId, title, url);
        return intent;
    }

    /**
     * Package-visible so another Intent can be filled with the same extras. With isNewTask,
     * setFlags replaces any flags already on the intent, and the activity starts a fresh task
     * after the old one is cleared.
     */
    static void putExtras(Intent intent, boolean isNewTask, String centerType, String resId, String title, String url) {
        intent.putExtra(EXTRA_CENTER_TYPE, centerType);
        intent.putExtra(EXTRA_RES_ID, resId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        // The views must be bound before showContent and the WebView setup, since mWebView stays
        // null until this call.
        setUnBinder(ButterKnife.bind(this));
        showContent();
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of passing
        // them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, two back presses return to the first page and a
        // third one closes the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
