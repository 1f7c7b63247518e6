/*
 * Order list screen built on BaseListActivity: createPresenter injects the activity, sets the
 * title, subscribes to the EventBus and returns MyOrderPresenter as the loader. A
 * RefreshMyOrderViewEvent posted elsewhere reloads page 1, and onDestroy unsubscribes.
 */
package com.ralvedex.Main.ui.personal.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 我的订单：服务、会员、知识付费和商品订单，点击进入订单详情；支付、取消或退款后刷新。
 */
public class MyOrderActivity extends BaseListActivity {

    @Inject
    MyOrderPresenter listPresenter;

    public static Intent createIntent(@NonNull Context context, boolean newTask) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        getActivityComponent().inject(this);
        setTitle(R.string.title_my_orders);
        // Registered here and unregistered in onDestroy; the two must stay paired, or the bus
        // keeps a reference to this activity after it is destroyed.
        EventBus.getDefault().register(this);
        return listPresenter;
    }

    /**
     * 订单状态变了（支付、取消、退款）：重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMyOrderViewEvent event) {
        // Always reloads from the first page, whatever the event carries.
        listPresenter.loadPage(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
