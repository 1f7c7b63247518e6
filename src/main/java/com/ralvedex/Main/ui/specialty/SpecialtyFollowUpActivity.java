/*
 * Follow-up screen whose tabs are supplied by SpecialtyTabPresenter2. onCreate injects and
 * attaches the presenter, then asks it to load the tabs. showTabs turns each TabType into a title
 * and a SpecialtyFragment keyed by its id, then calls setupTabsAndPager. Selecting a tab also logs
 * an analytics event chosen by the tab's position.
 */
package com.ralvedex.Main.ui.specialty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

import javax.inject.Inject;

public class SpecialtyFollowUpActivity extends TabLayoutViewPagerActivity implements TabContract.View {
  /**
   * Both lists stay null until showTabs runs, so createFragments and createTitles return null
   * before then.
   */
  private List<String> titles;
  private List<Fragment> fragments;

  public static void start(Context context) {
    context.startActivity(new Intent(context, SpecialtyFollowUpActivity.class));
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
  protected void selectTab(int position) {
    super.selectTab(position);
    // Position 0 logs one analytics event, and every other position logs the second one.
    if (position == 0) {
      UmengUtil.onEvent(this, "premature_baby");
    } else {
      UmengUtil.onEvent(this, "growth_retardation");
    }
  }

  @Inject SpecialtyTabPresenter2 presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    styleTabDividers();
    // presenter is null until it is injected, so injection must come before attachView and
    // loadTabs.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    presenter.loadTabs();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  public static Intent createIntent(@NonNull Context context, boolean clearTask) {
    Intent intent = new Intent(context, SpecialtyFollowUpActivity.class);
    if (clearTask) {
      // NEW_TASK combined with CLEAR_TASK clears the existing task, so this activity starts as the
      // root of the new task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_special_tablayout_viewpager;
  }

  @Override
  public void showTabs(List<TabType> typeList) {
    titles = Lists.newArrayList();
    fragments = Lists.newArrayList();
    // When the list is empty, no tabs are set up and both lists are left empty.
    if (CollectionUtils.isNotEmpty(typeList)) {
      for (TabType aType : typeList) {
        titles.add(aType.getName());
        fragments.add(SpecialtyFragment.newInstance(aType.getId()));
      }
      setupTabsAndPager();
    }
  }

  @Override
  protected boolean useStatusLayout() {
    return true;
  }

  @Override
  public boolean isSwipeEnabled() {
    return true;
  }
}
