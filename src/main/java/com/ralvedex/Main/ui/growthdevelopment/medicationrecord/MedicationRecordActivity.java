package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.MedicationRecordDrug;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加用药记录：勾选医生团队给出的药品、选择用药日期、填写备注、附图片后提交
 */
public class MedicationRecordActivity extends ToolbarActivity implements MedicationRecordContract.ViewContract {

    private static final int REQUEST_CODE_SELECT_IMAGE = 1;
    private static final int MAX_IMAGE_COUNT = 9;

    @BindView(R.id.llyt_drugs)
    LinearLayout mLlytDrugs;
    @BindView(R.id.tv_record_date)
    TextView mTvRecordDate;
    @BindView(R.id.et_record_remark)
    EditText mEtRecordRemark;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    MedicationRecordPresenter mPresenter;

    private List<MedicationRecordDrug> drugs = new ArrayList<>();
    private List<CheckBox> drugBoxes = new ArrayList<>();
    /**
     * 可选日期的起点，默认不限
     */
    private long minDate;
    private String recordDate;

    public static Intent newIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, MedicationRecordActivity.class);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_record);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        showContent();

        mImagePickerView.setImageList(new ArrayList<>());
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this,
                REQUEST_CODE_SELECT_IMAGE, false, MAX_IMAGE_COUNT, mImagePickerView.getImageList()));
        mTvRecordDate.setOnClickListener(v -> selectRecordDate());
        mBtnSubmit.setOnClickListener(v -> submit());

        mPresenter.loadDrugs();
        mPresenter.loadTeamInfo();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    private void selectRecordDate() {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMilliseconds(minDate)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> {
                    recordDate = TimeUtils.parseTimestamp2Date(millseconds);
                    mTvRecordDate.setText(recordDate);
                })
                .build()
                .show(getSupportFragmentManager(), "record_date");
    }

    private void submit() {
        List<String> drugIds = new ArrayList<>();
        for (int i = 0; i < drugBoxes.size(); i++) {
            if (drugBoxes.get(i).isChecked()) {
                drugIds.add(drugs.get(i).getDrugId());
            }
        }
        List<String> dates = new ArrayList<>();
        if (recordDate != null) {
            dates.add(recordDate);
        }
        mPresenter.submitRecord(this, mImagePickerView.getImageList(), TextUtils.join(",", drugIds),
                mEtRecordRemark.getText().toString().trim(), dates);
    }

    @Override
    public boolean hasDrugs() {
        return !drugs.isEmpty();
    }

    @Override
    public void showDrugs(List<MedicationRecordDrug> list) {
        drugs.clear();
        drugBoxes.clear();
        mLlytDrugs.removeAllViews();
        if (list == null) {
            return;
        }
        drugs.addAll(list);
        for (MedicationRecordDrug drug : drugs) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(drug.getDrugName());
            mLlytDrugs.addView(checkBox);
            drugBoxes.add(checkBox);
        }
    }

    @Override
    public void selectDate(long date) {
        minDate = date;
    }

    @Override
    public void onRecordSubmitted() {
        showLoadingIndicator(false);
        setResult(RESULT_OK);
        finish();
    }
}
