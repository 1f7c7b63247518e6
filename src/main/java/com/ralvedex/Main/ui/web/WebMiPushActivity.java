/*
 * Shows a web page in a WebView, with its address either taken from intent extras or built and
 * signed from push-notification data (a type code and a keyword). onCreate picks the source, init
 * configures the WebView, and the Chrome client's progress callbacks switch between the loading
 * indicator, the page content and a no-network status. The page's script calls back through a
 * JavaScriptInterface, which uses the injected WebPresenter; the presenter answers through
 * refreshUi, which reloads the page. An optional share menu appears only when both share text and
 * share URL were passed in.
 */
package com.ralvedex.Main.ui.web;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.CommunityShareContent;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.base.ToolbarMiPushActivity;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;
import com.ralvedex.Main.util.UserRecord;

import timber.log.Timber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WebMiPushActivity extends ToolbarMiPushActivity implements WebContract.View
{

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout    mSwipeRefreshLayout;
    @BindView(R.id.pb_loading)
    ProgressBar           mPbLoading;
    /**
     * 页面中（JavaScriptInterface）报名、取消报名讲座
     */
    @Inject
    WebPresenter presenter;
    /**
     * Set once both share extras are present; onCreateOptionsMenu reads it to decide whether to
     * inflate the share menu.
     */
    boolean mShare          = false;
    /**
     * True until the first page load reaches 100%; while true, progress drives the full loading
     * indicator instead of the thin progress bar.
     */
    private boolean isFirstLoadingWebView = true;
    /**
     * Kept from onCreateOptionsMenu; it is null until the system first builds the menu.
     */
    Menu    mMenu;
    private String mTitle, mUrl, mShareContent, mShareUrl,
            mImageUrl;

    /**
     * Base intent for every launcher here; with isInNewTask the activity starts in a fresh task
     * and any existing task is cleared.
     */
    public static Intent getStartIntent(@NonNull Context context, boolean isInNewTask, @NonNull String title, @NonNull String url)
    {
        Intent intent = new Intent(context, WebMiPushActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_URL", url);
        if (isInNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Maps a notification type code to a page path and an id parameter. For example, type "5" with
     * keywords "42" puts 42 in resId for showPushInfoDetail, then adds the user id and city and
     * signs the map with the secret key. Any code not in the switch returns an empty string, so
     * the builder stays null only on that early-return path.
     */
    private String getWebUrl(String type, String keywords){
        String url = "";
        Params.Builder paramsBuilder = null;
        switch (type){
            case "0": case "1":
                url="/v3/sysInfo/showSysInfo.xhtml";
                paramsBuilder = Params.getParamsBuilder().id(keywords);
                break;
            case "5":
                url = "/v3/pushInfo/showPushInfoDetail.xhtml";
                paramsBuilder = Params.getParamsBuilder().resId(keywords);
                break;
            case "6":
                url = "/v3/pushInfo/showPushInfoDetail.xhtml";
                paramsBuilder = Params.getParamsBuilder().id(keywords);
                break;
            case "2":
                url = "/v3/sysInfo/showSysInfo.xhtml";
                paramsBuilder = Params.getParamsBuilder().id(keywords);
                break;
            case "11":
                url="/v3/pushInfo/showVoiceGuidDetail.xhtml";
                paramsBuilder = Params.getParamsBuilder().resId(keywords);
                break;
            default:
                return url;
        }

        Params params = paramsBuilder
                .userId(ParamsFactory.getUserId())
                .city(AppUtils.getCity())
                .build();
        url = UrlUtils.getUrl(url,params.getSignParamMap(ParamsFactory.getSecretKey()));
        return url;
    }

    /**
     * Opens a new instance on the built URL and finishes this one. A missing "type" makes the
     * string switch throw; the catch only logs it and this activity stays open.
     */
    private void getXiaomiData(String title, Map<String,String> map){
        try{
            String keywords = map.get("keyWord");
            String thisurl = getWebUrl(map.get("type"), keywords);
            WebMiPushActivity.runIn(this,false,title, thisurl);
            this.finish();
        }catch(Exception e){
            Timber.d(e.getMessage());
        }
    }

    private void handleIntent()
    {
        mTitle = getIntent().getStringExtra("EXTRA_TITLE");
        mUrl = getIntent().getStringExtra("EXTRA_URL");
        mShareUrl = getIntent().getStringExtra("EXTRA_SHAREURL");
        mShareContent = getIntent().getStringExtra("EXTRA_SHARECONTENT");
        mImageUrl = getIntent().getStringExtra("EXTRA_SHAREIMAGEURL");
        // Sharing needs both text and target URL; the image is optional. When mMenu is still null
        // the call returns false without inflating, and the flag is read again when the system
        // creates the menu.
        if ((mShareContent != null) && (mShareUrl != null)) {
            mShare = true;
            onCreateOptionsMenu(mMenu);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init()
    {
        mWebView.setWebChromeClient(new WebChromeClient()
        {
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);
                // Views are null once the binder is cleared, so late callbacks after unbinding do
                // nothing.
                if ((mPbLoading != null) && (mSwipeRefreshLayout != null)) {
                    boolean firstLoading = isFirstLoadingWebView;
                    // On the first load only the full indicator is used: it hides at 100, and the
                    // flag then drops so later loads take the path below.
                    if (firstLoading) {
                        showLoadingIndicator(newProgress < 100);
                        isFirstLoadingWebView = (newProgress != 100);
                        return;
                    }
                } else {
                    return;
                }
                // At 100 the network state decides between content and the no-internet status, and
                // a pull-to-refresh spinner is stopped. Below 100 the thin bar shows only when the
                // swipe spinner is not already showing progress.
                if (newProgress == 100) {
                    if (isNetworkConnected()) {
                        showContent();
                    } else {
                        showNoInternetStatus();
                    }
                    mPbLoading.setVisibility(View.GONE);
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }else if (!mSwipeRefreshLayout.isRefreshing()) {
                    mPbLoading.setVisibility(View.VISIBLE);
                    mPbLoading.setProgress(newProgress);
                }
            }

            public void onReceivedTitle(WebView view, String title){
                if(title == null )
                    return;

                super.onReceivedTitle(view, title);
                // Titles containing a dot are left alone, so a bare URL used as a title does not
                // trigger the stripping.
                if(title.contains("."))
                    return;
                // strip the site suffix from the page title
                String findTitle = "-- 示例家园";
                int findIndex = title.indexOf(findTitle);
                if(findIndex == -1)
                    return;
                // Cuts from the suffix to the end; for example "Lecture -- suffix" becomes
                // "Lecture " and then "Lecture" after trim.
                title = title.replace(title.substring(title.indexOf(findTitle)),"");
                setTitle(title.trim());
            }
        });
        mWebView.setWebViewClient(new WebViewClient()
        {
            // Older-API form of the error callback; it reacts to any failing URL.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // Tapping this status swaps in the no-internet status built by
                // showNoInternetStatus, whose own tap reloads the page.
                showStatus(StatusFactory.createNoInternet(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        showNoInternetStatus();
                    }
                }));
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                // Failures of sub-resources such as images are ignored; only the main document
                // switches to the error status.
                if (!request.isForMainFrame()) {
                    return;
                }
                showStatus(StatusFactory.createNoInternet(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        showNoInternetStatus();
                    }
                }));
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(false);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Registered before loadUrl so the first page already finds the "callByJs" object.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this), "callByJs");
        mWebView.loadUrl(mUrl);
        setupSwipeRefreshLayout(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            public void onRefresh()
            {
                mWebView.reload();
            }
        });
    }

    /**
     * Launches with share extras; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void runIn(Context context, String title, String url, String shareContent, String shareUrl, String shareImageUrl)
    {
        Intent intent = getStartIntent(context, false, title, url);
        intent.putExtra("EXTRA_SHARECONTENT", shareContent);
        intent.putExtra("EXTRA_SHAREURL", shareUrl);
        intent.putExtra("EXTRA_SHAREIMAGEURL", shareImageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showNoInternetStatus()
    {
        showStatus(StatusFactory.createNoInternet(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Reloads and shows a try-loading status; the progress callback replaces it once
                // loading reaches 100.
                mWebView.reload();
                showStatus(StatusFactory.createTryLoading());
            }
        }));
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results are ignored.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 10003)
        {
            setShowLoadingIndicator(false);
            if (mWebView != null)
                mWebView.reload();
        }
    }

    public void onBackPressed()
    {
        // WebView history is used up first, so back leaves the activity only from the first page.
        if (mWebView.canGoBack())
        {
            mWebView.goBack();
            return;
        }
        // If neither the main activity (with the app running) nor the register activity exists,
        // startApp is called before this activity finishes.
        if (((AppUtils.isAppRunning(this)) && (AppUtils.isExsitMainActivity(this) == true))
                || (AppUtils.isExistRegisterActivity(this) == true)) {
            ;
        }
        else
        {
            AppUtils.startApp(this);
        }
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Views must be bound before injection and init, since init and the presenter's callbacks
        // touch them.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Intent intent = getIntent();
        // A null result from judgeFrom means a normal launch with extras. Otherwise the
        // notification data list holds title, keyword and type at indexes 0, 1 and 2.
        if (AppUtils.judgeFrom(intent) == null){
            handleIntent();
        }else{
            List<String> aliData = AppUtils.getAliData(intent); //title,value,type in data
            mTitle = aliData.get(0);
            String keywords = aliData.get(1);
            mUrl = getWebUrl(aliData.get(2), keywords);
        }

        setTitle(mTitle);
        // Needs mUrl to be set by one of the branches above.
        init();
        // Registered here and unregistered in onDestroy; the receiver reacts to "SHOW_ANIMATION"
        // broadcasts.
        AppUtils.registerAppReceiver(this, this.showDlgReceiver, "SHOW_ANIMATION");
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Guards the direct call from handleIntent made before any menu exists.
        if (menu == null)
        {
            return false;
        }
        mMenu = menu;
        if (mShare)
        {
            getMenuInflater().inflate(R.menu.share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void onDestroy()
    {
        // Clears the in-memory cache only (false), then destroys the WebView to release it.
        if (mWebView != null)
        {
            mWebView.clearCache(false);
            mWebView.destroy();
        }
        unregisterReceiver(this.showDlgReceiver);
        presenter.detachView();
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.share)
        {
            // Share payload comes from the launch extras plus the current title, which
            // onReceivedTitle may have shortened.
            CommunityShareContent.Builder builder = new CommunityShareContent.Builder();
            builder.content(mShareContent);
            builder.targetUrl(mShareUrl);
            builder.imgUrl(mImageUrl);
            builder.title(mTitle);
            share(builder.build());
            UmengUtil.onEvent(WebMiPushActivity.this, "parenting_share");
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onPause()
    {
        // Playback time collects in static fields of JavaScriptInterface; it is reported once and
        // reset so the next pause does not count it again.
        if (JavaScriptInterface.mVoicePlaybackTime > 0)
        {
            UserRecord.onEvent("voice_playbacktime", JavaScriptInterface.mVoiceName, JavaScriptInterface.mVoiceId, JavaScriptInterface.mVoiceType, JavaScriptInterface.mVoicePlaybackTime);
            JavaScriptInterface.mVoicePlaybackTime = 0;
        }
        super.onPause();
    }

    BroadcastReceiver showDlgReceiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            // Type 1 or 2 shows the animation dialog, type 3 shows a toast, and any other value,
            // including the default 0, does nothing.
            int type = intent.getIntExtra("type", 0);
            if ((type == 1) || (type == 2))
            {
                DialogUtils.showAnimaDialog(WebMiPushActivity.this, type);
                return;
            }
            if (type == 3) {
                ToastUtils.show(WebMiPushActivity.this, "取消收藏！");
            }
        }
    };
    /**
     * Notification-open hook from the base activity; it reopens the page built from the
     * notification map.
     */
    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String,String> map)
    {
        getXiaomiData(title,map);
    }

    /**
     * Called by WebPresenter after a successful attend or cancel so the page shows the new state.
     */
    @Override
    public void refreshUi()
    {
        mWebView.reload();
    }

    public static void runIn(@NonNull Context context, boolean isInNewTask, @NonNull String title, @NonNull String url)
    {
        context.startActivity(getStartIntent(context, isInNewTask, title, url));
    }

    /**
     * 打开消息网页，并带上该消息的未读数
     */
    public static Intent getStartIntent(@NonNull Context context, boolean isInNewTask, @NonNull String title, @NonNull String url, int disCount)
    {
        // Same intent as the base launcher plus the count as EXTRA_DIS_COUNT.
        return getStartIntent(context, isInNewTask, title, url).putExtra("EXTRA_DIS_COUNT", disCount);
    }

    public static void runIn(@NonNull Context context, boolean isInNewTask, @NonNull String title, @NonNull String url, boolean share)
    {
        // Delegates to the four-argument runIn, so no share extras are set.
        runIn(context, isInNewTask, title, url);
    }
}
