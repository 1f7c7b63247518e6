/*
 * Shows a single title row. It inflates a layout holding one TextView and, on each bind, puts the
 * bound MyDoctorInfo's resName into it. The same object is handed back by getElement, so the base
 * list view treats it as this row's element.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.listview.BaseItemView;

//我的医生标题
public class ItemViewAskDoctorTitle extends BaseItemView {

  @BindView(R.id.tv_title)
  TextView mTvTitle;

  /**
   * Set only by a non-null bindData call and returned by getElement; it stays null until then.
   */
  protected MyDoctorInfo doctorInfo;

  public ItemViewAskDoctorTitle(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_my_doctor_title, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object o) {
    if (o == null) {
      return;
    }
    // Any non-null argument must be a MyDoctorInfo, or the cast throws ClassCastException.
    doctorInfo = (MyDoctorInfo) o;
    mTvTitle.setText(doctorInfo.resName);
  }


  @Override
  public BaseElement getElement() {
    return doctorInfo;
  }
}
