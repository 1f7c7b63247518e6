/*
 * After a weight save succeeds, shows on the view the weight that was sent. The weight is kept
 * from construction because the Void response carries no data.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.ui.base.BasePresenter;

class WeightSubscriber extends BasePresenter<NutritionalMealContract.View2>.ResponseSubscriber<Void> {

    final NutritionalMealPresenter presenter;
    final float weight;

    WeightSubscriber(NutritionalMealPresenter presenter, float weight) {
        presenter.super();
        this.presenter = presenter;
        this.weight = weight;
    }

    @Override
    protected void success(Void aVoid) {
        presenter.getView().showWeight(weight);
    }

}
