package com.ralvedex.Main.ui.classtimetable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.ClassCellElement;
import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 课程表：本月的课程，行内“签到”按钮发出 SIGN_CLASS_RECEIVER 广播，由本页签到后刷新该行。
 */
public class ClassTimeTableActivty extends BaseListActivity {

    @Inject
    ClassTimeTablePresenter listPresenter;

    /**
     * Rows change only in onClassSigned, which runs as the callback handed to signClass.
     */
    private final BroadcastReceiver signReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String resId = intent.getStringExtra("resId");
            listPresenter.signClass(resId, () -> onClassSigned(resId));
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClassTimeTableActivty.class));
    }

    @Override
    protected ListContract.ListLoader createPresenter() {
        getActivityComponent().inject(this);
        setTitle(R.string.title_class_time_table);
        listPresenter.setYearMonth(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date()));
        // It is registered as the presenter is created, and onDestroy unregisters it. Both must
        // stay paired, or the receiver outlives this screen.
        AppUtils.registerAppReceiver(this, signReceiver, "SIGN_CLASS_RECEIVER");
        return listPresenter;
    }

    private void onClassSigned(String resId) {
        for (BaseElement element : dataList) {
            // A null resId never matches. Every matching ClassCellElement row is marked, so
            // duplicate rows all change.
            if (element instanceof ClassCellElement && resId != null && resId.equals(element.resId)) {
                ((ClassCellElement) element).signUpState = "1";
            }
        }
        // dataList is changed in place, so the adapter has to be told to redraw.
        mNormalListView.refreshAdapter();
        showMessage(R.string.msg_class_signed);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(signReceiver);
        super.onDestroy();
    }
}
