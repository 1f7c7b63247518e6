/*
 * Hosts two swipeable tabs: the ask fragment at position 0 and the question list at position 1,
 * with titles in the same order. It is subscribed to the event bus from onCreate until onDestroy.
 * A free-question message event refreshes the reminder dot on the list tab. A refresh event makes
 * the kept list fragment reload its first page.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.MsgEvent;
import com.ralvedex.Main.event.MsgRefreshEvent;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreeQuestionActivity extends TabLayoutViewPagerActivity {

    /**
     * Kept from createFragments so that onEvent(MsgRefreshEvent) can reach the list. It is null
     * until createFragments runs.
     */
    private FreeQuestionListFragment listFragment;

    /**
     * Stores the title under EXTRA_TITLE, which onCreate reads. When FromPush is true, the
     * activity starts in a new task and any existing task is cleared.
     */
    public static Intent createIntent(@NonNull Context context,
                                      String title,
                                      boolean FromPush) {
        Intent intent = new Intent(context, FreeQuestionActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        if (FromPush) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> list = Lists.newArrayList();
        listFragment = FreeQuestionListFragment.newInstance();
        list.add(FreeAskFragment.newInstance());
        list.add(listFragment);
        return list;
    }

    @Override public List<String> createTitles() {
        List<String> list = Lists.newArrayList();
        list.add(getString(R.string.tab_i_ask));
        list.add(getString(R.string.tab_my_question));
        return list;
    }

    @Override public boolean isSwipeEnabled() {
        return true;
    }

    protected void refreshReminder(){
        // Index 1 is the list tab, matching the fragment order in createFragments.
        reminderFlags.set(1, MsgUtils.hasFreeQuestionReminder());
        refreshReminderDots();
    }

    @Override protected void selectTab(int position) {
        super.selectTab(position);
        // Position 0 logs the ask event, and any other position logs the my-question event.
        UmengUtil.onEvent(this,position == 0 ? "advisory_iwanerask" : "advisory_myquestion");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTabIndicatorPadding(16);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        getTabLayout().setBackgroundColor(getResources().getColor(R.color.white));
        styleTabDividers();
        // Registration follows super.onCreate. refreshReminder then sets the dot's starting state,
        // because events only update it after that.
        EventBus.getDefault().register(this);
        refreshReminder();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent event) {
        switch (event.getType()) {
            case FREE_QUESTION:
                refreshReminder();
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgRefreshEvent event) {
        // Relies on createFragments having already set listFragment.
        listFragment.reloadFirstPage();
    }
}
