/*
 * Builds a growth chart on an MPAndroidChart LineChart: percentile reference curves drawn as
 * filled bands, with the child's own measurements drawn on top. parseToYdataList turns rows of
 * per-age percentile values into seven reference series in the order 3, 10, 25, 50, 75, 90, 97,
 * which matches the positions fillData uses to pick band colours. setupChildGrowthChart is the
 * entry point. It clears the chart's zoom and data, calls fillData to add data sets, axes,
 * renderers, the preset zoom and the first marker, and then turns touch, drag and scaling on or
 * off according to showAllYData. The GrowthChart wrapper supplies the LineChart and the marker
 * texts that fillData and the selection listener update.
 */
package com.ralvedex.Main.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.chart.FilledLineChartRenderer;
import com.ralvedex.Main.custom.chart.GrowthChart;
import com.ralvedex.Main.custom.chart.GrowthMarkerView;
import com.ralvedex.Main.custom.chart.LineFillFormatter;
import com.ralvedex.Main.custom.chart.PercentYAxisRenderer;
import com.ralvedex.Main.custom.chart.TodayXAxisRenderer;
import com.ralvedex.Main.data.model.ChartAgeXyRange;
import com.ralvedex.Main.data.model.ChartStandardData;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.GrowthChartDataWithStandard;
import com.ralvedex.Main.data.model.MarkerMessage;
import com.ralvedex.Main.data.model.Ydata;

import java.util.ArrayList;
import java.util.List;

public class GrowthChartUtils {

  /**
   * Lines are added in list order: the standard lines first, then the child's line appended last.
   * Each line's styling depends on how many data sets were added before it. With no standard data
   * or no x data, the method sets only the no-data text and returns.
   */
  private static void fillData(
      Context context, GrowthChart growthChart, GrowthChartDataWithStandard standardData, boolean showAllYData) {

    LineChart chart = growthChart.getLineChart();

    if (standardData == null || standardData.getXdata() == null) {
      chart.setNoDataText(context.getString(R.string.status_message_no_data));
      return;
    }

    ChildInfo childInfo = GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession()
        .getChildInfo();
    // The child line's own name wins. The session's child name is used only when the child line is
    // absent or its name is empty, and it fills the marker text shown when there is no point to
    // highlight.
    String childName = standardData.getYdata() != null ? standardData.getYdata().getName() : null;
    if (StringUtils.isEmpty(childName)) {
      childName = childInfo.getChildName();
    }

    String xType = standardData.getXType(); // year, week, month
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    // Copying the list means appending the child line below leaves the list held by standardData
    // unchanged. With seven standard lines, the child line ends up at index 7.
    List<Ydata> ydataList = new ArrayList<>(standardData.getStandardYdataList());
    if (standardData.getYdata() != null) {
      ydataList.add(standardData.getYdata());
    }

    // A value of -1 means no child point will be highlighted. The values are replaced by the last
    // point of whichever line lands at data-set position 7.
    float xHighlight = -1;
    float yHighlight = -1;
    // Iterate through the standard lines and the child's line;
    for (Ydata ydata : ydataList) {
      // If the line has no data then skip to the next line;
      if (ydata.getData() == null || ydata.getData().isEmpty()) {
        // A skipped line is never added to dataSets, so each later line takes a position one lower
        // than its index in ydataList, which shifts its fill colour and fill pairing.
        continue;
      }
      // Set up its index;
      int index = ydataList.indexOf(ydata);
      // set up its data;
      List<Entry> values = new ArrayList<>();
      // set its circle color;
      List<Integer> circleColors = new ArrayList<>();
      String label;
      for (Ydata.DataEntity dataEntity : ydata.getData()) {
        // set up its label;
        if (index <= 6 || ydataList.size() <= 7) {
          label = ydata.getName();
          // only the standard data has % sign, the child data has no;
          if (label.contains("%")) {
            // Splitting on "%" keeps the text before the first percent sign, so "97%" gives "97"
            // and the intervention label. "25" or "75" falls through to the default percentile
            // label.
            String percent = label.split("%")[0];
            switch (percent) {
              case "3":
              case "97":
                // intervention line
                label = percent + "%\u5e72\u9884\u7ebf";
                break;

              case "50":
                // average line
                label = "\u5e73\u5747\u7ebf";
                break;

              case "10":
              case "90":
                // warning line
                label = percent + "%\u9884\u8b66\u7ebf";
                break;

              default:
                // percentile line
                label = percent + "%\u5206\u4f4d\u7ebf";
                break;
            }
            // the fortyAfter option labels the inner lines as the 25% and 75% percentile lines
            if (standardData.getChartOption() != null && standardData.getChartOption().equals("fortyAfter")) {
              switch (percent) {
                case "3":
                case "97":
                  label = percent + "%\u5e72\u9884\u7ebf";
                  break;

                case "50":
                  label = "\u5e73\u5747\u7ebf";
                  break;

                case "10":
                case "25":
                  label = "25%\u5206\u4f4d\u7ebf";
                  break;

                default:
                  label = "75%\u5206\u4f4d\u7ebf";
                  break;
              }
            }
          }
        } else {
          label = ydata.getName();
        }

        // xType picks the unit suffix. Any value other than "year" or "week", including "month",
        // gets the third suffix.
        String childMarkYUnitDateSource = "";
        if (xType.equals("year")) {
          childMarkYUnitDateSource = "\u5c81: ";

        } else if (xType.equals("week")) {
          childMarkYUnitDateSource = "\u5468: ";
        } else {
          childMarkYUnitDateSource = "\u4e2a\u6708: ";
        }
        // The default title joins x, the unit suffix, the raw y and the y unit. A point with an
        // enabled marker shows the marker's date and y rounded to one decimal in the default
        // locale instead, so 12.34 becomes "12.3".
        String childMarkerTitle = dataEntity.getX() + childMarkYUnitDateSource + dataEntity.getY() + standardData.getYunit();
        String childRecordData = String.format("%.1f", dataEntity.getY());
        if (dataEntity.getMarker() != null && dataEntity.getMarker().isEnabled()) {
          childMarkerTitle = dataEntity.getMarker().getDate() + ":" + childRecordData + standardData.getYunit();
        }
        MarkerMessage markerMessage = new MarkerMessage(label, childMarkerTitle);
        // An entry and its circle colour are added together, which keeps circleColors
        // index-aligned with the entries. Points with a null x or y are dropped: hospital points
        // get the accent colour and all others orange.
        if (dataEntity.getX() != null && dataEntity.getY() != null) {
          Entry entry = new Entry(dataEntity.getX().floatValue(), dataEntity.getY().floatValue(), markerMessage);

          values.add(entry);
          if (dataEntity.getMarker() != null && dataEntity.getMarker().isHospitalData()) {
            circleColors.add(ContextCompat.getColor(context, R.color.chart_color_accent));
          } else {
            circleColors.add(ContextCompat.getColor(context, R.color.chart_color_orange));
          }
        }
      }

      // Every line starts as a thin grey line with no circles or values. The switch below
      // overrides these defaults by position.
      LineDataSet dataSet = new LineDataSet(values, ydata.getName());
      dataSet.setDrawCircleHole(false);
      dataSet.setDrawCircles(false);
      dataSet.setDrawValues(false);
      dataSet.setColor(ContextCompat.getColor(context, R.color.chart_color_grey));
      dataSet.setLineWidth(0.8f);
      // The position is the number of lines already added. Positions 1 and 6, 2 and 5, and 3 and 4
      // share a fill colour, giving bands mirrored around the middle. Position 0 gets a
      // transparent fill, position 7 is styled as the child's line, and positions past 7 keep the
      // defaults.
      switch (dataSets.size()) {
        case 0:
          dataSet.setFillColor(Color.TRANSPARENT);
          break;
        case 1:
        case 6:
          dataSet.setFillColor(ContextCompat.getColor(context, R.color.chart_color_p3p10_and_p90p97));
          dataSet.setFillAlpha(160);
          break;
        case 2:
        case 5:
          dataSet.setFillColor(ContextCompat.getColor(context, R.color.chart_color_p10p25_and_p75p90));
          dataSet.setFillAlpha(160);
          break;
        case 3:
        case 4:
          dataSet.setFillColor(ContextCompat.getColor(context, R.color.chart_color_p25p75));
          dataSet.setFillAlpha(160);
          break;
        case 7:
          dataSet.setLineWidth(1.2f);
          dataSet.setFillColor(Color.TRANSPARENT);
          dataSet.setColor(ContextCompat.getColor(context, R.color.chart_color_child_line));
          dataSet.setCircleColors(circleColors);
          dataSet.setDrawCircles(true);

          // The last entry in list order becomes the point to highlight. A line with no surviving
          // entries leaves the -1 values in place.
          if (dataSet.getEntryCount() > 0) {
            xHighlight = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX();
            yHighlight = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getY();
          }
          dataSet.setDrawHighlightIndicators(true);
          break;
        default:
          break;
      }

      // Fill is switched on for every line; the transparent fill colours keep positions 0 and 7
      // from showing a band.
      dataSet.setDrawFilled(true);
      dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.chart_color_high_light)); // set the marker crosshair color
      // Each line at positions 1 to 6 gets a LineFillFormatter built with the previously added
      // data set, pairing it with the line before it. Position 0 and positions 7 and up get the
      // no-argument formatter.
      if (dataSets.size() > 0 && dataSets.size() < 7) {
        dataSet.setFillFormatter(new LineFillFormatter(dataSets.get(dataSets.size() - 1)));
      } else {
        dataSet.setFillFormatter(new LineFillFormatter());
      }

      dataSets.add(dataSet);
    }
    LineData lineData = new LineData(dataSets);
    chart.setData(lineData);

    chart.setDrawMarkers(true);

    MarkerView marker = new GrowthMarkerView(context, growthChart);
    // MarkerView uses the chart view to keep the marker inside the chart's bounds when it is
    // drawn.
    marker.setChartView(chart); // important!
    chart.setMarker(marker);

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextSize(12f);
    xAxis.setYOffset(8);
    xAxis.setDrawAxisLine(true);
    xAxis.setGridColor(Color.parseColor("#DDDDDD"));
    xAxis.setDrawGridLines(true);
    xAxis.setLabelCount(8);
    xAxis.setAxisLineColor(Color.parseColor("#DDDDDD"));
    // Together with the label count of 8, a granularity of 1 keeps x labels on whole-number steps.
    xAxis.setGranularity(1.0f);

    // The custom x-axis renderer is installed only when a today value is present; otherwise the
    // default renderer stays.
    if (standardData.getToday() != null) {
      TodayXAxisRenderer todayRenderer = new TodayXAxisRenderer(chart);
      todayRenderer.setHighlightX(standardData.getToday().floatValue());
      chart.setXAxisRenderer(todayRenderer);
    }

    chart.setExtraBottomOffset(12.f);
    chart.setExtraRightOffset(12f);

    String xUnitStr;
    if (xType.equals("year")) {
      xUnitStr = "\u5c81";
    } else if (xType.equals("week")) {
      xUnitStr = "\u5468";
    } else {
      xUnitStr = "\u6708";
    }

    // The cast truncates rather than rounds, so 2.7 shows as "2" plus the unit suffix.
    xAxis.setValueFormatter((value, axis) -> (int) value + xUnitStr);

    xAxis.setTextColor(Color.parseColor("#888888"));
    //for y axis right
    YAxis ay = chart.getAxisRight();
    // In full mode the right axis shows labels drawn by PercentYAxisRenderer. Otherwise the right
    // axis draws nothing at all.
    if (showAllYData) {
      chart.setRendererRightYAxis(new PercentYAxisRenderer(chart));
      ay.setDrawGridLines(false);
      ay.setDrawLabels(true);
      ay.setDrawAxisLine(true);
      ay.setTextSize(10f);
      ay.setTextColor(Color.parseColor("#888888"));
    } else {
      ay.setDrawGridLines(false);
      ay.setDrawLabels(false);
      ay.setDrawAxisLine(false);
    }

    //for y axis left
    YAxis ayLeft = chart.getAxisLeft();
    ayLeft.setDrawGridLines(true);
    ayLeft.setGridColor(Color.parseColor("#DDDDDD"));
    ayLeft.setLabelCount(8);
    ayLeft.setGranularity(0.1F);
    ayLeft.setTextSize(12f);
    ayLeft.setTextColor(Color.parseColor("#888888"));
    // The renderer is built with this chart's animator and viewport handler, so it draws with the
    // same animation phase and viewport as the chart.
    chart.setRenderer(new FilledLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
    ChartAgeXyRange chartAgeXYRange = standardData.getChartAgeXYRange();
    float xScale = chartAgeXYRange.getXscale();
    float yScale = chartAgeXYRange.getYscale();
    float yPivot = chartAgeXYRange.getYpivot();
    // apply the preset zoom only when both scales are finite numbers
    if (!Float.isInfinite(xScale) && !Float.isInfinite(yScale) && !Float.isNaN(xScale) && !Float.isNaN(yScale)) {
      // setupChildGrowthChart resets the zoom before calling here, so these factors apply to an
      // unzoomed view. moveViewTo then places the viewport's left edge at Xzmin and centres it on
      // yPivot.
      chart.zoom(xScale, yScale, 0, 0);
      chart.moveViewTo(chartAgeXYRange.getXzmin(), yPivot, ayLeft.getAxisDependency());
    }

    // There are three outcomes. A child point inside Xmin..Xmax is highlighted on the last data
    // set. A point outside that range shows the marker with the current-age message. No point at
    // all shows the marker with the no-record message.
    if (xHighlight != -1) {
      if (xHighlight >= chartAgeXYRange.getXmin() && xHighlight <= chartAgeXYRange.getXmax()) {
        chart.highlightValue(xHighlight, yHighlight, dataSets.size() - 1);
      } else {
        growthChart.getTopText().setText(childName);
        growthChart.getMiddleText().setText(context.getString(R.string.chart_mark_current_age_no_record_data));
        growthChart.getBottomText().setVisibility(View.GONE);
        growthChart.showMarker();
      }
    } else {
      growthChart.getTopText().setText(childName);
      growthChart.getMiddleText().setText(context.getString(R.string.chart_mark_no_record_data));
      growthChart.getBottomText().setVisibility(View.GONE);
      growthChart.showMarker();
    }

    // Keeps the marker's visibility in step with the selection: shown while a value is selected,
    // hidden when nothing is.
    chart.setOnChartValueSelectedListener(
        new OnChartValueSelectedListener() {
          @Override
          public void onNothingSelected() {
            growthChart.hideMarker();
          }

          @Override
          public void onValueSelected(Entry e, Highlight h) {
            growthChart.showMarker();
          }
        });
  }

  /**
   * Transposes rows, each holding one age's percentile values, into seven series, one per
   * percentile, with each point's x taken from the row's age. A null or empty input returns an
   * empty list rather than seven empty series. A null value skips that age for that percentile
   * only, so the series can differ in length.
   */
  @NonNull
  public static List<Ydata> parseToYdataList(List<ChartStandardData> dataList) {
    if (CollectionUtils.isEmpty(dataList)) {
      return new ArrayList<>();
    }

    List<Ydata> ydataList = new ArrayList();
    Ydata p3Ydata = new Ydata();
    Ydata p10Ydata = new Ydata();
    Ydata p25Ydata = new Ydata();
    Ydata p50Ydata = new Ydata();
    Ydata p75Ydata = new Ydata();
    Ydata p90Ydata = new Ydata();
    Ydata p97Ydata = new Ydata();

    p3Ydata.setName("3%");
    p10Ydata.setName("10%");
    p25Ydata.setName("25%");
    p50Ydata.setName("50%");
    p75Ydata.setName("75%");
    p90Ydata.setName("90%");
    p97Ydata.setName("97%");

    List<Ydata.DataEntity> p3d = new ArrayList<>();
    List<Ydata.DataEntity> p10d = new ArrayList<>();
    List<Ydata.DataEntity> p25d = new ArrayList<>();
    List<Ydata.DataEntity> p50d = new ArrayList<>();
    List<Ydata.DataEntity> p75d = new ArrayList<>();
    List<Ydata.DataEntity> p90d = new ArrayList<>();
    List<Ydata.DataEntity> p97d = new ArrayList<>();

    for (ChartStandardData dataEntity : dataList) {
      if (dataEntity.getP3() != null) {
        p3d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP3(), new Ydata.DataEntity.MarkerEntity(false, "3%")));
      }

      if (dataEntity.getP10() != null) {
        p10d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP10(), new Ydata.DataEntity.MarkerEntity(false, "10%")));
      }

      if (dataEntity.getP25() != null) {
        p25d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP25(), new Ydata.DataEntity.MarkerEntity(false, "25%")));
      }

      if (dataEntity.getP50() != null) {
        p50d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP50(), new Ydata.DataEntity.MarkerEntity(false, "50%")));
      }

      if (dataEntity.getP75() != null) {
        p75d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP75(), new Ydata.DataEntity.MarkerEntity(false, "75%")));
      }

      if (dataEntity.getP90() != null) {
        p90d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP90(), new Ydata.DataEntity.MarkerEntity(false, "90%")));
      }

      if (dataEntity.getP97() != null) {
        p97d.add(
            new Ydata.DataEntity(dataEntity.getPerAge().doubleValue(), dataEntity.getP97(), new Ydata.DataEntity.MarkerEntity(false, "97%")));
      }
    }

    p3Ydata.setData(p3d);
    p10Ydata.setData(p10d);
    p25Ydata.setData(p25d);
    p50Ydata.setData(p50d);
    p75Ydata.setData(p75d);
    p90Ydata.setData(p90d);
    p97Ydata.setData(p97d);

    ydataList.add(p3Ydata);
    ydataList.add(p10Ydata);
    ydataList.add(p25Ydata);
    ydataList.add(p50Ydata);
    ydataList.add(p75Ydata);
    ydataList.add(p90Ydata);
    ydataList.add(p97Ydata);

    return ydataList;
  }

  /**
   * Rebuilds the chart from scratch. When showAllYData is true the chart is interactive and
   * animated; when false it is static with highlighting off and the marker hidden.
   */
  public static void setupChildGrowthChart(
      Context context, GrowthChart growthChart, GrowthChartDataWithStandard standardData, boolean showAllYData) {
    LineChart chart = growthChart.getLineChart();

    chart.setNoDataText(context.getString(R.string.status_message_no_data));

    // Resetting zoom and clearing data first stops the previous viewport and data sets from
    // carrying into fillData's preset zoom and new lines.
    chart.zoom(0, 0, 0, 0);
    chart.resetZoom();
    chart.clear();
    chart.getLegend().setEnabled(false);
    chart.getDescription().setEnabled(false);
    fillData(context, growthChart, standardData, showAllYData);

    // Pinch, drag, touch and scaling all follow showAllYData. Double-tap zoom and drag
    // deceleration are always off.
    chart.setPinchZoom(showAllYData);
    chart.setDragEnabled(showAllYData);
    chart.setTouchEnabled(showAllYData);
    chart.setScaleEnabled(showAllYData);
    chart.setScaleXEnabled(showAllYData);
    chart.setScaleYEnabled(showAllYData);
    chart.setDoubleTapToZoomEnabled(false);
    chart.setDragDecelerationEnabled(false);
    if (showAllYData) {
      chart.setOnTouchListener(
          (v, event) -> {
            // Asking the parent not to intercept keeps drags and pinches on the chart instead of
            // letting an enclosing scroller take them. Returning false still lets the chart handle
            // the event.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
          });
      chart.animateX(2500);
    } else {
      // Line data is null when fillData returned early. Otherwise highlighting is disabled here
      // and the marker hidden, overriding the marker fillData may have shown.
      if (chart.getLineData() != null) {
        chart.getLineData().setHighlightEnabled(false);
      }
      growthChart.hideMarker();
    }
    chart.invalidate();
  }
}
