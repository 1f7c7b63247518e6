/*
 * Shows the type overview. onCreate attaches the presenter and asks for the types, and the result
 * comes back through showResult, which fills the header and passes type to showType. showType cuts
 * the elements into pairs, and addRow appends each pair to mContentlay as a divided row of
 * clickable cells that open SolidFoodListActivity.
 */
package com.ralvedex.Main.ui.solidfood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.SolidFoodResult;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 辅食界面
 */
public class MainSolidFoodActivity extends ToolbarActivity implements SolidFoodContract.ViewContract {

  /**
   * Starts the screen with no extras, so all of its content comes from loadTypes.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, MainSolidFoodActivity.class);
    context.startActivity(intent);
  }

  @BindView(R.id.solid_title_left) View mSolidTitleLeft;
  @BindView(R.id.solid_title) TextView mSolidTitle;
  @BindView(R.id.solid_des) TextView mSolidDes;
  @BindView(R.id.solid_des_lay) RelativeLayout mSolidDesLay;
  @BindView(R.id.solid_all_lay) LinearLayout mSolidAllLay;
  @BindView(R.id.item_title_text) TextView itemTitleText;

  @BindView(R.id.item_topic_contentlay) LinearLayout mContentlay;

  @Inject SolidFoodPresenter presenter;

  /**
   * Row padding, converted once for each activity instance.
   */
  protected int padding = AppUtils.dip2px(10.0F);

  /**
   * A null list adds nothing. An empty list still adds the divider and an empty row, and any
   * elements past the second are ignored.
   */
  public void addRow(List<BaseElement> elements) {
    if (elements == null) return;
    View line = new View(this);
    line.setBackgroundResource(R.color.secondary_line);
    mContentlay.addView(line,LinearLayout.LayoutParams.MATCH_PARENT,1);
    LinearLayout row = new LinearLayout(this);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setPadding(0,padding,0,padding);
    // If dip2px(40.0F) returns 120 on a 1080 px screen, each cell is (1080 - 120) / 2 = 480 px
    // wide.
    int width = (getResources().getDisplayMetrics().widthPixels - AppUtils.dip2px(40.0F)) / 2;
    int height = AppUtils.dip2px(40.0F);
    if (elements.size() >= 1) row.addView(createElementView(elements.get(0)),width,height);
    if (elements.size() >= 2) {
      View line2 = new View(this);
      line2.setBackgroundResource(R.color.secondary_line);
      // A 1 px wide vertical divider, as tall as a cell, sits between the two cells.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1,height);
      params.setMargins(AppUtils.dip2px(5.0F),0,AppUtils.dip2px(5.0F),0);
      row.addView(line2,params);
      row.addView(createElementView(elements.get(1)),width,height);
    }
    mContentlay.addView(row,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void showResult(Object value) {
    // Results of any other type are dropped. A missing des keeps the old header text, but the type
    // section is still shown.
    if (value == null) return;
    if (!(value instanceof SolidFoodResult)) return;
    SolidFoodResult result = (SolidFoodResult) value;
    SolidFoodResult.Des des = result.des;
    if (des != null) {
      mSolidTitle.setText(des.name);
      mSolidDes.setText(result.des.content);
    }
    showType(result.type);
  }

  public View createElementView(final BaseElement baseElement) {
    TextView textView = new TextView(this);
    textView.setGravity(Gravity.CENTER);
    textView.setText(baseElement.resName);
    textView.setTextColor(getResources().getColor(R.color.primary));
    textView.setTextSize(14.0F);
    // Uses the base context, which works because SolidFoodListActivity.start sets
    // FLAG_ACTIVITY_NEW_TASK.
    textView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        SolidFoodListActivity.start(getBaseContext(),baseElement.resName,baseElement.resId);
      }
    });
    return textView;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_solidfood);
    // Injection comes before attachView, and loadTypes runs after ButterKnife.bind so the views
    // exist before a result can be shown.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    setUnBinder(ButterKnife.bind(this));
    setTitle(R.string.title_solid);
    presenter.loadTypes();
  }

  @Override
  protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  public void showType(SolidFoodResult.Type type) {
    if(type == null) return;
    itemTitleText.setText(type.name);
    if (type != null) {
      List<BaseElement> elements = type.content;
      if(elements != null) {
        int count = elements.size();
        // two elements per row
        for(int i=0;i<(count+1)/2; i++) {
          // With 5 elements the loop runs (5+1)/2 = 3 times, with sublists [0,2), [2,4) and [4,5),
          // so the last row holds one cell.
          int boundary = i*2+2 >= count? count: i*2+2;
          List<BaseElement> sublist = type.content.subList(i * 2,boundary);
          addRow(sublist);
        }
      }
    }
  }
}
