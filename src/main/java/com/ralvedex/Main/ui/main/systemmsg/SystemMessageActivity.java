/*
 * Shows three tabs of SystemMessageFragment, for the types "all", "sysInfo" and "remindInfo". It
 * keeps the first tab's label, the stored unread count and the main screen's red dot in step
 * through EventBus events. An UpdateSystemInfoCountEvent sets or decrements the count. When that
 * event names a message, the message is marked read through the first fragment and in all three
 * local lists. A MsgRefreshEvent reloads every tab from page one, and EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.ralvedex.Main.ui.main.systemmsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.SystemMessageElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.MsgRefreshEvent;
import com.ralvedex.Main.event.UpdateSystemInfoCountEvent;
import com.ralvedex.Main.event.UpdateSystemInfoImageEvent;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {@link SystemMessageFragment}宿主Activity
 */
public class SystemMessageActivity extends TabLayoutViewPagerActivity {

    /**
     * These three fields are set in createFragments and read by both event handlers, so the
     * handlers rely on createFragments having run.
     */
    private SystemMessageFragment allFragment;
    private SystemMessageFragment systemFragment;
    private SystemMessageFragment remindFragment;

    /**
     * Base labels; the first one is reused whenever the unread suffix changes.
     */
    private List<String> tabTitles;
    private int unreadCount;

    public static Intent createIntent(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the screen in a fresh task and clears any
        // activities already in that task.
        if (clearTop)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = Lists.newArrayList();
        allFragment = SystemMessageFragment.newInstance("all");
        systemFragment = SystemMessageFragment.newInstance("sysInfo");
        remindFragment = SystemMessageFragment.newInstance("remindInfo");
        fragments.add(allFragment);
        fragments.add(systemFragment);
        fragments.add(remindFragment);
        return fragments;
    }

    @Override
    public List<String> createTitles() {
        tabTitles = Lists.newArrayList();
        tabTitles.add(getString(R.string.tab_info_unread));
        tabTitles.add(getString(R.string.tab_info_system));
        tabTitles.add(getString(R.string.tab_info_remind));
        return tabTitles;
    }

    private void updateUnreadTitle(int count) {
        // Reads tabTitles, so createTitles must have run first.
        TabLayout.Tab tab = getTabLayout().getTabAt(0);
        if (count <= 0) {
            tab.setText(tabTitles.get(0));
        } else {
            // E.g. a count of 3 appends "(3)" to the first base label; a count of 0 or less
            // restores the plain label.
            String title = tabTitles.get(0) + String.format(Locale.CHINESE, "(%s)", count);
            tab.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabIndicatorPadding(10);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateSystemInfoCountEvent event) {
        // A count of -1 means one message was read, so the stored count drops by one, e.g. from 5
        // to 4; any other value replaces the count.
        if (event.getCount() != -1) {
            unreadCount = event.getCount();
        } else {
            --unreadCount;
        }
        updateUnreadTitle(unreadCount);

        //将未读消息的个数保存起来
        ConfigData configData = ParamsFactory.getPreferencesHelper().getConfigData();
        configData.setUnReadCount(unreadCount);
        ParamsFactory.getPreferencesHelper().setConfigData(configData);

        //修改主界面消息项的小红点
        EventBus.getDefault().post(new UpdateSystemInfoImageEvent(unreadCount > 0));

        // An empty resId means a count-only update, such as the one SystemMessageFragment posts
        // after loading the "all" list.
        if (!event.getResId().equals("")) {
            // Only the first fragment sends the read mark, so it goes out once; the three local
            // lists are then updated and redrawn.
            allFragment.markMessageRead(event.getResId());
            //修改当前界面的message项状态为已读
            markElementReaded(allFragment.getElements(), event.getResId());
            markElementReaded(systemFragment.getElements(), event.getResId());
            markElementReaded(remindFragment.getElements(), event.getResId());
            allFragment.refreshList();
            systemFragment.refreshList();
            remindFragment.refreshList();
        }
    }

    /**
     * Stops at the first element whose resId matches, and the cast needs that element to be a
     * SystemMessageElement. A null or empty list is skipped.
     */
    private void markElementReaded(List<BaseElement> list, String resId) {
        if (list == null || list.size() == 0)
            return;
        for (BaseElement element : list) {
            if (element.resId.equals(resId)) {
                ((SystemMessageElement) element).setReaded(true);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgRefreshEvent event) {
        // Each tab restarts from page one.
        allFragment.reloadMessages();
        systemFragment.reloadMessages();
        remindFragment.reloadMessages();
    }
}
