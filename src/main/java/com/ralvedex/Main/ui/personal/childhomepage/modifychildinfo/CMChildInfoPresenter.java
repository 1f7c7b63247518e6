/*
 * Checks the name, sex and birthday in that order and stops at the first missing one with its own
 * hint. Otherwise it packs the three values into a JSON string and submits it through
 * modifyUserInfo. Only the success callback is overridden; it passes the server's result straight
 * to the view's showUpdateResult.
 */
package com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.UpdateChildInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交修改后的孩子资料；成功后 DataManager 已把新的孩子信息存入会话
 */
public class CMChildInfoPresenter extends BasePresenter<CMChildInfoContract.View> implements CMChildInfoContract.Presenter {

    @Inject
    public CMChildInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateChildInfo(String childName, String childSex, long childBirthDay) {
        // The order of the checks decides which hint appears. For example, an empty name with no
        // sex chosen shows only the name hint.
        if (StringUtils.isEmpty(childName)) {
            getView().showMessage(R.string.hint_input_child_name);
            return;
        }
        if (StringUtils.isEmpty(childSex)) {
            getView().showMessage(R.string.hint_select_child_sex);
            return;
        }
        // 0 is what the activity holds before a date is picked, so any value that is not positive
        // counts as no birthday.
        if (childBirthDay <= 0) {
            getView().showMessage(R.string.hint_select_child_birthday);
            return;
        }
        String updateInfo;
        // JSONObject.put declares JSONException. If building the JSON fails, the message is shown
        // and nothing is sent.
        try {
            updateInfo = new JSONObject()
                    .put("childName", childName)
                    .put("childSex", childSex)
                    .put("childBirthDay", childBirthDay)
                    .toString();
        } catch (JSONException e) {
            getView().showMessage(e.getMessage());
            return;
        }
        addSubscription(getDataManager().modifyUserInfo(updateInfo), new ResponseSubscriber<UpdateChildInfo>() {
            @Override
            protected void success(UpdateChildInfo data) {
                // data goes to the view as it is. showUpdateResult checks it for null before
                // reading the tip.
                getView().showUpdateResult(data);
            }
        });
    }
}
