/*
 * Builds the My Doctor screen as a swipeable tab pager on top of TabLayoutViewPagerActivity.
 * createFragments and createTitles return lists in matching order: signed doctors first, phone
 * records second. The title at each index labels the fragment at the same index. newIntent can
 * start the screen as the root of a fresh task.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的医生：两个 tab，签约的医生（SignDoctorFragment）和电话咨询记录（PhoneFragment）
 */
public class MySignDoctorActivity extends TabLayoutViewPagerActivity {

    public static Intent newIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, MySignDoctorActivity.class);
        // With isReset the activity starts a new task and the task's earlier activities are
        // cleared.
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_my_sign_doctor);
    }

    @Override
    public List<Fragment> createFragments() {
        // The order must match createTitles; changing one list without the other mislabels the
        // tabs.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SignDoctorFragment.newInstance());
        fragments.add(PhoneFragment.newInstance());
        return fragments;
    }

    @Override
    public List<String> createTitles() {
        // Titles come from string resources, in the same order as the fragments.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_my_doctor));
        titles.add(getString(R.string.tab_phone_record));
        return titles;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }
}
