/*
 * Lets the user pick images for one call record and submit them. The doctor name and call time
 * come from intent extras and are shown on screen. The picker's add action opens the image
 * selector with the current list, and the chosen images come back through onActivityResult. Submit
 * passes the activity to the presenter's bindActivity; the getters expose the images and extras,
 * and showRecord reports success and closes the screen.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.PicForCallRecord;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 为一次电话咨询上传图片资料：选择图片，上传后保存到该通话记录。
 * 意图参数："EXTRA_RECORD_ID" 通话记录id，"EXTRA_DOCTOR_NAME" 医生，"EXTRA_CALL_TIME" 通话时间。
 */
public class UploadPicForCallActivity extends ToolbarActivity implements UploadPicForCallContract.UploadPicForCallView {

    /**
     * Request code matched in onActivityResult to recognise the selector's reply.
     */
    private static final int REQUEST_SELECT_IMAGE = 0x14;

    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_call_time)
    TextView mTvCallTime;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    ImageUploadPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pic_for_call);
        setTitle(R.string.title_upload_pic_for_call);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        setFirstTimeLoading(false);
        mTvDoctorName.setText(getDoctorName());
        mTvCallTime.setText(getCallTime());
        // Passes 9 and the picker's current list to the selector, so earlier picks are carried
        // into it.
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this, REQUEST_SELECT_IMAGE, false, 9,
                mImagePickerView.getImageList()));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        presenter.bindActivity(this);
    }

    @Override
    public List<Image> getSelectedImages() {
        // Reads the picker's list on each call, so it always reflects the latest selection.
        return mImagePickerView.getImageList();
    }

    @Override
    public String getCallRecordId() {
        // Extras are read from the intent on each call and are never cached.
        return getIntent().getStringExtra("EXTRA_RECORD_ID");
    }

    @Override
    public String getDoctorName() {
        return getIntent().getStringExtra("EXTRA_DOCTOR_NAME");
    }

    @Override
    public String getCallTime() {
        return getIntent().getStringExtra("EXTRA_CALL_TIME");
    }

    @Override
    public void showRecord(PicForCallRecord record) {
        // The loading indicator is hidden before the message so it does not stay up while the
        // screen finishes.
        showLoadingIndicator(false);
        showMessage(R.string.msg_upload_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked; with null data the current
        // images stay as they are.
        if (requestCode == REQUEST_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            // The returned list replaces the picker's list instead of adding to it, because the
            // selector was given the current selection.
            mImagePickerView.setImageList(images);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
