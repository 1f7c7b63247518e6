/*
 * Shows a swipeable tab screen of video lists, with one VideoListFragment for each tab type the
 * presenter returns. onCreate injects and attaches the presenter, reads the resource type, id,
 * title and center type from the launching intent, and then asks for tabs. showTabs builds the
 * title and fragment lists and only then sets up the tabs and pager, which read those lists
 * through createTitles and createFragments.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.ui.knowledgebase.VideoListFragment;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * description 视频tablayout
 */

public class SpecialVideoTabLayoutActivity extends TabLayoutViewPagerActivity implements
    SpecialVideoTabContract.View2 {
  public static final String EXTRA_RES_TYPE = "resType";
  public static final String EXTRA_RES_ID = "resId";
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_CENTER_TYPE = "centerType";
  @Inject
  SpecialVideoTabPresenter presenter;
  /**
   * Both lists stay null until showTabs runs, so createTitles and createFragments return null
   * before tab data arrives.
   */
  private List<String> titles = null;
  private List<android.support.v4.app.Fragment> fragments = null;
  private int resType;
  private String resId;
  private String centerType;

  /**
   * Copies the element's fields into the same extras that onCreate reads back.
   */
  public static void start(Context context, BaseElement baseElement) {
    final Intent starter = new Intent(context, SpecialVideoTabLayoutActivity.class);
    starter.putExtra(EXTRA_RES_TYPE, baseElement.resType);
    starter.putExtra(EXTRA_RES_ID, baseElement.resId);
    starter.putExtra(EXTRA_TITLE, baseElement.resName);
    starter.putExtra(EXTRA_CENTER_TYPE, baseElement.centerType);
    context.startActivity(starter);
  }



  @Override
  public boolean isSwipeEnabled() {
    return true;
  }

  @Override
  public List<Fragment> createFragments() {
    return fragments;
  }

  @Override
  public List<String> createTitles() {
    return titles;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    Intent intent = getIntent();
    String title = intent.getStringExtra(EXTRA_TITLE);
    // A missing title extra falls back to a string resource. A missing type extra falls back to
    // 301103 below, while resId and centerType stay null.
    setTitle(title == null ? getString(R.string.label_expert_video) : title);
    resType = intent.getIntExtra(EXTRA_RES_TYPE, 301103);
    resId = intent.getStringExtra(EXTRA_RES_ID);
    centerType = intent.getStringExtra(EXTRA_CENTER_TYPE);
    presenter.loadTabs();
  }

  @Override
  public void showTabs(List<TabType> tabTypes) {
    // Both lists are rebuilt on every call. With a null or empty tab list nothing else happens, so
    // setupTabsAndPager is not called.
    titles = Lists.newArrayList();
    fragments = Lists.newArrayList();
    if (CollectionUtils.isNotEmpty(tabTypes)) {
      for (TabType tabType : tabTypes) {
        titles.add(tabType.getName());
        // Every fragment shares the activity's resType, resId and centerType and differs only by
        // the tab's id.
        fragments.add(VideoListFragment.newInstance(resType, resId, tabType.getId(),centerType));
      }
      // More than four tabs, for example five, switches the tab layout to mode 0. Four or fewer
      // keep its default mode.
      if (tabTypes.size() > 4) {
        tabLayout.setTabMode(0);
      }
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
}
