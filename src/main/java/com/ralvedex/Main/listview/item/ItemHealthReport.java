/*
 * Shows one health report in a list row: bindData fills the age title, name, optional description
 * and a yyyy-MM-dd date. It also toggles two spacers, one by row position and one by whether a
 * description exists. A tap is reported as an event through UmengUtil along with the row position.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.HealthReportData;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.UmengUtil;

public class ItemHealthReport extends BaseItemView {
  private Context context;
  private HealthReportData report;
  private String examineKey;
  @BindView(R.id.space)
  android.support.v4.widget.Space mSpace;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_body_title)
  TextView mTvBodyTitle;
  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.middle_space)
  android.widget.Space mMiddleSpace;

  public ItemHealthReport(Context context) {
    super(context);
    this.context = context;
    LinearLayout.inflate(context, R.layout.item_health_report, this);
    ButterKnife.bind(this);

  }

  @Override
  protected void onElementClick(Context context, BaseElement listElement) {
    super.onElementClick(context, listElement);
    // The row's selectedPosition is passed along with the event name.
    UmengUtil.onEvent(context, "healthreport_seedetail", selectedPosition, null);
  }

  @Override
  public void bindData(Object obj) {
    element = (BaseElement) obj;
    report = (HealthReportData) obj;

    // Only the row at position 0 shows the top spacer; every other row hides it.
    if (selectedPosition == 0){
      mSpace.setVisibility(VISIBLE);
    }else {
      mSpace.setVisibility(GONE);
    }

    mTvTitle.setText(report.getExamineAgeName());
    mTvBodyTitle.setText(report.resName);
    // An empty description hides the content text and shows the middle spacer instead. The two
    // views are always toggled in opposite directions, so a reused row never shows both or
    // neither.
    if (StringUtils.isEmpty(report.getExamineDes())) {
      mTvContent.setVisibility(GONE);
      mMiddleSpace.setVisibility(VISIBLE);
    } else {
      mMiddleSpace.setVisibility(GONE);
      mTvContent.setVisibility(VISIBLE);
      mTvContent.setText(report.getExamineDes());
    }
    mTvTime.setText(TimeUtils.turnTimestamp2Date(report.getExamineDate(), "yyyy-MM-dd"));
  }
}
