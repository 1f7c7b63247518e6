/*
 * Base presenter that holds the attached view, a shared CompositeDisposable and a scheduler
 * provider, and runs RxJava streams for its subclasses. addSubscription subscribes on the io
 * scheduler, observes on the ui scheduler and stores every Disposable in the composite. By
 * default, showProgress runs at subscription, hideProgress runs on completion and handleError runs
 * on failure. These default callbacks and ResponseSubscriber do nothing while no view is attached.
 * detachView disposes all stored subscriptions and then drops the view.
 */
package com.ralvedex.Main.ui.base;

import android.view.View;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.exception.ConfirmTipsException;
import com.ralvedex.Main.exception.ErrorException;
import com.ralvedex.Main.exception.FailException;
import com.ralvedex.Main.exception.LockException;
import com.ralvedex.Main.exception.NeedCompleteProfileException;
import com.ralvedex.Main.exception.NoInternetException;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

  private final DataManager mDataManager;
  private final CompositeDisposable mCompositeDisposable;
  private final SchedulerProvider mSchedulerProvider;
  private V mView;
  /**
   * Replaced by every addSubscription call, so it only ever re-runs the most recent stream;
   * handleError hands it to the no-internet view.
   */
  private View.OnClickListener mLastRetryListener;

  /**
   * Read by showProgress; while true, which is the default, a subscription fails with
   * NoInternetException when the view reports no connection.
   */
  public boolean isNeedNetwork = true;

  public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    this.mDataManager = dataManager;
    this.mSchedulerProvider = schedulerProvider;
    this.mCompositeDisposable = compositeDisposable;
  }

  /**
   * Use this as onNext for Resp-wrapped streams: success gets the unwrapped data only when the
   * response is successful and a view is attached.
   */
  public abstract class ResponseSubscriber<T> implements Consumer<Resp<T>> {

    protected ResponseSubscriber() {}

    @Override
    public void accept(Resp<T> tResp) throws Exception {
      if (!BasePresenter.this.isViewAttached()) {
        return;
      }
      if (tResp.isSuccessful()) {
        success(tResp.getData());
      } else {
        // Throwing inside onNext makes RxJava dispose the stream and pass the RespException to
        // that subscription's onError, which is handleError by default.
        throw new RespException(tResp);
      }
    }

    protected abstract void success(T data);

  }

  protected CompositeDisposable getCompositeDisposable() {
    return mCompositeDisposable;
  }

  public DataManager getDataManager() {
    return mDataManager;
  }

  protected SchedulerProvider getSchedulerProvider() {
    return mSchedulerProvider;
  }

  @Override
  public void attachView(V mvpView) {
    mView = mvpView;
  }

  @Override
  public void detachView() {
    // A disposed CompositeDisposable disposes anything added to it later, so subscriptions started
    // on this presenter after this call are cancelled at once.
    mCompositeDisposable.dispose();
    mView = null;
  }

  public V getView() {
    return mView;
  }

  public boolean isViewAttached() {
    return mView != null;
  }

  public void setNeedNetwork(boolean needNetwork) {
    isNeedNetwork = needNetwork;
  }

  protected void handleError(Throwable e) {
    // Logged with Timber before the attached check, so it runs even when no view is attached.
    Timber.e(e);
    if (!isViewAttached()) {
      return;
    }
    getView().showLoadingIndicator(false);

    // The first matching instanceof test wins, so if one of these exception types extends another,
    // reordering the branches changes which handling applies.
    if (e instanceof NoInternetException) {
      getView().showNoInternet(mLastRetryListener);
    } else if (e instanceof ErrorException) {
      // This is a session-level error: log out, clear preferences through clearPreservingAccount,
      // show the reason, then open the login screen.
      AppUtils.logoutApp();
      ParamsFactory.getPreferencesHelper().clearPreservingAccount();
      getView().showMessage(e.getMessage());
      getView().openLoginActivity();
    } else if (e instanceof NeedCompleteProfileException) {
      getView().openCompleteChildProfileActivity();
    } else if (e instanceof LockException) {
      getView().showMessage(e.getMessage());
    } else if (e instanceof FailException) {
      getView().showMessage(e.getMessage());
    } else if (e instanceof IllegalStateException) {
      getView().showMessage(e.getMessage());
    } else if (e instanceof ConfirmTipsException) {
      getView().showConfirmMessage(e.getMessage());
    } else {
      getView().showMessage(e.getMessage());
    }
  }

  public void hideProgress() {
    if (!isViewAttached()) {
      return;
    }
    getView().showLoadingIndicator(false);
  }

  protected void showProgress(Disposable disposable) {
    // Used as onSubscribe; if the stream is already disposed or no view is attached, there is no
    // spinner and no network check.
    if (!isViewAttached() || disposable.isDisposed()) {
      return;
    }

    // RxJava's lambda observer disposes the stream when onSubscribe throws and sends the error to
    // onError. With the default handler, the user therefore sees the no-internet view with the
    // retry listener; a custom onError receives the exception instead.
    if (isNeedNetwork && !getView().isNetworkConnected()) {
      throw new NoInternetException();
    }

    getView().showLoadingIndicator(true);
  }

  public <T> void addSubscription(Observable<T> observable, Consumer<? super T> onNext) {
    addSubscription(observable, onNext, this::handleError, this::hideProgress, this::showProgress);
  }

  protected <T> void addSubscription(Observable<T> observable, Consumer<? super T> onNext,
      Consumer<? super Throwable> onError) {
    addSubscription(observable, onNext, onError, this::hideProgress, this::showProgress);
  }

  protected <T> void addSubscription(Observable<T> observable, Consumer<? super T> onNext,
      Consumer<? super Throwable> onError,
      Action onComplete, Consumer<? super Disposable> onSubscribe) {

    // Kept so that the "no internet" view can retry the last request
    mLastRetryListener = view -> getCompositeDisposable().add(observable
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(onNext, onError, onComplete, onSubscribe));

    // onSubscribe is delivered synchronously on the thread that calls subscribe, so showProgress
    // touches the view from the caller's thread, while onNext, onError and onComplete arrive on
    // the ui scheduler.
    getCompositeDisposable().add(observable
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(onNext, onError, onComplete, onSubscribe));
  }
}
