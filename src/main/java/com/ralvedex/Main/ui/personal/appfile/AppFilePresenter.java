/*
 * Presenter for the app file screen that sends three kinds of requests through the DataManager and
 * passes the results to the attached AppFileContract.View. Each request goes through the base
 * class's addSubscription with a success consumer, an error handler, a completion callback that
 * hides progress, and a subscribe-time hook. The error handlers return early once the view is
 * detached, and so does RespConsumer, so late results after detachView are dropped there.
 */
package com.ralvedex.Main.ui.personal.appfile;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.AppFileInfo;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AppFilePresenter extends BasePresenter<AppFileContract.View> implements AppFileContract.Presenter {

    @Inject
    public AppFilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The current location string from AppUtils is the only input to the config request; its
     * subscribe hook is checkDisposable, not showProgress, so no progress is shown for this call.
     */
    public void loadConfig() {
        String dd = AppUtils.getLocationInfo();
        addSubscription(getDataManager().getConfig2(dd),
                new ConfigSubscriber(),
                throwable -> handleError(throwable),
                () -> hideProgress(),
                disposable -> checkDisposable(disposable));
    }

    @Override
    public void submitMotherInfo(String name, String id) {
        // Unlike the other two requests, this one shows progress as soon as it is subscribed,
        // handing the Disposable to showProgress.
        addSubscription(getDataManager().getAppFileInfo(name, id),
                new FileInfoSubscriber(),
                throwable -> handleInfoError(throwable),
                () -> hideProgress(),
                disposable -> showProgress(disposable));
    }

    @Override
    public void submitFatherInfo(String name, String id) {
        // Sends the same name and id pair to getConfirmInfo; failures go to handleLoadError, which
        // leaves the save callbacks untouched.
        addSubscription(getDataManager().getConfirmInfo(name, id),
                new ConfirmSubscriber(),
                throwable -> handleLoadError(throwable),
                () -> hideProgress(),
                disposable -> checkDisposable(disposable));
    }

    /**
     * Error path for the file-info request: logs the throwable, clears the indicator, shows the
     * throwable's message, then calls onSaveSuccess and hideLoading on the view.
     */
    protected void handleInfoError(Throwable throwable) {
        Timber.e(throwable);
        if (getView() == null) {
            return;
        }
        getView().showLoadingIndicator(false);
        getView().showMessage(throwable.getMessage());
        getView().onSaveSuccess();
        getView().hideLoading();
    }

    /**
     * Error path for the confirm request: logs the throwable, then only clears the indicator and
     * shows the message.
     */
    protected void handleLoadError(Throwable throwable) {
        Timber.e(throwable);
        if (getView() == null) {
            return;
        }
        getView().showLoadingIndicator(false);
        getView().showMessage(throwable.getMessage());
    }


    private void checkViewAttached() {
        if (getView() == null) {
            return;
        }
    }

    private void checkDisposable(Disposable d) {
        if (getView() == null || d.isDisposed()) {
            return;
        }
    }

    /**
     * Base for consumers of a Resp wrapper: a successful response is unwrapped into onSuccess, and
     * any other response becomes a thrown RespException that carries it.
     */
    protected abstract class RespConsumer<T> implements Consumer<Resp<T>> {

        @Override
        public void accept(Resp<T> resp) throws Exception {
            // Drops the response silently when the view has already been detached, so onSuccess
            // subclasses can call getView() without their own null check.
            if (getView() == null) {
                return;
            }
            if (resp.isSuccessful()) {
                onSuccess(resp);
            } else {
                throw new RespException(resp) ;
            }
        }

        protected abstract void onSuccess(Resp<T> resp);
    }

    class ConfigSubscriber extends ResponseSubscriber<ConfigData> {
        @Override
        protected void success(ConfigData configData) {

        }
    }

    class FileInfoSubscriber extends ResponseSubscriber<AppFileInfo> {

        @Override
        protected void success(AppFileInfo appFileInfo) {
            getView().showFileInfo(appFileInfo);
        }
    }

    /**
     * Handles the confirm response as a raw JsonObject rather than a typed model.
     */
    class ConfirmSubscriber extends RespConsumer<JsonObject> {

        @Override
        protected void onSuccess(Resp<JsonObject> resp) {
            // The data object must contain both "showConfirmButton" (boolean) and
            // "showConfirmText" (string); Gson's get returns null for a missing key, and the
            // following getAs call would then fail.
            getView().showSaveResult(resp.getMessage(), resp.getData().get("showConfirmButton").getAsBoolean(), resp.getData().get("showConfirmText").getAsString());
        }
    }
}
