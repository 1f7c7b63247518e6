/*
 * A deprecated appointment row that inflates its layout and binds views in the constructor, with
 * bindData and the element-click hook left empty. applyType sets a label and a color resource for
 * type codes 1 to 4, and applyTintColor paints the type badge with whatever color resource is
 * current, so applyType has to run first for the badge to match the type.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppointmentData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ToastUtils;

@Deprecated
public class ItemAppointment extends BaseItemView {

    @BindView(R.id.iv_point) ImageView mIvPoint;
    @BindView(R.id.tv_action) TextView mTvAction;
    @BindView(R.id.tv_content) TextView mTvContent;
    @BindView(R.id.iv_type) ImageView mIvType;
    @BindView(R.id.tv_type_name) TextView mTvTypeName;
    @BindView(R.id.tv_type) TextView mTvType;
    @BindView(R.id.tv_time) TextView mTvTime;
    @BindView(R.id.tv_confirm) TextView mTvConfirm;

    private Context context;
    private AppointmentData appointmentData;

    @ColorRes private int typeColorRes = R.color.colorPrimaryDark;
    @DrawableRes private int placeholderRes = R.drawable.img_placeholder;

    public ItemAppointment(Context context) {
        super(context);

        this.context = context;
        inflate(context, R.layout.item_appointment, this);
        ButterKnife.bind(this);
    }

    private void applyType(int type) {
        String typeName = null;
        // Codes other than 1 to 4 leave typeName null and typeColorRes at its previous value,
        // initially colorPrimaryDark.
        switch (type) {
            case 1:
                typeName = "常规";
                typeColorRes = R.color.normal_appointment;
                break;
            case 2:
                typeName = "高危";
                typeColorRes = R.color.risk_appointment;
                break;
            case 3:
                typeName = "加强";
                typeColorRes = R.color.follow_up_appointment;
                break;
            case 4:
                typeName = "预防";
                typeColorRes = R.color.precaution_appointment;
                break;
        }

        // The label is fixed and does not depend on the type.
        mTvTypeName.setText(String.format("%s：", "保健日期"));
        mTvType.setText(typeName);
    }

    /**
     * mutate() gives this view its own drawable state so recoloring does not change other views
     * sharing the background; the cast requires tv_type's background to be a GradientDrawable.
     */
    private void applyTintColor() {
        ((GradientDrawable) mTvType.getBackground().mutate()).setColor(getResources().getColor(typeColorRes));
    }

    @Override
    public void bindData(Object data) {
    }

    @OnClick(R.id.tv_confirm)
    public void onMTvConfirmClicked() {
        ToastUtils.show(context, "");
    }

    @OnClick(R.id.tv_action)
    public void onMTvActionClicked() {
    }

    @Override
    protected void onElementClick(Context context, BaseElement element) {
    }
}
