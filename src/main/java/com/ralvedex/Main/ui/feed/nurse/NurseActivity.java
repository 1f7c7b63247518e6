/*
 * Tabbed host for three feeding forms: breastfeeding, bottled breast milk and formula, in that
 * order, with swiping turned off. When it is launched with a positive start and end time, it opens
 * the requested tab. After a short delay it then pushes the start time and the duration in minutes
 * into that tab's fragment. The list built in createFragments is kept so the delayed handler can
 * look up the page by index.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;

import java.util.List;

public class NurseActivity extends TabLayoutViewPagerActivity {

  /**
   * Extra keys shared by the second createIntent, which writes them, and onCreate, which reads
   * them.
   */
  private static String START_TIME_KEY     = "start_time";
  private static String END_TIME_KEY       = "end_time";
  private static String CURR_PAGE_KEY      = "curr_page";

  private List<Fragment> fragmentList;

  private long startTime;
  private long endTime;
  private int currentPage;

  @Override
  public boolean isSwipeEnabled() {
    // Tabs change only by tapping, never by swiping.
    return false;
  }

  @Override
  public List<Fragment> createFragments() {
    // This order fixes the page indices used with CURR_PAGE_KEY (0 breastfeeding, 1 bottled breast
    // milk, 2 formula) and must match createTitles.
    fragmentList = Lists.newArrayList();
    fragmentList.add(BreastMilkFragment.newInstance());
    fragmentList.add(BottleBreastMilkFragment.newInstance());
    fragmentList.add(FormulaMilkFragment.newInstance());
    return fragmentList;
  }

  @Override
  public List<String> createTitles() {
    List<String> titles = Lists.newArrayList();
    String pageTitle1 = getString(R.string.tab_title_nurse_breast_feed);
    String pageTitle2 = getString(R.string.tab_title_nurse_bottle_breast_milk);
    String pageTitle3 = getString(R.string.tab_title_nurse_formula_milk);
    titles.add(pageTitle1);
    titles.add(pageTitle2);
    titles.add(pageTitle3);
    return titles;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTabIndicatorPadding(16);
    startTime = getIntent().getLongExtra(START_TIME_KEY, 0L);
    endTime   = getIntent().getLongExtra(END_TIME_KEY, 0L);
    // Missing extras default to 0, so the plain createIntent opens the first tab with nothing
    // prefilled.
    if (startTime > 0 && endTime > 0) {
      currentPage = getIntent().getIntExtra(CURR_PAGE_KEY, 0);
      viewPager.setCurrentItem(currentPage);
      // Delayed so the page fragment is ready before it receives the times
      Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
          // The cast relies on each page extending BaseFeedingFragment, and the stored page index
          // must be 0 to 2.
          BaseFeedingFragment fragment = (BaseFeedingFragment) fragmentList.get(currentPage);
          fragment.onTimeChange(startTime);
          // Integer division floors the duration: a difference of 1,830,000 ms gives "30".
          fragment.onDescriptionChanged(String.valueOf((endTime - startTime) / 1000 / 60));
        }
      };
      handler.sendEmptyMessageDelayed(0, 500);
    }
  }

  public static Intent createIntent(@NonNull Context context, boolean addFlags) {
    Intent intent = new Intent(context, NurseActivity.class);
    if (addFlags) {
      // Starts the activity in a new task and clears the existing one, leaving it alone in that
      // task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }

  /**
   * A zero start or end time makes onCreate skip the preselection, just like the first overload.
   */
  public static Intent createIntent(@NonNull Context context, long startTime, long endTime,
                                    int currentPage, boolean addFlags) {
    Intent intent = new Intent(context, NurseActivity.class);
    intent.putExtra(START_TIME_KEY, startTime);
    intent.putExtra(END_TIME_KEY, endTime);
    intent.putExtra(CURR_PAGE_KEY, currentPage);
    if (addFlags) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return intent;
  }
}
