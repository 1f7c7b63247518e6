/*
 * A list row for one coupon. bindData stores the Coupon, tints the CouponView red when it can be
 * used and grey otherwise, and fills title, description, end date, amount and status. The amount
 * is the price divided by 100 as a double, so a price of 1250 shows as ¥12.5. A new click listener
 * is set on each bind. Only a usable coupon reacts to a click, and its resType decides which
 * screen opens.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CouponView;
import com.ralvedex.Main.data.model.Coupon;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.healthservice.askdoctor.AskDoctorActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.ui.healthservice.goods.GoodsCommendActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePayActivity;
import com.ralvedex.Main.util.AppUtils;

/**
 * @desc 优惠券item
 */

public class ItemViewCoupons extends BaseItemView {
    /**
     * Held as a field so the click listener reads the coupon from the latest bind, not the one it
     * was created with.
     */
    private Coupon coupon;
    @BindView(R.id.cv_view)
    CouponView mCvView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    private Context context;

    public ItemViewCoupons(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_coupon, this);
        ButterKnife.bind(this);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }

    @Override
    public void bindData(Object obj) {
        // Null input returns before any view changes, so the row keeps whatever it showed before.
        if(obj==null){
            return;
        }
        coupon = (Coupon) obj;
        //标识颜色
        if (TextUtils.equals("canUse", coupon.centerType)) {
            mCvView.setPrimaryColor(context.getResources().getColor(R.color.secondary_red));
        } else {
            mCvView.setPrimaryColor(context.getResources().getColor(R.color.secondary_text));
        }
        // Redraws the coupon view so the new primary color shows at once.
        mCvView.invalidate();
        //优惠券标题
        mTvTitle.setText(coupon.resName);
        //优惠券介绍
        mTvDesc.setText(coupon.resDes);
        //使用期限
        mTvDate.setText(coupon.getEndDateDescribes());
        //优惠券金额
        mTvAmount.setText("¥" + (double)coupon.getPrice() / 100);
        //使用状态
        String status = "";
        // Switching on a String dereferences it, so centerType must be non-null here. A value that
        // matches no case leaves the status text empty.
        switch (coupon.centerType) {
            case "canUse":
                status = "立即使用";
                break;
            case "alreadyUse":
                status = "已使用";
                break;
            case "expireUse":
                status = "已过期";
                break;
            case "undueDate":
                status = "限期使用";
                break;
        }

        mTvAction.setText(status);

        // The listener is replaced on each bind, so the row has one listener however often it is
        // rebound.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("canUse", coupon.centerType)) {
                    // The resType checks are separate ifs, and a usable coupon whose code matches
                    // none of them does nothing on click.
                    if (coupon.resType == 307401)
                    {
                        context.startActivity(DoctorDetailsActivity.createIntent(context,null,coupon.getDoctorId(),"",false));
                    }
                    if (coupon.resType == 307402)  //语音加视频
                    {
                        SpecialistVoicePayActivity.start(context, coupon.resId, "voiceVideoVip");
                    }
                    if (coupon.resType == 314101)
                    {
                        GoodsCommendActivity.startByResId(context,coupon.resId);
                    }

                    if (coupon.resType == 303206)
                    {
                        // This case opens the ask-doctor screen when AppUtils reports a signed
                        // family doctor, and the doctor list otherwise.
                        if (AppUtils.isSignFamilyDoctor())
                        {
                            AskDoctorActivity.start(context);
                        }
                        else
                        {
                            DoctorListActivity.start(context);
                        }

                    }

                }
            }
        });

    }
}
