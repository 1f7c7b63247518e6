/*
 * Publishes growth records made of text, one media file, or a set of images. Each entry point
 * checks that something was given and shows the loading indicator. It then uploads any local files
 * through OssUtils and calls sendRecord with the returned URL. sendRecord subscribes to
 * DataManager.publishGrowthRecord2 with a SendCallback that reports onSendSuccess to the view.
 * Missing text or media is sent as the string "-1", and a missing duration as -1.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.CompleteListener;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GrowthSendPresenter extends BasePresenter<GrowthSendContract.View2>
    implements GrowthSendContract.Presenter {
  @Inject
  public GrowthSendPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    super(dataManager, schedulerProvider, disposable);
  }

  @Override
  public void sendRecord(final String content, final String url, final String type,
      final int duration) {
    // The subscription is registered through addSubscription, and SendCallback receives the
    // response.
    addSubscription(
        getDataManager().publishGrowthRecord2(content, url, type, duration),
        new SendCallback(this));
  }

  @Override
  public void uploadRecord(final String content, final String url, final String type,
      final int duration) {

    String mediaName ;
    String suffix;
    // Only the exact type "normalVideo" uploads as .mp4. Any other type is uploaded as an .amr
    // audio clip.
    if("normalVideo".equals(type)){
      mediaName="视频";
      suffix=".mp4";
    }else {
      mediaName="音频";
      suffix=".amr";

    }
    // Rejects a request with neither text nor media, naming the chosen media kind in the message.
    // No indicator is shown in that case.
    if (StringUtils.isEmpty(content) && StringUtils.isEmpty(url)) {
      getView().showMessage(String.format("文字和%s需要选择一项上传",mediaName));
      return;
    }

    getView().showLoadingIndicator(true, R.string.uoload_loading);

    if (StringUtils.isEmpty(url)) {
      // Text alone needs no upload, so it is published at once with placeholder URL and duration.
      sendRecord( content, "-1", type,-1);
    } else {
      String c = content;
      if (StringUtils.isEmpty(content)) {
        c = "-1";
      }
      // A final copy, so the anonymous listener can capture the text after the placeholder
      // substitution.
      final String content1 = c;

      // The URL returned by the upload replaces the local path in the published record. duration
      // passes through unchanged.
      OssUtils.asyncUploadFile(url, "myGrowthRecord", suffix, null, new CompleteListener() {
        @Override
        public void onComplete(String ossObjectUrl, String objectKey) {
          sendRecord(content1, ossObjectUrl, type,duration);
        }

        @Override
        public void onFailure(String message, String ossObjectName) {
          // On upload failure the indicator is hidden here, since no request follows; a screen
          // left during the upload has nothing to hide.
          if (!isViewAttached()) {
            return;
          }
          getView().showLoadingIndicator(false);

          getView().showMessage(R.string.msg_send_growth_record_failed);
        }
      });
    }
  }

  @Override
  public void sendGrowthRecord(BaseActivity activity, String content, ArrayList<Image> images,
      String type) {
    if (StringUtils.isEmpty(content) && CollectionUtils.isEmpty(images)) {
      getView().showMessage(R.string.msg_growth_send_word_or_pic);
      return;
    }

    getView().showLoadingIndicator(true, R.string.uoload_loading);

    if (StringUtils.isEmpty(content)) {
      content = "-1";
    }

    if (CollectionUtils.isEmpty(images)) {
      // Without images, the text goes out directly as a NORMAL record with the placeholder URL
      // "-1".
      sendRecord(content, "-1", RecordTypes.NORMAL,-1);
    } else {
      // Only the image paths are uploaded, each with the .png suffix. The callback's urls value is
      // published as the record's single url argument.
      ArrayList<String> uris = new ArrayList<>();

      for (Image image : images) {
        uris.add(image.getPath());
      }

      // content was reassigned above, so the lambda needs this effectively final copy.
      String c2 = content;

      OssUtils.asyncUploadFiles(activity, uris, "myGrowthRecord", ".png", null,
          urls -> sendRecord(c2, urls, RecordTypes.NORMAL,-1));
    }
  }

  @Override
  public void onTagsLoaded(List<String> response) {

  }

  @Override
  public void onError(int e) {

  }

  @Override
  protected void showProgress(Disposable disposable) {

  }
}
