/*
 * Runs delayed and repeating callbacks with RxJava, delivering each tick on the Android main
 * thread. Every subscription goes through subscribe, which registers its observer in one shared
 * CompositeDisposable. cancel therefore stops all pending timers and intervals at once, whichever
 * caller started them. Observers remove themselves from the set when they complete or fail.
 */
package com.ralvedex.Main.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/*
 * class: RxTimerUtils
 *
 * description:
 * 基于RxJava的延时和定时任务，回调在主线程执行
 *
 */
public final class RxTimerUtils {

    /**
     * 未结束的延时和定时任务，结束后自动移除
     */
    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    private RxTimerUtils() {
    }

    /**
     * milliseconds毫秒后执行一次
     *
     * @param milliseconds 延时毫秒数
     * @param next         回调，参数为0
     */
    public static void timer(long milliseconds, IRxNext next) {
        subscribe(Observable.timer(milliseconds, TimeUnit.MILLISECONDS), next);
    }

    /**
     * 每隔milliseconds毫秒执行一次，第一次在milliseconds毫秒后，直到调用cancel
     *
     * @param milliseconds 间隔毫秒数
     * @param next         回调，参数为从0开始的次数
     */
    public static void interval(long milliseconds, IRxNext next) {
        subscribe(Observable.interval(milliseconds, TimeUnit.MILLISECONDS), next);
    }

    /**
     * 取消所有未结束的延时和定时任务
     */
    public static void cancel() {
        // clear disposes the observers but keeps the container usable, so new timers can be
        // started after cancel.
        DISPOSABLES.clear();
    }

    private static void subscribe(Observable<Long> observable, final IRxNext next) {
        DisposableObserver<Long> observer = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long number) {
                next.doNext(number);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // Errors are logged and the observer is dropped from the set; the IRxNext callback
                // is not told.
                DISPOSABLES.delete(this);
            }

            @Override
            public void onComplete() {
                // A timer completes after its single tick and leaves the set here; an interval
                // never completes, so it stays until cancel.
                DISPOSABLES.delete(this);
            }
        };
        // The observer is added before subscribing, so a cancel issued right after this call
        // already reaches it.
        DISPOSABLES.add(observer);
        // Only delivery moves to the main thread; the waiting itself runs on RxJava's default
        // computation scheduler.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 延时或定时任务的回调
     */
    public interface IRxNext {
        void doNext(long number);
    }
}
