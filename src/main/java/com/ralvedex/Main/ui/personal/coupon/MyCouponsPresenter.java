package com.ralvedex.Main.ui.personal.coupon;

import com.ralvedex.Main.data.model.Coupon;
import com.ralvedex.Main.data.model.CouponForList;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the usable coupons page by page.
 */
public class MyCouponsPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /** 可使用（CouponForList.CouponsCount 中的 canUse） */
    private static final String STATUS_CAN_USE = "canUse";

    @Inject
    public MyCouponsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getCoupons2(pageNo, STATUS_CAN_USE), new ResponseSubscriber<CouponForList>() {
            @Override
            protected void success(CouponForList data) {
                ListResp.ListBody<Coupon> body = new ListResp.ListBody<>();
                body.setPager(data.getPager());
                body.setDataList(data.getDataList());
                getView().showList(body);
            }
        });
    }
}
