/*
 * Opens a questionnaire web page in a WebView, with the title and the address taken from the
 * intent and with JavaScript and DOM storage turned on. The back key first steps back through the
 * page's history, and the WebView is destroyed together with the activity.
 */
package com.ralvedex.Main.ui.specialty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;

/**
 * 填写随访问卷：问卷是一个网页（带签名参数的地址），在页面内完成填写和提交。
 */
public class DoFollowUpQuestionnaire extends ToolbarActivity {

    private WebView webView;

    public static void start(@NonNull Context context, String title, String url) {
        Intent intent = new Intent(context, DoFollowUpQuestionnaire.class);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_follow_up_questionnaire);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        setFirstTimeLoading(false);
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("EXTRA_URL"));
    }

    @Override
    public void onBackPressed() {
        // 问卷内有多页时先在网页内返回
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Frees the WebView's resources; webView is null only if onCreate stopped before
            // findViewById.
            webView.destroy();
        }
        super.onDestroy();
    }
}
