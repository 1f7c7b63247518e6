/*
 * Pairs a series-info view, which supplies the series id and shows the loaded info, with a
 * presenter whose getData starts the load.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.Element.SpecialistVoiceSeriesInfoElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class SpecialistVoiceSeriesInfoContract {
  interface View2 extends MvpView {
    void showSeriesInfo(SpecialistVoiceSeriesInfoElement info);

    String getSeriesId();
  }

  interface Presenter extends MvpPresenter<View2> {
    void getData();
  }
}
