/*
 * Lets the user write a question, attach images from the picker if wanted, and submit it to the
 * doctor or doctor team given in the launch intent. Submitting first checks the text. It then
 * either sends at once, or uploads the images and sends from the upload callback with the returned
 * URLs. The presenter's reply arrives in showSubmitResult, which opens the question's chat when an
 * id comes back and closes this screen.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.util.oss.OnStateListener;
import com.ralvedex.Main.util.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 图文咨询：向医生（type "0"）或医生团队（type "1"）提问，可附图片；图片上传后提交，成功后进入该问题的聊天。
 */
public class PicConsActivity extends ToolbarActivity implements ConsultContract.ConsultView {

    /**
     * Only results returned under this code are taken as picker results in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGE = 18;
    /** 向医生团队提问 */
    private static final String TYPE_DOCTOR_TEAM = "1";

    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    ConsultPresenterImpl presenter;

    /**
     * Read once from the launch intent in onCreate and used by every submit.
     */
    private String id;
    private String type;
    private String individuationGuidanceId;

    /**
     * @param id   医生id（type "0"）或医生团队id（type "1"）
     * @param name 医生或团队名称
     * @param individuationGuidanceId 个性化指导id，可为空
     */
    public static Intent createPicConsIntent(@NonNull Context context, String id, String type, String name,
            String individuationGuidanceId, boolean newTask) {
        Intent intent = new Intent(context, PicConsActivity.class);
        intent.putExtra("EXTRA_ID", id);
        intent.putExtra("EXTRA_TYPE", type);
        intent.putExtra("EXTRA_NAME", name);
        intent.putExtra("extra_individuationguidanceId", individuationGuidanceId);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_cons);
        setTitle(R.string.title_pic_cons);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        setFirstTimeLoading(false);
        id = getIntent().getStringExtra("EXTRA_ID");
        type = getIntent().getStringExtra("EXTRA_TYPE");
        individuationGuidanceId = getIntent().getStringExtra("extra_individuationguidanceId");
        mTvDoctorName.setText(getIntent().getStringExtra("EXTRA_NAME"));
        // The add-image tap opens the picker with the current image list; its result comes back in
        // onActivityResult under REQUEST_SELECT_IMAGE.
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this, REQUEST_SELECT_IMAGE, false, 4,
                mImagePickerView.getImageList()));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        String content = mEtContent.getText().toString();
        // Whitespace-only text such as "   " counts as empty: a hint is shown and nothing is
        // uploaded or sent.
        if (content.trim().isEmpty()) {
            showMessage(R.string.hint_input_content_pic);
            return;
        }
        hideKeyboard();
        // Collects the paths in the picker's order before the loading indicator appears.
        List<String> paths = new ArrayList<>();
        for (Image image : mImagePickerView.getImageList()) {
            paths.add(image.getPath());
        }
        showLoading(true);
        // With no images, the question goes out at once with an empty URL string. Otherwise it is
        // sent only from the upload callback, with the URL string that callback receives.
        if (paths.isEmpty()) {
            submitQuestion("", content);
        } else {
            OssUtils.asyncUploadFiles(this, paths, "questionMulti", ".png", null,
                    (OnStateListener) urls -> submitQuestion(urls, content));
        }
    }

    private void submitQuestion(String urls, String content) {
        // Team questions also carry the guidance id, which may be null; any other type goes
        // through fetchDetails with the doctor id.
        if (TYPE_DOCTOR_TEAM.equals(type)) {
            presenter.submitConsult(urls, content, id, individuationGuidanceId);
        } else {
            presenter.fetchDetails(urls, content, id);
        }
    }

    @Override
    public void showLoading(boolean show) {
        showLoadingIndicator(show, getString(R.string.uoload_loading));
    }

    @Override
    public void showSubmitResult(Resp<JsonObject> response) {
        showMessage(response.getMessage());
        // The screen finishes even when the reply has no id, so it closes after every reply.
        JsonObject data = response.getData();
        if (data != null && data.has("id")) {
            startActivity(IMDetailActivity.createQuestionIntent(this, data.get("id").getAsString(), false));
        }
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked list replaces the picker's contents rather than adding to them.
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
