/*
 * View and presenter contracts for a paged list of BaseElement items: the view supplies request
 * parameters and shows the page count and list body, and the presenter loads from a
 * Params.Builder.
 */
package com.ralvedex.Main.ui.base;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;

public interface ListContract2 {
  interface ListView2<T extends BaseElement> extends MvpView {
    // not getParams(): an activity implementing it would clash with Context.getParams() (API 31+)
    Params.Builder getListParams();

    void showPageCount(int pageCount);

    void showList(ListResp.ListBody<T> listBody);
  }

  interface ListPresenter<T extends BaseElement> extends MvpPresenter<ListView2<T>> {
    void loadList(Params.Builder builder);
  }
}
