/*
 * Pairs a presenter that loads the list of scale types with a view that receives the loaded
 * ScaleTypeData through showScaleTypes.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleTypeData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface ScaleTypeContract2 {

  interface ScaleTypeContractPresenter extends MvpPresenter<ScaleTypeContractView> {

    /**
     * load ScaleType data
     */
    void loadScaleTypes();
  }

  interface ScaleTypeContractView extends MvpView {

    void showScaleTypes(ScaleTypeData typeData);
  }
}
