/*
 * Drives the screens behind ScaleTypeContract. It fetches scale info in one of three request
 * shapes chosen by the element's resType, and it submits answers or height inputs. Requests come
 * from the DataManager and are registered through addSubscription with a matching subscriber,
 * whose success forwards the data to a view method. The three submit paths also call
 * onScaleSubmitted after showing the result, while the three load paths only display.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.Element.ScaleTypeElement;
import com.ralvedex.Main.data.model.HeightPredictionData;
import com.ralvedex.Main.data.model.ScaleInfoData;
import com.ralvedex.Main.data.model.ScaleInfoHeightData;
import com.ralvedex.Main.data.model.ScaleResult;
import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScaleTypePresenter extends BasePresenter<ScaleTypeContract.View> implements ScaleTypeContract.Presenter {

    @Inject
    public ScaleTypePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadScaleType(ScaleTypeElement element) {
        // A null element or an empty resId is logged and ignored, so the view gets no callback in
        // either case.
        if (element == null) {
            Timber.i("ScaleTypeElement is null");
            return;
        }
        if (StringUtils.isEmpty(element.resId)) {
            Timber.i("resId is null");
            return;
        }
        // The request depends on the element's resource type code
        switch (element.resType) {
            // resType values other than these three match no case, so no request is made and
            // nothing is logged.
            case 309101:
                addSubscription(getDataManager().getScaleInfo2(element.resId), new ScaleInfoSubscriber());
                break;
            case 309104:
                addSubscription(getDataManager().getScaleInfoForHeight2(element.resId), new HeightInfoSubscriber());
                break;
            case 309105:
                // The special-info request always uses key 0 here, whereas SpecialInfoPresenter
                // lets callers pass the key.
                addSubscription(getDataManager().getScaleSpecialInfo2(element.resId, 0), new ScaleSpecialInfoSubscriber());
                break;
        }
    }

    @Override
    public void loadSpecialResult(String id, String key) {
        addSubscription(getDataManager().addScaleSpecialSubmit2(id, key), new SpecialResultSubscriber());
    }

    @Override
    public void calculateScaleResult() {
        // The scale id and answers are read from the view when this runs, so the view must already
        // hold the final answers.
        addSubscription(getDataManager().addScaleSubmit2(
                getView().getScaleId(),
                getView().getAnswers()
        ), new ScaleResultSubscriber());
    }

    @Override
    public void calculateHeightPrediction(HeightPredictionData data) {
        // Parent heights, sex and child name come from the passed data object, while the scale id
        // still comes from the view. A null data object fails before any request is built.
        addSubscription(getDataManager().addHeightPredictionScale(
                getView().getScaleId(),
                data.getFatherHeight(),
                data.getMotherHeight(),
                data.getSex(),
                data.getChildName()
        ), new HeightResultSubscriber());
    }

    class ScaleInfoSubscriber extends ResponseSubscriber<ScaleInfoData> {

        @Override
        protected void success(ScaleInfoData data) {
            getView().showScaleInfo(data);
        }
    }

    class HeightInfoSubscriber extends ResponseSubscriber<ScaleInfoHeightData> {

        @Override
        protected void success(ScaleInfoHeightData data) {
            getView().showHeightScaleInfo(data);
        }
    }

    class ScaleSpecialInfoSubscriber extends ResponseSubscriber<ScaleSpecialInfo> {

        @Override
        protected void success(ScaleSpecialInfo data) {
            getView().showSpecialInfo(data);
        }
    }

    class SpecialResultSubscriber extends ResponseSubscriber<ScaleSpecialResult> {

        @Override
        protected void success(ScaleSpecialResult data) {
            // The result is shown before onScaleSubmitted is called, so the view already holds the
            // result when it is notified.
            getView().showSpecialResult(data);
            getView().onScaleSubmitted();
        }
    }

    class ScaleResultSubscriber extends ResponseSubscriber<ScaleResult> {

        @Override
        protected void success(ScaleResult data) {
            getView().showScaleResult(data);
            getView().onScaleSubmitted();
        }
    }

    class HeightResultSubscriber extends ResponseSubscriber<ScaleResult> {

        /**
         * Behaves like ScaleResultSubscriber but is a distinct class used for the height
         * prediction path.
         */
        @Override
        protected void success(ScaleResult data) {
            getView().showScaleResult(data);
            getView().onScaleSubmitted();
        }
    }
}
