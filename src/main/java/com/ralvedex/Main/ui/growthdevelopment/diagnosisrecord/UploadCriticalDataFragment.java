package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.TimeUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 上传关键数据：检查日期、身高体重、增长情况、是否不适、骨龄、生长激素
 */
public class UploadCriticalDataFragment extends BaseFragment implements UploadCriticalDataContract.View2 {

    @BindView(R.id.tv_examine_date)
    TextView mTvExamineDate;
    @BindView(R.id.et_height)
    EditText mEtHeight;
    @BindView(R.id.et_weight)
    EditText mEtWeight;
    @BindView(R.id.et_increase_month)
    EditText mEtIncreaseMonth;
    @BindView(R.id.et_increase_height)
    EditText mEtIncreaseHeight;
    @BindView(R.id.et_increase_weight)
    EditText mEtIncreaseWeight;
    @BindView(R.id.rg_malaise)
    RadioGroup mRgMalaise;
    @BindView(R.id.et_malaise_des)
    EditText mEtMalaiseDes;
    @BindView(R.id.et_bone_age)
    EditText mEtBoneAge;
    @BindView(R.id.et_growth_hormone)
    EditText mEtGrowthHormone;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;

    @Inject
    UploadCriticalDataPresenter presenter;

    private long birthTime;
    private String examineDate;

    public static UploadCriticalDataFragment newInstance() {
        return new UploadCriticalDataFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_critical_data, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        getActivityComponent().inject(this);
        presenter.attachView(this);

        mTvExamineDate.setOnClickListener(v -> selectDate());
        // 选择“有不适”时才填写不适描述
        mRgMalaise.setOnCheckedChangeListener((group, checkedId) ->
                mEtMalaiseDes.setVisibility(checkedId == R.id.rb_malaise_yes ? View.VISIBLE : View.GONE));
        mBtnUpload.setOnClickListener(v -> upload());
        presenter.loadChildBirthDay();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    private void selectDate() {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMilliseconds(birthTime)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> {
                    examineDate = TimeUtils.parseTimestamp2Date(millseconds);
                    mTvExamineDate.setText(examineDate);
                })
                .build()
                .show(getChildFragmentManager(), "examine_date");
    }

    private void upload() {
        // 是否不适：1 无，2 有
        String isMalaise;
        int checkedId = mRgMalaise.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_malaise_yes) {
            isMalaise = "2";
        } else if (checkedId == R.id.rb_malaise_no) {
            isMalaise = "1";
        } else {
            isMalaise = "";
        }
        presenter.uploadCriticalData(examineDate, text(mEtHeight), text(mEtWeight), text(mEtIncreaseMonth),
                text(mEtIncreaseHeight), text(mEtIncreaseWeight), isMalaise, text(mEtMalaiseDes),
                text(mEtBoneAge), text(mEtGrowthHormone), new HashMap<>());
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void showChildBirthDay(long data) {
        birthTime = data;
    }

    @Override
    public void showUploadSuccess() {
        showMessage(R.string.upload_success);
        getActivity().setResult(android.app.Activity.RESULT_OK);
        closeSelf();
    }
}
