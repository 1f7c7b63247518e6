/*
 * Contract for presenters: bind a view with attachView, release it with detachView.
 */
package com.ralvedex.Main.ui.base;

public interface MvpPresenter<T extends MvpView> {

    void attachView(T mvpView);

    void detachView();
}
