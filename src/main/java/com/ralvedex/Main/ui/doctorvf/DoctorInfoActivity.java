/*
 * Shows one staff member's profile. start stores the id under EXTRA_ID. onCreate binds views,
 * injects and attaches the presenter and asks it to load that id. The presenter later calls
 * showDoctorInfo, which fills the photo, name, position, hospital and description, and hides the
 * expertise section when that text is empty. onDestroy detaches the presenter.
 */
package com.ralvedex.Main.ui.doctorvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoContract.DoctorInfoContractView;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;

import javax.inject.Inject;

public class DoctorInfoActivity extends ToolbarActivity implements DoctorInfoContractView {
    @BindView(R.id.iv_doctor_image)
    ImageView mIvDoctor;
    @BindView(R.id.tv_name)
    TextView mTvDoctor;
    @BindView(R.id.tv_positon)
    TextView mTvPosition;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_goodat_title)
    TextView mTvGoodAtTitle;
    @BindView(R.id.tv_goodat)
    TextView mTvGoodat;

    /**
     * The id goes under EXTRA_ID, the key onCreate reads back. newTask adds the NEW_TASK and
     * CLEAR_TASK flags.
     */
    public static void start(@NonNull Context context, String id, boolean newTask) {
        Intent intent = new Intent(context, DoctorInfoActivity.class);
        intent.putExtra("EXTRA_ID", id);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Inject
    DoctorInfoPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail2);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        presenter.attachView(this);
        setTitle("骨干主页");

        // If the extra is missing this is null, and it is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("EXTRA_ID");
        presenter.loadDoctorInfo(id);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDoctorInfo(DoctorInfo doctor) {
        // The placeholder shows at once. The loader then gets the same placeholder plus a separate
        // failure image.
        mIvDoctor.setImageResource(R.drawable.ic_doctor_placeholder);
        ImageUtils.loadRoundCornerImage(doctor.getGravatar(), mIvDoctor, R.drawable.ic_doctor_placeholder,
                R.drawable.ic_doctor_placeholder_failure);
        mTvDoctor.setText(doctor.getName());
        // Department and job title are joined with a middle dot, as in Cardiology·Chief Physician;
        // a null part shows as the text null.
        mTvPosition.setText(doctor.getDepartment() + "·" + doctor.getJobtitle());
        mTvHospital.setText(doctor.getHospitalName());

        mTvDesc.setText(doctor.getRemark());

        String expertField = doctor.getExpertField();
        // Title and body are hidden or shown together, so the title never appears without text;
        // GONE also frees the space they take.
        if (StringUtils.isEmpty(expertField)) {
            mTvGoodat.setVisibility(View.GONE);
            mTvGoodAtTitle.setVisibility(View.GONE);
        } else {
            mTvGoodat.setVisibility(View.VISIBLE);
            mTvGoodAtTitle.setVisibility(View.VISIBLE);
            mTvGoodat.setText(expertField);
        }
    }
}
