/*
 * Submits a refund request. uploadAndCommit validates the reason and the image list, shows a
 * loading indicator and uploads the image files. The upload callback then calls commitRefund with
 * the URL it receives. commitRefund sends the request through the DataManager, and
 * CommitRefundSubscriber reports success to the view.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommitRefundPresenter extends BasePresenter<CommitRefundContract.View2> implements
    CommitRefundContract.Presenter {

  @Inject
  public CommitRefundPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    super(dataManager, schedulerProvider, disposable);
  }

  @Override
  public void commitRefund(String orderId, String refundType, String imgUrl, String reason) {
    addSubscription(getDataManager().commitRefund2(orderId,refundType,imgUrl,reason), new CommitRefundSubscriber(this));
  }

  @Override
  public void uploadAndCommit(BaseActivity activity, ArrayList<Image> list, String orderId, String refundType, String reason) {
    // The reason is checked before the images, so with an empty reason and no images only the
    // reason prompt appears.
    if (StringUtils.isEmpty(reason)) {
      getView().showMessage("请输入退款说明！");
      return;
    }

    List<String> imglist = new ArrayList<>();
    // A null list throws here because the for-each dereferences it; only each Image's path is
    // kept.
    for (Image image : list) {
      imglist.add(image.getPath());
    }
    if (imglist.size()==0){
      getView().showMessage("请添图片材料！");
      return;
    }
    // The indicator is shown only after both checks pass, so the early returns leave it off.
    getView().showLoadingIndicator(true, R.string.uoload_loading);
    // Files go to the "feedback" folder with a ".png" suffix. In this method, commitRefund runs
    // only from this callback, with the url it receives used as imgUrl.
    OssUtils.asyncUploadFiles(activity, imglist, "feedback", ".png", null, url -> {
      commitRefund(orderId, refundType, url, reason);
    });
  }

  @Override
  protected void showProgress(Disposable d) {
    // default progress display is disabled for this presenter
  }

}
