/*
 * Passes a successful day-records response to the nutritional meal view, together with the date
 * that was asked for, kept from construction, so the view knows which day the list belongs to.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.data.model.DietDecorator;
import com.ralvedex.Main.ui.base.BasePresenter;

class MealListSubscriber extends BasePresenter<NutritionalMealContract.View2>.ResponseSubscriber<DietDecorator> {

    final NutritionalMealPresenter presenter;
    final long date;

    MealListSubscriber(NutritionalMealPresenter presenter, long date) {
        presenter.super();
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    protected void success(DietDecorator decorator) {
        presenter.getView().showDayRecords(decorator.getDataList(), date);

    }

}
