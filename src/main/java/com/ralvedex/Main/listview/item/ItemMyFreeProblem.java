/*
 * Shows one of the user's free childcare questions as a list row, with the asker, the text, the
 * time, the view and praise counts, and the answering doctor. bindData() casts the element to
 * ChildcareProblem and switches between an answered and an unanswered look. Tapping the row hides
 * the unread dot and opens the element. Tapping the item_normal_uplay view instead posts a
 * StartLikeEvent carrying the row's position on the default EventBus.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ItemMyFreeProblem extends BaseItemView {

    @BindView(R.id.iv_user_avatar)
    CircleImageView mIvUserAvatar;
    @BindView(R.id.tv_title)
    TextView        mTvTitle;
    @BindView(R.id.tv_content)
    TextView        mTvContent;
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView mIvDoctorAvatar;
    @BindView(R.id.rlayout_doctor)
    RelativeLayout  mRlayoutDoctor;
    @BindView(R.id.tv_time)
    TextView        mTvTime;
    @BindView(R.id.tv_amount)
    TextView        mTvAmount;
    @BindView(R.id.tv_like)
    TextView        mTvLike;
    @BindView(R.id.tv_detail)
    TextView        mTvDetail;
    @BindView(R.id.iv_reminder_dot)
    ImageView       mIvReminderDot;
    /**
     * The item from the last bindData() call; the row click listener reads it at click time.
     */
    private ChildcareProblem problem;
    private Context          context;

    public ItemMyFreeProblem(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_my_problem, this);
        ButterKnife.bind(this);
    }

    /**
     * Sends only the position and no data, so the receiver must look the item up from its own
     * list.
     */
    @OnClick(R.id.item_normal_uplay)
    public void onViewClicked() {
        EventBus.getDefault().post(new StartLikeEvent(selectedPosition));
    }

    @Override
    public void bindData(Object data) {
        // Both fields point to the same object, so data must be a ChildcareProblem or the second
        // cast throws ClassCastException.
        element = (BaseElement) data;
        problem = (ChildcareProblem) data;

        ImageUtils.loadImage(problem.resPic, mIvUserAvatar, R.drawable.img_empty_placeholder);
        mTvTitle.setText(problem.resName);
        mTvContent.setText(problem.resDes);
        mTvTime.setText(TimeUtils.parseTimestamp2Date(problem.time));
        mTvAmount.setText(String.format(context.getString(R.string.format_amount_view),
                problem.getViewCount()));
        mTvLike.setText(AppUtils.getPraiseStr(problem.getPraiseCount()));
        ImageUtils.loadImage(problem.getAnswerDoctorIcon(), mIvDoctorAvatar,
                R.drawable.img_empty_placeholder);

        // An answered question shows the view count and a "look at detail" label. An unanswered
        // one hides the count, shows the waiting label and never shows the unread dot.
        if (problem.isAnswerFlag()) {
            mTvAmount.setVisibility(VISIBLE);
            mTvDetail.setBackgroundResource(R.drawable.icon_question_text_bg);
            mTvDetail.setText(context.getResources().getString(R.string.childcare_look_detail));

            // The dot is shown only for an answered question that has not been read yet.
            if (problem.getReadFlag()) {
                mIvReminderDot.setVisibility(GONE);
            } else {
                mIvReminderDot.setVisibility(VISIBLE);
            }
        } else {
            mTvAmount.setVisibility(GONE);
            mTvDetail.setBackgroundResource(R.drawable.free_question_unanswer_bg);
            mTvDetail.setText(context.getResources().getString(R.string.wait_answer));
            mIvReminderDot.setVisibility(GONE);
        }

        // Replaced on every bind so the closure always sees the current problem.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dot is hidden here and readFlag is left unchanged. If the same unread
                // problem is bound again, the dot comes back.
                if (!problem.getReadFlag()) {
                    mIvReminderDot.setVisibility(GONE);
                }
                onElementClick(context, getElement());
            }
        });
    }
}
