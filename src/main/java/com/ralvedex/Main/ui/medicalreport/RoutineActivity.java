/*
 * Edit form for a routine check-up record. onCreate binds the views, injects and attaches the
 * presenter, and wires a date picker and the save button. It then asks the presenter for the
 * stored record, which comes back through showRoutineData. saveRoutine receives no arguments, so
 * the form values are exposed through the four getters. showSaveSuccess reports success and closes
 * the screen. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.ralvedex.Main.ui.medicalreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.RoutineData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * 例行体检记录：回显已有的记录，修改身高、体重、体检日期、备注后保存
 */
public class RoutineActivity extends ToolbarActivity implements RoutineContract.View2 {

    @BindView(R.id.et_height)
    EditText mEtHeight;
    @BindView(R.id.et_weight)
    EditText mEtWeight;
    @BindView(R.id.tv_check_date)
    TextView mTvCheckDate;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Inject
    RoutinePresenter mPresenter;

    public static Intent newIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, RoutineActivity.class);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routine);
        setUnBinder(ButterKnife.bind(this));
        // Injection has to come before attachView, because mPresenter is null until inject fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // The picker allows days up to the current moment only. The chosen timestamp is formatted
        // by TimeUtils and written into the text view, and that text is what getCheckDate later
        // returns.
        mTvCheckDate.setOnClickListener(v -> new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> mTvCheckDate.setText(TimeUtils.parseTimestamp2Date(millseconds)))
                .build()
                .show(getSupportFragmentManager(), "check_date"));
        mBtnSave.setOnClickListener(v -> mPresenter.saveRoutine());
        // The record is requested last, after the listeners are set, so the form is fully wired
        // when the data arrives.
        mPresenter.loadRoutineData();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showRoutineData(RoutineData routineData) {
        // A null record leaves the form exactly as it is.
        if (routineData == null) {
            return;
        }
        mEtHeight.setText(routineData.getHeight());
        mEtWeight.setText(routineData.getWeight());
        mTvCheckDate.setText(routineData.getCheckDate());
        mEtRemark.setText(routineData.getRemark());
    }

    @Override
    public String getHeight() {
        // Height, weight and remark are trimmed, so "  170 " comes back as "170". The check date
        // is read from a text view that only the picker or showRoutineData fill, and it is not
        // trimmed.
        return mEtHeight.getText().toString().trim();
    }

    @Override
    public String getWeight() {
        return mEtWeight.getText().toString().trim();
    }

    @Override
    public String getCheckDate() {
        return mTvCheckDate.getText().toString();
    }

    @Override
    public String getRemark() {
        return mEtRemark.getText().toString().trim();
    }

    @Override
    public void showSaveSuccess() {
        // The message is shown first and the activity then finishes, so returning to this form
        // needs a new launch.
        showMessage(R.string.tips_routine_saved);
        finish();
    }
}
