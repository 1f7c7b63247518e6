/*
 * Collects a note and up to nine images for one phone call record and sends them to
 * AddPicForCallPresenter. Images are chosen through ImageSelectorUtils and returned in
 * onActivityResult into the ImagePickerView, which holds the current selection. submit turns that
 * selection into file paths, rejects a form with neither text nor image, and passes the record id
 * from the intent. onPicAdded reports success and closes the screen.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 通话记录补充资料：填写文字、选择图片，上传后保存到该通话记录。
 */
public class AddPicForCallActivity extends ToolbarActivity implements AddPicForCallContract.View {

    /**
     * Request code checked in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_SELECT_IMAGE = 0x15;

    @BindView(R.id.et_call_content)
    EditText mEtContent;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    AddPicForCallPresenter presenter;

    /**
     * addFlags keeps any existing flags, and NEW_TASK lets a non-activity context start the
     * screen.
     */
    public static Intent newIntent(Context context, boolean newTask, String phoneRecordId) {
        Intent intent = new Intent(context, AddPicForCallActivity.class);
        intent.putExtra("EXTRA_PHONE_RECORD_ID", phoneRecordId);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pic_for_call);
        setUnBinder(ButterKnife.bind(this));
        setTitle(R.string.title_add_pic_for_call);
        setFirstTimeLoading(false);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The picker opens with the current list so existing choices start selected, and it allows
        // at most nine images.
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this, REQUEST_SELECT_IMAGE, false, 9,
                mImagePickerView.getImageList()));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        String content = mEtContent.getText().toString().trim();
        List<String> paths = new ArrayList<>();
        List<Image> images = mImagePickerView.getImageList();
        if (images != null) {
            for (Image image : images) {
                paths.add(image.getPath());
            }
        }
        // Either text or at least one image is enough. For example, no text with two images still
        // submits.
        if (TextUtils.isEmpty(content) && CollectionUtils.isEmpty(paths)) {
            showMessage(R.string.msg_add_pic_for_call_empty);
            return;
        }
        // The record id is read from the intent at submit time and is null if the extra was not
        // set.
        presenter.addPicForCall(this, getIntent().getStringExtra("EXTRA_PHONE_RECORD_ID"), content, paths);
    }

    @Override
    public void onPicAdded() {
        showMessage(R.string.msg_upload_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any result that carries data replaces the whole image list
        // with the returned one.
        if (requestCode == REQUEST_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
