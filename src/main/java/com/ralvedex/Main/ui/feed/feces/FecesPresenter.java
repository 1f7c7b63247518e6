/*
 * Serves both feces pages: it loads the colour and shape options along with the last record times,
 * and it checks and sends a pee or shit record. Each submit first checks the time, then the
 * required choices in a fixed order. Only then does it call the data layer with the view's photo
 * addresses and note. The reply goes either to the view's success callback or to its message.
 */
package com.ralvedex.Main.ui.feed.feces;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.FecesConstant;
import com.ralvedex.Main.data.model.FeedRecord;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the feces options and submits a pee or shit record (time, colour, shape, photos, note).
 */
public class FecesPresenter extends BasePresenter<FecesContract.View2> implements FecesContract.Presenter {

    @Inject
    public FecesPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadFecesConstant() {
        // The option set is fetched with the FECES type; each page takes only the lists and last
        // time that belong to it.
        addSubscription(getDataManager().getNutrientDietFecesConstant2(FeedRecord.FECES), new ConstantSubscriber());
    }

    @Override
    public void submitPee() {
        if (!getView().isTimeValid()) {
            return;
        }
        String color = getView().getFecesColor();
        if (StringUtils.isEmpty(color)) {
            getView().showMessage(R.string.msg_select_feces_color);
            return;
        }
        addSubscription(getDataManager().addFeces2(getView().getTimeString(), color,
                getView().getDescription(), getView().getInputText()), this::onSubmitted);
    }

    @Override
    public void submitShit() {
        if (!getView().isTimeValid()) {
            return;
        }
        String shape = getView().getFecesShape();
        // Shape is checked before colour, so with neither picked only the shape prompt appears.
        if (StringUtils.isEmpty(shape)) {
            getView().showMessage(R.string.msg_select_feces_shape);
            return;
        }
        String color = getView().getFecesColor();
        if (StringUtils.isEmpty(color)) {
            getView().showMessage(R.string.msg_select_feces_color);
            return;
        }
        addSubscription(getDataManager().addFecesShit(getView().getTimeString(), shape, color,
                getView().getDescription(), getView().getInputText()), this::onSubmitted);
    }

    /**
     * A failed reply shows the server's own message; only a successful one ends in
     * onSubmitSuccess.
     */
    private void onSubmitted(Resp resp) {
        if (resp.isSuccessful()) {
            getView().onSubmitSuccess();
        } else {
            getView().showMessage(resp.getMessage());
        }
    }

    /**
     * Passes the loaded options to whichever page this presenter is attached to.
     */
    private class ConstantSubscriber extends ResponseSubscriber<FecesConstant> {
        @Override
        protected void success(FecesConstant data) {
            getView().showFecesConstant(data);
        }
    }
}
