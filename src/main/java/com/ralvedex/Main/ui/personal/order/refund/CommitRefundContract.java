/*
 * Declares the refund-submission screen. The view only learns of a successful commit. The
 * presenter offers either a direct commit with an image URL or upload-then-commit.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;

public interface CommitRefundContract {

    interface View2 extends MvpView {

        void onCommitSuccess();

    }

    interface Presenter extends MvpPresenter<View2> {

        void commitRefund(String orderId, String refundType, String imgUrl, String reason);

        /**
         * Takes local images instead of a URL; the presenter validates them, uploads them and then
         * calls commitRefund itself.
         */
        void uploadAndCommit(BaseActivity activity, ArrayList<Image> list,String orderId, String refundType, String reason);
    }
}
