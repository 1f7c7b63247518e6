/*
 * Lets the user ask a doctor or a doctor team for a phone consultation. On create it shows the
 * name and avatar from the intent, prefills the stored phone number and asks the presenter for the
 * accepted hours. Those hours come back through showDialTime as seven weekday rows. Dialing
 * validates the number, saves it for next time and sends the request. showOrderResult then opens
 * DialWaitingActivity with the same doctor details and closes this page.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.RegexUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 电话咨询：医生（type "0"）或医生团队（type "1"）的接听时间，填写接听电话后申请通话，
 * 申请成功后进入等待医生来电的页面。
 */
public class DialConsActivity extends ToolbarActivity implements DoctorDetailsContract2.DoctorDetailsView {

    @BindView(R.id.iv_doctor)
    ImageView mIvDoctor;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.lly_accept_time)
    LinearLayout mLlyAcceptTime;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.btn_dial)
    Button mBtnDial;

    @Inject
    DoctorDetailsPresenterImpl presenter;

    /**
     * Copied from the intent extras in onCreate and reused when the request succeeds, to build the
     * DoctorInfo for the waiting page.
     */
    private String id;
    private String type;
    private String name;
    private String gravatar;

    public static Intent newIntent(@NonNull Context context, String id, String type, String name, String gravatar,
            boolean newTask) {
        Intent intent = new Intent(context, DialConsActivity.class);
        intent.putExtra("EXTRA_ID", id);
        intent.putExtra("EXTRA_TYPE", type);
        intent.putExtra("EXTRA_NAME", name);
        intent.putExtra("EXTRA_GRAVATAR", gravatar);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial_cons);
        setTitle(R.string.title_dial_cons);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Views are bound before the extras are shown, since setText and the avatar load below
        // need the bound fields.
        setUnBinder(ButterKnife.bind(this));
        id = getIntent().getStringExtra("EXTRA_ID");
        type = getIntent().getStringExtra("EXTRA_TYPE");
        name = getIntent().getStringExtra("EXTRA_NAME");
        gravatar = getIntent().getStringExtra("EXTRA_GRAVATAR");
        mTvName.setText(name);
        ImageUtils.loadDoctorCircularBitmap(gravatar, mIvDoctor);
        mEtTel.setText(ParamsFactory.getPreferencesHelper().getTelephone());
        // type "1" is a doctor team: its id goes as the team id
        presenter.loadDialTime("1".equals(type) ? "" : id, "1".equals(type) ? id : "");
    }

    @Override
    public void showDialTime(DoctorDialTime doctorDialTime) {
        // Clearing first keeps repeated calls from stacking a second set of rows.
        mLlyAcceptTime.removeAllViews();
        List<String> texts = DialTimeTexts.build(doctorDialTime);
        for (int i = 0; i < texts.size(); i++) {
            TextView row = new TextView(this);
            // Padding values are raw pixels, not dp.
            row.setPadding(0, 8, 0, 8);
            // Row i is labelled with WEEK_NAMES[i], which lines up with DialTimeTexts.build
            // because both run Monday through Sunday.
            row.setText(DialTimeTexts.WEEK_NAMES[i] + "    " + texts.get(i));
            mLlyAcceptTime.addView(row);
        }
    }

    /**
     * 申请通话：医生将拨打填写的电话
     */
    @OnClick(R.id.btn_dial)
    public void dial() {
        String telephone = mEtTel.getText().toString().trim();
        if (!RegexUtils.checkPhoneNumberIsValid(telephone)) {
            showMessage(R.string.hint_input_err_telephone);
            return;
        }
        // Saved only after validation, so the next visit prefills the last valid number.
        ParamsFactory.getPreferencesHelper().setTelephone(telephone);
        presenter.loadDoctorInfo(telephone, id, type);
    }

    /**
     * 通话申请成功
     */
    @Override
    public void showOrderResult(String telephone, String type, JsonObject payData) {
        // The type argument here shadows the field and is the one forwarded to the waiting page.
        DoctorInfo doctorInfo = new DoctorInfo();
        doctorInfo.setId(id);
        doctorInfo.setName(name);
        doctorInfo.setGravatar(gravatar);
        doctorInfo.setTelephone(telephone);
        startActivity(DialWaitingActivity.newIntent(this, doctorInfo, id, telephone, type, false));
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
