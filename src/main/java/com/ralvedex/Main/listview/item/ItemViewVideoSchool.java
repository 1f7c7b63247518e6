/*
 * Shows one lecture row: any BaseElement supplies the image, and a VideoSchoolElement also
 * supplies the title, teacher and date. Fields are filled by ItemViewVideoSchool_ViewBinding when
 * ButterKnife.bind runs after the layout is inflated.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLabelLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.VideoSchoolElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewVideoSchool extends BaseItemView {

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.triangle_label_layout)
    TriangleLabelLayout mTriangleLabelLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Bound to tv_desc; bindData writes the teacher line here.
     */
    @BindView(R.id.tv_desc)
    TextView mTvToastmaster;
    /**
     * Bound to tv_comments_count; bindData writes the date line here.
     */
    @BindView(R.id.tv_comments_count)
    TextView mTvLBTime;
    @BindView(R.id.line)
    View mLine;

    public ItemViewVideoSchool(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_videoschool, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        BaseElement element = (BaseElement) data;
        this.element = element;
        if (element.resPic != null) {
            Glide.with(getContext()).load(element.resPic).into(mIvImage);
        }
        // Elements of other types only update the image, and the three text views keep their
        // earlier text.
        if (element instanceof VideoSchoolElement) {
            VideoSchoolElement elmt = (VideoSchoolElement) element;
            mTvTitle.setText(elmt.lectureName);
            // The prefixes are literal, so teacher "A" shows as "讲师：A" and a null teacher shows as
            // "讲师：null".
            mTvToastmaster.setText("讲师：" + elmt.teacher);
            mTvLBTime.setText("时间：" + elmt.teachingDate);

        }

    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
