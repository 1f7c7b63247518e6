/*
 * Loads list pages and type overviews from DataManager and hands each stream, with its observer,
 * to BasePresenter.addSubscription.
 */
package com.ralvedex.Main.ui.solidfood;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SolidFoodPresenter extends BasePresenter<SolidFoodContract.ViewContract>
    implements SolidFoodContract.PresenterContract {

  @Inject public SolidFoodPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override public void loadFoodList(String resId, int pageNo) {
    // TypeResultObserver forwards the SolidTypeResult page to the attached view.
    addSubscription(getDataManager().getSolidFoodList2(resId,pageNo),new TypeResultObserver(this));
  }

  @Override public void loadTypes() {
    // FoodResultObserver forwards the SolidFoodResult to the view, and both screens share this
    // presenter class.
    addSubscription(getDataManager().getSolidFood2(),new FoodResultObserver(this));
  }

}
