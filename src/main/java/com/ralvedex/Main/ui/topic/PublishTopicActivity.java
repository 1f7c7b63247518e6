/*
 * Collects a topic type, a title, a description and up to nine images, and hands them to the
 * presenter to publish. onCreate binds the views, attaches the presenter and asks for topic types,
 * which arrive in showTopicTypes and fill the spinner. The picker's add button opens the image
 * selector, and the selector's result replaces the picker's list. On a publish click the type is
 * looked up by its spinner position in topicTypes. The presenter calls onPublishSuccess when it is
 * done, and the screen closes with RESULT_OK.
 */
package com.ralvedex.Main.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.TopicTypeBeam;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布话题：选择话题类型，填写标题和内容，可附图片（先上传图片再提交话题）。发布成功以 RESULT_OK 返回。
 */
public class PublishTopicActivity extends ToolbarActivity implements TopicContract.View {

    /**
     * Matches the image selector's answer in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 1001;
    /**
     * Upper limit passed to the selector together with the images already picked.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    @BindView(R.id.spinner_topic_type)
    Spinner mSpinnerTopicType;
    @BindView(R.id.et_topic_title)
    EditText mEtTopicTitle;
    @BindView(R.id.et_topic_des)
    EditText mEtTopicDes;
    @BindView(R.id.image_picker_view)
    ImagePickerView mImagePickerView;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;

    @Inject
    PublishTopicPresenter presenter;

    /**
     * Kept in the same order as the spinner's names, so a spinner position is also an index into
     * this list.
     */
    private List<TopicTypeBeam.TopicType> topicTypes = new ArrayList<>();

    public static Intent createIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, PublishTopicActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_topic);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setTitle(R.string.title_publish_topic);
        mImagePickerView.setImageList(new ArrayList<>());
        mImagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(this,
                REQUEST_CODE_SELECT_IMAGE, false, MAX_IMAGE_COUNT, mImagePickerView.getImageList()));
        presenter.loadTopicTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is taken as long as data is present, and the returned list replaces the
        // picker's whole list.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            mImagePickerView.setImageList(images);
        }
    }

    @Override
    public void showTopicTypes(List<TopicTypeBeam.TopicType> topicTypes) {
        // A null list becomes an empty one, which gives an empty spinner and no type at publish
        // time.
        this.topicTypes = topicTypes == null ? new ArrayList<>() : topicTypes;
        List<String> names = new ArrayList<>();
        for (TopicTypeBeam.TopicType type : this.topicTypes) {
            names.add(type.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerTopicType.setAdapter(adapter);
    }

    @OnClick(R.id.btn_publish)
    void onPublishClick() {
        TopicTypeBeam.TopicType topicType = null;
        int index = mSpinnerTopicType.getSelectedItemPosition();
        // With no types or no selection (position -1), null is passed as the type.
        if (CollectionUtils.isNotEmpty(topicTypes) && index >= 0 && index < topicTypes.size()) {
            topicType = topicTypes.get(index);
        }
        // Title and description are trimmed before they are passed on, and this activity is passed
        // to the presenter as its context.
        presenter.publishTopic(this, mImagePickerView.getImageList(),
                mEtTopicTitle.getText().toString().trim(), mEtTopicDes.getText().toString().trim(), topicType);
    }

    @Override
    public void onPublishSuccess() {
        // Hides the loading indicator before the screen closes.
        showLoadingIndicator(false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
