/*
 * Shows one doctor team's details and lets the user like it, sign with it, or start picture or
 * phone consultations with it. onCreate reads the intent extras, hides the content and asks the
 * presenter for the detail. The presenter then calls back into the view methods. showDetail stores
 * detailInfo and doctorTeam, and the click listeners and showDialTime read both later, so they
 * rely on showDetail having run first. EventBus events reload the detail, dismiss the picker popup
 * or close the screen.
 */
package com.ralvedex.Main.ui.healthservice.doctorteamdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConsInfo;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.model.DoctorTeamDetailInfo;
import com.ralvedex.Main.data.model.DoctorTeamInfo;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.event.ActivityCloseEvent;
import com.ralvedex.Main.event.RefreshMainFragmentEvent;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.event.UpdateLikeEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.TelConsultPopup;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsListener;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsPopup;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo.CMChildInfoActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view contract and as the PicConsListener whose onSubmit is forwarded
 * to the presenter.
 */
public class DoctorTeamDetailsActivity extends ToolbarActivity implements DoctorTeamDetailsViewContract , PicConsListener {
    /**
     * Wraps the remaining/total counts shown in the price labels, for example "(3/5)".
     */
    private static final String LEFT_PAREN = "(";
    private static final String RIGHT_PAREN = ")";
    /**
     * Request code that onActivityResult matches before passing the selected images to
     * selectPopup.
     */
    public static final int REQUEST_CODE_SELECT = 18;

    /**
     * Holds this activity; the picture-consultation click listener uses it to build the IM intent.
     */
    private Context context;

    @Inject
    DoctorTeamDetailsPresenter presenter;

    @BindView(R.id.iv_doctor_image)
    ImageView mIvDoctorImage;

    @BindView(R.id.tv_hospital)
    TextView mTvHospital;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.sv_info)
    ScrollView mSvInfo;

    @BindView(R.id.rly_bottom)
    RelativeLayout mRlyBottom;

    @BindView(R.id.tv_service_times)
    TextView mTvServiceTimes;

    @BindView(R.id.tv_service_period)
    TextView mTvServicePeriod;

    @BindView(R.id.tv_like)
    TextView mTvLike;

    @BindView(R.id.lly_cons)
    LinearLayout mLlyCons;

    @BindView(R.id.tv_select_doctor_team)
    TextView mTvSelectDoctorTeam;

    @BindView(R.id.tv_price1)
    TextView mTvPrice1;

    @BindView(R.id.v_line1)
    View mVline1;

    @BindView(R.id.rly_pic_cons)
    RelativeLayout mRlyPicCons;

    @BindView(R.id.iv_img1)
    ImageView mIvImg1;

    @BindView(R.id.tv_cons1)
    TextView mTvCons1;

    @BindView(R.id.item_middle_line)
    View mItemMiddleLine;

    @BindView(R.id.tv_price2)
    TextView mTvPrice2;

    @BindView(R.id.rly_tel_cons)
    RelativeLayout mRlyTelCons;

    @BindView(R.id.tv_des_title)
    TextView mTvDesTitle;

    @BindView(R.id.iv_img2)
    ImageView mIvImg2;

    @BindView(R.id.tv_cons2)
    TextView mTvCons2;

    private String doctorTeamId;
    private String source;
    /**
     * Team ids from the list screen; showSubmitSuccess looks up this team's position in it. It is
     * null when the screen is opened through createGuidanceIntent.
     */
    private ArrayList<String> idList;

    private AlertDialog progressDialog;
    /**
     * Keys of the acceptServiceTime JSON, Monday first; parseDialTimes reads them in this order,
     * so dialTimes index 0 is Monday.
     */
    private String[] weekDays = { "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    /**
     * Seven display strings, one per weekday, rebuilt by each parseDialTimes call.
     */
    private List<String> dialTimes;

    /**
     * Created on the first showDialTime and reused afterwards, so it keeps the ConsInfo it was
     * created with.
     */
    private TelConsultPopup consPopup;
    private PicConsPopup selectPopup;

    /**
     * Set to 2 when picture-consultation uses remain and 3 when they are used up; the click
     * listeners test only for 3.
     */
    private int picServiceState = 0;
    private int telServiceState = 0;

    /**
     * Null until showDetail runs; the click listeners and showDialTime dereference it.
     */
    private DoctorTeamDetailInfo detailInfo;
    /**
     * Comes only from createGuidanceIntent and is passed along with every submitted order.
     */
    private String individuationGuidanceId;

    private DoctorTeamInfo doctorTeam;
    /**
     * Drives the visibility of the history menu item in onPrepareOptionsMenu.
     */
    private boolean hasHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_team_detail);
        context = this;
        // Injection must come before attachView, which needs the presenter instance.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Registered here and unregistered in onDestroy, so the event handlers run only while the
        // activity exists.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        doctorTeamId = getIntent().getStringExtra("EXTRA_DOCTORTEAMID");
        source = getIntent().getStringExtra("EXTRA_SOURCE");
        idList = getIntent().getStringArrayListExtra("EXTRA_LIST");
        individuationGuidanceId = getIntent().getStringExtra("extra_individuationguidanceId");
        // Both stay hidden until showDetail has data to fill them.
        mSvInfo.setVisibility(View.GONE);
        mRlyBottom.setVisibility(View.GONE);
        presenter.loadDetail(doctorTeamId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.doctor_team_service_history, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Popups still showing when the activity is destroyed would leak their windows, so they
        // are dismissed before the presenter is detached.
        if (this.selectPopup != null && this.selectPopup.isShowing()) {
            selectPopup.dismiss();
        }
        if (this.consPopup != null && this.consPopup.isShowing()) {
            consPopup.dismiss();
        }
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /******************************************************************************************
     *                                    event handle
     ******************************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityCloseEvent event) {
        // Only a close event of type 2 finishes this screen; other types are ignored.
        if (event.getType() == 2) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id=item.getItemId();
        if(id==R.id.action_show_history){
            // Opens this team's service history list, passing false as the flag.
            startActivity(DoctorTeamServiceListActivity.newIntent(this, doctorTeamId, false));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_show_history);
        // showDetail calls invalidateOptionsMenu after setting hasHistory, so this reruns with the
        // loaded value.
        menuItem.setVisible(hasHistory);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @OnClick(R.id.tv_like)
    public void pressLikeOnClick() {
        // A tap on the like label submits a booking for the team; showSubmitSuccess handles the
        // reply.
        setShowLoadingIndicator(false);
        presenter.submitBooking(doctorTeamId);
    }

    @Override
    public void showSubmitSuccess() {
        if (idList != null) {
            // The list screen receives the team's position, or -1 if the id is not in the list.
            int index = idList.indexOf(doctorTeamId);
            EventBus.getDefault().post(new UpdateLikeEvent(index));
        }
        // The label shows the loaded like count plus one, for example 12 becomes 13. doctorTeam
        // itself is not changed.
        int num = doctorTeam.getLikeCount();
        num++;
        mTvLike.setText(num + "");
        DialogUtils.showAnimaDialog(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMainFragmentEvent event) {
        // Reloads the whole detail so counts and states match the server.
        presenter.loadDetail(doctorTeamId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshViewEvent event) {
        // Closes the picker popup first so it does not sit over the refreshed content.
        if (this.selectPopup != null && this.selectPopup.isShowing()) {
            selectPopup.dismiss();
        }
        presenter.loadDetail(doctorTeamId);
    }

    /**
     * With clearTop the flags clear the entire existing task, not just the activities above this
     * one.
     */
    public static Intent createIntentWithList(@NonNull Context context, String source, String doctorTeamId, ArrayList<String> idList, boolean clearTop){
        Intent intent = new Intent(context, DoctorTeamDetailsActivity.class);
        intent.putExtra("EXTRA_SOURCE", source);
        intent.putExtra("EXTRA_DOCTORTEAMID", doctorTeamId);
        intent.putStringArrayListExtra("EXTRA_LIST", idList);
        if(clearTop){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * source is set to an empty string, so showDetail never takes the scanCode branch for guidance
     * launches.
     */
    public static Intent createGuidanceIntent(@NonNull Context context, String doctorTeamId, String individuationGuidanceId, boolean clearTop){
        Intent intent = new Intent(context, DoctorTeamDetailsActivity.class);
        intent.putExtra("EXTRA_SOURCE", "");
        intent.putExtra("EXTRA_DOCTORTEAMID", doctorTeamId);
        intent.putExtra("extra_individuationguidanceId", individuationGuidanceId);
        if(clearTop){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }


    /******************************************************************************************
     *                                    view
     ******************************************************************************************/
    @Override
    public void showFeedback(JsonObject result) {
        ToastUtils.show(this, "签约医生团队成功！");
        // result must contain haveFillProfile, iserbao and doctorTeam.specialType; a missing
        // member makes these reads throw.
        boolean isProfileFilled = result.get("haveFillProfile").getAsBoolean();
        boolean isErbao = result.get("iserbao").getAsBoolean();
        String specialType = result.get("doctorTeam").getAsJsonObject().get("specialType").getAsString();
        AppUtils.updateDoctorTeamConfigOnSevice(specialType);
        // The erbao flag is stored only for the growingDevelopment special type.
        if ("growingDevelopment".equals(specialType)) {
            AppUtils.updateIsErbaoConfig(isErbao);
        }
        // After 2000 ms the screen finishes. When the profile is not filled, it first opens the
        // child info editor.
        new Handler().postDelayed(
            new Runnable() {
                public void run() {

                    if (isProfileFilled) {
                        finish();
                    } else {
                        startActivity(CMChildInfoActivity.newIntent(DoctorTeamDetailsActivity.this, false,
                            3, null, true));
                        finish();
                    }
                }
            }, 2000);
    }

    /**
     * Turns the weekly schedule into seven lines. A missing or empty day gets the all-day-closed
     * text, and several slots are joined by four spaces. Example: two Monday slots of 08:00–12:00
     * and 14:00–18:00 give "08:00-12:00    14:00-18:00".
     */
    private void parseDialTimes(DoctorDialTime dialTimesPlain) {
        try {
            JsonObject dialTimesJson = dialTimesPlain.getAcceptServiceTime();
            dialTimes = new ArrayList<>();
            for (int i = 1; i < 8; i++) {
                // The cast throws if a day's value is not an array; the catch below then ends the
                // parse.
                JsonArray element = (JsonArray) dialTimesJson.get(weekDays[i - 1]);
                if (element == null || element.size() == 0) {
                    dialTimes.add("全天不接诊");
                } else {
                    int timesCount = element.size();
                    String timesPlain = "";
                    for (int j = 0; j < timesCount; j++) {
                        JsonElement time = element.get(j);
                        DoctorDialTime.DialTime dialTime = new Gson().fromJson(time, DoctorDialTime.DialTime.class);
                        timesPlain += (dialTime.getStartTime() + '-' + dialTime.getEndTime());
                        if (j != timesCount - 1) {
                            timesPlain += "    ";
                        }
                    }
                    dialTimes.add(timesPlain);
                }
            }
        } catch (Exception e) {
            // On failure dialTimes keeps whatever days were added before the error. If the failure
            // is in getAcceptServiceTime, it keeps the previous list.
            Timber.d("处理电话接着时间失败");
        }
    }

    @Override
    public void showDetail(DoctorTeamDetailInfo detailInfo) {
        // The content is revealed first; the branches below may hide the bottom bar again.
        mSvInfo.setVisibility(View.VISIBLE);
        mRlyBottom.setVisibility(View.VISIBLE);
        this.detailInfo = detailInfo;
        doctorTeam = detailInfo.getDoctorTeam();
        hasHistory = detailInfo.isHaveHistory();
        // Re-runs onPrepareOptionsMenu so the history item follows the new hasHistory.
        invalidateOptionsMenu();
        ImageUtils.loadRoundCornerImage(doctorTeam.getGravatar(),mIvDoctorImage,R.drawable.ic_doctor_team_placeholder,R.drawable.ic_doctor_team_placeholder_failure);
        mTvName.setText(doctorTeam.getDoctorTeamName());
        mTvHospital.setText(doctorTeam.getHospitalName());
        mTvDesc.setText(doctorTeam.getRemark());
        // Only the number is colored, using an HTML font tag that Html.fromHtml renders.
        String serviceCountPlain = "已服务人次：" + "<font color='#f37255'>" + doctorTeam.getOrderCount() + "</font>次";
        mTvServiceTimes.setText(Html.fromHtml(serviceCountPlain));
        String servicePeriodPlain = "服务周期：" + "<font color='#f37255'>" + detailInfo.getServiceCycle() + "</font>";
        mTvServicePeriod.setText(Html.fromHtml(servicePeriodPlain));
        // The service period is shown only while the team is on service.
        if (detailInfo.isOnService()) {
            mTvServicePeriod.setVisibility(View.VISIBLE);
        } else {
            mTvServicePeriod.setVisibility(View.GONE);
        }
        mTvLike.setText(doctorTeam.getLikeCount() + "");
        // Scan-code launches show only the select-team button and hide the consultation entries,
        // whatever the service state.
        if ("scanCode".equals(source)) {
            mRlyBottom.setVisibility(View.VISIBLE);
            mLlyCons.setVisibility(View.GONE);
            mTvSelectDoctorTeam.setVisibility(View.VISIBLE);
        } else if (!detailInfo.isOnService()) {
            mRlyBottom.setVisibility(View.GONE);
        } else {
            mRlyBottom.setVisibility(View.VISIBLE);
            mLlyCons.setVisibility(View.VISIBLE);
            mTvSelectDoctorTeam.setVisibility(View.GONE);
            // The growingDevelopment type offers only the picture consultation, without a count.
            if (detailInfo.getType().equals("growingDevelopment")) {
                showPicConsOnly();
            } else if (detailInfo.getType().equals("prematureBaby")) {
                // Both entries start in the enabled style; a used-up pack below switches its entry
                // to the gray style. The state fields are not reset, so a pack type missing from
                // this response keeps its earlier state.
                updatePicConsState(0);
                updateTelConsState(0);
                for (DoctorTeamDetailInfo.PackInfo packInfo : detailInfo.getPacks()) {
                    switch (packInfo.getType()) {
                        case "question":
                            mTvCons1.setText(packInfo.getName());
                            // Remaining over total: with times 5 and useTimes 2 this shows "(3/5)"
                            // and state 2. With useTimes 5 it shows "(0/5)", sets state 3 and
                            // turns the entry gray (8 is View.GONE).
                            mTvPrice1.setText(LEFT_PAREN + (packInfo.getTimes() - packInfo.getUseTimes()) + '/' + packInfo.getTimes() + RIGHT_PAREN);
                            if (packInfo.getUseTimes() < packInfo.getTimes()) {
                                picServiceState = 2;
                            } else {
                                picServiceState = 3;
                                updatePicConsState(8);
                            }
                            break;
                        case "phone":
                            mTvCons2.setText(packInfo.getName());
                            mTvPrice2.setText(LEFT_PAREN + (packInfo.getTimes() - packInfo.getUseTimes()) + '/' + packInfo.getTimes() + RIGHT_PAREN);
                            if (packInfo.getUseTimes() < packInfo.getTimes()) {
                                telServiceState = 2;
                            } else {
                                telServiceState = 3;
                                updateTelConsState(8);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Other types leave the method here, so this call binds no click listeners.
                return;
            }
        }
        // Listeners are replaced on each showDetail, so they always read the latest state fields.
        bindClickListeners(detailInfo.getType());
    }

    @Override
    public void showDialTime(DoctorDialTime dialTime) {
        // Fills dialTimes, which goes into the ConsInfo below.
        parseDialTimes(dialTime);
        ConsInfo consInfo = new ConsInfo();
        consInfo.setDoctorId(doctorTeamId);
        consInfo.setDialTimeList(dialTimes);
        consInfo.setOnService(true);
        consInfo.setType("doctorTeam");
        DoctorInfo doctorInfo = new DoctorInfo();
        doctorInfo.setId(doctorTeamId);
        doctorInfo.setTelephone(detailInfo.getTelephone());
        doctorInfo.setName(doctorTeam.getDoctorTeamName());
        doctorInfo.setGravatar(doctorTeam.getGravatar());
        consInfo.setDoctorInfo(doctorInfo);
        // Only the first call builds the popup; later calls show the same popup with its original
        // ConsInfo.
        if (consPopup == null) {
            consPopup = new TelConsultPopup(DoctorTeamDetailsActivity.this, consInfo);
        }
        // Anchored to the bottom bar and centered horizontally at the screen bottom.
        consPopup.showAtLocation(mRlyBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showResult(Resp<JsonObject> result) {
        ToastUtils.show(this, "提交问题成功！\n" + result.getMessage());
        // The data's id is the conversation id that IMDetailActivity opens after 3000 ms, when
        // this screen finishes.
        String imId = result.getData().get("id").getAsString();
        final Activity activity = this;
        new Handler().postDelayed(
            new Runnable() {
                public void run() {
                    startActivity(IMDetailActivity.createQuestionIntent((Context) activity, imId, false));
                    finish();
                }
            }, 3000);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Shows or hides the shared progress dialog with the upload-loading text.
        showLoading(isLoading, getResources().getString(R.string.uoload_loading));
    }

    @Override
    public void showLoading(boolean needLoading, String message) {
        if (needLoading) {
            // The dialog is built once and made non-cancelable; later calls only change its
            // message before showing it.
            if (progressDialog == null) {
                progressDialog = DialogUtils.createProgressDialog(this, message);
                progressDialog.setCancelable(false);
            } else {
                progressDialog.setMessage(message);
            }
            progressDialog.show();
        } else {
            // Hiding is skipped when the dialog was never built or is already closed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void bindClickListeners(String type) {
        // The select-team button is only visible in the scanCode case, so it gets a listener only
        // then; a tap posts the signing request.
        if (mTvSelectDoctorTeam.getVisibility() == View.VISIBLE) {
            mTvSelectDoctorTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.postComment(doctorTeamId);
                }
            });
        }
        mRlyPicCons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(DoctorTeamDetailsActivity.this, "docteam_picword", detailInfo.getType());
                // growingDevelopment opens the team chat directly. prematureBaby opens the picture
                // consultation unless its pack is used up (state 3), in which case a toast is
                // shown.
                if (type.equals("growingDevelopment")) {
                    startActivity(IMDetailActivity.createDoctorTeamIntent(context, doctorTeamId, 2, false));
                } else if (type.equals("prematureBaby")) {
                    if (picServiceState == 3) { // 已使用完毕
                        ToastUtils.show(DoctorTeamDetailsActivity.this, R.string.team_pic_service_time_used);
                    } else {
                        startActivity(PicConsActivity.createPicConsIntent(DoctorTeamDetailsActivity.this, doctorTeamId, "1", doctorTeam.getDoctorTeamName(), null, false));
                    }
                }
            }
        });
        mRlyTelCons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone entry is blocked only when its state is 3. In every other state it
                // logs the analytics event and opens the dial screen.
                if (telServiceState == 3) {
                    ToastUtils.show(DoctorTeamDetailsActivity.this, R.string.team_tel_service_time_used);
                } else {
                    UmengUtil.onEvent(DoctorTeamDetailsActivity.this, "docteam_phone", detailInfo.getType());
                    startActivity(DialConsActivity.newIntent(DoctorTeamDetailsActivity.this, doctorTeamId, "1", doctorTeam.getDoctorTeamName(), doctorTeam.getGravatar(), false));
                }
            }
        });
    }

    /**
     * Hides the divider, the count label and the phone entry, leaving only the picture row.
     */
    private void showPicConsOnly() {
        mRlyPicCons.setVisibility(View.VISIBLE);
        mVline1.setVisibility(View.GONE);
        mTvPrice1.setVisibility(View.GONE);
        mRlyTelCons.setVisibility(View.GONE);
    }

    @SuppressWarnings("ResourceAsColor")
    private void updatePicConsState(int visibility) {
        mRlyPicCons.setVisibility(View.VISIBLE);
        mVline1.setVisibility(View.VISIBLE);
        if (visibility == View.GONE) {
            mTvCons1.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
            mTvPrice1.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
            mIvImg1.setImageResource(R.drawable.ic_pic_information_gray);
        } else {
            mTvCons1.setTextColor(ContextCompat.getColor(this, R.color.secondary_green));
            mTvPrice1.setTextColor(ContextCompat.getColor(this, R.color.secondary_red));
            mIvImg1.setImageResource(R.drawable.ic_pic_cons);
        }
    }

    @SuppressWarnings("ResourceAsColor")
    private void updateTelConsState(int visibility) {
        // Same styling rule as updatePicConsState, for the phone row, which is always made
        // visible.
        mRlyTelCons.setVisibility(View.VISIBLE);
        if (visibility == View.GONE) {
            mTvCons2.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
            mTvPrice2.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
            mIvImg2.setImageResource(R.drawable.ic_telephone_consultation_gray);
        } else {
            mTvCons2.setTextColor(ContextCompat.getColor(this, R.color.secondary_green));
            mTvPrice2.setTextColor(ContextCompat.getColor(this, R.color.secondary_red));
            mIvImg2.setImageResource(R.drawable.ic_telephone_consultation);
        }
    }

    @Override
    public void onSubmit(String submitType, String orderId, String content) {
        // Adds the guidance id, which is null unless the screen was opened through
        // createGuidanceIntent.
        presenter.submitOrder(submitType, orderId, content, individuationGuidanceId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picked images are handed to selectPopup; a result without data is ignored.
        if (requestCode == REQUEST_CODE_SELECT) {
            if (intent != null){
                ArrayList result = intent.getParcelableArrayListExtra("select_result");
                selectPopup.setImages(result);
            }
        }
    }
}
