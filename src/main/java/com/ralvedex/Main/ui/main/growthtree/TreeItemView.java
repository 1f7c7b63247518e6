/*
 * Base card for one growth-tree entry: a RelativeLayout whose width is half the screen after the
 * gaps. bind stores the element and installs a click handler chosen by resType, which opens a
 * report page, an evaluation scale, a growth chart or a JSON detail screen, or asks MainActivity
 * to show its add entry. createTitle builds the title and gives it a random id so that siblings
 * can be placed below it. getTextHeight estimates the title's height from its one-line width, and
 * subclasses build getItemHeight on that estimate.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.chart.GrowthChartActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.scale.ScaleDetailActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.UrlUtils;

import java.util.UUID;

public abstract class TreeItemView extends RelativeLayout {
  TreeElement element;

  public TextView titleView;

  int padding = AppUtils.dip2px(8);
  int gap = AppUtils.dip2px(10);

  /**
   * Id of the most recent title from createTitle. Subclasses use it in RelativeLayout.BELOW rules.
   */
  int viewId;

  /**
   * Line cap used both by the title view and by the height estimate in getTextHeight.
   */
  int maxLines = 2;

  Context context;
  int screenWidth;
  int screenHeight;

  int itemWidth;
  int textWidth;

  public TreeItemView(Context context) {
    super(context);
    this.context = context;
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;

    // Halves the screen after four gaps. With a 1080 px screen and a 30 px gap, (1080 - 120) / 2 =
    // 480 px per item, and with 24 px padding textWidth is 432.
    itemWidth = (screenWidth - gap * 4) / 2;

    textWidth = itemWidth - (padding * 2);

    setLayoutParams(new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));

    setPadding(padding, padding, padding, padding);

    setBackgroundResource(R.drawable.treeitem_bg);
  }

  public void attachTitle(Context context, TreeElement treeElement) {

    TextView titleView = createTitle(context, treeElement);
    // Sizes the title to the text width and the estimated height, rather than letting it wrap its
    // content.
    addView(titleView, textWidth, getTextHeight());
  }

  public TextView createTitle(Context context, TreeElement treeElement) {
    // A random hash serves as the view id, so it changes on every call.
    viewId = UUID.randomUUID().hashCode();

    // Cards matching either code or having landmarkStatus set get the alternate background; all
    // others are reset to the default.
    if (treeElement.mouldType == 308006 || treeElement.resType == 308205
        || treeElement.landmarkStatus) {
      setBackgroundResource(R.drawable.treeitem_m_bg);
    } else {
      setBackgroundResource(R.drawable.treeitem_bg);
    }

    titleView = new TextView(context);
    titleView.setGravity(Gravity.CENTER_VERTICAL);
    titleView.setMaxLines(maxLines);
    titleView.setTextColor(context.getResources().getColor(R.color.body_text));
    titleView.setTextSize(13);
    titleView.setId(viewId);
    titleView.setText(treeElement.resDes);
    titleView.setPadding(0, 0, 0, 0);
    return titleView;
  }

  /**
   * Estimates lines as the one-line text width divided by textWidth, rounding a partial line up
   * and capping at maxLines. With textWidth 432 and maxLines 2, widths of 300, 500 and 1000 give
   * 1, 2 and 2 lines. The result is the line count times the line height, plus the extra spacing
   * between lines. It is 0 when there is no title or no text.
   */
  int getTextHeight() {
    int height = 0;
    int h2 = 0;
    if (titleView != null) {
      int lineHeight = titleView.getLineHeight();
      // This local shadows the field; the field, read as this.textWidth, is the available width.
      int textWidth = (int) StaticLayout.getDesiredWidth(titleView.getText(), titleView.getPaint());
      int line = 0;
      if (textWidth != 0) {
        line = textWidth / this.textWidth;
        // A quotient at or above maxLines is capped without the round-up step.
        if (line >= maxLines) {
          line = maxLines;
        } else {
          if (textWidth % this.textWidth != 0) {
            line++;
          }
        }

        height = line * lineHeight;
        int v = (int) titleView.getLineSpacingExtra();
        // Extra spacing applies only between lines, so one line adds none.
        h2 = v * (line - 1);
      }
    }
    return height + h2;
  }

  /**
   * Subclasses override this and call super first, so the element is stored before they build
   * their content.
   */
  public void bind(TreeElement element) {
    bindElement(element);
  }

  int getContentHeight() {
    // Text height plus top and bottom padding.
    return getTextHeight() + padding * 2;
  }

  public abstract int getItemHeight();

  public void bindElement(final TreeElement treeElement) {

    if (treeElement == null) {
      return;
    }
    // Stored so that subclasses can read fields such as fileLength after binding; a null element
    // leaves any earlier one in place.
    element = treeElement;

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (treeElement.resType) {
          case 308201:// 报告
            // The page title falls back to resDes when resName is null, and the URL carries
            // parameters signed with the user's secret key.
            getContext().startActivity(WebMiPushActivity.getStartIntent(getContext(),
                false,
                treeElement.resName == null ? treeElement.resDes : treeElement.resName,
                UrlUtils.getUrl("/v3/appointment/showReportPdf.xhtml", Params.getParamsBuilder()
                                .resId(treeElement.resId)
                                .centerType(treeElement.centerType)
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()))
            ));
            break;

          case 308202:// 评估
            // A switch on a String throws NullPointerException when centerType is null, and
            // unmatched values open nothing.
            switch (treeElement.centerType) {
              case "heightPrediction":
                ScaleDetailActivity.startWithName(getContext(), false, treeElement.resId,
                    309103, treeElement.resName);
                break;
              case "neuropsychologyEvaluation":
                ScaleDetailActivity.startWithName(getContext(), false, treeElement.resId,
                    309107, treeElement.resName);
                break;
              case "oldEvaluation":
                ScaleDetailActivity.startWithName(getContext(), false, treeElement.resId,
                    309101, treeElement.resName);
                break;
            }
            break;

          case 308203:// 图表
            int tabIndex = 2;
            // resDes must be non-null here. Titles starting with 身高 open tab 0, those starting
            // with 体重 open tab 1, and anything else opens tab 2.
            if (treeElement.resDes.startsWith("身高")) {
              tabIndex = 0;
            } else if (treeElement.resDes.startsWith("体重")) {
              tabIndex = 1;
            }
            getContext().startActivity(GrowthChartActivity.newIntent(getContext(), false, tabIndex));
            break;

          case 308204:// jsonDetail
            // The whole element is serialized to JSON and handed to the detail screen.
            GrowthDetailActivity.start(getContext(), JsonUtil.toJsonStr(treeElement));
            break;

          case 308205:
            // Only a MainActivity context reacts. The element's time is saved under landmarkDate
            // after the entry is shown.
            if (context instanceof MainActivity) {
              ((MainActivity) context).showTreeAddEntry();

              SPUtil.setConfig("landmarkDate", treeElement.time);
            }
            break;

          default:

            break;
        }
      }
    });
  }

}
