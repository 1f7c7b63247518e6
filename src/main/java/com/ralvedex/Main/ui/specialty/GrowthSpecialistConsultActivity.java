/*
 * Tabbed screen with three SpecialistConsultFragment pages, one for each DataType, with swiping
 * between tabs enabled.
 */
package com.ralvedex.Main.ui.specialty;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class GrowthSpecialistConsultActivity extends TabLayoutViewPagerActivity {
  public static void start(Context context) {
    context.startActivity(new Intent(context, GrowthSpecialistConsultActivity.class));
  }

  @Override
  public List<Fragment> createFragments() {
    // Fragment i pairs with title i from createTitles, giving the order recommended doctors, my
    // doctors, consult records. Reordering one list without the other mislabels the tabs.
    ArrayList<Fragment> fragments = Lists.newArrayList();
    fragments.add(SpecialistConsultFragment.newInstance(SpecialistConsultFragment.DataType.RECOMMENDED));
    fragments.add(SpecialistConsultFragment.newInstance(SpecialistConsultFragment.DataType.MY_DOCTOR));
    fragments.add(SpecialistConsultFragment.newInstance(SpecialistConsultFragment.DataType.CONSULT_RECORD));
    return fragments;
  }

  @Override
  public List<String> createTitles() {
    // Titles come from string resources and must keep the same order as the fragments in
    // createFragments.
    ArrayList<String> titles = Lists.newArrayList();
    titles.add(getString(R.string.tab_title_recommended_doctor));
    titles.add(getString(R.string.tab_title_my_doctor));
    titles.add(getString(R.string.tab_title_consult_record));
    return titles;
  }

  @Override
  public boolean isSwipeEnabled() {
    return true;
  }
}
