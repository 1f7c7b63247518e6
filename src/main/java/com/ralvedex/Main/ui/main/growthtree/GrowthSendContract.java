/*
 * Declares both sides of the growth-record sending screen: a view that shows tips, errors and
 * success, and a presenter that validates, uploads and publishes records.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.data.model.ResultGetQuickTips;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

interface GrowthSendContract {
  interface View2 extends MvpView {

    void showQuickTips(ResultGetQuickTips response);

    void showError(String msg);

    void onSendSuccess();
  }

  interface Presenter extends MvpPresenter<View2> {
    /**
     * In GrowthSendPresenter, uploadRecord uploads a local media file and then calls sendRecord,
     * which publishes a URL that is already hosted.
     */
    void uploadRecord( String content, String url,String type,int duration);
    void sendRecord( String content, String url,String type,int duration);

    void sendGrowthRecord(BaseActivity activity, String content, ArrayList<Image> images,
        String type);

    void onTagsLoaded(List<String> response);

    void onError(int e);
  }
}
