/*
 * A list row for a recommended doctor or a doctor team: the constructor picks one of three layouts
 * from the element's type and flags, then binds the views, stores the sibling list via setItems
 * and fills name, description and photo.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import java.util.List;

public class ElementRecommendDoctor extends BaseItemView {
    @BindView(R.id.civ_doctor_image) ImageView mCivDoctorImage;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_des) TextView mTvDes;

    public ElementRecommendDoctor(Context context) {
        super(context);
    }

    public ElementRecommendDoctor(Context context, BaseElement element, List<BaseElement> dataArray) {
        this(context);
        // Only elements whose resType equals AppConfig.RECOMMEND_DOCTOR_ELEMENT_RESID are cast to
        // DoctorInfoForList, so such elements must be of that class.
        if (element.resType.equals(AppConfig.RECOMMEND_DOCTOR_ELEMENT_RESID)) {
            DoctorInfoForList doctorInfo = (DoctorInfoForList) element;
            if (doctorInfo.isRecommendInfoDoctor()) { // 关联专家
                inflate(context, R.layout.element_relation_doctor, this);
            } else { // 推荐专家
                inflate(context, R.layout.element_recommend_doctor, this);
            }
        } else {
            // 专家团队
            inflate(context, R.layout.element_recommend_doctor_team, this);
        }
        // ButterKnife.bind requires civ_doctor_image, tv_name and tv_des in whichever of the three
        // layouts was inflated; a missing id throws.
        ButterKnife.bind(this);
        setItems(dataArray);
        bindData(element);
    }

    @Override
    public void bindData(Object item) {
        if (item == null) {
            return;
        }
        element = (BaseElement) item;
        mTvName.setText(element.resName);
        mTvDes.setText(element.resDes);

        // Repeats the constructor's resType test to choose the doctor or team placeholder pair, so
        // rebinding with another type switches placeholders but not the layout.
        if (element.resType.equals(AppConfig.RECOMMEND_DOCTOR_ELEMENT_RESID)) {
            ImageUtils.loadImage(element.resPic, mCivDoctorImage, R.drawable.ic_doctor_placeholder, R.drawable.ic_doctor_placeholder_failure);

        } else {
            ImageUtils.loadImage(element.resPic, mCivDoctorImage, R.drawable.ic_doctor_team_placeholder, R.drawable.ic_doctor_team_placeholder_failure);
        }

    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
