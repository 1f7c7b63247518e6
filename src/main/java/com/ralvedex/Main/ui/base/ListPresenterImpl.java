/*
 * Presenter for ListContract2's list view, generic over the element type. It inherits
 * BasePresenter's view binding, subscription handling and error routing, and its @Inject
 * constructor lets Dagger supply the three dependencies that BasePresenter needs.
 */
package com.ralvedex.Main.ui.base;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ListPresenterImpl<T extends BaseElement> extends
    BasePresenter<ListContract2.ListView2<T>> implements ListContract2.ListPresenter<T> {

  @Inject
  public ListPresenterImpl(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadList(Params.Builder builder) {
  }
}
