/*
 * Shows a row for either a MyDoctorInfo or a HighRiskDoctor, and opens a consultation screen when
 * the row's graphic or telephone area is tapped. The constructor inflates the layout and binds the
 * views. bindData fills the avatar, name and description and decides which action area is visible.
 * onViewClicked then reads the model that bindData stored to build the intent it starts. Each kind
 * of model has its own field, and element holds whichever model was bound last.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.HighRiskDoctor;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 特需就医
 */
public class ItemViewSpecialDoctor extends BaseItemView {

    @BindView(R.id.iv_doctor_team)
    CircleImageView mIvDoctorTeam;
    @BindView(R.id.tv_doctor_team_name)
    AppCompatTextView mTvDoctorTeamName;
    @BindView(R.id.tv_doctor_team_describe)
    AppCompatTextView mTvDoctorTeamDescribe;
    @BindView(R.id.l_layout_graphic)
    LinearLayout mLLayoutGraphic;
    @BindView(R.id.l_layout_telephone)
    LinearLayout mLLayoutTelephone;

    /**
     * Values that MyDoctorInfo.centerType is compared with; only "5" makes the graphic area
     * visible.
     */
    public final static String TYPE_GRAPHIC = "5";//图文
    public final static String TYPE_TELEPHONE = "6";//电话

    /**
     * Each field holds the last bound model of its kind. Binding the other kind does not clear it,
     * so both fields can be set at once.
     */
    private MyDoctorInfo doctorInfo;
    private HighRiskDoctor highRiskDoctor;

    public ItemViewSpecialDoctor(Context context) {
        super(context);
        inflate(context, R.layout.item_view_premature_doctor_team, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(final Object object) {
        if (object instanceof MyDoctorInfo) {
            doctorInfo = (MyDoctorInfo) object;
            element = doctorInfo;
            ImageUtils.loadDoctorCircularBitmap(doctorInfo.resPic, mIvDoctorTeam);
            mTvDoctorTeamName.setText(doctorInfo.resName);
            mTvDoctorTeamDescribe.setVisibility(VISIBLE);
            mTvDoctorTeamDescribe.setText(String.format(getContext().getString(R.string.formate_service_end_date),
                    TimeUtils.parseTimestamp2Date(doctorInfo.getServiceEndDate())));
            // Only centerType "5" shows the graphic entry. Any other value, including null, hides
            // both areas, because the constant is the receiver of equals.
            if (TYPE_GRAPHIC.equals(doctorInfo.centerType)) {
                mLLayoutGraphic.setVisibility(VISIBLE);
                mLLayoutTelephone.setVisibility(GONE);
            } else {
                mLLayoutGraphic.setVisibility(GONE);
                mLLayoutTelephone.setVisibility(GONE);
            }
        } else if (object instanceof HighRiskDoctor) {
            // In this branch the telephone entry is the only action shown.
            mLLayoutGraphic.setVisibility(GONE);
            mLLayoutTelephone.setVisibility(VISIBLE);
            highRiskDoctor = (HighRiskDoctor) object;
            element = highRiskDoctor;
            ImageUtils.loadDoctorCircularBitmap(highRiskDoctor.resPic, mIvDoctorTeam);
            mTvDoctorTeamName.setText(highRiskDoctor.resName);
            // The description is hidden here; the MyDoctorInfo branch shows it again.
            mTvDoctorTeamDescribe.setVisibility(GONE);
        }
    }


    /**
     * Both action areas are wired to this method by the matching ViewBinding, and the tapped
     * view's id picks the branch.
     */
    @OnClick({R.id.l_layout_graphic, R.id.l_layout_telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.l_layout_graphic:
                //图文问诊
                if (doctorInfo != null) {
                    // centerType is checked again at click time, so the chat screen opens only for
                    // "5". element.resId is the id of the model set by the latest bindData call.
                    if (TYPE_GRAPHIC.equals(doctorInfo.centerType)) {
                        getContext().startActivity(IMDetailActivity.createDoctorTeamIntent(getContext(), element.resId, 2, false));
                    }
                }
                break;
            case R.id.l_layout_telephone:
                //电话问诊
                getContext().startActivity(DialConsActivity.newIntent(getContext(), highRiskDoctor.resId, "0", highRiskDoctor.resName, highRiskDoctor.resPic, false));
                break;
        }
    }
}
