/*
 * Checks a new topic's type, title and description, shows a loading indicator, then either submits
 * right away or uploads the picked images first and submits with the result of that upload.
 * Requests go through the DataManager and are registered with addSubscription; the subscriber
 * classes report back to the attached View. loadTopicTypes fetches the selectable types the same
 * way. A View must be attached before either public method runs, since both start with getView().
 */
package com.ralvedex.Main.ui.topic;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.TopicTypeBeam;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class PublishTopicPresenter extends BasePresenter<TopicContract.View> implements TopicContract.Presenter {

    @Inject
    public PublishTopicPresenter(DataManager manager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(manager, schedulerProvider, compositeDisposable);
    }

    /**
     * Splits the type into id and name for addTopic2; picStrs is "-1" when no images were chosen,
     * otherwise the value the upload callback passed in.
     */
    private void submitTopic(String title, String des, TopicTypeBeam.TopicType topicType, String picStrs) {
        addSubscription(getDataManager().addTopic2(title, des, topicType.getId(), topicType.getName(), picStrs),
                new PublishTopicSubscriber(this));
    }

    @Override
    public void loadTopicTypes() {
        getView().showLoadingIndicator(true);
        addSubscription(getDataManager().getTopicType2(), new TopicTypeSubscriber(this));
    }

    @Override
    public void publishTopic(BaseActivity activity, ArrayList<Image> images, String title, String des, TopicTypeBeam.TopicType topicType) {
        // Checks run in the order type, title, description; the first failure shows its message
        // and returns, so one attempt shows at most one message.
        if (topicType == null) {
            getView().showMessage(R.string.msg_topic_type);
            return;
        }

        if (StringUtils.isEmpty(title)) {
            getView().showMessage(R.string.msg_topic_title);
            return;
        }

        if (StringUtils.isEmpty(des)) {
            getView().showMessage(R.string.msg_topic_des);
            return;
        }

        // The indicator is shown only after validation passes, so a rejected attempt never shows
        // it.
        getView().showLoadingIndicator(true, R.string.uoload_loading);

        if (CollectionUtils.isEmpty(images)) {
            submitTopic(title, des, topicType, "-1");
            return;
        }

        List<String> picStrs = new ArrayList<>();
        for (Image image : images) {
            picStrs.add(image.getPath());
        }
        // The upload is asynchronous: submitTopic runs only from the completion callback, so
        // nothing is sent until every local path has been handed to OssUtils.
        OssUtils.asyncUploadFiles(activity, picStrs, "parentingTopic", ".png",
                null,
                urls -> submitTopic(title, des, topicType, urls));
    }

    @Override
    protected void showProgress(Disposable disposable) {
    }
}
