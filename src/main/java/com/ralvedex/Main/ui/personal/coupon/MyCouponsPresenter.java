/*
 * Keeps the current coupon state, which starts as usable. Each loadPage call requests that page
 * for that state and repackages the CouponForList's pager and list into a ListBody for the view's
 * showList. setState does not load anything itself, so a caller has to follow it with loadPage.
 */
package com.ralvedex.Main.ui.personal.coupon;

import com.ralvedex.Main.data.model.Coupon;
import com.ralvedex.Main.data.model.CouponForList;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.constant.AppConfig;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the coupons of one state (usable, used or expired) page by page.
 */
public class MyCouponsPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /** 列出哪种状态的代金券：可使用、已使用、已过期（AppConfig.CANUSE / ALREADYUSE / EXPIREUSE） */
    private String state = AppConfig.CANUSE;

    @Inject
    public MyCouponsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only stores the value. MyCouponsActivity calls loadPage(1) right after it.
     */
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void loadPage(int pageNo) {
        // state is read when the request is built, so a later setState does not change the
        // parameters of a request already made.
        addSubscription(getDataManager().getCoupons2(pageNo, state), new ResponseSubscriber<CouponForList>() {
            @Override
            protected void success(CouponForList data) {
                // Repackaged because the view's showList takes a ListBody rather than a
                // CouponForList.
                ListResp.ListBody<Coupon> body = new ListResp.ListBody<>();
                body.setPager(data.getPager());
                body.setDataList(data.getDataList());
                getView().showList(body);
            }
        });
    }
}
