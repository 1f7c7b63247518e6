/*
 * Receives the pre-pay info requested by SpecialistVoicePayPresenter.loadPrePayInfo and hands it
 * to the presenter's view through showPrePayInfo.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.VoiceVideoPrePayInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class PrePayInfoSubscriber
    extends BasePresenter<SpecialistVoicePayContract.View2>.ResponseSubscriber<VoiceVideoPrePayInfo> {

  final SpecialistVoicePayPresenter presenter;

  PrePayInfoSubscriber(final SpecialistVoicePayPresenter presenter) {
    // Binds this inner ResponseSubscriber to the presenter, which serves as its enclosing
    // BasePresenter instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(final VoiceVideoPrePayInfo voiceVideoPrePayInfo) {
    this.presenter.getView().showPrePayInfo(voiceVideoPrePayInfo);
  }
}
