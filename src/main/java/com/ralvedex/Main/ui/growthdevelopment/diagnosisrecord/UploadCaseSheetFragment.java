package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.TimeUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 上传病历或检查单：选择就诊日期、选择图片后上传
 */
public class UploadCaseSheetFragment extends BaseFragment implements UploadCaseSheetContract.View2 {

    private static final String ARG_IS_CASE_DETAIL = "ARG_IS_CASE_DETAIL";
    private static final int REQUEST_CODE_SELECT_IMAGE = 1;
    private static final int MAX_IMAGE_COUNT = 9;

    @BindView(R.id.tv_diagnosis_date)
    TextView mTvDiagnosisDate;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;

    @Inject
    UploadCaseSheetPresenter presenter;

    private boolean isCaseDetail;
    private long birthTime;
    private String date;

    /**
     * @param isCaseDetail true 上传病历，false 上传检查单
     */
    public static UploadCaseSheetFragment newInstance(boolean isCaseDetail) {
        UploadCaseSheetFragment fragment = new UploadCaseSheetFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_CASE_DETAIL, isCaseDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_case_sheet, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        isCaseDetail = getArguments() != null && getArguments().getBoolean(ARG_IS_CASE_DETAIL);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        mImagePickerView.setImageList(new ArrayList<>());
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this,
                REQUEST_CODE_SELECT_IMAGE, false, MAX_IMAGE_COUNT, mImagePickerView.getImageList()));
        mTvDiagnosisDate.setOnClickListener(v -> selectDate());
        mBtnUpload.setOnClickListener(v -> presenter.uploadCaseSheet(isCaseDetail, getBaseActivity(),
                mImagePickerView.getImageList(), date, null));
        presenter.loadChildBirthDay();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    private void selectDate() {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMilliseconds(birthTime)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> {
                    date = TimeUtils.parseTimestamp2Date(millseconds);
                    mTvDiagnosisDate.setText(date);
                })
                .build()
                .show(getChildFragmentManager(), "diagnosis_date");
    }

    @Override
    public void setBirthTime(long time) {
        birthTime = time;
    }

    @Override
    public void showUploadSuccess() {
        showLoadingIndicator(false);
        getActivity().setResult(android.app.Activity.RESULT_OK);
        closeSelf();
    }
}
