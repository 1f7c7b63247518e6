/*
 * Shows a package or training detail page in a WebView, with a price label and pay and cancel
 * buttons. newIntent packs title, URL, price and id as extras. onCreate reads them back and calls
 * init, which links the web progress bar to pull-to-refresh, loads the URL and sets up the
 * buttons. The pay button only shows a toast, and cancel closes the screen.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;

public class PacksTrainDetailsActivity extends ToolbarActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    /**
     * Filled from the intent extras in onCreate; init reads url and price, so they must be set
     * first.
     */
    private String title;
    private String url;
    private String price;
    private String id;

    /**
     * These extra keys must match the ones onCreate reads; newTask adds flags that start a fresh,
     * cleared task.
     */
    public static Intent newIntent(@NonNull Context context, boolean newTask, String title, String url, String price, String id) {
        Intent intent = new Intent(context, PacksTrainDetailsActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_PRICE", price);
        intent.putExtra("EXTRA_ID", id);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //如果加载进度到100%
                if (mPbLoading == null || mSwipeRefreshLayout == null)
                    return;
                // At 100 the bar hides and any pull-to-refresh spinner stops. Below 100 the bar
                // shows only when no pull refresh is running. So a pull refresh at 40 shows the
                // spinner alone, while the first load at 40 fills the bar to 40.
                if (newProgress == 100) {
                    mPbLoading.setVisibility(View.GONE);   //加载完毕进度条消失
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else if (!mSwipeRefreshLayout.isRefreshing()) {
                    mPbLoading.setVisibility(View.VISIBLE);
                    mPbLoading.setProgress(newProgress);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title.contains(".")) {
                }
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        //webView的打开样式
        WebSettings settings = mWebView.getSettings();
        // Wide viewport plus overview mode lays the page out at full width and zooms out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // Loads after the clients and settings are in place, so the first load already reports
        // progress and runs JavaScript.
        mWebView.loadUrl(url);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.blue, R.color.green, R.color.red);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Reloads the current page; the progress callback at 100 clears the spinner.
            mWebView.reload();
        });
        mTvPrice.setText(price);
        // Paying only shows a short toast; no request or navigation follows.
        mBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PacksTrainDetailsActivity.this, "去支付啦……", Toast.LENGTH_SHORT).show();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packs_train_details);
        // Views are bound before init, which uses every bound view.
        setUnBinder(ButterKnife.bind(this));
        title = getIntent().getStringExtra("EXTRA_TITLE");
        url = getIntent().getStringExtra("EXTRA_URL");
        price = getIntent().getStringExtra("EXTRA_PRICE");
        id = getIntent().getStringExtra("EXTRA_ID");
        // The title comes straight from the extra and may be null if the intent lacked it.
        setTitle(title);
        init();
    }


}
