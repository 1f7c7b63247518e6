/*
 * Collects one growth record for the current child and hands submission to the presenter, with the
 * entered values exposed through the view getters. On create it binds the views and attaches the
 * presenter. It then requests the reference data for the record date and the list of recorded
 * dates. recordTime drives getRecordDate and the picker's start day, and childBirthDay bounds the
 * picker once showChildBirthDay has stored it. The presenter is detached in onDestroy.
 */
package com.ralvedex.Main.ui.chart;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.GrowthMonitorData;
import com.ralvedex.Main.data.model.NormalMinMax;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加一条生长记录：记录日期、体重、身高、头围、胸围和备注。
 * 选定日期后显示该日期的参考范围和已记录的值；保存后发出 AddGrowthRecordEvent
 */
public class AddGrowthRecordActivity extends ToolbarActivity implements AddGrowthRecordContract.View {

    /**
     * Record dates use year-month-day with zero-padded fields.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @Inject
    AddGrowthRecordPresenter presenter;

    TextView mTvRecordDate;
    EditText mEtWeight;
    TextView mTvWeightRange;
    EditText mEtHeight;
    TextView mTvHeightRange;
    EditText mEtHeadCircumference;
    TextView mTvHeadRange;
    EditText mEtChestCircumference;
    EditText mEtMeasureRemark;
    EditText mEtRemark;
    TextView mTvRecordDates;
    Button mBtnSubmit;

    /**
     * 记录日期，默认今天
     */
    private long recordTime = System.currentTimeMillis();
    /**
     * 日期选择的下限：孩子的生日
     */
    private long childBirthDay;

    /**
     * With clearTop the existing task is cleared and this screen becomes its root, so back does
     * not return to earlier screens.
     */
    public static Intent newIntent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, AddGrowthRecordActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static Intent createIntent(Context context, boolean clearTop) {
        return newIntent(context, clearTop);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_growth_record);
        setTitle(R.string.title_activity_add_growth_record);
        mTvRecordDate = (TextView) findViewById(R.id.tv_record_date);
        mEtWeight = (EditText) findViewById(R.id.et_weight);
        mTvWeightRange = (TextView) findViewById(R.id.tv_weight_range);
        mEtHeight = (EditText) findViewById(R.id.et_height);
        mTvHeightRange = (TextView) findViewById(R.id.tv_height_range);
        mEtHeadCircumference = (EditText) findViewById(R.id.et_head_circumference);
        mTvHeadRange = (TextView) findViewById(R.id.tv_head_range);
        mEtChestCircumference = (EditText) findViewById(R.id.et_chest_circumference);
        mEtMeasureRemark = (EditText) findViewById(R.id.et_measure_remark);
        mEtRemark = (EditText) findViewById(R.id.et_remark);
        mTvRecordDates = (TextView) findViewById(R.id.tv_record_dates);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);

        // Injection must precede attachView, and attachView must precede the load calls below,
        // since their results come back through this view.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        showContent();

        mTvRecordDate.setText(getRecordDate());
        mTvRecordDate.setOnClickListener(v -> showDatePicker());
        mBtnSubmit.setOnClickListener(v -> {
            hideKeyboard();
            presenter.submitGrowthRecord();
        });

        // The reference data is loaded again on each date change, but the recorded dates are
        // loaded only here.
        presenter.loadGrowthMonitorData();
        presenter.loadGrowthRecords();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void showDatePicker() {
        // The picker opens at the currently chosen day, not at today, so reopening it keeps the
        // last choice.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(recordTime);
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Calendar.getInstance() carries the current time of day, and set(year, month, day)
            // keeps it; only the day survives formatting.
            picked.set(year, month, dayOfMonth);
            recordTime = picked.getTimeInMillis();
            mTvRecordDate.setText(getRecordDate());
            presenter.loadGrowthMonitorData();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Future days cannot be picked. The birthday lower bound is applied only when it is known
        // (non-zero) and lies before now, so the minimum never exceeds the maximum.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        if (childBirthDay > 0 && childBirthDay < System.currentTimeMillis()) {
            dialog.getDatePicker().setMinDate(childBirthDay);
        }
        dialog.show();
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public String getChildId() {
        // An empty string is returned when the session holds no child.
        ChildInfo info = presenter.getDataManager().getUserSession().getChildInfo();
        return info == null ? "" : info.getChildId();
    }

    @Override
    public String getRecordDate() {
        return TimeUtils.turnTimestamp2Date(recordTime, DATE_FORMAT);
    }

    @Override
    public String getWeight() {
        return text(mEtWeight);
    }

    @Override
    public String getHeight() {
        return text(mEtHeight);
    }

    @Override
    public String getHeadCircumference() {
        return text(mEtHeadCircumference);
    }

    @Override
    public String getChestCircumference() {
        return text(mEtChestCircumference);
    }

    @Override
    public String getMeasureRemark() {
        return text(mEtMeasureRemark);
    }

    @Override
    public String getRemark() {
        return text(mEtRemark);
    }

    @Override
    public void showSuccessMessage(String msg) {
        // Falls back to the local success text when msg is empty, then closes the screen.
        showMessage(StringUtils.isEmpty(msg) ? getString(R.string.msg_add_growth_record_success) : msg);
        finish();
    }

    @Override
    public void showChildBirthDay(long childBirthDay) {
        // Only stored here; it takes effect the next time the date picker opens.
        this.childBirthDay = childBirthDay;
    }

    /**
     * 显示所选日期的参考范围，以及这一天已经记录过的值（没有记录的项不覆盖正在输入的内容）
     */
    @Override
    public void showGrowthMonitorData(GrowthMonitorData data) {
        if (data == null) {
            return;
        }
        // The chest circumference, measure remark and remark fields are filled from getSleepTime,
        // getSportTime and getEating of the same data.
        showRange(mTvWeightRange, data.getWeight(), "kg");
        showRange(mTvHeightRange, data.getHeight(), "cm");
        showRange(mTvHeadRange, data.getHeadCircumference(), "cm");
        fillIfPresent(mEtChestCircumference, data.getSleepTime());
        fillIfPresent(mEtMeasureRemark, data.getSportTime());
        fillIfPresent(mEtRemark, data.getEating());
    }

    private void showRange(TextView view, NormalMinMax range, String unit) {
        // A range of 0 to 0 counts as no data and clears the text. For example, min 0 and max 0
        // shows nothing, while min 0 and max 3.2 is shown.
        if (range == null || (range.getMin() == 0 && range.getMax() == 0)) {
            view.setText("");
            return;
        }
        view.setText(getString(R.string.text_growth_normal_range, range.getMin(), range.getMax(), unit));
    }

    private static void fillIfPresent(EditText editText, String value) {
        // For example, a stored value of 35 fills an empty field, but a field already holding 34
        // keeps 34.
        if (!StringUtils.isEmpty(value) && StringUtils.isEmpty(text(editText))) {
            editText.setText(value);
        }
    }

    @Override
    public void showGrowthRecords(List<String> records) {
        // A null list and an empty list both show the no-records text.
        if (records == null || records.isEmpty()) {
            mTvRecordDates.setText(R.string.text_no_growth_record_dates);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String record : records) {
            // Joins the dates with the Chinese enumeration comma, with none before the first, so
            // [A, B] gives A、B.
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(record);
        }
        mTvRecordDates.setText(getString(R.string.text_growth_record_dates, builder.toString()));
    }
}
