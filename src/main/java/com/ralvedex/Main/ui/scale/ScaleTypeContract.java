package com.ralvedex.Main.ui.scale;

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
 * Contract between the scale-taking screen and ScaleTypePresenter.
 */
public interface ScaleTypeContract {

  interface Presenter extends MvpPresenter<View> {

    void loadScaleType(ScaleTypeElement element);

    void loadSpecialResult(String id, String key);

    void calculateScaleResult();

    void calculateHeightPrediction(HeightPredictionData data);
  }

  /**
   * The View methods are what the presenter reads (scale id, answers) or calls to show info and
   * results.
   */
  interface View extends MvpView {

    String getScaleId();

    /**
     * The answers of a common scale as the JSON array string sent to the server.
     */
    String getAnswers();

    void showScaleInfo(ScaleInfoData info);

    void showHeightScaleInfo(ScaleInfoHeightData info);

    void showScaleResult(ScaleResult result);

    void showSpecialInfo(ScaleSpecialInfo info);

    void showSpecialResult(ScaleSpecialResult result);

    /**
     * Called after the result of a submission has been shown.
     */
    void onScaleSubmitted();
  }
}
