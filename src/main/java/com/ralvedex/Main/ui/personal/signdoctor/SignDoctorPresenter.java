/*
 * Drives the signed doctors screen. loadList fetches the doctor list, while bindDoctor and
 * unbindDoctor send a request for one doctor and report back the row position it came from. Each
 * request is registered with addSubscription together with a subscriber that calls back into this
 * presenter's view.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class SignDoctorPresenter extends ListPresenterImpl<MyDoctorInfo> {

    @Inject
    public SignDoctorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        addSubscription(getDataManager().getMySignDoctors(builder), new DoctorInfoSubscriber(this));
    }

    /**
     * position is passed only to the subscriber so the reply can be matched to its row; it is not
     * part of the request.
     */
    void bindDoctor(String doctorId, int position) {
        addSubscription(getDataManager().likeDoctor2(doctorId), new BindDoctorSubscriber(this, position));
    }

    /**
     * This method uses likeDoctorTeam2 where bindDoctor uses likeDoctor2; both replies reach
     * showPageCount with the position.
     */
    void unbindDoctor(String doctorId, int position) {
        addSubscription(getDataManager().likeDoctorTeam2(doctorId), new UnbindDoctorSubscriber(this, position));
    }

}
