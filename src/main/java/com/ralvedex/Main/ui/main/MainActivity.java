/*
 * Hosts the app's five bottom-navigation tabs in a non-swipeable pager, where each tab index maps
 * to a fragment, a tab layout, an analytics page name and a click event. Selecting a tab goes
 * through selectTab, which starts page timing, stores the index in the shared
 * AppConfig.mCurrPageNo, moves the pager and refreshes the personal-center reminder dot.
 * endPageRecord later reads that same shared index to close the timing on unselect or pause.
 * Broadcast receivers and EventBus subscriptions are registered in onCreate and released in
 * onDestroy, so other components can switch tabs, change organization or refresh the dot. On
 * resume, clipboard text goes to the presenter, which can call back showElement with a shared
 * element.
 */
package com.ralvedex.Main.ui.main;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.PublishPopupWindow;
import com.ralvedex.Main.custom.SwipeViewPager;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.GrowthCommunitySelectEvent;
import com.ralvedex.Main.event.LoadConfigCompleteEvent;
import com.ralvedex.Main.event.MsgEvent;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.service.AlarmService;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UserRecord;
import com.ralvedex.Main.util.constant.AppConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of MainContract; the injected presenter is attached in onCreate and
 * detached in onDestroy.
 */
public class MainActivity extends BaseActivity implements MainContract.MainContractView {
    /**
     * These constants are both TabLayout positions and indexes into fragments, because init adds
     * tabs and fragments in exactly this order.
     */
    public static final int TAB_GROWTH_COMMUNITY = 0;
    public static final int TAB_STUDY_KNOWLEDGE = 1;
    public static final int TAB_GROWTH_TREE = 2;
    public static final int TAB_HEALTH_SERVICE = 3;
    public static final int TAB_PERSONAL_CENTER = 4;

    @Inject
    MainPresenter presenter;
    @BindView(R.id.fragment_container)
    SwipeViewPager mFragmentContainer;
    @BindView(R.id.tab_bottom_navigation_bar)
    TabLayout mTabBottomNavigationBar;

    /**
     * Looked up in init after the personal-center tab is added; while it is null,
     * refreshPersonalCenterReminder returns without doing anything.
     */
    ImageView personalCenterReminder;
    private PublishPopupWindow treeAddEntryPopup;
    private String extraType;
    /**
     * Set by startPageRecord and read by endPageRecord, which passes it as the start of the span
     * saved through UserRecord.
     */
    private long pageStartTime;
    /**
     * Starting at zero means the first back press always shows the toast, since the current time
     * minus 0 is far above 2000.
     */
    private long lastBackPressTime = 0;

    private BroadcastReceiver userEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "userevent" extra is handed to the presenter as a city number.
            String cityNo = intent.getStringExtra("userevent");
            presenter.loadCityNames(cityNo);
        }
    };

    private BroadcastReceiver growthTreeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 2, so any value other than 1 opens the growth-tree tab.
            int i = intent.getIntExtra("index", 2);
            if (i == 1) {
                selectTab(TAB_STUDY_KNOWLEDGE);
            } else {
                selectTab(TAB_GROWTH_TREE);
            }
        }
    };

    private BroadcastReceiver organChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String organName = intent.getStringExtra("name");
            final List<ChildInfo> hospitals = AppUtils.getmHospitalList();
            // Without a hospital list no dialog is shown.
            if (hospitals == null) {
                return;
            }
            final int len = hospitals.size();
            final String[] hospitalNames = new String[len];
            // Builds the dialog labels and, in the same pass, marks the entry whose name equals
            // the broadcast name as current; if several match the last wins, and if none match the
            // current index stays as it was.
            for (int i = 0; i < len; i++) {
                hospitalNames[i] = hospitals.get(i).getHospitalName();
                if (organName != null && organName.equals(hospitalNames[i])) {
                    AppUtils.setmCurrOrgan(i);
                }
            }
            // The dialog preselects the current organization index; choosing an entry stores that
            // index and the entry's child id, then reloads the community tab.
            DialogUtils.showSingleChoiceDialog(MainActivity.this,
                    "切换机构",
                    hospitalNames,
                    AppUtils.getmCurrOrgan(),
                    (dialog, which) -> {
                        AppUtils.setmCurrOrgan(which);
                        ParamsFactory.getPreferencesHelper().setChildId(hospitals.get(which).getChildId());
                        // Relies on fragments being filled, which holds because init runs before
                        // this receiver is registered.
                        fragments.get(TAB_GROWTH_COMMUNITY).lazyLoad();
                        dialog.dismiss();
                    });
        }
    };

    List<LazyLoadFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before init touches the pager and tab bar, and injection must happen
        // before the presenter is used.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // The value "try" makes init open the study-knowledge tab instead of the community tab.
        extraType = getIntent().getStringExtra("EXTRA_TYPE");

        init();
        startService(AlarmService.createIntent(this, 0));
        EventBus.getDefault().register(this);
        // Registered after init so the receivers can use the fragments and views; all three are
        // unregistered in onDestroy.
        AppUtils.registerAppReceiver(this, userEventReceiver, "INTENT_UPLOAD_USEREVENT");
        AppUtils.registerAppReceiver(this, growthTreeReceiver, "setgrowthtreecurr");
        AppUtils.registerAppReceiver(this, organChangeReceiver, "change_organ");

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        unregisterReceiver(userEventReceiver);
        unregisterReceiver(growthTreeReceiver);
        unregisterReceiver(organChangeReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadConfigCompleteEvent event) {
        // The reminder is refreshed only once the config-loaded flag is set.
        if (ParamsFactory.getPreferencesHelper().isConfigLoaded()) {
            refreshPersonalCenterReminder();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes timing for the current tab when the activity leaves the foreground; onResume
        // reopens it for the same index.
        endPageRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPageRecord(AppConfig.mCurrPageNo);

        // 读取粘贴板内容，检查有无共享消息（共享消息肯定是被复制的，所以只读取粘贴板就可以了）
        String clipText = readClipboardText();
        // Null when the clipboard is empty or its first item holds no text, in which case nothing
        // is sent to the presenter.
        if (clipText != null) {
            presenter.loadElement(clipText);
        }
    }

    private String readClipboardText() {
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip = mClipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            CharSequence text = primaryClip.getItemAt(0).getText();
            if (text != null) {
                return text.toString();
            }
        }
        return null;
    }

    private void clearClipboard() {
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Any exception from the clipboard calls is caught and printed, so a failure here does not
        // stop showElement from showing its dialog.
        if (mClipboardManager != null) {
            try {
                mClipboardManager.setPrimaryClip(mClipboardManager.getPrimaryClip());
                mClipboardManager.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent msgEvent) {
        // Only the ALL, MY_DOCTOR and MY_DOCTOR_TEAM message types can change the dot; other types
        // are ignored.
        switch (msgEvent.getType()) {
            case ALL:
            case MY_DOCTOR:
            case MY_DOCTOR_TEAM:
                refreshPersonalCenterReminder();
                break;
            default:
                break;
        }
    }

    private void refreshPersonalCenterReminder() {
        if (personalCenterReminder == null) {
            return;
        }
        personalCenterReminder.setVisibility(MsgUtils.hasPersonalCenterReminder() ? View.VISIBLE : View.GONE);
        // The dot stays hidden while the personal-center tab is selected, even when reminders
        // exist.
        if (mTabBottomNavigationBar.getSelectedTabPosition() == TAB_PERSONAL_CENTER) {
            personalCenterReminder.setVisibility(View.GONE);
        }
    }

    private void init() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.nav_action_growth_community));
        stringList.add(getString(R.string.nav_action_study_knowledge));
        // The growth-tree tab gets an empty label, unlike the other four.
        stringList.add("");
        stringList.add(getString(R.string.nav_action_health_service));
        stringList.add(getString(R.string.nav_action_personal_center));

        for (int i = 0; i < stringList.size(); i++) {
            int layoutId;
            LazyLoadFragment fragment;
            // Maps each index to its tab layout and fragment; the default branch is not reached,
            // because the list holds exactly five entries, indexes 0 to 4.
            switch (i) {
                case TAB_GROWTH_COMMUNITY:
                    layoutId = R.layout.nav_growth_commnity_item;
                    fragment = GrowthCommunityFragment.newInstance();
                    break;
                case TAB_STUDY_KNOWLEDGE:
                    layoutId = R.layout.nav_study_knowledge_item;
                    fragment = StudyKnowledgeFragment.newInstance();
                    break;
                case TAB_GROWTH_TREE:
                    layoutId = R.layout.nav_growth_tree_item;
                    fragment = GrowthTreeFragment.newInstance();
                    break;
                case TAB_HEALTH_SERVICE:
                    layoutId = R.layout.nav_health_service_item;
                    fragment = HealthServiceFragment.newInstance();
                    break;
                case TAB_PERSONAL_CENTER:
                    layoutId = R.layout.nav_personal_center_item;
                    fragment = PersonalCenterFragment.newInstance();
                    break;
                default:
                    layoutId = R.layout.nav_growth_commnity_item;
                    fragment = GrowthCommunityFragment.newInstance();
                    break;
            }
            fragments.add(fragment);
            String name = stringList.get(i);
            mTabBottomNavigationBar.addTab(mTabBottomNavigationBar.newTab()
                    .setCustomView(layoutId)
                    .setText(name));
            // findViewById on the tab bar can find the reminder only after the personal-center
            // custom view has been added.
            if (layoutId == R.layout.nav_personal_center_item) {
                personalCenterReminder = (ImageView) mTabBottomNavigationBar.findViewById(R.id.iv_personal_center_reminder);
            }
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mFragmentContainer.setAdapter(adapter);
        mFragmentContainer.setSwipeEnabled(false);
        // With five fragments the limit is 4, so every tab's fragment stays alive while the user
        // switches tabs.
        mFragmentContainer.setOffscreenPageLimit(fragments.size() - 1);
        // Pager moves update the tab bar, and tab selection moves the pager through selectTab,
        // which keeps the two in sync in both directions.
        mFragmentContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabBottomNavigationBar));
        mTabBottomNavigationBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the growth-tree tab while logged in opens the add-entry popup and
                // removes the "landmarkDate" config entry.
                if (TAB_GROWTH_TREE == tab.getPosition()) {
                    if (!AppUtils.checkLogin(MainActivity.this)) {
                        return;
                    }
                    showTreeAddEntry();
                    SPUtil.removeConfig("landmarkDate");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the unselect before the select, so the old page's timing is
                // saved before selectTab overwrites the shared page index.
                endPageRecord();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                selectTab(i);
            }
        });

        // The listeners are already attached, so moving the pager here also selects the matching
        // tab.
        if ("try".equals(extraType)) {
            mFragmentContainer.setCurrentItem(TAB_STUDY_KNOWLEDGE);
            AppConfig.mCurrPageNo = TAB_STUDY_KNOWLEDGE;
        } else {
            AppConfig.mCurrPageNo = TAB_GROWTH_COMMUNITY;
        }
    }

    private void selectTab(int i) {
        // startPageRecord stores i in AppConfig.mCurrPageNo first, so the following setCurrentItem
        // moves the pager to i.
        startPageRecord(i);

        mFragmentContainer.setCurrentItem(AppConfig.mCurrPageNo);
        trackTabClick(i);
        if (i == TAB_GROWTH_COMMUNITY) {
            EventBus.getDefault().post(new GrowthCommunitySelectEvent());
        }
        refreshPersonalCenterReminder();
    }

    private void startPageRecord(int pageNo) {
        pageStartTime = System.currentTimeMillis();
        MobclickAgent.onPageStart(getPageName(pageNo));
        AppConfig.mCurrPageNo = pageNo;
    }

    private void endPageRecord() {
        // Uses the shared page index, so it must run before the next startPageRecord replaces it.
        String pageName = getPageName(AppConfig.mCurrPageNo);
        MobclickAgent.onPageEnd(pageName);
        UserRecord.saveUserEvent(pageName, pageStartTime, System.currentTimeMillis());
    }

    /**
     * Any index that is not 1 to 4, including 0, maps to the community page name.
     */
    private String getPageName(int i) {
        String pageName;
        switch (i) {
            case TAB_GROWTH_TREE:
                pageName = "GrowthTreeFragment";
                break;
            case TAB_STUDY_KNOWLEDGE:
                pageName = "StudyKnowledgeFragment";
                break;
            case TAB_HEALTH_SERVICE:
                pageName = "HealthServiceFragment";
                break;
            case TAB_PERSONAL_CENTER:
                pageName = "PersonalCenterFragment";
                break;
            default:
                pageName = "GrowthCommunityFragment";
        }
        return pageName;
    }

    /**
     * Sends one analytics event per tab; an unknown index sends nothing.
     */
    private void trackTabClick(int i) {
        switch (i) {
            case TAB_GROWTH_COMMUNITY:
                UmengUtil.onEvent(MainActivity.this, "navi_click_index");
                break;

            case TAB_STUDY_KNOWLEDGE:
                UmengUtil.onEvent(MainActivity.this, "navi_click_knowladge");
                break;

            case TAB_GROWTH_TREE:
                UmengUtil.onEvent(MainActivity.this, "navi_click_growthtree");
                break;

            case TAB_HEALTH_SERVICE:
                // 表示用户点击了服务tab
                UmengUtil.onEvent(MainActivity.this, "navi_click_healthservice");
                break;
            case TAB_PERSONAL_CENTER:
                UmengUtil.onEvent(MainActivity.this, "navi_click_center"); // 个人中心
                break;
            default:
                break;
        }
    }

    @Override
    public void showElement(BaseElement element) {
        // A null element leaves the clipboard untouched and shows no dialog.
        if (element == null) {
            return;
        }
        // 只有识别出的共享消息才从粘贴板清除，用户复制的其他内容保留
        clearClipboard();

        // The open button passes the element to ElementClickHandler; the close button has an empty
        // action, so it only closes the dialog.
        DialogUtils.showGeneralDialog(this,
                null,
                R.drawable.ic_general_dialog_share,
                AppUtils.stripHtml(element.resDes),
                "打开",
                v -> ElementClickHandler.getInstance().handleClick(this, element, null, null),
                null,
                null,
                "关闭",
                v -> {
                },
                1);
    }

    public void showTreeAddEntry() {
        // The popup is created on first use and reused on later reselects.
        if (treeAddEntryPopup == null) {
            treeAddEntryPopup = new PublishPopupWindow(this);
        }
        treeAddEntryPopup.showAt(mTabBottomNavigationBar);
        UmengUtil.onEvent(this, "tree_addentry");
    }

    /**
     * 点击退出
     */
    @Override
    public void onBackPressed() {
        long timeNow = System.currentTimeMillis();
        // For example, a press at 10000 ms followed by one at 11500 ms gives 1500 < 2000 and
        // exits; a second press at 12500 ms instead shows the toast again and restarts the window.
        if (timeNow - lastBackPressTime < 2000) {
            // Calling onPause directly saves the page timing before System.exit ends the process.
            onPause();
            MobclickAgent.onKillProcess(MainActivity.this);
            finish();
            System.exit(0);
        } else {
            ToastUtils.show(this, "再次点击退出程序！");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    public static Intent createIntent(@NonNull Context context, boolean isNotification) {
        Intent intent = new Intent(context, MainActivity.class);
        if (isNotification) {
            // For notification launches, these flags start MainActivity in a fresh task that
            // replaces any existing one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
