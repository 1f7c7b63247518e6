/*
 * Pairs a view and a presenter for adding text and pictures to a phone record. The presenter takes
 * the record id, the text and local image paths, and the view is told through onPicAdded.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * 为签约医生的通话记录补充文字和图片
 */
public interface AddPicForCallContract {

    interface View extends MvpView {
        void onPicAdded();
    }

    interface Presenter extends MvpPresenter<View> {
        void addPicForCall(BaseActivity activity, String phoneRecordId, String content, List<String> imagePaths);
    }
}
