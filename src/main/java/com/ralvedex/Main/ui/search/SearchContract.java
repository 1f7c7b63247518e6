/*
 * Sets out how the search screens and SearchPresenter talk to each other: the presenter runs a
 * paged search and hands each finished page back through showResult.
 */
package com.ralvedex.Main.ui.search;

import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 搜索页与搜索结果列表页共用的约定：按关键字、类型分页搜索。
 */
interface SearchContract {

    interface View extends MvpView {
        void showResult(DataListResult result);
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * pageNo 从 1 开始；type 为搜索类型（default、doctor、pushInfo、freeQuestion、food、goods、voice、video）
         */
        void search(String keyword, int pageNo, String type);
    }
}
