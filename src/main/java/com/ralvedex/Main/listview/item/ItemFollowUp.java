/*
 * Shows a follow-up or guidance entry as a title and a time, choosing the time format by the
 * element's mouldType. Clicking an IndividualizedGuidance element opens its detail screen with its
 * name, id and reply permission. Other elements fall back to the base click handling.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.IndividualizedGuidance;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceDetailActivity;
import com.ralvedex.Main.util.TimeUtils;

import timber.log.Timber;

public class ItemFollowUp extends BaseItemView {
  /**
   * mouldType for which parseTimestamp2Date is used instead of the convertTimestampToFriendlyDate
   * form.
   */
  public static final int MOULD_TYPE_FOLLOW_UP = 304008;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.llayout_content)
  LinearLayout mLlayoutContent;

  public ItemFollowUp(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_follow_up_latest, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object data) {
    try {
      // Both branches store the same object; onElementClick later tests its runtime type.
      if (data instanceof IndividualizedGuidance) {
        element = (IndividualizedGuidance) data;
      } else {
        element = (BaseElement) data;
      }
      mTvTitle.setText(element.resName);
      if (MOULD_TYPE_FOLLOW_UP == element.mouldType) {
        mTvTime.setText(TimeUtils.parseTimestamp2Date(element.time));
      } else {
        mTvTime.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
      }
    } catch (Exception e) {
      Timber.d("类型转换失败");
    }
  }

  @Override
  public BaseElement getElement() {

    return element;
  }

  @Override
  protected void onElementClick(Context context, BaseElement element) {
    // Tests the stored this.element, but reads the name and id from the parameter.
    if (this.element instanceof IndividualizedGuidance){
      IndividualizedGuidance individualizedGuidance = (IndividualizedGuidance) this.element;
      context.startActivity(IndividualizedGuidanceDetailActivity.createIntent(context,
          false, element.resName, element.resId, individualizedGuidance.isCanReply()));
    }else {
      super.onElementClick(context, element);
    }

  }
}
