/*
 * Shows one paged list of messages of the type given in the "EXTRA_TYPE" argument. Once the view
 * exists, it injects and attaches the presenter, then loads page 1. Pull-to-refresh reloads page
 * 1, and reaching the end loads the next page while the last pager reports one. showMessages
 * merges each page into elements and appends a progress row when more pages exist. The hosting
 * activity reads and redraws that same list.
 */
package com.ralvedex.Main.ui.main.systemmsg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.SystemMessageList;
import com.ralvedex.Main.event.UpdateSystemInfoCountEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageFragment extends BaseFragment implements SystemMessageContract.View2 {

  @BindView(R.id.nlv_list_info)
  NormalListView mNlvListInfo;
  @BindView(R.id.content_status_layout)
  StatusLayout mContentStatusLayout;

  @Inject
  SystemMessagePresenter presenter;

  /**
   * Shared with SystemMessageActivity through getElements, which changes read flags in place.
   */
  private List<BaseElement> elements = new ArrayList<>();
  private String messageType;
  /**
   * Paging state from the last response; it is null until the first page arrives, so no next page
   * is requested before then.
   */
  private PagerElement pager;

  public static SystemMessageFragment newInstance(String type) {
    Bundle args = new Bundle();
    args.putString("EXTRA_TYPE", type);
    SystemMessageFragment fragment = new SystemMessageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void init() {
    setStatusLayout(mContentStatusLayout);
    mNlvListInfo.setLoadListener(new ItemActionListener() {
      @Override
      public void onItemsChanged() {
        setShowActivityLoading(false);
        presenter.loadMessages(1, messageType);
      }

      @Override
      public void onItemsLoaded() {
        if (pager != null && pager.haveNextPage) {
          setShowActivityLoading(false);
          presenter.loadMessages(pager.nextPageNo, messageType);
        }
      }
    });

    // Must be set before the first load below, because every load passes it.
    messageType = getArguments().getString("EXTRA_TYPE");
    presenter.loadMessages(1, messageType);
  }

  @Override
  protected boolean isLazyLoadEnabled() {
    // Lazy loading is requested only while no messages are held.
    return CollectionUtils.isEmpty(elements);
  }

  @Override
  protected void showDefaultStatus() {
    // The empty state offers a retry that reloads page 1.
    showStatus(StatusFactory.createNoMessageRefreshable(messageType, () -> {
      setShowActivityLoading(false);
      presenter.loadMessages(1, messageType);
    }));
  }

  public List<BaseElement> getElements() {
    return elements;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_system_info, container, false);
    setUnbinder(ButterKnife.bind(this, root));
    return root;
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the view is torn down and attached again in onViewCreated
    // if the view is rebuilt.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection happens here, so presenter is null until the view has been created.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    init();
  }

  @Override
  public void reloadMessages() {
    presenter.loadMessages(1, messageType);
  }

  @Override
  public void showMessages(SystemMessageList infoList) {
    mNlvListInfo.stopRefresh();
    if (infoList == null) {
      return;
    }

    if ("all".equals(messageType)) {
      // Only the "all" tab reports its loaded page size as the count; the empty resId tells the
      // activity this is a count-only update.
      EventBus.getDefault().post(new UpdateSystemInfoCountEvent(infoList.getList().size(), ""));
    }

    pager = infoList.getPager();
    // A missing pager, or page 1, replaces the whole list.
    if (pager == null || pager.pageNo <= 1) {
      elements.clear();
      elements.addAll(infoList.getList());
    } else {
      int current = elements.size();
      // A page that has a previous page assumes the list ends with the progress row added last
      // time, and removes that row first. E.g. 10 messages plus the row make 11; page 2 with 10
      // more then leaves 20 before any new row.
      if (pager.havePrePage) {
        elements.remove(current - 1);
      }
      elements.addAll(infoList.getList());
    }
    if (pager != null && pager.haveNextPage) {
      //存在下一页或有数据再次请求
      elements.add(new ItemProgressData("数据加载中，请稍等"));
    }
    mNlvListInfo.setItems(elements);
  }

  public void refreshList() {
    mNlvListInfo.refreshAdapter();
  }

  public void markMessageRead(String resId) {
    presenter.markReaded(resId);
  }
}
