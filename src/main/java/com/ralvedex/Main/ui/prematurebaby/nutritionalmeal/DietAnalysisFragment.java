package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.UpdateDietResult;
import com.ralvedex.Main.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养膳食的“今日分析”页：网页显示饮食分析，地址由宿主页面（AnalysisCallback）按当前日期、体重生成。
 */
public class DietAnalysisFragment extends BaseFragment {

    private WebView mWebView;
    private AnalysisCallback callback;

    public static DietAnalysisFragment newInstance() {
        Bundle args = new Bundle();
        DietAnalysisFragment fragment = new DietAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AnalysisCallback) {
            callback = (AnalysisCallback) context;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diet_analysis, container, false);
        mWebView = (WebView) view.findViewById(R.id.wv_diet_analysis);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        loadUrl();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 按宿主页面当前的日期、体重和分析状态重新加载分析网页
     */
    public void loadUrl() {
        if (mWebView != null && callback != null) {
            mWebView.loadUrl(callback.getUrl());
        }
    }

    /**
     * 记录页拿到当天数据后发出，分析页随之刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateResult(UpdateDietResult event) {
        loadUrl();
    }

    public interface AnalysisCallback {
        String getUrl();

        long getRequestDate();
    }
}
