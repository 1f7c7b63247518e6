/*
 * A list row that shows a doctor or doctor team for consultation. The constructor inflates
 * item_consult into the row and binds its views. Each bindData call fills the name and portrait
 * from any BaseElement. For a MySignDoctorTeamInfo it also fills job title, hospital name and one
 * usage count for each "question" or "phone" pack. Every optional field is reset to empty on each
 * bind, so a row given new data never keeps text from the data it showed before.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MySignDoctorInfo;
import com.ralvedex.Main.data.model.MySignDoctorTeamInfo;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

/**
 * @desc 咨询话题item
 */
public class ItemViewConsult extends BaseItemView {

    @BindView(R.id.civ_portrait)
    CircleImageView mCivPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_job_title)
    TextView mTvJobTitle;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.tv_graphic_num)
    TextView mTvGraphicNum;

    /**
     * Kept for the use_time format string in bindData, which needs resources after the constructor
     * returns.
     */
    private Context context;

    public ItemViewConsult(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as the root attaches the layout to the row, so the views exist
        // before ButterKnife.bind looks them up by id.
        LinearLayout.inflate(context, R.layout.item_consult, this);
        ButterKnife.bind(this);
    }

    /**
     * Casts to BaseElement before any type check, so any other object throws a ClassCastException
     * here. Name and portrait are always set. Job title, hospital and use counts are cleared first
     * and filled only for MySignDoctorTeamInfo.
     */
    @Override
    public void bindData(Object obj) {
        element = (BaseElement) obj;
        mTvName.setText(element.resName);
        ImageUtils.loadImage(element.resPic, mCivPortrait, R.drawable.doctor_default, R.drawable.doctor_default);
        // The four optional texts are blanked before any type check, so plain BaseElement data
        // leaves them empty.
        mTvJobTitle.setText("");
        mTvCompany.setText("");
        mTvGraphicNum.setText("");
        mTvPhoneNum.setText("");

        if (obj instanceof MySignDoctorInfo) {
            MySignDoctorInfo mySignDoctorInfo = new MySignDoctorInfo();
        }
        if (obj instanceof MySignDoctorTeamInfo) {
            MySignDoctorTeamInfo mySignDoctorInfo = (MySignDoctorTeamInfo) obj;
            mTvJobTitle.setText(mySignDoctorInfo.getJobtitle());
            mTvCompany.setText(mySignDoctorInfo.getHospitalName());
            // With null packs, or no pack of a type, the matching count view stays empty.
            List<MySignDoctorTeamInfo.PacksBean> packs = mySignDoctorInfo.getPacks();
            if (packs != null) {
                // If several packs share a type, each later one overwrites the text, so the last
                // match is shown.
                for (MySignDoctorTeamInfo.PacksBean pack : packs) {
                    // getType() is dereferenced directly, so every pack needs a non-null type
                    // here.
                    if (pack.getType().equals("question")) {
                        // The use count fills the use_time format with the default locale, so
                        // digits follow the device settings.
                        mTvGraphicNum.setText(String.format(Locale.getDefault(), context.getString(R.string.use_time), pack.getUseTimes()));
                    }
                    if (pack.getType().equals("phone")) {
                        mTvPhoneNum.setText(String.format(Locale.getDefault(), context.getString(R.string.use_time), pack.getUseTimes()));
                    }
                }
            }
        }
    }
}
