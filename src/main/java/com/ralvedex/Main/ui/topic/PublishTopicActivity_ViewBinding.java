package com.ralvedex.Main.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;

/**
 * ButterKnife binding for PublishTopicActivity: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class PublishTopicActivity_ViewBinding implements Unbinder {
  private PublishTopicActivity target;

  private View viewBtnPublish;

  @UiThread
  public PublishTopicActivity_ViewBinding(PublishTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTopicActivity_ViewBinding(final PublishTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mSpinnerTopicType = Utils.findRequiredViewAsType(source, R.id.spinner_topic_type, "field 'mSpinnerTopicType'", Spinner.class);
    target.mEtTopicTitle = Utils.findRequiredViewAsType(source, R.id.et_topic_title, "field 'mEtTopicTitle'", EditText.class);
    target.mEtTopicDes = Utils.findRequiredViewAsType(source, R.id.et_topic_des, "field 'mEtTopicDes'", EditText.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onPublishClick'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerTopicType = null;
    target.mEtTopicTitle = null;
    target.mEtTopicDes = null;
    target.mImagePickerView = null;
    target.mBtnPublish = null;

    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
