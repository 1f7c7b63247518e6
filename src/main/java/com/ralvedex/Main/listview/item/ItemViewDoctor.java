/*
 * Renders a doctor list row from a BaseElement. Hospital, like count, service count and job title
 * are shown only when the element is a DoctorInfoForList. Tapping the like area posts a
 * StartLikeEvent with the row's selectedPosition and the element's resId. refreshLikeCount shows
 * an incremented count without rebinding.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ItemViewDoctor extends BaseItemView {
    @BindView(R.id.civ_head)
    ImageView mCivHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tuijian)
    ImageView mTvTuijian;
    @BindView(R.id.tv_positon)
    TextView mTvPositon;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_goodat)
    TextView mTvGoodat;
    @BindView(R.id.tv_service_times)
    TextView mTvServiceTimes;
    @BindView(R.id.item_normal_uplay)
    LinearLayout mItemNormalUplay;


    private Context context;

    public ItemViewDoctor(Context context) {
        super(context);
        inflate(context, R.layout.item_doctor_list, this);
        ButterKnife.bind(this);
        this.context = context;
    }

    @Override
    public void bindData(Object o) {
        // A null item keeps the previous element and leaves the views unchanged.
        if (o == null)
            return;
        element = (BaseElement) o;

        String headurl = element.resPic;
        // Only values starting with "http" are loaded. null or anything else skips the load and
        // leaves mCivHead as it was.
        if (headurl != null && headurl.startsWith("http")) {
            ImageUtils.loadDoctorCircularBitmap(element.resPic, mCivHead);
        }
        mTvName.setText(element.resName);

        mTvDesc.setText(element.resDes);


        if (element instanceof DoctorInfoForList) {
            mTvServiceTimes.setVisibility(VISIBLE);
            mTvLike.setVisibility(VISIBLE);
            DoctorInfoForList info = (DoctorInfoForList) element;
            mTvHospital.setText(info.getHospitalName());
            mTvLike.setText(AppUtils.getPraiseStr(info.getLikeCount()));
            // The count is turned into a string and wrapped in a font tag, so Html.fromHtml
            // colours only the number. For example, 12 shows the prefix, then 12 in that colour,
            // then 次.
            String serviceTimesStr = String.format("已服务人次：<font color='#f37255'>%s</font>次", info.getServiceFamilyCount() + "");
            mTvServiceTimes.setText(Html.fromHtml(serviceTimesStr));
            // With resType 302203 the position line is hidden even when a job title exists.
            if (element.resType == 302203) {
                mTvPositon.setVisibility(GONE);
            } else {
                String jobtitle = info.getJobtitle();
                if (jobtitle == null || "".equals(jobtitle)) {
                    mTvPositon.setVisibility(GONE);
                } else {
                    mTvPositon.setVisibility(VISIBLE);
                    mTvPositon.setText(jobtitle);
                }
            }


        } else {
            // Non-DoctorInfoForList elements hide the service count, like and position views,
            // since a recycled row may have shown them.
            mTvServiceTimes.setVisibility(GONE);
            mTvLike.setVisibility(GONE);
            mTvPositon.setVisibility(GONE);
        }

        // mouldType 319002 hides the like area. Any other value shows it and replaces its listener
        // on every bind.
        if (element.mouldType == 319002) {
            mItemNormalUplay.setVisibility(GONE);
        } else {
            mItemNormalUplay.setVisibility(VISIBLE);
            mItemNormalUplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedPosition and element are fields read when the click happens, so they
                    // reflect the latest bind, not the one that set the listener.
                    EventBus.getDefault().post(new StartLikeEvent(selectedPosition, element.resId));
                }
            });
        }

    }

    public void refreshLikeCount() {
        if (element instanceof DoctorInfoForList) {
            DoctorInfoForList info = (DoctorInfoForList) element;
            // Shows the stored count plus one, so 41 becomes 42, without changing info. Rebinding
            // the same element shows the stored value again.
            mTvLike.setText(String.format(Locale.getDefault(), "%d", info.getLikeCount() + 1));
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }


}
