/*
 * Pairs a presenter that loads membership info with a view that renders the resulting VipInfo.
 */
package com.ralvedex.Main.ui.personal.vip;

import com.ralvedex.Main.data.model.VipInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class VipContract {

    interface Presenter extends MvpPresenter<View> {
        void loadVipInfo();
    }

    interface View extends MvpView {

        void showVipInfo(VipInfo vipInfo);
    }

}
