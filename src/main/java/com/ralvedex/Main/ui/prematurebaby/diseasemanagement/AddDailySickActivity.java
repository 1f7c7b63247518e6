/*
 * Form screen that adds a new daily illness record or edits an existing one, with a date, summary,
 * medicine, description and up to nine pictures. The presenter is reached only through
 * presenter(), and the title and fields are set up only in initForm. Both are protected, so a
 * subclass can override them. Opened in edit mode with an id, the screen loads the record, and the
 * presenter fills the form through showDiseaseData, showRecordId, clearImages and addImage. On
 * submit, recordId decides between creating and updating; onSubmitSuccess returns RESULT_OK and
 * closes the screen.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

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

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.TimeUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 添加 / 修改病症日报：日期、病症、用药、描述、图片
 */
public class AddDailySickActivity extends ToolbarActivity implements AddDailySickContract.View {

    /**
     * Intent extra keys written by putExtras and read in onCreate.
     */
    protected static final String EXTRA_IS_EDIT = "EXTRA_IS_EDIT";
    protected static final String EXTRA_RES_ID = "EXTRA_RES_ID";
    /**
     * Request code that lets onActivityResult recognise the image selector's result.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 1;
    /**
     * Upper limit on pictures, passed to the image selector each time it opens.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    @BindView(R.id.tv_disease_date)
    TextView mTvDiseaseDate;
    @BindView(R.id.et_summary)
    EditText mEtSummary;
    @BindView(R.id.llyt_medicine)
    LinearLayout mLlytMedicine;
    @BindView(R.id.et_medicine)
    EditText mEtMedicine;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    AddDailySickPresenter presenter;

    /**
     * Id of the record being edited; while it is null, submit creates a new record. It is set from
     * the intent in edit mode, or by showRecordId.
     */
    private String recordId;
    /**
     * Date text from the picker or from the loaded record. It stays null until one of them sets
     * it, and the presenter then refuses to submit.
     */
    private String date;

    public static Intent getEditIntent(@NonNull Context context, boolean isNewTask, boolean isEdit, String resId) {
        Intent intent = new Intent(context, AddDailySickActivity.class);
        putExtras(intent, isNewTask, isEdit, resId);
        return intent;
    }

    /**
     * Writes the edit flag and the id; with isNewTask the activity starts a new task and the
     * task's earlier activities are cleared.
     */
    static void putExtras(Intent intent, boolean isNewTask, boolean isEdit, String resId) {
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra(EXTRA_RES_ID, resId);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * 本页使用的 presenter；出院小结页换成它自己的
     */
    protected AddDailySickContract.Presenter presenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_daily_sick);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // The presenter attaches after injection so presenter() returns a non-null value; it
        // detaches in onDestroy.
        presenter().attachView(this);
        showContent();
        initForm();

        // The picker starts with an empty list, and that list is what the selector and submit read
        // until images are chosen.
        mImagePickerView.setImageList(new ArrayList<>());
        // The selector receives the current list together with the limit of nine.
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this,
                REQUEST_CODE_SELECT_IMAGE, false, MAX_IMAGE_COUNT, mImagePickerView.getImageList()));
        // The picker allows no date later than now. The chosen milliseconds are turned into date
        // text, which is both shown and kept for submit.
        mTvDiseaseDate.setOnClickListener(v -> new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setTimeSetListener((dialog, millseconds) -> {
                    date = TimeUtils.parseTimestamp2Date(millseconds);
                    mTvDiseaseDate.setText(date);
                })
                .build()
                .show(getSupportFragmentManager(), "disease_date"));
        mBtnSubmit.setOnClickListener(v -> submit());

        String resId = getIntent().getStringExtra(EXTRA_RES_ID);
        // Edit mode needs both the flag and a non-null id; otherwise the form stays empty and
        // submit creates a record.
        if (getIntent().getBooleanExtra(EXTRA_IS_EDIT, false) && resId != null) {
            recordId = resId;
            presenter().loadDailySick(resId);
        }
    }

    /**
     * 标题与表单项；出院小结页没有用药
     */
    protected void initForm() {
        setTitle(R.string.title_daily_sick);
        mEtSummary.setHint(R.string.hint_daily_sick_summary);
        mLlytMedicine.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter().detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data the pictures stay as they were; resultCode is not checked, only the
        // request code and the presence of data.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    private void submit() {
        String summary = mEtSummary.getText().toString().trim();
        String medicine = mEtMedicine.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        // With no recordId the record is created through submitSickRecord; otherwise it is updated
        // under that id.
        if (recordId == null) {
            presenter().submitSickRecord(this, mImagePickerView.getImageList(), summary, date, medicine, content);
        } else {
            presenter().submit(this, mImagePickerView.getImageList(), recordId, summary, date, medicine, content);
        }
    }

    @Override
    public void showDiseaseData(DiseaseData data) {
        // The date field is reset from the record's timestamp, so an unchanged date still passes
        // the presenter's date check.
        date = TimeUtils.parseTimestamp2Date(data.getExamineDate());
        mTvDiseaseDate.setText(date);
        mEtSummary.setText(data.getSummary());
        mEtMedicine.setText(data.getMedicine());
        mEtContent.setText(data.getDes());
    }

    @Override
    public void showRecordId(long id) {
        // Keeps the loaded record's id, so the next submit updates that record instead of adding
        // one.
        recordId = String.valueOf(id);
    }

    @Override
    public void onSubmitSuccess() {
        showMessage(R.string.tips_disease_saved);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void clearImages() {
        mImagePickerView.setImageList(new ArrayList<>());
    }

    @Override
    public void addImage(Image image) {
        // The list is copied, extended and set back, because addImage runs once for each loaded
        // picture after clearImages.
        ArrayList<Image> images = new ArrayList<>(mImagePickerView.getImageList());
        images.add(image);
        mImagePickerView.setImageList(images);
    }
}
