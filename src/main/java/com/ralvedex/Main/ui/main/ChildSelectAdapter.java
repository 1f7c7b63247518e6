/*
 * Binds each ChildInfo to an item_select_child row with an avatar image, a name in a
 * gender-specific label and a hospital name. The row whose child id matches the child given to the
 * constructor gets accent colors on its avatar border and name. Every other row uses gray and
 * secondary text colors.
 */
package com.ralvedex.Main.ui.main;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChildSelectAdapter extends BaseQuickAdapter<ChildInfo, BaseViewHolder> {
    /**
     * May be null, and then no row is highlighted; nothing reassigns it after construction, so the
     * highlight is fixed for the adapter's life.
     */
    private ChildInfo selectedChild;

    public ChildSelectAdapter(@Nullable List<ChildInfo> data, @Nullable ChildInfo child) {
        super(R.layout.item_select_child, data);
        this.selectedChild = child;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfo item) {
        CircleImageView civHead = helper.getView(R.id.civ_child_avatar);
        TextView tvName = helper.getView(R.id.tv_child_name);
        TextView tvHosName = helper.getView(R.id.tv_hospital_name);

        ImageUtils.loadImage(item.getGravatar(), civHead);
        tvName.setText(item.isMale() ? mContext.getString(R.string.label_name_with_gender_male, item.getChildName()) :
                mContext.getString(R.string.label_name_with_gender_female, item.getChildName()));
        // Set as a fallback first, so a recycled row never keeps the hospital name of an earlier
        // child; it is replaced below only when this item has a non-empty hospital name.
        tvHosName.setText(R.string.without_belong_hospital);

        // Compares child ids rather than references, so an equal child held in another object
        // still matches; the null check gives every row the plain style when no child was passed.
        if (this.selectedChild == null || !this.selectedChild.getChildId().equals(item.getChildId())) {
            civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.gray));
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_text));
        } else {
            civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.accent));
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
        }
        if (!StringUtils.isEmpty(item.getHospitalName())) tvHosName.setText(item.getHospitalName());
    }
}
