package com.ralvedex.Main.ui.classtimetable;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the child's class plan of one month (pages of class rows) and signs in to a class.
 */
public class ClassTimeTablePresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    private String yearMonth;

    @Inject
    public ClassTimeTablePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Must be set before the first loadPage, since the month is sent with every page request.
     */
    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getChildCoursePlanList2(yearMonth, pageNo), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                // DataListResult parses the raw JSON, and its pager and rows are copied into a
                // ListBody that the list view accepts.
                DataListResult result = new DataListResult(data);
                ListResp.ListBody<BaseElement> body = new ListResp.ListBody<>();
                body.setPager(result.pager);
                body.setDataList(result.dataList);
                getView().showList(body);
            }
        });
    }

    /**
     * 签到，成功后执行 onSigned
     */
    public void signClass(String resId, Runnable onSigned) {
        // onSigned runs only on success; a failed sign-in leaves the row as it was.
        addSubscription(getDataManager().attendCourse2(resId), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                onSigned.run();
            }
        });
    }
}
