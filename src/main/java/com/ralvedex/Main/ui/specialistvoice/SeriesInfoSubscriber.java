/*
 * Delivers the series info that SpecialistVoiceSeriesInfoPresenter.getData requested to that
 * presenter's view through showSeriesInfo once the response succeeds.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.Element.SpecialistVoiceSeriesInfoElement;
import com.ralvedex.Main.ui.base.BasePresenter;

class SeriesInfoSubscriber
    extends BasePresenter<SpecialistVoiceSeriesInfoContract.View2>.ResponseSubscriber<SpecialistVoiceSeriesInfoElement> {

  final SpecialistVoiceSeriesInfoPresenter presenter;

  SeriesInfoSubscriber(final SpecialistVoiceSeriesInfoPresenter presenter) {
    // The presenter becomes the enclosing instance that the inner ResponseSubscriber class
    // requires.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(final SpecialistVoiceSeriesInfoElement element) {
    this.presenter.getView().showSeriesInfo(element);
  }
}
