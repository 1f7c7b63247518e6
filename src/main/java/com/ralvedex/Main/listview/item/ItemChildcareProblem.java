/*
 * Renders one childcare question: the asker's avatar and name, the child's sex and age, and the
 * question text. Once the question is answered, it also shows the doctor's avatar, the answer
 * time, the view count and the like count. bindData picks the answered or waiting layout from
 * isAnswerFlag. Taps on the like text or the row post a StartLikeEvent with the row's position to
 * EventBus, and an element click also logs an analytics event chosen by the element's centerType.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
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
import com.ralvedex.Main.util.UmengUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ItemChildcareProblem extends BaseItemView {

  /**
   * centerType values that select which analytics event onElementClick records; any other value
   * records none.
   */
  public static final String FREE_LIST = "freeList";
  public static final String MY_LIST = "myList";

  @BindView(R.id.iv_user_avatar)
  CircleImageView mIvUserAvatar;
  @BindView(R.id.tv_user_name)
  TextView mTvUserName;
  @BindView(R.id.tv_much)
  TextView mTvMuch;
  @BindView(R.id.tv_age)
  TextView mTvAge;
  @BindView(R.id.tv_des)
  TextView mTvDes;
  @BindView(R.id.iv_doctor_avatar)
  CircleImageView mIvDoctorAvatar;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.tv_amount)
  TextView mTvAmount;
  @BindView(R.id.tv_like)
  TextView mTvLike;
  @BindView(R.id.rlayout_doctor)
  RelativeLayout mRlayoutDoctor;
  @BindView(R.id.tv_detail)
  TextView mTvDetail;
  @BindView(R.id.llayout_time_count)
  LinearLayout mLlayoutTimeCount;

  private ChildcareProblem problem;
  /**
   * Kept for the string resources read in bindData.
   */
  private Context context;

  public ItemChildcareProblem(Context context) {
    super(context);
    this.context = context;
    LinearLayout.inflate(context, R.layout.item_childcare_problem, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object obj) {
    // Both casts target the same object; one that is not a ChildcareProblem throws
    // ClassCastException here, since nothing catches it.
    element = (BaseElement) obj;
    problem = (ChildcareProblem) obj;
    ImageUtils.loadImage(problem.resPic, mIvUserAvatar, R.drawable.img_empty_placeholder);
    mTvUserName.setText(problem.getAskChildName() + "儿童");
    // Joins sex and age with one space, e.g. "girl" and "3 months" give "girl 3 months".
    mTvAge.setText(String.format("%s %s", problem.getChildSex(), problem.getChildAgeName()));
    mTvDes.setText(problem.resDes);
    //已回答
    if (problem.isAnswerFlag()) {
      mRlayoutDoctor.setVisibility(VISIBLE);
      mTvDetail.setBackgroundResource(R.drawable.icon_question_text_bg);
      mLlayoutTimeCount.setVisibility(VISIBLE);
      ImageUtils.loadImage(problem.getAnswerDoctorIcon(), mIvDoctorAvatar, R.drawable.img_empty_placeholder);
      mTvTime.setText(TimeUtils.parseTimestamp2Date(problem.time));
      // The view count is substituted into the format_amount_view resource string.
      mTvAmount.setText(String.format(context.getString(R.string.format_amount_view), problem.getViewCount()));
      mTvLike.setText(AppUtils.getPraiseStr(problem.getPraiseCount()));
    } else {
      // Waiting state: the time and count row is hidden, and the detail label shows the
      // wait_answer text on its own background.
      mRlayoutDoctor.setVisibility(VISIBLE);
      mLlayoutTimeCount.setVisibility(GONE);
      mTvDetail.setBackgroundResource(R.drawable.free_question_unanswer_bg);
      mTvDetail.setText(context.getResources().getString(R.string.wait_answer));
    }
  }

  @OnClick({R.id.tv_like, R.id.item_normal_uplay})
  public void onViewClicked() {
    EventBus.getDefault().post(new StartLikeEvent(selectedPosition));
  }

  @Override
  protected void onElementClick(Context context, BaseElement element) {
    // The base click handling runs first, then the analytics event, tagged with the row position
    // and the element name.
    super.onElementClick(context, element);
    switch (element.centerType){
      case FREE_LIST:
        UmengUtil.onEvent(context , "questions_click_list", selectedPosition ,element.resName);
        break;
      case MY_LIST:
        UmengUtil.onEvent(context , "advisory_click_minelist", selectedPosition ,element.resName);
        break;
      default:break;
    }

  }
}
