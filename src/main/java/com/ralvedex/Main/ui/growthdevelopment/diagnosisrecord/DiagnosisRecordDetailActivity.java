package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AcographyDetail;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.PictureAdapter;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * 诊疗记录：带上传类型打开时显示对应的上传页（病历、检查单、关键数据），
 * 带记录 id 打开时显示该记录的详情
 */
public class DiagnosisRecordDetailActivity extends ToolbarActivity implements AcographyContract.View2 {

    /**
     * 上传类型，与 R.array.diagnosis_upload_types 的顺序一致
     */
    public static final int UPLOAD_CASE = 0;
    public static final int UPLOAD_SHEET = 1;
    public static final int UPLOAD_CRITICAL_DATA = 2;

    private static final String EXTRA_UPLOAD_TYPE = "EXTRA_UPLOAD_TYPE";
    private static final String EXTRA_ID = "EXTRA_ID";

    @BindView(R.id.llyt_detail)
    LinearLayout mLlytDetail;
    @BindView(R.id.tv_examine_name)
    TextView mTvExamineName;
    @BindView(R.id.tv_examine_date)
    TextView mTvExamineDate;
    @BindView(R.id.tv_examine_des)
    TextView mTvExamineDes;
    @BindView(R.id.rv_pictures)
    RecyclerView mRvPictures;

    @Inject
    AcographyDetailPresenter mPresenter;

    public static Intent newUploadIntent(@NonNull Context context, int uploadType) {
        Intent intent = new Intent(context, DiagnosisRecordDetailActivity.class);
        intent.putExtra(EXTRA_UPLOAD_TYPE, uploadType);
        return intent;
    }

    public static Intent newDetailIntent(@NonNull Context context, String id) {
        Intent intent = new Intent(context, DiagnosisRecordDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_record_detail);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        String id = getIntent().getStringExtra(EXTRA_ID);
        if (id != null) {
            mPresenter.getAcographyDetail(id);
            return;
        }
        showContent();
        int uploadType = getIntent().getIntExtra(EXTRA_UPLOAD_TYPE, UPLOAD_CASE);
        setTitle(getResources().getStringArray(R.array.diagnosis_upload_types)[uploadType]);
        Fragment fragment;
        if (uploadType == UPLOAD_CRITICAL_DATA) {
            fragment = UploadCriticalDataFragment.newInstance();
        } else {
            fragment = UploadCaseSheetFragment.newInstance(uploadType == UPLOAD_CASE);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showAcographyDetail(AcographyDetail body) {
        if (body == null) {
            return;
        }
        mLlytDetail.setVisibility(View.VISIBLE);
        mTvExamineName.setText(body.getExamineAgeName());
        mTvExamineDate.setText(TimeUtils.parseTimestamp2Date(body.getExamineDate()));
        mTvExamineDes.setText(body.getExamineDes());
        mRvPictures.setLayoutManager(new GridLayoutManager(this, 4));
        mRvPictures.setAdapter(new PictureAdapter(body.getPics()));
    }
}
