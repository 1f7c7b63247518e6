/*
 * Receives the pre-pay info that SpecialistVoicePayPresenter.loadVideoPrePayInfo requested and
 * shows it through the same showPrePayInfo callback that PrePayInfoSubscriber uses.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.VoiceVideoPrePayInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class VideoPrePayInfoSubscriber
    extends BasePresenter<SpecialistVoicePayContract.View2>.ResponseSubscriber<VoiceVideoPrePayInfo> {

  final SpecialistVoicePayPresenter presenter;

  VideoPrePayInfoSubscriber(final SpecialistVoicePayPresenter presenter) {
    // Makes the presenter the enclosing BasePresenter instance of this inner subscriber.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void success(final VoiceVideoPrePayInfo voiceVideoPrePayInfo) {
    this.presenter.getView().showPrePayInfo(voiceVideoPrePayInfo);
  }
}
