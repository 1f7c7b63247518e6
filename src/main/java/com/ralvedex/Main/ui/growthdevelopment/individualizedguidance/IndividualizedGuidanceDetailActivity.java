package com.ralvedex.Main.ui.growthdevelopment.individualizedguidance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.GuidanceDetail;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.PictureAdapter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * 个性化指导详情：医生团队、日期、指导内容和图片；可回复的指导显示回复提示
 */
public class IndividualizedGuidanceDetailActivity extends ToolbarActivity implements IndividualizedGuidanceDetailContract.View {

    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_CAN_REPLY = "EXTRA_CAN_REPLY";

    @BindView(R.id.tv_doctor_team_name)
    TextView mTvDoctorTeamName;
    @BindView(R.id.tv_guidance_date)
    TextView mTvGuidanceDate;
    @BindView(R.id.tv_guidance_des)
    TextView mTvGuidanceDes;
    @BindView(R.id.rv_pictures)
    RecyclerView mRvPictures;
    @BindView(R.id.tv_reply_tip)
    TextView mTvReplyTip;

    @Inject
    IndividualizedGuidanceDetailPresenter mPresenter;

    private boolean canReply;

    public static Intent createIntent(@NonNull Context context, boolean isNewTask, String title, String id, boolean canReply) {
        Intent intent = new Intent(context, IndividualizedGuidanceDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_CAN_REPLY, canReply);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individualized_guidance_detail);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }
        canReply = getIntent().getBooleanExtra(EXTRA_CAN_REPLY, false);
        mRvPictures.setLayoutManager(new GridLayoutManager(this, 4));
        mPresenter.loadGuidanceDetail(getIntent().getStringExtra(EXTRA_ID));
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showGuidanceDetail(GuidanceDetail detail) {
        if (detail == null) {
            return;
        }
        mTvDoctorTeamName.setText(detail.getDoctorTeamName());
        mTvGuidanceDate.setText(TimeUtils.parseTimestamp2Date(detail.getDate()));
        mTvGuidanceDes.setText(detail.getDes());
        mRvPictures.setAdapter(new PictureAdapter(detail.getPicList()));
        if (canReply && detail.isReplyTipFlag()) {
            mTvReplyTip.setVisibility(View.VISIBLE);
            mTvReplyTip.setText(detail.getReplyTip());
        } else {
            mTvReplyTip.setVisibility(View.GONE);
        }
    }
}
