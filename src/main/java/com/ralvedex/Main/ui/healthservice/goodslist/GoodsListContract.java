/*
 * Pairs the goods list screen with its presenter. The view exposes a context and receives a loaded
 * page; the presenter loads one page for a doctor id and scan flag.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import android.content.Context;

import com.ralvedex.Main.data.model.GoodsListData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface GoodsListContract {
    interface GoodsListView extends MvpView {
        Context getContext();
        void showGoodsList(GoodsListData data);
    }

    interface GoodsListPresenter extends MvpPresenter<GoodsListView> {
        void loadGoodsList(int pageNo, String doctorId, boolean scanDoctorIdFlag);
    }
}
