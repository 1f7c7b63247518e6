/*
 * Shows one hospital record in a list row, with its name as the title and its hospital name below.
 * bindData copies the two values after the constructor inflates the layout and binds the two text
 * views.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.HospitalRecordData;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemHospitalRecord extends BaseItemView {
    private HospitalRecordData hospitalRecord;
    private Context context;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_hospital_name)
    TextView mTvHospitalName;

    public ItemHospitalRecord(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_hospital_record, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object obj) {
        // obj must be a HospitalRecordData that is also a BaseElement, since both casts apply to
        // the same object.
        element = (BaseElement) obj;
        hospitalRecord = (HospitalRecordData) obj;

        mTvTitle.setText(hospitalRecord.resName);
        mTvHospitalName.setText(hospitalRecord.getHospitalName());
    }
}
