/*
 * Shows a single title line for an early-development list entry, taking the text from the bound
 * element's resName.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemEarlyDevelopment extends BaseItemView {
  @BindView(R.id.tv_title)
  TextView mTvTitle;

  private Context context;
  public ItemEarlyDevelopment(Context context) {
    super(context);
    this.context=context;
    LinearLayout.inflate(context, R.layout.item_early_development, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object data) {
    // An argument that is not a BaseElement throws ClassCastException, which is not caught here.
    BaseElement baseElement = (BaseElement) data;
    // Kept in the inherited element field; the title itself is not stored.
    element=baseElement;
    mTvTitle.setText(baseElement.resName);
  }
}
