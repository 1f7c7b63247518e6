/*
 * Defines the contract between a paged list screen and its presenter: the presenter loads a page
 * by number, and the view is handed each resulting ListBody.
 */
package com.ralvedex.Main.ui.base;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;

/**
 * 分页列表页面（{@link BaseListActivity}）与其 presenter 的约定：presenter 按页码加载，页面显示每一页
 */
public interface ListContract {

    interface ListResultView extends MvpView {
        void showList(ListResp.ListBody<? extends BaseElement> listBody);
    }

    interface ListLoader extends MvpPresenter<ListResultView> {
        void loadPage(int pageNo);
    }
}
