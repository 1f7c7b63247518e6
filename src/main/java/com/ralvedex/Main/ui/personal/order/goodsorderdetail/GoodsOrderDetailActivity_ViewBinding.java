/*
 * Binds every annotated view field of GoodsOrderDetailActivity and later releases them. The
 * constructor looks up each id under the source view, checks the view's type and assigns it to the
 * field. unbind clears the target reference and nulls each field, so the activity stops holding
 * its views. Construction must follow setContentView because the lookups need the inflated layout,
 * and unbind may run only once.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its being null is what marks the bindings as
     * cleared.
     */
    private GoodsOrderDetailActivity target;

    @UiThread
    public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target, View source) {
        // Kept so that unbind can reach the same activity later.
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // has another type; the quoted field name goes into that message.
        target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvConcessionalRate = Utils.findRequiredViewAsType(source, R.id.tv_concessional_rate, "field 'mTvConcessionalRate'", TextView.class);
        target.mRlyGoods = Utils.findRequiredViewAsType(source, R.id.rly_goods, "field 'mRlyGoods'", RelativeLayout.class);
        // The divider fields are plain View, so only their presence is checked, not their type.
        target.mLinetop1 = Utils.findRequiredView(source, R.id.linetop1, "field 'mLinetop1'");
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
        target.mRlyStatus = Utils.findRequiredViewAsType(source, R.id.rly_status, "field 'mRlyStatus'", RelativeLayout.class);
        target.mLinetop2 = Utils.findRequiredView(source, R.id.linetop2, "field 'mLinetop2'");
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
        target.mTvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'mTvPersonPhone'", TextView.class);
        target.mRlyUserInfo = Utils.findRequiredViewAsType(source, R.id.rly_user_info, "field 'mRlyUserInfo'", RelativeLayout.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRlyUser = Utils.findRequiredViewAsType(source, R.id.rly_user, "field 'mRlyUser'", RelativeLayout.class);
        target.mLinetop3 = Utils.findRequiredView(source, R.id.linetop3, "field 'mLinetop3'");
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mRlyOrderinfo = Utils.findRequiredViewAsType(source, R.id.rly_orderinfo, "field 'mRlyOrderinfo'", RelativeLayout.class);
        target.mLinetop4 = Utils.findRequiredView(source, R.id.linetop4, "field 'mLinetop4'");
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mRlyAmount = Utils.findRequiredViewAsType(source, R.id.rly_amount, "field 'mRlyAmount'", RelativeLayout.class);
        target.mTvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'mTvCarriage'", TextView.class);
        target.mRlyCarriage = Utils.findRequiredViewAsType(source, R.id.rly_carriage, "field 'mRlyCarriage'", RelativeLayout.class);
        target.mLinetop5 = Utils.findRequiredView(source, R.id.linetop5, "field 'mLinetop5'");
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvActalAmount = Utils.findRequiredViewAsType(source, R.id.tv_actal_amount, "field 'mTvActalAmount'", TextView.class);
        // The lly_amount view in the layout must be a LinearLayout to match the field type.
        target.mLlyAmount = Utils.findRequiredViewAsType(source, R.id.lly_amount, "field 'mLlyAmount'", LinearLayout.class);
        target.mRlyOrderAmount = Utils.findRequiredViewAsType(source, R.id.rly_order_amount, "field 'mRlyOrderAmount'", RelativeLayout.class);
        target.mLinetop6 = Utils.findRequiredView(source, R.id.linetop6, "field 'mLinetop6'");
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
        // lly_content must be a RelativeLayout here; a LinearLayout at that id would fail the type
        // check.
        target.mLlyContent = Utils.findRequiredViewAsType(source, R.id.lly_content, "field 'mLlyContent'", RelativeLayout.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mRlySave = Utils.findRequiredViewAsType(source, R.id.rly_save, "field 'mRlySave'", RelativeLayout.class);
    }

    /**
     * Marked CallSuper, so any override must still call this method to clear the fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the views are released.
        GoodsOrderDetailActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, no bound view may be used through the activity's fields; any
        // access would hit null.
        target.mIvGoodsImage = null;
        target.mTvName = null;
        target.mTvCount = null;
        target.mTvConcessionalRate = null;
        target.mRlyGoods = null;
        target.mLinetop1 = null;
        target.mTvStatus = null;
        target.mTvQuery = null;
        target.mRlyStatus = null;
        target.mLinetop2 = null;
        target.mIvIcon = null;
        target.mTvPersonName = null;
        target.mTvPersonPhone = null;
        target.mRlyUserInfo = null;
        target.mTvAddress = null;
        target.mRlyUser = null;
        target.mLinetop3 = null;
        target.mTvOrderNo = null;
        target.mTvOrderTime = null;
        target.mRlyOrderinfo = null;
        target.mLinetop4 = null;
        target.mTvAmount = null;
        target.mRlyAmount = null;
        target.mTvCarriage = null;
        target.mRlyCarriage = null;
        target.mLinetop5 = null;
        target.mTvTotal = null;
        target.mTvActalAmount = null;
        target.mLlyAmount = null;
        target.mRlyOrderAmount = null;
        target.mLinetop6 = null;
        target.mTvCancel = null;
        target.mTvContinue = null;
        target.mLlyContent = null;
        target.mTvSave = null;
        target.mRlySave = null;
    }
}
