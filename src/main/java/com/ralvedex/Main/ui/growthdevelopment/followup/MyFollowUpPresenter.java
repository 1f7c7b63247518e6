package com.ralvedex.Main.ui.growthdevelopment.followup;

import com.ralvedex.Main.data.model.FollowUpListInfo;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 生长发育的随访列表，按页加载
 */
public class MyFollowUpPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public MyFollowUpPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getGrowthDevelopmentFollowUpList(pageNo), new ResponseSubscriber<FollowUpListInfo>() {
            @Override
            protected void success(FollowUpListInfo info) {
                // 随访列表的分页与列表放在 FollowUpListInfo 中
                ListResp.ListBody<FollowUpListInfo.FollowUpInfo> body = new ListResp.ListBody<>();
                body.setDataList(new ArrayList<>());
                if (info != null) {
                    body.setPager(info.getPager());
                    if (info.getDataList() != null) {
                        body.setDataList(info.getDataList());
                    }
                }
                getView().showList(body);
            }
        });
    }
}
