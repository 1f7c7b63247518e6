/*
 * Shows one paged list for the resId passed in the intent. onCreate requests page 1, the list's
 * refresh callback requests page 1 again, and its load-more callback requests pager.nextPageNo
 * while haveNextPage holds. showResult merges each page into elements and keeps a progress item at
 * the end while more pages remain. checkEmpty reports whether elements is empty.
 */
package com.ralvedex.Main.ui.solidfood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.SolidTypeResult;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 辅食类型列表
 */
public class SolidFoodListActivity extends ToolbarActivity implements SolidFoodContract.ViewContract {

  @Inject SolidFoodPresenter presenter;

  String resId;//辅食列表类型
  /**
   * Paging state from the last result; while it is null, load-more requests nothing.
   */
  PagerElement pager;

  @BindView(R.id.solid_title_left) View mSolidTitleLeft;
  @BindView(R.id.solid_title) TextView mSolidTitle;
  @BindView(R.id.solid_des) TextView mSolidDes;
  @BindView(R.id.solid_des_lay) RelativeLayout mSolidDesLay;
  @BindView(R.id.linesecond) View linesecond;
  @BindView(R.id.item_title_icon) View itemTitleIcon;
  @BindView(R.id.item_title_text) TextView mItemTitleText;
  @BindView(R.id.item_head) RelativeLayout itemHead;
  @BindView(R.id.solid_drivider) View solidDrivider;
  @BindView(R.id.solid_contentlist) NormalListView mSolidContentlist;
  @BindView(R.id.solid_all_lay) LinearLayout mSolidAllLay;
  @BindView(R.id.wrapper_status_layout) StatusLayout mWrapperStatusLayout;
  /**
   * The items the list shows, rebuilt on page 1 and extended in place on later pages.
   */
  List<BaseElement> elements = new ArrayList<>();

  /**
   * The extras carry the toolbar title and resId, and FLAG_ACTIVITY_NEW_TASK lets callers start
   * the screen from a non-Activity context such as a base context.
   */
  public static void start(Context context,String title, String resId) {
    Intent intent = new Intent(context, SolidFoodListActivity.class);
    intent.putExtra("title",title);
    intent.putExtra("resId",resId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_solidlist);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    setUnBinder(ButterKnife.bind(this));
    setStatusLayout(mWrapperStatusLayout);
    setTitle(getIntent().getStringExtra("title"));
    resId = getIntent().getStringExtra("resId");

    mSolidContentlist.setLoadListener(new ItemActionListener() {
      @Override public void onItemsChanged() {
        setShowLoadingIndicator(false);
        presenter.loadFoodList(resId, 1);
      }

      @Override public void onItemsLoaded() {
        // Asks for more only after a result has set pager and that result reported another page.
        if(pager != null && pager.haveNextPage ) {
          presenter.loadFoodList(resId, pager.nextPageNo);
        }
      }
    });
    presenter.loadFoodList(resId, 1);
  }

  @Override
  protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override public void showResult(Object value) {
    // Stops the refresh first so it ends even when the result is null or of another type.
    mSolidContentlist.stopRefresh();
    if (value == null) return;
    if (!(value instanceof SolidTypeResult)) return;
    SolidTypeResult result = (SolidTypeResult) value;

    pager = result.pager;
    SolidTypeResult.Des des = result.des;
    if (des != null) {
      mSolidTitle.setText(des.name);
      mSolidDes.setText(result.des.content);
    }

    SolidTypeResult.DataList dataList = result.dataList;
    if(dataList != null) {
      mItemTitleText.setText(dataList.name);
      // Example: page 1 with 10 items and a next page gives 11 entries, the last being the
      // progress item; page 2 with 10 items and no next page removes that item and ends with 20
      // entries.
      if(result.pager.pageNo == 1) {
        elements.clear();
        elements.addAll(result.dataList.content);
        if(pager.haveNextPage) elements.add(new ItemProgressData("数据加载中，请稍等..."));
        mSolidContentlist.setItems(elements);
      } else {
        // the last item is the loading indicator; keep it at the end
        BaseElement progress = elements.remove(elements.size() - 1);
        elements.addAll(result.dataList.content);
        if(pager.haveNextPage) elements.add(progress);
        // Later pages change the same list object that was given to setItems, so no new setItems
        // call is made.
        mSolidContentlist.refreshAdapter();
      }
    }
  }

  @Override
  protected boolean checkEmpty() {
    // The progress item counts as an entry, so the list is not reported empty while it is present.
    if(CollectionUtils.isEmpty(elements)) {
      return true;
    } else {
      return false;
    }
  }

}
