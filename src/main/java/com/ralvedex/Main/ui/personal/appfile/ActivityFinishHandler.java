/*
 * Finishes the given AppFileCompleteActivity whenever any message reaches this handler on the
 * looper passed in; the message's content is ignored.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ActivityFinishHandler extends Handler {
    final AppFileCompleteActivity activity;

    ActivityFinishHandler(AppFileCompleteActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.finish();
    }
}
