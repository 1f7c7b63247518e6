/*
 * Tabbed specialist-voice screen. start copies the element's type, id, name and centre type into
 * the intent, and onCreate reads them before asking the presenter for the tabs. showTabs builds
 * one title and one KnowledgeListFragment per tab; all tabs share resType, resId and centerType,
 * and each gets its own tab id. createTitles and createFragments return those lists, which stay
 * null until showTabs has run.
 */
package com.ralvedex.Main.ui.knowledgebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 专家声音：每个分类一个标签页（KnowledgeListFragment）。
 */
public class SpecialVoiceTabLayoutActivity extends TabLayoutViewPagerActivity implements
        SpecialVoiceTabLayoutContract.View2 {
    /**
     * Public keys read back in onCreate; start fills all four.
     */
    public static final String EXTRA_RES_TYPE = "resType";
    public static final String EXTRA_RES_ID = "resId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CENTER_TYPE = "centerType";

    @Inject
    SpecialVoiceTabLayoutPresenter presenter;

    /**
     * Both lists stay null until showTabs assigns them.
     */
    private List<String> titles = null;
    private List<Fragment> pages = null;
    private int resType;
    private String resId;
    private String centerType;

    public static void start(Context context, BaseElement baseElement) {
        final Intent starter = new Intent(context, SpecialVoiceTabLayoutActivity.class);
        starter.putExtra(EXTRA_RES_TYPE, baseElement.resType);
        starter.putExtra(EXTRA_RES_ID, baseElement.resId);
        starter.putExtra(EXTRA_TITLE, baseElement.resName);
        starter.putExtra(EXTRA_CENTER_TYPE, baseElement.centerType);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public List<Fragment> createFragments() {
        return pages;
    }

    @Override
    public List<String> createTitles() {
        return titles;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection precedes attachView because the presenter is an injected field.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        setTitle(title == null ? getString(R.string.label_specialist_voice) : title);
        // The default is used only when the extra is missing; start always supplies it.
        resType = intent.getIntExtra(EXTRA_RES_TYPE, 301102);
        resId = intent.getStringExtra(EXTRA_RES_ID);
        centerType = intent.getStringExtra(EXTRA_CENTER_TYPE);
        // This runs last so that resType, resId and centerType are already set when showTabs
        // builds the fragments.
        presenter.loadTabs();
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(pages);
    }

    @Override
    public void showTabs(List<TabType> tabTypes) {
        titles = new ArrayList<>();
        pages = new ArrayList<>();
        // For a null or empty tab list, both lists end up empty and setupTabsAndPager is never
        // called.
        if (CollectionUtils.isNotEmpty(tabTypes)) {
            for (TabType tabType : tabTypes) {
                titles.add(tabType.getName());
                pages.add(KnowledgeListFragment.newInstance(resType, resId, tabType.getId(), centerType));
            }
            // More than four tabs, for example five, switch the tab mode to 0; four or fewer keep
            // the layout's own mode.
            if (tabTypes.size() > 4) {
                tabLayout.setTabMode(0);
            }
            // Called only after titles and pages are filled, because setup reads them through the
            // create methods.
            setupTabsAndPager();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_tablayout_viewpager;
    }

    @Override
    protected boolean useStatusLayout() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super so that a late tab result does not reach a destroyed
        // activity.
        presenter.detachView();
        super.onDestroy();
    }
}
