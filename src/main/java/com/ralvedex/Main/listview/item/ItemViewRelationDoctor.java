/*
 * Shows one linked doctor in a list row: avatar, name, title, hospital and like count, plus a
 * phone row and a picture row for consultations. Each row's icon, colors, count text and click
 * action come from the doctor's service packs. bindData casts the item to MyDoctorInfo and fills
 * the header. It then resets both rows through updateServiceState and walks the packs to enable
 * rows and attach listeners, which open a consultation screen, open a payment screen or show a
 * toast. Tapping the main layout posts a StartLikeEvent on the default EventBus, and getElement
 * returns the last bound doctor.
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

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PayActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联医生子view
 */

public class ItemViewRelationDoctor extends BaseItemView {
    @BindView(R.id.ci_icon)
    CircleImageView mCiIcon;
    @BindView(R.id.iv_related_doctor)
    ImageView mIvRelatedDoctor;
    @BindView(R.id.rly_head)
    RelativeLayout mRlyHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_positon)
    TextView mTvPositon;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.item_middle_line)
    View mItemMiddleLine;
    @BindView(R.id.tv_pictureask)
    TextView mTvPictureask;
    @BindView(R.id.item_telask_count)
    TextView mItemTelaskCount;
    @BindView(R.id.lly_dial)
    LinearLayout mLlyDial;
    @BindView(R.id.v_sept)
    View mVSept;
    @BindView(R.id.tv_telask)
    TextView mTvTelask;
    @BindView(R.id.item_pictureask_count)
    TextView mItemPictureaskCount;
    @BindView(R.id.lly_pic)
    LinearLayout mLlyPic;
    @BindView(R.id.packs_ll)
    LinearLayout mPacksLl;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.v_line1)
    View mVLine1;
    @BindView(R.id.item_doctorcommend)
    RelativeLayout mItemDoctorcommend;
    @BindView(R.id.iv_dial_image)
    ImageView mIvDialImage;
    @BindView(R.id.iv_pic_image)
    ImageView mIvPicImage;
    @BindView(R.id.item_normal_uplay)
    LinearLayout mItemNormalUplay;

    /**
     * Used by the click listeners to start activities and show toasts, and by updateServiceState
     * to read colors.
     */
    private Context context;
    /**
     * Last doctor passed to bindData. It stays null until a non-null bind, and getElement returns
     * it.
     */
    protected MyDoctorInfo doctorInfo;
    private static final String LEFT_PAREN = "(";
    private static final String RIGHT_PAREN = ")";
    private String cachedTitle;

    /**
     * The layout is inflated into this view before the annotated fields are bound, because the
     * lookups need the inflated children to exist.
     */
    public ItemViewRelationDoctor(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_relation_doctor, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // A null item returns before any view is touched, so the row keeps whatever the previous
        // bind showed.
        if (data == null) {
            return;
        }
        // Throws ClassCastException if the item is not a MyDoctorInfo.
        doctorInfo = (MyDoctorInfo) data;
        // The avatar loads from resPic, with one placeholder drawable while loading and a separate
        // one on failure.
        ImageUtils.loadImage(doctorInfo.resPic, mCiIcon, R.drawable.ic_doctor_placeholder,
                R.drawable.ic_doctor_placeholder_failure);
        mTvName.setText(doctorInfo.resName);
        mTvLike.setText(AppUtils.getPraiseStr(doctorInfo.getLikeCount()));
        mTvHospital.setText(doctorInfo.getHospitalName());
        mTvPositon.setText(doctorInfo.getJobtitle());
        // Only "phone" and "question" packs change the view; other types are skipped, and if a
        // type is absent its row stays in the not-provided state with no click action.
        updateServiceState("phone", false, mIvDialImage, mTvTelask, mItemTelaskCount);
        updateServiceState("question", false, mIvPicImage, mTvPictureask, mItemPictureaskCount);
        // The same row can be bound again with another doctor. Without this reset, the previous
        // doctor's icons, colors and listeners would remain on rows the new doctor has no pack
        // for.
        mLlyDial.setOnClickListener(null);
        mLlyPic.setOnClickListener(null);
        // Packs are handled in list order. If two packs share a type, the later one overwrites
        // that row's count text, state and listener.
        for (final MyDoctorInfo.PacksBean pack : doctorInfo.getPacks()) {
            // Remaining uses are bought times minus used times. For example, times 5 and useTimes
            // 2 give 3, shown as "(3次)"; a result of 0 or less shows the pack price instead.
            final int remainingTimes = pack.getTimes() - pack.getUseTimes();
            switch (pack.getType()) {
                case "phone":
                    if (remainingTimes > 0) {
                        mItemTelaskCount.setText(LEFT_PAREN + remainingTimes + "次" + RIGHT_PAREN);
                    } else {
                        mItemTelaskCount.setText(pack.getPrice());
                    }
                    // The count text is set before the state. When the pack is not provided,
                    // updateServiceState hides the count, so the text shows only for provided
                    // packs.
                    updateServiceState("phone",
                            pack.isProvide(),
                            mIvDialImage,
                            mTvTelask,
                            mItemTelaskCount);
                    // The listener keeps this pack and the remainingTimes worked out at bind time.
                    // isProvide is checked again when the row is tapped.
                    mLlyDial.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A provided pack with uses left opens the phone consultation screen.
                            // A provided pack with none left opens PayActivity with the doctor's
                            // telephone and "3". A pack that is not provided only shows a toast.
                            if (pack.isProvide()) {
                                if (remainingTimes > 0) {
                                    context.startActivity(DialConsActivity.newIntent(context, doctorInfo.resId, "0", doctorInfo.resName, doctorInfo.resPic, false));
                                } else {
                                    context.startActivity(PayActivity.createIntent(context, doctorInfo.resId, doctorInfo.getTelephone(), "3", false));
                                }
                            } else {
                                ToastUtils.show(context, R.string.no_tel_service_tips);
                            }
                        }
                    });
                    break;
                // This branch mirrors the phone branch, but it opens PicConsActivity with a null
                // picture argument, passes "4" to PayActivity and shows the picture-service toast.
                case "question":
                    if (remainingTimes > 0) {
                        mItemPictureaskCount.setText(LEFT_PAREN + remainingTimes + "次" + RIGHT_PAREN);
                    } else {
                        mItemPictureaskCount.setText(pack.getPrice());
                    }
                    updateServiceState("question",
                            pack.isProvide(),
                            mIvPicImage,
                            mTvPictureask,
                            mItemPictureaskCount);
                    mLlyPic.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (pack.isProvide()) {
                                if (remainingTimes > 0) {
                                    context.startActivity(PicConsActivity.createPicConsIntent(context, doctorInfo.resId, "0", doctorInfo.resName, null, false));
                                } else {
                                    context.startActivity(PayActivity.createIntent(context, doctorInfo.resId, doctorInfo.getTelephone(), "4", false));
                                }
                            } else {
                                ToastUtils.show(context, R.string.no_pic_service_tips);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        // selectedPosition is read when the layout is tapped, not when it is bound. A doctor whose
        // resType equals 302203 adds a second event argument of 1.
        mItemNormalUplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(doctorInfo.resType == 302203){
                    EventBus.getDefault().post(new StartLikeEvent(selectedPosition, 1));
                }else {
                    EventBus.getDefault().post(new StartLikeEvent(selectedPosition));
                }
            }
        });
    }

    /**
     * Puts one consultation row into the provided or not-provided look. Type "phone" picks the
     * telephone icons and any other type the picture icons. Provided means body text title color,
     * a red count and a visible count; otherwise the icon is gray, title and count use the
     * secondary text color, and the count is GONE.
     */
    private void updateServiceState(String type,
                                    boolean isProvide,
                                    ImageView img,
                                    TextView title,
                                    TextView consultationCount) {
        if (isProvide) {
            if ("phone".equals(type)) {
                img.setImageResource(R.drawable.ic_telephone_consultation);
            } else {
                img.setImageResource(R.drawable.ic_pic_cons);
            }
            title.setTextColor(context.getResources().getColor(R.color.body_text));
            consultationCount.setTextColor(context.getResources().getColor(R.color.secondary_red));
            consultationCount.setVisibility(VISIBLE);
        } else {
            if ("phone".equals(type)) {
                img.setImageResource(R.drawable.ic_telephone_consultation_gray);
            } else {
                img.setImageResource(R.drawable.ic_pic_information_gray);
            }
            title.setTextColor(context.getResources().getColor(R.color.secondary_text));
            consultationCount.setTextColor(context.getResources().getColor(R.color.secondary_text));
            consultationCount.setVisibility(GONE);
        }
    }

    /**
     * Returns null until bindData has received non-null data.
     */
    @Override
    public BaseElement getElement() {
        return doctorInfo;
    }


}
