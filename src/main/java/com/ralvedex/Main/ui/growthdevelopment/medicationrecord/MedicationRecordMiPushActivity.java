package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.util.AppUtils;

/**
 * 由推送通知打开的添加用药记录页；返回时应用未在运行则先启动应用
 */
public class MedicationRecordMiPushActivity extends MedicationRecordActivity {

    @Override
    public void onBackPressed() {
        if (!AppUtils.isAppRunning(this)) AppUtils.startApp(this);
        super.onBackPressed();
    }
}
