/*
 * Fallback row for an unrecognised template. It prints the bound element's resName, resType and
 * mouldType in one diagnostic line, and getElement returns that element.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewBlank extends BaseItemView {
  @BindView(R.id.item_blank_tips)
  TextView itemBlankTips;


  public ItemViewBlank(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_view_blank, this);
    // The tips view is found directly with findViewById after inflation.
    itemBlankTips = (TextView) findViewById(R.id.item_blank_tips);
  }

  @Override
  public void bindData(Object o) {
    if (o == null) {
      return;
    }

    // Input that is not a BaseElement leaves both element and the text unchanged.
    if (o instanceof BaseElement){
      element = (BaseElement) o;
      itemBlankTips.setText("不识别的模板类型：name:"+element.resName+"; resType"+element.resType
      +";mouldType:"+element.mouldType);
    }
  }


  @Override
  public BaseElement getElement() {
    return element;
  }
}
