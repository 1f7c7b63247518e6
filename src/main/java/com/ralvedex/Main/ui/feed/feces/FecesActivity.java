/*
 * Hosts the pee and shit record pages as two tabs of one screen; swiping between them is turned
 * off, so pages change only through the tabs.
 */
package com.ralvedex.Main.ui.feed.feces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;

import java.util.List;

/**
 * 记录大小便：小便、大便两页
 */
public class FecesActivity extends TabLayoutViewPagerActivity {

    /**
     * Builds the intent that opens this screen; with clearTop, NEW_TASK together with CLEAR_TASK
     * empties the task first, so this screen becomes its only activity.
     */
    public static Intent createIntent(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, FecesActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_record_feces);
        setTabIndicatorPadding(16);
    }

    @Override
    public List<Fragment> createFragments() {
        // Pee is page 0 and shit is page 1; createTitles must list its titles in this same order.
        List<Fragment> fragments = Lists.newArrayList();
        fragments.add(PeeFragment.newInstance());
        fragments.add(ShitFragment.newInstance());
        return fragments;
    }

    @Override
    public List<String> createTitles() {
        List<String> titles = Lists.newArrayList();
        titles.add(getString(R.string.tab_title_feces_pee));
        titles.add(getString(R.string.tab_title_feces_shit));
        return titles;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }
}
