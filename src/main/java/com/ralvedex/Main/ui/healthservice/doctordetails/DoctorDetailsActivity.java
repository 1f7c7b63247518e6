/*
 * Shows one doctor's profile and the entry points to three kinds of consultation. All loading goes
 * through the injected presenter, which answers through the view callbacks here. The detail stored
 * by showDoctorDetail is the shared state: click handlers read it, return early while it is null,
 * and open popups built from its consultation objects. The doctor id, scan code and high-risk flag
 * come from the launch intent. Binding, unbinding, payment refresh events and picture-consultation
 * submits each end in a presenter call, whose result comes back as a callback that reloads the
 * detail or opens the question chat.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.imageselector.entry.Image;
import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConsInfo;
import com.ralvedex.Main.data.model.DoctorDetailInfo;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 医生详情：医生介绍，图文咨询、电话咨询、服务套餐三种咨询方式，关联（扫码绑定）或解除关联医生。
 * 通过医生id或医生码（扫码）打开；高危随访的医生带着高危订单标记，支付时传给支付页面。
 */
public class DoctorDetailsActivity extends ToolbarActivity
        implements DoctorDetailsContract.DoctorDetailsContractView, PicConsListener {

    /** PicConsPopup 打开图片选择时用的请求码 */
    public static final int REQUEST_SELECT_IMAGE = 18;

    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.iv_doctor)
    ImageView mIvDoctor;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_goodat)
    TextView mTvGoodat;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.rly_pic_cons)
    RelativeLayout mRlyPicCons;
    @BindView(R.id.tv_price1)
    TextView mTvPrice1;
    @BindView(R.id.rly_tel_cons)
    RelativeLayout mRlyTelCons;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.rly_service_pack)
    RelativeLayout mRlyServicePack;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    @Inject
    DoctorDetailsPresenter presenter;

    private String doctorId;
    private String doctorCode;
    private ArrayList<String> doctorIds;
    private String isHighRiskOrder;
    private DoctorDetailInfo detailInfo;
    private PicConsPopup picConsPopup;
    private AlertDialog progressDialog;

    /**
     * Puts the list, id and scan code under fixed extra keys that onCreate reads back. With
     * newTask, the flags clear any existing task so this screen starts a fresh one.
     */
    public static Intent createIntent(@NonNull Context context, ArrayList<String> doctorIds, String doctorId,
            String doctorCode, boolean newTask) {
        Intent intent = new Intent(context, DoctorDetailsActivity.class);
        intent.putStringArrayListExtra("EXTRA_LIST", doctorIds);
        intent.putExtra("EXTRA_DOCTORID", doctorId);
        intent.putExtra("EXTRA_DOCTORCODE", doctorCode);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Builds the same intent plus the high-risk order flag as a string extra, which onCreate
     * stores in isHighRiskOrder.
     */
    public static Intent createHighRiskIntent(@NonNull Context context, ArrayList<String> doctorIds, String doctorId,
            String doctorCode, boolean newTask, String isHighRiskOrder) {
        Intent intent = createIntent(context, doctorIds, doctorId, doctorCode, newTask);
        intent.putExtra("is_high_risk_order", isHighRiskOrder);
        return intent;
    }

    /**
     * Injection must come before attachView because the presenter field is empty until then, and
     * ButterKnife must bind before mSvInfo is touched. The EventBus registration made here is
     * undone in onDestroy. The content stays hidden until showDoctorDetail has a doctor to fill it
     * with.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        setTitle(R.string.title_doctor_detail);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);
        doctorIds = getIntent().getStringArrayListExtra("EXTRA_LIST");
        doctorId = getIntent().getStringExtra("EXTRA_DOCTORID");
        doctorCode = getIntent().getStringExtra("EXTRA_DOCTORCODE");
        isHighRiskOrder = getIntent().getStringExtra("is_high_risk_order");
        mSvInfo.setVisibility(View.GONE);
        presenter.loadDoctorDetail(doctorId, doctorCode);
    }

    /**
     * Reports empty until a detail has been stored, and also when the presenter delivered null.
     */
    @Override
    protected boolean checkEmpty() {
        return detailInfo == null;
    }

    /**
     * Returns null while no detail is stored, or when the stored detail carries no doctor.
     */
    public DoctorInfo getDoctor() {
        return detailInfo != null ? detailInfo.getDoctor() : null;
    }

    /**
     * The detail is stored even when it or its doctor is null. In that case checkEmpty stays true,
     * every click handler returns early, and the scroll view stays hidden.
     */
    @Override
    public void showDoctorDetail(DoctorDetailInfo info) {
        detailInfo = info;
        if (info == null || info.getDoctor() == null) {
            return;
        }
        DoctorInfo doctor = info.getDoctor();
        // The server's id replaces the launch id, so a screen opened by scan code alone has a real
        // id for the dial-time fetch, for unbinding and for later reloads.
        doctorId = doctor.getId();
        mSvInfo.setVisibility(View.VISIBLE);
        ImageUtils.loadDoctorCircularBitmap(doctor.getGravatar(), mIvDoctor);
        mTvName.setText(doctor.getName());
        mTvPosition.setText(joinNotEmpty(doctor.getJobtitle(), doctor.getDepartment()));
        mTvHospital.setText(doctor.getHospitalName());
        mTvGoodat.setText(doctor.getExpertField());
        mTvDesc.setText(doctor.getRemark());
        mTvLike.setText(String.valueOf(doctor.getLikeCount()));
        bindConsRow(mRlyPicCons, mTvPrice1, info.getPicCons(), doctor);
        bindConsRow(mRlyTelCons, mTvPrice2, info.getTelCons(), doctor);
        // The package row needs a non-null, non-empty pack list; a pack object that holds zero
        // packs still hides the row.
        mRlyServicePack.setVisibility(info.getPackCons() != null && info.getPackCons().getPacks() != null
                && !info.getPackCons().getPacks().isEmpty() ? View.VISIBLE : View.GONE);
        // Fills in the doctor on the pack object, which ServicePackPopupWindow later receives,
        // without overwriting a doctor the server already sent.
        if (info.getPackCons() != null && info.getPackCons().getDoctorInfo() == null) {
            info.getPackCons().setDoctorInfo(doctor);
        }
        // 已关联时可以解除；扫码打开（带医生码）且未关联时可以关联
        if (info.isBind()) {
            mBtnBind.setText(R.string.doctor_unbind);
            mBtnBind.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmpty(doctorCode)) {
            mBtnBind.setText(R.string.doctor_bind);
            mBtnBind.setVisibility(View.VISIBLE);
        } else {
            mBtnBind.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the row when the server sent no such consultation. Otherwise it fills the doctor, id
     * and name on the consultation object only where they are missing, because the popups opened
     * later are built from this object alone. While the service is active, the price slot shows
     * the on-service text instead of the price.
     */
    private void bindConsRow(View row, TextView priceView, ConsInfo cons, DoctorInfo doctor) {
        if (cons == null) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(View.VISIBLE);
        if (cons.getDoctorInfo() == null) {
            cons.setDoctorInfo(doctor);
        }
        if (StringUtils.isEmpty(cons.getDoctorId())) {
            cons.setDoctorId(doctor.getId());
        }
        if (StringUtils.isEmpty(cons.getDoctorName())) {
            cons.setDoctorName(doctor.getName());
        }
        priceView.setText(cons.isOnService() ? getString(R.string.cons_on_service) : cons.getPriceDes());
    }

    /**
     * Joins job title and department with two spaces and skips an empty side: ("A", "B") gives "A
     * B", ("", "B") gives "B", ("A", "") gives "A", and ("", null) gives "".
     */
    private static String joinNotEmpty(String first, String second) {
        if (StringUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return StringUtils.isEmpty(second) ? first : first + "  " + second;
    }

    /**
     * 图文咨询：在服务期内直接填写问题，否则去支付（见 PicConsPopup）
     */
    @OnClick(R.id.rly_pic_cons)
    public void openPicCons() {
        if (detailInfo == null || detailInfo.getPicCons() == null) {
            return;
        }
        // Builds a new popup on each tap and keeps it in the field, because onActivityResult hands
        // it the picked images and showLinkResult dismisses it.
        picConsPopup = new PicConsPopup(this, detailInfo.getPicCons());
        picConsPopup.setListener(this);
        picConsPopup.showAtView(mSvInfo);
    }

    /**
     * 电话咨询：先取医生的接听时间，再弹出电话咨询
     */
    @OnClick(R.id.rly_tel_cons)
    public void openTelCons() {
        if (detailInfo == null || detailInfo.getTelCons() == null) {
            return;
        }
        // Only starts the fetch; the phone popup opens in showDialTime once the times arrive.
        presenter.fetchDialTime(doctorId);
    }

    @OnClick(R.id.rly_service_pack)
    public void openServicePacks() {
        if (detailInfo == null || detailInfo.getPackCons() == null) {
            return;
        }
        new ServicePackPopupWindow(this, detailInfo.getPackCons()).show(mSvInfo);
    }

    @OnClick(R.id.btn_bind)
    public void bindOrUnbind() {
        if (detailInfo == null) {
            return;
        }
        // Unbinding needs only the doctor id. Binding sends the scan code and the device id, and
        // is reachable only when a code came with the launch, because showDoctorDetail hides the
        // button otherwise.
        if (detailInfo.isBind()) {
            presenter.unbindDoctor(doctorId);
        } else {
            presenter.bindDoctor(doctorCode, AppUtils.getDeviceId());
        }
    }

    @Override
    public void showDialTime(DoctorDialTime doctorDialTime) {
        // Relies on openTelCons having checked the detail and its phone consultation before
        // fetching. The dial-time texts built from each reply replace any list set on an earlier
        // tap.
        ConsInfo telCons = detailInfo.getTelCons();
        telCons.setDialTimeList(DialTimeTexts.build(doctorDialTime));
        new TelConsultPopup(this, telCons).showAtLocation(mSvInfo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 图文咨询的问题提交成功：进入该问题的聊天
     */
    @Override
    public void showLinkResult(Resp<JsonObject> resp) {
        // The popup is closed before the chat opens; when the reply carries no id, only the
        // message is shown.
        showMessage(resp.getMessage());
        if (picConsPopup != null && picConsPopup.isShowing()) {
            picConsPopup.dismiss();
        }
        JsonObject data = resp.getData();
        if (data != null && data.has("id")) {
            startActivity(IMDetailActivity.createQuestionIntent(this, data.get("id").getAsString(), false));
        }
    }

    /**
     * Both bind and unbind reload the detail, so the bind flag and the button text come from the
     * server rather than being toggled here.
     */
    @Override
    public void showBindResult(String message, JsonObject data) {
        showMessage(message);
        presenter.loadDoctorDetail(doctorId, doctorCode);
    }

    @Override
    public void onUnbound() {
        showMessage(R.string.doctor_unbind_success);
        presenter.loadDoctorDetail(doctorId, doctorCode);
    }

    /**
     * Creates the progress dialog on first use and reuses it afterwards; hiding does nothing if
     * the dialog was never created or is already closed.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            if (progressDialog == null) {
                progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.uoload_loading));
            }
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading(boolean show, String msg) {
        setLoading(show);
    }

    /**
     * PicConsPopup 上传图片后提交问题
     */
    @Override
    public void onSubmit(String urls, String content, String doctorId) {
        // The doctor id used here is the parameter supplied by the popup, which shadows this
        // screen's field.
        presenter.linkDoctor(urls, content, doctorId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 支付成功后刷新（服务状态变了）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshViewEvent event) {
        // The subscription runs on the main thread, so the reload may touch views. It uses the id
        // set by showDoctorDetail and the code from the launch intent.
        presenter.loadDoctorDetail(doctorId, doctorCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results returned under the popup's request code. They are dropped if no
        // popup has been created or the picker returned no data.
        if (requestCode == REQUEST_SELECT_IMAGE && data != null && picConsPopup != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("select_result");
            picConsPopup.setImages(images);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup first so its window does not outlive the activity, then unregisters
        // from EventBus and detaches the presenter before super.onDestroy.
        if (picConsPopup != null && picConsPopup.isShowing()) {
            picConsPopup.dismiss();
        }
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
