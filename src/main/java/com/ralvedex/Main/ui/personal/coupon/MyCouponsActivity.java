/*
 * Shows coupons on BaseListActivity's list with three tabs: usable, used and expired. Each tab
 * carries its AppConfig state as its tag. Selecting a tab sets the presenter's state and reloads
 * from page 1. The activity registers with EventBus in createPresenter and unregisters in
 * onDestroy. An UpdateCouponListFragmentEvent reloads page 1 of the current state on the main
 * thread.
 */
package com.ralvedex.Main.ui.personal.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.UpdateCouponListFragmentEvent;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.constant.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 我的代金券：按状态（可使用、已使用、已过期）分页列出，可使用的点击去使用（医生服务、商品、专家语音…）；支付用掉代金券后刷新。
 */
public class MyCouponsActivity extends BaseListActivity {

    @Inject
    MyCouponsPresenter listPresenter;

    public static Intent createIntent(@NonNull Context context, boolean newTask) {
        Intent intent = new Intent(context, MyCouponsActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        // Injection has to happen before listPresenter is returned; until then that field is null.
        getActivityComponent().inject(this);
        setTitle(R.string.title_my_coupons);
        // Registered here and unregistered in onDestroy. EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
        return listPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected void init() {
        super.init();
        TabLayout states = findViewById(R.id.tl_coupon_state);
        // TabLayout selects the first tab added. The listener is attached afterwards, so that
        // selection fires no callback, and the presenter's default CANUSE state matches it.
        states.addTab(states.newTab().setText(R.string.coupon_state_can_use).setTag(AppConfig.CANUSE));
        states.addTab(states.newTab().setText(R.string.coupon_state_already_use).setTag(AppConfig.ALREADYUSE));
        states.addTab(states.newTab().setText(R.string.coupon_state_expire_use).setTag(AppConfig.EXPIREUSE));
        states.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is set to an AppConfig state string above, so casting it back to String
                // is sound.
                listPresenter.setState((String) tab.getTag());
                // Switching state always starts over at page 1 of the new state.
                listPresenter.loadPage(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateCouponListFragmentEvent event) {
        // Reloads page 1 of whichever state is currently set, for example after a payment used up
        // a coupon.
        listPresenter.loadPage(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
