/*
 * Contract for the live list: requestList takes no arguments, and the view receives the result as
 * a list of BaseElement.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public class LBListContract {
  interface ListView2 extends MvpView {
    void showList(List<BaseElement> elements);
  }

  interface ListPresenter extends MvpPresenter<ListView2> {
    void requestList();
  }
}
