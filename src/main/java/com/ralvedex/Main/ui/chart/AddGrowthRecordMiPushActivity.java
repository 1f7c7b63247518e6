/*
 * When this screen is its task's root, finishing calls openMainActivity before closing; otherwise
 * it just closes.
 */
package com.ralvedex.Main.ui.chart;

/**
 * 由推送通知打开的添加生长记录页（记录提醒）：与 {@link AddGrowthRecordActivity} 相同，
 * 它独自成为任务时，关闭后回到首页
 */
public class AddGrowthRecordMiPushActivity extends AddGrowthRecordActivity {

    @Override
    public void finish() {
        if (isTaskRoot()) {
            openMainActivity();
        }
        super.finish();
    }
}
