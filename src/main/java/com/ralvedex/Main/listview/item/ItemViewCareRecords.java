/*
 * Renders a health-record row. It shows the title from resName, a body parsed from the element's
 * HTML content and a time string from serviceDateStr. bindData expects a BaseElement and stores it
 * as the inherited element.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewCareRecords extends BaseItemView {

  private static final int MAX_BODY_LINES = 8;
  @BindView(R.id.item_title_text)
  TextView mItemTitleText;
  @BindView(R.id.item_title_time)
  TextView mItemTitleTime;
  @BindView(R.id.item_body_text)
  TextView mItemBodyText;

  public ItemViewCareRecords(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_view_healthrecords, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object o) {
    // A null argument or a non-BaseElement fails here, since there is no guard before the cast and
    // field reads.
    BaseElement baseElement = (BaseElement) o;
    this.element = baseElement;

    mItemTitleText.setText(baseElement.resName);
    // Html.fromHtml renders the markup as styled text instead of showing the tags literally.
    mItemBodyText.setText(Html.fromHtml(baseElement.content));
    mItemTitleTime.setText(baseElement.serviceDateStr);
  }
}
