package com.ralvedex.Main.ui.main.systemmsg;

import com.ralvedex.Main.data.model.SystemMessageList;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 按消息类型（all、sysInfo、remindInfo 或机构消息的 resType）分页加载消息；确认一条消息后重新加载列表。
 */
public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.View2>
        implements SystemMessageContract.Presenter {

    @Inject
    public SystemMessagePresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void markReaded(String resId) {
        addSubscription(getDataManager().confirmSysInfo2(resId), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().reloadMessages();
            }
        });
    }

    @Override
    public void loadMessages(int page, String messageType) {
        addSubscription(getDataManager().getSysInfoList(page, messageType),
                new ResponseSubscriber<SystemMessageList>() {
                    @Override
                    protected void success(SystemMessageList data) {
                        getView().showMessages(data);
                    }
                });
    }
}
