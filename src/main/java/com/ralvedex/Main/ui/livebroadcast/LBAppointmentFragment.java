/*
 * Loads one live's booking page from LBAppointmentPresenter once the view exists, and
 * showAppointment fills the cover, texts and count. The booking button calls the presenter after a
 * login check. showAppointmentEmpty then shows a message and requests the page again, so the
 * button and count are refreshed from the server rather than changed locally. liveId from the
 * arguments is kept in a field for these repeated requests.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.LiveBroadcastElement;
import com.ralvedex.Main.data.model.LBAppointmentInfo;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

import javax.inject.Inject;

/**
 * 直播预约：直播封面、名称、主讲人、开始时间和预约人数；未预约时可预约。
 */
public class LBAppointmentFragment extends BaseFragment implements LBAppointmentContract.AppointmentView {

    @BindView(R.id.iv_live_cover)
    ImageView mIvLiveCover;
    @BindView(R.id.tv_live_name)
    TextView mTvLiveName;
    @BindView(R.id.tv_live_toastmaster)
    TextView mTvLiveToastmaster;
    @BindView(R.id.tv_live_begin_time)
    TextView mTvLiveBeginTime;
    @BindView(R.id.tv_live_des)
    TextView mTvLiveDes;
    @BindView(R.id.tv_appointment_count)
    TextView mTvAppointmentCount;
    @BindView(R.id.btn_appointment)
    Button mBtnAppointment;

    @Inject
    LBAppointmentPresenter presenter;

    private String liveId;

    public static LBAppointmentFragment newInstance(String liveId) {
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        LBAppointmentFragment fragment = new LBAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lb_appointment, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection and attachView come before the first request because results are delivered to
        // the attached view.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        liveId = getArguments().getString("liveId");
        presenter.requestAppointments(liveId);
    }

    @Override
    public void showAppointment(LBAppointmentInfo info) {
        // Without liveInfo nothing changes, so the layout keeps its previous or initial content.
        if (info == null || info.liveInfo == null) {
            return;
        }
        LiveBroadcastElement live = info.liveInfo;
        ImageUtils.loadImage(live.resPic, mIvLiveCover);
        mTvLiveName.setText(live.resName);
        mTvLiveToastmaster.setText(live.toastmaster);
        mTvLiveBeginTime.setText(live.beginTimeStr);
        mTvLiveDes.setText(live.resDes);
        mTvAppointmentCount.setText(getString(R.string.format_appointment_count, info.appointmentUserCount));
        // A live that is already booked gets a disabled button with the booked label, so
        // onAppointmentClick runs only for lives the user has not booked.
        mBtnAppointment.setEnabled(!live.myAppointmentFlag);
        mBtnAppointment.setText(live.myAppointmentFlag ? R.string.label_appointed : R.string.label_appointment);
    }

    /**
     * The booking went through: the page is loaded again to show the new state and count.
     */
    @Override
    public void showAppointmentEmpty() {
        showMessage(R.string.msg_appointment_success);
        presenter.requestAppointments(liveId);
    }

    @OnClick(R.id.btn_appointment)
    void onAppointmentClick() {
        // When checkLogin returns false, no request is made.
        if (AppUtils.checkLogin(getContext())) {
            presenter.cancelAppointment(liveId);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching stops presenter results from reaching this fragment once its views are gone.
        presenter.detachView();
        super.onDestroyView();
    }
}
