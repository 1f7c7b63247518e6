/*
 * Form for uploading one's own check-up report: a report date, up to nine images and a
 * description. onCreate wires the image picker to an external selector whose reply arrives in
 * onActivityResult. It wires a date picker bounded by the child's birth time and the current
 * moment, and asks the presenter for that birth time, which arrives through showChildBirthDay. The
 * upload button sends the image list, the chosen date string and the trimmed description to the
 * presenter. onUploadSuccess hides the loading indicator, returns RESULT_OK and closes.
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

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.TimeUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 上传自己的体检报告：体检日期、报告图片、说明
 */
public class UploadHealthReportActivity extends ToolbarActivity implements UploadHealthReportContract.View2 {

    /**
     * This request code ties the selector's reply to the check in onActivityResult. Nine is the
     * image cap handed to the selector.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 1;
    private static final int MAX_IMAGE_COUNT = 9;

    @BindView(R.id.tv_report_date)
    TextView mTvReportDate;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.et_report_des)
    EditText mEtReportDes;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;

    @Inject
    UploadHealthReportPresenter mPresenter;

    /**
     * birthTime stays 0 until showChildBirthDay sets it, so a picker opened before that uses 0 as
     * its lower bound. date stays null until a day is picked, and that null is what the upload
     * button then passes.
     */
    private long birthTime;
    private String date;

    public static Intent newIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, UploadHealthReportActivity.class);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_health_report);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        showContent();

        // The picker starts with an empty list. The add button hands the current list to the
        // selector together with the cap of nine.
        mImagePickerView.setImageList(new ArrayList<>());
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this,
                REQUEST_CODE_SELECT_IMAGE, false, MAX_IMAGE_COUNT, mImagePickerView.getImageList()));
        // Each click builds a new picker that reads birthTime at that moment, so a birth time that
        // arrives later affects the next picker that opens.
        mTvReportDate.setOnClickListener(v -> new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMilliseconds(birthTime)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> {
                    // The formatted date is kept in a field as well as shown, and the upload reads
                    // the field, not the text view.
                    date = TimeUtils.parseTimestamp2Date(millseconds);
                    mTvReportDate.setText(date);
                })
                .build()
                .show(getSupportFragmentManager(), "report_date"));
        // The image list, date and description are all read at click time, so later edits are
        // included in the upload.
        mBtnUpload.setOnClickListener(v -> mPresenter.uploadHealthReport(this, mImagePickerView.getImageList(),
                date, mEtReportDes.getText().toString().trim()));
        // The request is made after the listeners are set; until the reply arrives, birthTime
        // keeps its default of 0.
        mPresenter.loadChildBirthDay();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply for this request code that carries data replaces the whole image list with the
        // returned selection. A reply with no Intent leaves the list as it was.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    @Override
    public void showChildBirthDay(long birthTimeStamp) {
        birthTime = birthTimeStamp;
    }

    @Override
    public void onUploadSuccess() {
        // The indicator is hidden before finishing, and RESULT_OK tells the starting screen that
        // the upload succeeded.
        showLoadingIndicator(false);
        setResult(RESULT_OK);
        finish();
    }
}
