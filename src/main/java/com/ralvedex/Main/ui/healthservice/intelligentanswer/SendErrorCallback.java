/*
 * Handles an error thrown by the ask request by signalling the VoiceCallback through onStart;
 * ErrorHandler calls this only while the presenter's view is attached.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.ui.healthservice.im.VoiceCallback;

class SendErrorCallback extends IntelligentAnswerPresenter.ErrorHandler {
    final IntelligentAnswerPresenter presenter;
    final VoiceCallback callback;

    SendErrorCallback(IntelligentAnswerPresenter presenter, VoiceCallback callback) {
        // Supplies the enclosing presenter that the inner ErrorHandler class requires.
        presenter.super();
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    protected void onError(Throwable e) {
        callback.onStart();
    }


}
