/*
 * Shows one doctor as a list row: photo, name, likes, service end date, and entries for phone and
 * picture-text consultation built from the doctor's packs. bindData stores the MyDoctorInfo,
 * resets both entries, then walks the packs so that each pack type sets its entry's visibility,
 * remaining count, colors and click action. Entry clicks log an analytics event through UmengUtil,
 * then open a consultation screen or show a toast. A tap on the row body posts a StartLikeEvent on
 * EventBus. consultType is set during binding and read later by the click handlers and the
 * analytics helpers.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.data.model.ReadMsgType;
import com.ralvedex.Main.event.MsgRefreshEvent;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ItemViewAskDoctorDoctor extends BaseItemView {

  /**
   * These wrap remaining counts, so 3 remaining uses read as (3次).
   */
  private static final String LEFT_PAREN = "(";
  private static final String RIGHT_PAREN = ")";
  @BindView(R.id.ci_icon) CircleImageView mCiIcon;
  @BindView(R.id.iv_related_doctor) ImageView mIvRelatedDoctor;
  @BindView(R.id.rly_head) RelativeLayout mRlyHead;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_positon) TextView mTvPositon;
  @BindView(R.id.tv_like) TextView mTvLike;
  @BindView(R.id.tv_hospital) TextView mTvHospital;
  @BindView(R.id.item_middle_line) View mItemMiddleLine;
  @BindView(R.id.tv_pictureask) TextView mTvPictureask;
  @BindView(R.id.item_telask_count) TextView mItemTelaskCount;
  @BindView(R.id.lly_dial) LinearLayout mLlyDial;
  @BindView(R.id.v_sept) View mVSept;
  @BindView(R.id.tv_telask) TextView mTvTelask;
  @BindView(R.id.item_pictureask_count) TextView mItemPictureaskCount;
  @BindView(R.id.lly_pic) LinearLayout mLlyPic;
  @BindView(R.id.packs_ll) LinearLayout mPacksLl;
  @BindView(R.id.rl_content) RelativeLayout mRlContent;
  @BindView(R.id.v_line1) View mVLine1;
  @BindView(R.id.iv_dial_image) ImageView mIvDialImage;
  @BindView(R.id.iv_pic_image) ImageView mIvPicImage;
  @BindView(R.id.item_normal_uplay) LinearLayout mItemNormalUplay;
  @BindView(R.id.iv_reminder_dot) ImageView mIvReminderDot;

  /**
   * Set by each non-null bindData; the listeners read this field when clicked, so they see the
   * latest bound doctor.
   */
  protected MyDoctorInfo doctorInfo;

  /**
   * "1" for center types 5 and 6, otherwise "0"; it chooses the analytics labels and is passed to
   * the consultation screens.
   */
  private String consultType;

  private Context context;

  public ItemViewAskDoctorDoctor(Context context) {
    super(context);
    this.context = context;
    inflate(context, R.layout.item_my_doctor, this);
    ButterKnife.bind(this);
  }

  /**
   * 友盟统计点击成长发育
   */
  private void reportGrowingClick() {
    UmengUtil.onEvent(context, "center_docteam_picword", "growingDevelopment");
  }

  /**
   * 友盟统计点击私人医生的图文咨询
   */
  private void reportPicConsultClick(String consultType, String doctorName) {
    // Type "1" logs a fixed label; any other type logs the doctor name as the label.
    if ("1".equals(consultType)) {
      UmengUtil.onEvent(context, "center_docteam_picword", "prematureBaby");
    } else {
      UmengUtil.onEvent(context, "center_docinfo_picword", doctorName);
    }
  }

  @Override
  public void bindData(Object o) {
    // Null leaves the previous binding in place. A non-null object that is not a MyDoctorInfo
    // throws ClassCastException on the cast.
    if (o == null) {
      return;
    }
    doctorInfo = (MyDoctorInfo) o;

    // The reminder dot is shown again only by a question pack with times -1 and unread messages.
    mIvReminderDot.setVisibility(View.GONE);
    ImageUtils.loadImage(doctorInfo.resPic, mCiIcon);
    mTvName.setText(doctorInfo.resName);
    mTvLike.setText(AppUtils.getPraiseStr(doctorInfo.getLikeCount()));
    if (doctorInfo.isRecommendInfoDoctor()) {
      mIvRelatedDoctor.setVisibility(View.VISIBLE);
    } else {
      mIvRelatedDoctor.setVisibility(View.GONE);
    }
    // 服务到期时间
    if (doctorInfo.isServiceEnded()) {
      mTvHospital.setText("服务已结束");
    } else {
      String startDate = TimeUtils.parseTimestamp2Date(doctorInfo.getServiceEndDate());
      mTvHospital.setText("服务期至：" + startDate);
    }

    // 区分职称
    if ("5".equals(doctorInfo.centerType) || "6".equals(doctorInfo.centerType)) {
      mTvPositon.setVisibility(View.GONE);
      consultType = "1";
    } else {
      mTvPositon.setVisibility(View.VISIBLE);
      mTvPositon.setText(doctorInfo.getJobtitle());
      consultType = "0";
    }

    // 电话咨询入口是否显示，决定图文咨询入口的分隔线和对齐方式
    boolean dialVisible = false;
    // Pack types other than "phone" and "question" are ignored; with no packs the entries show
    // as freshly inflated, with no click action.
    mLlyDial.setOnClickListener(null);
    // Clearing listeners and restoring visibility first keeps an earlier bind's state from
    // carrying over if this view is bound again.
    mLlyPic.setOnClickListener(null);
    mLlyDial.setVisibility(View.VISIBLE);
    mLlyPic.setVisibility(View.VISIBLE);
    mVSept.setVisibility(View.VISIBLE);
    // Packs are handled in list order, and later ones overwrite earlier settings. dialVisible
    // reflects only a phone pack that comes before the question pack, so a question pack listed
    // first lays out as if no phone entry existed.
    for (final MyDoctorInfo.PacksBean packsBean : doctorInfo.getPacks()) {
      switch (packsBean.getType()) {
        case "phone":
          // Zero purchased phone uses remove the dial entry and its separator with GONE.
          if (packsBean.getTimes() == 0) {
            mLlyDial.setVisibility(View.GONE);
            mVSept.setVisibility(View.GONE);
            dialVisible = false;
          } else {
            mLlyDial.setVisibility(View.VISIBLE);
            mVSept.setVisibility(View.VISIBLE);
            // Remaining uses are computed at bind time and captured by the listener. For example,
            // times 5 and useTimes 2 give 3, shown as (3次).
            final int telRemainTime = packsBean.getTimes() - packsBean.getUseTimes();
            if (!doctorInfo.isServiceEnded()) {
              mItemTelaskCount.setText(LEFT_PAREN + telRemainTime + "次" + RIGHT_PAREN);
              mIvDialImage.setImageResource(R.drawable.ic_telephone_consultation);
              mTvTelask.setTextColor(context.getResources().getColor(R.color.body_text));
              mItemTelaskCount.setTextColor(context.getResources().getColor(R.color.secondary_red));

              mLlyDial.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  reportPhoneClick(consultType, doctorInfo.resName);
                  // Service end is checked again at click time. A remaining count of 0 or less
                  // shows a toast instead of opening the call screen.
                  if (!doctorInfo.isServiceEnded() && telRemainTime > 0) {
                    context.startActivity(
                        DialConsActivity.newIntent(context, doctorInfo.resId, consultType,
                            doctorInfo.resName, doctorInfo.resPic, false));
                  } else {
                    ToastUtils.show(context, R.string.tel_service_time_used_not_buy);
                  }
                }
              });
            } else {
              // 电话服务结束
              mItemTelaskCount.setText("");
              mIvDialImage.setImageResource(R.drawable.ic_telephone_consultation_gray);
              mTvTelask.setTextColor(context.getResources().getColor(R.color.secondary_text));
              mItemTelaskCount.setTextColor(context.getResources().getColor(R.color.secondary_text));
              mLlyDial.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  reportPhoneClick(consultType, doctorInfo.resName);
                  ToastUtils.show(context, R.string.fd_service_end);
                }
              });
            }
            dialVisible = true;
          }
          break;
        case "question":
          // Centered by default; the -1 case and the no-phone case below switch to left alignment.
          mLlyPic.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
          if (packsBean.getTimes() == 0) {
            // INVISIBLE, unlike the GONE used for phone, keeps the space taken. No listener is
            // set, so the entry stays unclickable.
            mLlyPic.setVisibility(View.INVISIBLE);
            mVSept.setVisibility(View.INVISIBLE);
          } else if (packsBean.getTimes() == -1) {
            /**
             * 如果用次数为-1，则这里的表现为成长发育
             */
            mItemPictureaskCount.setVisibility(View.GONE);
            // This entry hides the count and opens even after the service has ended; only its icon
            // and text color change.
            mLlyPic.setVisibility(View.VISIBLE);
            mLlyPic.setGravity(Gravity.LEFT);
            if (doctorInfo.getDisCount() > 0) {
              mIvReminderDot.setVisibility(View.VISIBLE);
            } else {
              mIvReminderDot.setVisibility(View.GONE);
            }

            mLlyPic.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View v) {
                reportGrowingClick();
                context.startActivity(
                    IMDetailActivity.createDoctorTeamIntent(context, doctorInfo.resId, 2, false));

                // Unread messages are reported as read once and disCount is zeroed, so a second
                // click neither reports again nor brings the dot back.
                if (doctorInfo.getDisCount() > 0) {
                  mIvReminderDot.setVisibility(View.GONE);
                  MsgUtils.readMsg(ReadMsgType.growingUnReadCount, doctorInfo.getDisCount());
                  doctorInfo.setDisCount(0);
                }
              }
            });

            if (doctorInfo.isServiceEnded()) {
              mIvPicImage.setImageResource(R.drawable.ic_pic_information_gray);
              mTvPictureask.setTextColor(context.getResources().getColor(R.color.secondary_text));
            } else {
              mIvPicImage.setImageResource(R.drawable.ic_pic_cons);
              mTvPictureask.setTextColor(context.getResources().getColor(R.color.body_text));
            }
          } else {
            // The separator shows only if a phone entry was made visible earlier in the loop.
            if (dialVisible) {
              mVSept.setVisibility(View.VISIBLE);
            } else {
              mVSept.setVisibility(View.INVISIBLE);
              mLlyPic.setGravity(Gravity.LEFT);
            }
            mLlyPic.setVisibility(View.VISIBLE);
            mItemPictureaskCount.setVisibility(View.VISIBLE);
            final int picRemainTime = packsBean.getTimes() - packsBean.getUseTimes();
            if (!doctorInfo.isServiceEnded()) {
              // 服务没有结束
              mItemPictureaskCount.setText(LEFT_PAREN + picRemainTime + "次" + RIGHT_PAREN);
              mIvPicImage.setImageResource(R.drawable.ic_pic_cons);
              mTvPictureask.setTextColor(context.getResources().getColor(R.color.body_text));
              mItemPictureaskCount.setTextColor(context.getResources().getColor(R.color.secondary_red));
              mLlyPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  reportPicConsultClick(consultType, doctorInfo.resName);
                  // With the service ended or no uses left (for example times 3 and useTimes 3),
                  // the click reopens the existing question thread instead of starting a new
                  // consultation. Without a question id it only shows a toast.
                  if (doctorInfo.isServiceEnded() || picRemainTime <= 0) {
                    String questionId = doctorInfo.getQuestionId();
                    if (questionId == null || "".equals(questionId)) {
                      ToastUtils.show(context, R.string.pic_service_time_used_not_buy);
                      return;
                    }
                    // Before opening, any unread answers are marked read, the count is zeroed and
                    // a MsgRefreshEvent is posted for subscribers elsewhere.
                    if (doctorInfo.getDisCount() > 0) {
                      MsgUtils.readMsg(ReadMsgType.answerMultiUnReadCount, doctorInfo.getDisCount());
                      doctorInfo.setDisCount(0);
                      EventBus.getDefault().post(new MsgRefreshEvent());
                    }
                    context.startActivity(IMDetailActivity.createQuestionIntent(context,
                        questionId, false));
                  } else {
                    context.startActivity(
                        PicConsActivity.createPicConsIntent(context, doctorInfo.resId, consultType,
                            doctorInfo.resName, "", false));
                  }
                }
              });
            } else {
              // 服务结束
              mItemPictureaskCount.setText("");
              mIvPicImage.setImageResource(R.drawable.ic_pic_information_gray);
              mTvPictureask.setTextColor(context.getResources().getColor(R.color.secondary_text));
              mItemPictureaskCount.setTextColor(context.getResources().getColor(R.color.secondary_text));

              mLlyPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  reportPicConsultClick(consultType, doctorInfo.resName);
                  ToastUtils.show(context, R.string.fd_service_end);
                }
              });
            }
          }
          break;
        default:
          break;
      }
    }
    // The row body posts a StartLikeEvent with this item's selectedPosition; doctors of resType
    // 302203 add a second argument of 1.
    mItemNormalUplay.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (doctorInfo.resType == 302203) {
          EventBus.getDefault().post(new StartLikeEvent(selectedPosition, 1));
        } else {
          EventBus.getDefault().post(new StartLikeEvent(selectedPosition));
        }
      }
    });
  }

  @Override
  public BaseElement getElement() {
    return doctorInfo;
  }

  /**
   * 友盟统计点击私人医生的打电话
   */
  private void reportPhoneClick(String consultType, String doctorName) {
    // Uses the same label rule as reportPicConsultClick, with different event ids.
    if ("1".equals(consultType)) {
      UmengUtil.onEvent(context, "center_docinfo_more", "prematureBaby");
    } else {
      UmengUtil.onEvent(context, "center_docinfo_phone", doctorName);
    }
  }
}
