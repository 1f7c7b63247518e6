/*
 * Tracking screen for an order: onCreate reads the order id from the intent and asks the presenter
 * for its shipment. showLogisticsInfo fills the carrier, number and status labels and adds one
 * text row per tracking record. The loaded info is kept for checkEmpty, and the presenter is
 * detached in onDestroy.
 */
package com.ralvedex.Main.ui.personal.order.logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LogisticsInfo;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import javax.inject.Inject;

/**
 * 物流信息：快递公司、单号、状态和每一条物流记录。
 */
public class LogisticsInfoActivity extends ToolbarActivity implements LogisticsInfoContract.View {

    @BindView(R.id.tv_exp_name)
    TextView mTvExpName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.lly_traces)
    LinearLayout mLlyTraces;

    @Inject
    LogisticsInfoPresenter presenter;

    private LogisticsInfo info;

    /**
     * Only builds and returns the intent, without starting it; newTask clears the current task.
     */
    public static Intent start(@NonNull Context context, String orderId, boolean newTask) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        setTitle(R.string.title_logistics);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.loadLogisticsInfo(getIntent().getStringExtra("EXTRA_ORDER_ID"));
    }

    @Override
    protected boolean checkEmpty() {
        return info == null;
    }

    @Override
    public void showLogisticsInfo(LogisticsInfo info) {
        // Stored before the null check, so checkEmpty reports empty when nothing came back.
        this.info = info;
        if (info == null) {
            return;
        }
        mTvExpName.setText(info.getExpName());
        mTvNumber.setText(info.getNumber());
        mTvStatus.setText(info.getDeliverystatusVal());
        // Old rows are removed first, so a repeated call does not duplicate the history.
        mLlyTraces.removeAllViews();
        if (info.getList() != null) {
            for (LogisticsInfo.ListBean trace : info.getList()) {
                TextView row = new TextView(this);
                // setPadding takes pixels, not dp.
                row.setPadding(0, 8, 0, 8);
                // Each row reads as the time, two spaces, then the status, in list order.
                row.setText(trace.getTime() + "  " + trace.getStatus());
                mLlyTraces.addView(row);
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
