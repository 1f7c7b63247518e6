/*
 * Shows the material uploaded for one call record: the doctor name, text content and pictures.
 * onCreate attaches the presenter, binds the views and calls presenter.getData without arguments.
 * getRecordId exposes the record id from "EXTRA_RECORD_ID" for the view contract. The reply
 * arrives in showPhoneRecordPics, which stores it for checkEmpty and builds one ImageView per
 * picture.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.PhoneRecordPicData;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

import javax.inject.Inject;

/**
 * 电话咨询记录已上传的资料：医生、说明和图片。意图参数 "EXTRA_RECORD_ID" 为通话记录id。
 */
public class UploadPicForCallDetailActivity extends ToolbarActivity implements PhoneRecordContract.PhoneRecordContractView {

    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.lly_pics)
    LinearLayout mLlyPics;

    @Inject
    PhoneRecordPresenter presenter;

    /**
     * Last reply received; it is null both before any reply and after a null reply.
     */
    private PhoneRecordPicData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pic_for_call_detail);
        setTitle(R.string.title_upload_pic_for_call);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.getData();
    }

    @Override
    protected boolean checkEmpty() {
        // True until a non-null reply has been stored.
        return data == null;
    }

    @Override
    public String getRecordId() {
        return getIntent().getStringExtra("EXTRA_RECORD_ID");
    }

    @Override
    public void showPhoneRecordPics(PhoneRecordPicData data) {
        // Stored before the null check, so a null reply also marks the screen as empty.
        this.data = data;
        if (data == null) {
            return;
        }
        mTvDoctorName.setText(data.getDoctorName());
        mTvContent.setText(data.getContent());
        // Cleared first so a repeated reply replaces the pictures instead of adding to them.
        mLlyPics.removeAllViews();
        if (data.getPics() != null) {
            for (Pictures picture : data.getPics()) {
                ImageView image = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dip2px(200));
                params.setMargins(0, 8, 0, 8);
                image.setLayoutParams(params);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Uses the large URL when present, otherwise the small one. If both are null, null
                // is passed to ImageUtils.loadImage.
                ImageUtils.loadImage(picture.getLarge() != null ? picture.getLarge() : picture.getSmall(), image);
                mLlyPics.addView(image);
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
