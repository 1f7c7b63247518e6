package com.ralvedex.Main.ui.scale;

import android.support.annotation.NonNull;

import com.ralvedex.Main.data.model.Element.ScaleTypeElement;
import com.ralvedex.Main.data.model.HeightPredictionData;
import com.ralvedex.Main.data.model.ScaleInfoData;
import com.ralvedex.Main.data.model.ScaleInfoHeightData;
import com.ralvedex.Main.data.model.ScaleResult;
import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the scale-type presenter and its View2.
 */
public interface ScaleTypeContract {

  interface Presenter extends MvpPresenter<View2> {

    void showTypeElement(ScaleTypeElement element);

    void showHeightPrediction(HeightPredictionData data);

    void showPair(String boy, String girl);

    void showPrompt();
  }

  /**
   * The View2 methods are what the presenter can call to show info, results or the empty state.
   */
  interface View2 extends MvpView {

    /**
     * Implementations must never return null.
     */
    @NonNull
    String getTitle();

    void showEmpty();

    String getInputText();

    void showScaleInfo(ScaleInfoData info);

    void showScaleInfoHeight(ScaleInfoHeightData info);

    void showScaleResult(ScaleResult result);

    void showSpecialInfo(ScaleSpecialInfo info);

    void showSpecialResult(ScaleSpecialResult result);
  }
}
