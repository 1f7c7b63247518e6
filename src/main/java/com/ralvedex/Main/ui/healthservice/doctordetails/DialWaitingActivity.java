/*
 * Confirms a submitted phone consultation. It shows the doctor's name, the avatar and the number
 * the doctor will call, then immediately asks ConsultPresenter to save when the call was
 * requested. The only action is the back button, which closes the page.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 等待医生来电：显示医生和接听电话，并记下申请通话的时间。
 */
public class DialWaitingActivity extends ToolbarActivity implements DialWaitingContract.View2 {

    @BindView(R.id.iv_doctor)
    ImageView mIvDoctor;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.btn_back)
    Button mBtnBack;

    @Inject
    ConsultPresenter presenter;

    /**
     * @param type "0" 医生，"1" 医生团队，"doctorTeam" 团队详情中的电话咨询
     */
    public static Intent newIntent(@NonNull Context context, DoctorInfo doctorInfo, String doctorId, String telephone,
            String type, boolean newTask) {
        Intent intent = new Intent(context, DialWaitingActivity.class);
        // DoctorInfo travels as a Parcelable and is read back with getParcelableExtra.
        intent.putExtra("EXTRA_DOCTOR", doctorInfo);
        intent.putExtra("EXTRA_DOCTORID", doctorId);
        intent.putExtra("EXTRA_TELEPHONE", telephone);
        intent.putExtra("EXTRA_TYPE", type);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial_waiting);
        setTitle(R.string.title_dial_cons);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        DoctorInfo doctor = getIntent().getParcelableExtra("EXTRA_DOCTOR");
        String telephone = getIntent().getStringExtra("EXTRA_TELEPHONE");
        // A missing doctor leaves the name and avatar views as laid out, while the phone line is
        // still filled.
        if (doctor != null) {
            mTvName.setText(doctor.getName());
            ImageUtils.loadDoctorCircularBitmap(doctor.getGravatar(), mIvDoctor);
        }
        // The telephone extra is substituted into the dial_waiting_tel string resource.
        mTvTel.setText(getString(R.string.dial_waiting_tel, telephone));
        Calendar now = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK counts from Sunday as 1 to Saturday as 7, so a Wednesday is sent as
        // "4", unlike the Monday-first order used by DialTimeTexts. The timestamp has minute
        // precision in 24-hour form and uses the default locale.
        presenter.saveDialTime(String.valueOf(now.get(Calendar.DAY_OF_WEEK)),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(now.getTime()), telephone);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
