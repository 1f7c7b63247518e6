/*
 * Declares the service-pack list's view and presenter pair: the presenter loads a page for an id,
 * and the view shows the resulting list body.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class ServicePackContract {

    interface ServicePackView extends MvpView {

        void showList(ListResp.ListBody<BaseElement> list);

    }

    interface ServicePackPresenter extends MvpPresenter<ServicePackView> {

        void loadList(int pageIndex, String chId);

    }

}
