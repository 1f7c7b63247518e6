package com.ralvedex.Main.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UserRecord;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen that shows one tab per topic category loaded by the presenter; each tab owns a
 * TabFragment and page time is tracked per tab.
 */
public class TopicsActivity extends ToolbarActivity implements TopicsContract.TopicsViewContract {
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    String pageName;
    long pageStartTime;
    @Inject TopicsPresenter presenter;

    private List<TabFragment> fragments;
    List<BaseElement> elements;

    /**
     * Starts timing the selected tab; analytics events are sent only when the
     * "show_guild_and_agree" flag is set, but the start time and page name are always reset.
     */
    private void beginPageTrack(String name) {
        if (SPUtil.getBooleanConfig("show_guild_and_agree", false)) {
            UmengUtil.onEvent(getBaseContext(), "topic_table", name);
            MobclickAgent.onPageStart(name);
        }
        pageStartTime = System.currentTimeMillis();
        pageName = "育儿话题_" + name;
    }

    /**
     * Builds one fragment and one tab per element in list order, so tab index, fragment index and
     * element index always match.
     */
    private void setupTabs(final List<BaseElement> elements) {
        fragments = new ArrayList<>();
        for (BaseElement element : elements) {
            fragments.add(TopicListFragment.newInstance(element));
            mTabLayout.addTab(mTabLayout.newTab().setText(element.resName));
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return elements.get(position).resName;
            }
        };
        mViewPager.setAdapter(adapter);
        // Keeps every page alive so switching tabs never recreates fragments; with one element the
        // limit is 0, which the pager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // Unselect runs before select, so the previous tab's time is closed before the new tab's
        // name and start time overwrite it.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabReselected(TabLayout.Tab tab) {}

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                endPageTrack();
            }

            @Override public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                loadFragment(fragments.get(tab.getPosition()));
                beginPageTrack(tab.getText().toString());
            }
        });

        // An empty category list leaves no first tab to load or track.
        if (fragments.isEmpty()) {
            return;
        }
        loadFragment(fragments.get(0));
        beginPageTrack(elements.get(0).resName);
    }

    /**
     * Closes the current page timing using the name and start set by beginPageTrack; the start is
     * reset even when analytics are off.
     */
    private void endPageTrack() {
        if (SPUtil.getBooleanConfig("show_guild_and_agree", false)) {
            MobclickAgent.onPageEnd(pageName);
            UserRecord.saveUserEvent(pageName, pageStartTime, System.currentTimeMillis());
        }
        pageStartTime = System.currentTimeMillis();
    }

    @Override protected boolean checkEmpty () {
        return CollectionUtils.isEmpty(elements);
    }

    @Override public void showElements(List<BaseElement> result) {
        elements = result;
        setupTabs(result);
    }

    /**
     * Records the last visible tab's time, since no tab-unselect fires when the screen closes.
     */
    @Override public void finish() {
        endPageTrack();
        super.finish();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && fragments != null && !fragments.isEmpty()) {
            // Indexes fragments by the pager position; fragments is null until showElements has
            // run.
            int index = mViewPager.getCurrentItem();
            switch (requestCode) {
                // a new topic was published: refresh the current tab, the first tab and the third tab
                case 10004:
                    fragments.get(index).refreshList();
                    if (index != 0) {
                        fragments.get(0).refreshList();
                    }
                    // The size check keeps the third-tab refresh from indexing past a list of
                    // fewer than three tabs.
                    if (index != 2 && fragments.size() > 2) {
                        fragments.get(2).refreshList();
                    }
                    break;
                case 10005:
                    fragments.get(index).handleActivityResult(data);
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setupToolbar();
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        presenter.loadElements(getIntent().getStringExtra("centerType"));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.growth_send, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.growth_send) {
            if (AppUtils.checkLogin(this)) {
                // Request code 10004 is matched in onActivityResult to refresh tabs after
                // publishing.
                startActivityForResult(PublishTopicActivity.createIntent(this, false), 10004);
                UmengUtil.onEvent(getBaseContext(), "topic_add");
            } else {
                return super.onOptionsItemSelected(item);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected void showEmpty() {
        showStatus(StatusFactory.createNoTopic());
    }

    public static void start(@NonNull Context context, String title, String centerType) {
        Intent intent = new Intent(context, TopicsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("centerType", centerType);
        context.startActivity(intent);
    }

    /**
     * Loads a tab's data: deferred 50 ms on the current looper if its view isn't created yet,
     * otherwise refreshed only if it has loaded data before; a null fragment does nothing.
     */
    private void loadFragment(final TabFragment f) {
        if (f != null) {
            if (!f.isViewCreated()) {
                // the fragment's view is not ready yet, so load it a moment later
                new Handler(Looper.myLooper()) {
                    @Override public void handleMessage(Message msg) {
                        f.loadData();
                        f.setUserVisible(true);
                    }
                }.sendEmptyMessageDelayed(0, 50);
            } else if (f.isDataLoaded()) {
                f.refreshList();
            }
        }
    }
}
