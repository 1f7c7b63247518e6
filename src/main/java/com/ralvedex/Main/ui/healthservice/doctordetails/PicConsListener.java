/*
 * Callbacks from PicConsPopup for its loading state and for a finished submit.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

public interface PicConsListener {
    void showLoading(boolean show, String msg);

    void onSubmit(String urls, String content, String doctorId);
}
