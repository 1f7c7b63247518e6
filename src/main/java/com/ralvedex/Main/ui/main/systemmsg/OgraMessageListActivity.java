/*
 * Hosts one SystemMessageFragment for the message type given in the launching intent. Read
 * confirmations broadcast under "confirmSysInfo" are forwarded to that fragment. onCreate reads
 * back the title and type that start put in as extras, unless AppUtils.judgeFrom recognises the
 * intent; in that case a fixed type and title are used. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.ralvedex.Main.ui.main.systemmsg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;

/**
 * 消息列表
 */
public class OgraMessageListActivity extends ToolbarActivity {

    /**
     * Kept so the broadcast receiver can reach the fragment.
     */
    SystemMessageFragment fragment;

    public static void start(@NonNull Context context, String title, int resType) {
        Intent intent = new Intent(context, OgraMessageListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("resType", resType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_lb_appointmentdetail);
        getActivityComponent().inject(this);
        setupToolbar();

        Intent intent = getIntent();
        int resType;
        String title;
        if (AppUtils.judgeFrom(getIntent()) != null) {
            resType = 303233;
            title = "消息通知";
        } else {
            // A missing extra gives type 0.
            resType = intent.getIntExtra("resType", 0);
            title = intent.getStringExtra("title");
        }
        setTitle(title);

        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up instead of a second one being added.
        if (savedInstanceState != null) {
            fragment = (SystemMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if (fragment == null) {
            String type = String.valueOf(resType);
            fragment = SystemMessageFragment.newInstance(type);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }

        // 注册广播，确认接收
        AppUtils.registerAppReceiver(this, resultReceiver, "confirmSysInfo");
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(resultReceiver);
        super.onDestroy();
    }

    // 监听
    BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (fragment != null) {
                // The broadcast must carry the message id as the "resId" extra.
                String resId = intent.getStringExtra("resId");
                fragment.markMessageRead(resId);
            }
        }
    };
}
