/*
 * Shows one paged list of video elements for a resource named in the launching intent. init reads
 * the extras, wires the refresh and load-more callbacks to the presenter, and requests page 1. The
 * presenter calls showDataList back, which merges each page into items and records the pager that
 * drives the next load-more request. elementId is set from resId and is sent with every request.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.knowledgebase.ListContract;
import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoListActivity extends ToolbarActivity implements ListContract.View2 {

  public static final String EXTRA_RES_TYPE = "resType";
  public static final String EXTRA_RES_ID = "resId";
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_CENTER_TYPE = "centerType";
  @BindView(R.id.normal_list_view)
  NormalListView mNormalListview;
  @Inject
  VideoListPresenter presenter;
  /**
   * Rows on display. In a paged result, a trailing ItemProgressData placeholder marks that another
   * page exists.
   */
  private List<BaseElement> items = new ArrayList<>();
  /**
   * The last pager received. It is null until a result carrying one arrives, and it is reset to
   * null by a result without one.
   */
  private PagerElement pager;

  public static void start(Context context, final BaseElement baseElement) {
    start(context, baseElement.resName, baseElement.resId, baseElement.resType, baseElement.centerType);
  }

  /**
   * 提供外部调用的启动方法
   *
   * @param context       context
   * @param title         title
   * @param resId         id
   * @param resType       type
   * @param resCenterType centerType
   */
  @SuppressWarnings("WeakerAccess")
  public static void start(Context context, String title, String resId, int resType,
      String resCenterType) {
    final Intent starter = new Intent(context, VideoListActivity.class);
    starter.putExtra(EXTRA_RES_TYPE, resType);
    starter.putExtra(EXTRA_RES_ID, resId);
    starter.putExtra(EXTRA_TITLE, title);
    starter.putExtra(EXTRA_CENTER_TYPE, resCenterType);
    context.startActivity(starter);
  }

  private int resType;
  private String resId;
  private String centerType;
  private String elementId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind so that the normal_list_view lookup finds the
    // view.
    setContentView(R.layout.activity_base_normal_list_view);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    setUnBinder(ButterKnife.bind(this));
    init();
  }

  /** 初始化 */
  protected void init() {
    Intent intent = getIntent();
    String title = intent.getStringExtra(EXTRA_TITLE);
    setTitle(title == null ? getString(R.string.label_expert_video) : title);
    // A missing type extra falls back to 301126, while a missing id or center type stays null.
    resType = intent.getIntExtra(EXTRA_RES_TYPE, 301126);
    resId = intent.getStringExtra(EXTRA_RES_ID);
    centerType = intent.getStringExtra(EXTRA_CENTER_TYPE);
    elementId = resId;

    mNormalListview.setLoadListener(
        new ItemActionListener() {
          @Override
          public void onItemsChanged() {
            // A refresh always restarts from page 1, and showDataList then clears the old items.
            setShowLoadingIndicator(false);
            presenter.loadVideoList(VideoListActivity.this.resType, VideoListActivity.this.resId, VideoListActivity.this.centerType, 1, elementId);
          }

          @Override
          public void onItemsLoaded() {
            setShowLoadingIndicator(false);
            // pager is null until the first response that carries a pager, so this callback
            // only loads more once a paged result has arrived.
            if(VideoListActivity.this.pager != null && VideoListActivity.this.pager.haveNextPage){
              presenter.loadVideoList(VideoListActivity.this.resType, VideoListActivity.this.resId, VideoListActivity.this.centerType, VideoListActivity.this.pager.nextPageNo, elementId);
            }
          }
        });
    presenter.loadVideoList(resType, resId, centerType, 1, elementId);
  }

  @Override
  protected boolean checkEmpty() {
    return CollectionUtils.isEmpty(items);
  }

  @Override
  public void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void onPraiseSuccess() {}

  @Override
  public void showDataList(DataListResult dataListResult) {
    // The refresh is stopped before the null check, so a null result still ends the refresh state.
    mNormalListview.stopRefresh();
    if (dataListResult == null) {
      return;
    }
    pager = dataListResult.pager;
    if (pager != null) {
      // Example: page 1 with 10 elements and haveNextPage gives 11 rows, 10 plus the placeholder.
      // Page 2 with havePrePage first removes that placeholder and then appends its 10, giving 20.
      // It adds a new placeholder only if yet another page follows.
      if (pager.pageNo == 1) {
        items.clear();
      } else if (pager.havePrePage) {
        items.remove(items.size() - 1);
      }
      items.addAll(dataListResult.dataList);
      if(pager.haveNextPage){
        items.add(new ItemProgressData("数据加载中，请稍等"));
      }
    } else {
      // Without a pager, the list is replaced by the result's own list object rather than copied
      // into.
      items = dataListResult.dataList;
    }
    mNormalListview.setItems(items);
  }

  @Override
  public void onFinishLoading() {}
}
