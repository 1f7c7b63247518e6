package com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 用药提醒：新增、查看、修改。
 * 新增（列表页“添加”）和修改（列表项“修改”）可编辑并保存；查看（点击列表项、闹钟弹窗、通知）只显示。
 * 保存成功后按服务器返回的闹钟编号设置本地闹钟，并以 RESULT_OK 返回。
 */
public class AddMedicationRemindActivity extends ToolbarActivity implements AddMedicationRemindContract.View {

    private static final String EXTRA_IS_ADD = "EXTRA_IS_ADD";
    private static final String EXTRA_IS_EDIT = "EXTRA_IS_EDIT";
    private static final String EXTRA_FROM_TYPE = "EXTRA_FROM_TYPE";

    @BindView(R.id.tv_remind_type)
    TextView mTvRemindType;
    @BindView(R.id.llyt_remind_date)
    LinearLayout mLlytRemindDate;
    @BindView(R.id.tv_remind_date)
    TextView mTvRemindDate;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.et_remind_tips)
    EditText mEtRemindTips;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Inject
    AddMedicationRemindPresenter mPresenter;

    private boolean editable;
    private String resId;
    private String remindType = AlarmUtils.TYPE_TIME_REPEAT;
    private int hour;
    private int minute;
    /**
     * "yyyy-MM-dd"，只有自定义（yearOnce）提醒用到
     */
    private String date;

    /**
     * @param isAdd true：新增提醒；false：由通知打开，显示 intent 中闹钟的内容
     */
    public static Intent createIntent(@NonNull Context context, boolean isNewTask, boolean isAdd) {
        Intent intent = new Intent(context, AddMedicationRemindActivity.class);
        intent.putExtra(EXTRA_IS_ADD, isAdd);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * 已有提醒的详情
     *
     * @param isEdit true 可修改并保存，false 只查看
     */
    public static Intent createDetailIntent(@NonNull Context context, boolean isNewTask, int type, long remindTime,
                                            boolean isEdit, String remindEnum, String tips, String resId) {
        Intent intent = createIntent(context, isNewTask, false);
        intent.putExtra(EXTRA_FROM_TYPE, type);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AlarmUtils.EXTRA_ALARM_REMIND_TIME, remindTime);
        intent.putExtra(AlarmUtils.EXTRA_ALARM_TYPE, remindEnum);
        intent.putExtra(AlarmUtils.EXTRA_ALARM_TIPS, tips);
        intent.putExtra(AlarmUtils.ALARM_RES_ID, resId);
        return intent;
    }

    /**
     * 同 createDetailIntent，另带提醒的名称（作为标题）
     */
    public static Intent createDetailIntentWithName(@NonNull Context context, boolean isNewTask, int type, long remindTime,
                                                    boolean isEdit, String remindEnum, String tips, String resId, String resName) {
        Intent intent = createDetailIntent(context, isNewTask, type, remindTime, isEdit, remindEnum, tips, resId);
        intent.putExtra(AlarmUtils.ALARM_RES_NAME, resName);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medication_remind);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        showContent();

        Intent intent = getIntent();
        boolean isAdd = intent.getBooleanExtra(EXTRA_IS_ADD, false);
        editable = isAdd || intent.getBooleanExtra(EXTRA_IS_EDIT, false);
        long remindTime = isAdd ? System.currentTimeMillis() : intent.getLongExtra(AlarmUtils.EXTRA_ALARM_REMIND_TIME, System.currentTimeMillis());
        if (!isAdd) {
            resId = intent.getStringExtra(AlarmUtils.ALARM_RES_ID);
            if (intent.getStringExtra(AlarmUtils.EXTRA_ALARM_TYPE) != null) {
                remindType = intent.getStringExtra(AlarmUtils.EXTRA_ALARM_TYPE);
            }
            mEtRemindTips.setText(intent.getStringExtra(AlarmUtils.EXTRA_ALARM_TIPS));
        }
        String resName = intent.getStringExtra(AlarmUtils.ALARM_RES_NAME);
        if (!StringUtils.isEmpty(resName)) {
            setTitle(resName);
        } else if (isAdd) {
            setTitle(R.string.title_add_medication_remind);
        }
        hour = Integer.parseInt(TimeUtils.getHourFromTime(remindTime));
        minute = Integer.parseInt(TimeUtils.getMinuteFromTime(remindTime));
        date = TimeUtils.parseTimestamp2Date(remindTime);
        showRemind();

        mEtRemindTips.setEnabled(editable);
        mBtnSave.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (editable) {
            mTvRemindType.setOnClickListener(v -> selectRemindType());
            mTvRemindTime.setOnClickListener(v -> selectTime());
            mTvRemindDate.setOnClickListener(v -> selectDate());
            mBtnSave.setOnClickListener(v -> save());
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    private void showRemind() {
        mTvRemindType.setText(AlarmUtils.getValueByKey(remindType));
        mTvRemindTime.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute));
        mTvRemindDate.setText(date);
        mLlytRemindDate.setVisibility(AlarmUtils.TYPE_YEAR_ONCE.equals(remindType) ? View.VISIBLE : View.GONE);
    }

    private void selectRemindType() {
        final String[] labels = {AlarmUtils.getValueByKey(AlarmUtils.TYPE_TIME_REPEAT),
                AlarmUtils.getValueByKey(AlarmUtils.TYPE_ONCE),
                AlarmUtils.getValueByKey(AlarmUtils.TYPE_YEAR_ONCE)};
        DialogUtils.getSelectDialog(this, labels, (dialog, which) -> {
            remindType = AlarmUtils.getKeyByValue(labels[which]);
            showRemind();
        }).show();
    }

    private void selectTime() {
        new android.app.TimePickerDialog(this, (view, hourOfDay, minuteOfHour) -> {
            hour = hourOfDay;
            minute = minuteOfHour;
            showRemind();
        }, hour, minute, true).show();
    }

    private void selectDate() {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> {
                    date = TimeUtils.parseTimestamp2Date(millseconds);
                    showRemind();
                })
                .build()
                .show(getSupportFragmentManager(), "remind_date");
    }

    private void save() {
        String tips = mEtRemindTips.getText().toString().trim();
        if (StringUtils.isEmpty(tips)) {
            showMessage(R.string.tips_input_remind_content);
            return;
        }
        long remindTime = AlarmUtils.processRemindData(hour, minute,
                AlarmUtils.TYPE_YEAR_ONCE.equals(remindType) ? date : null);
        // 自定义日期的提醒时间已过时 processRemindData 返回 0
        if (remindTime == 0) {
            showMessage(R.string.tips_remind_time_passed);
            return;
        }
        if (StringUtils.isEmpty(resId)) {
            mPresenter.addRemind(remindTime, remindType, tips);
        } else {
            mPresenter.updateRemind(resId, remindTime, remindType, tips);
        }
    }

    @Override
    public void onRemindSaved(MedicationRemind remind) {
        if (remind != null) {
            AlarmUtils.setAlarmTime(this, remind.getClockNumber(), remind.getRemindEnum(), remind.time,
                    remind.resDes, AlarmUtils.ACTION_REMIND_ALARM, remind.resName, remind.resId);
        }
        showMessage(R.string.tips_medication_remind_saved);
        setResult(RESULT_OK);
        finish();
    }
}
