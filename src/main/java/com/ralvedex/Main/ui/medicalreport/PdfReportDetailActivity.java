package com.ralvedex.Main.ui.medicalreport;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * PDF 体检报告详情（普通、高危、体弱儿、量表等报告），由服务器页面显示 PDF；
 * 示例数据的报告同样显示
 */
public class PdfReportDetailActivity extends ReportDetailActivity {

    private static final String EXTRA_DEMO_DATA = "EXTRA_DEMO_DATA";

    public static Intent newIntent(@NonNull Context context, boolean isNewTask, String centerType, String resId,
                                   Boolean demoData, String title, String url) {
        Intent intent = new Intent(context, PdfReportDetailActivity.class);
        putExtras(intent, isNewTask, centerType, resId, title, url);
        intent.putExtra(EXTRA_DEMO_DATA, demoData != null && demoData);
        return intent;
    }
}
