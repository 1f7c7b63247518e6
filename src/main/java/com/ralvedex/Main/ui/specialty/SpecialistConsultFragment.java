/*
 * Shows one paged doctor list inside the consult tabs, and the DataType stored in its arguments
 * decides which presenter load loadPage runs. init reads the type, injects and attaches the
 * presenter, and hooks refresh and load-more callbacks that both go through loadPage. showList
 * merges each page into the shared elements list. It treats page one as a refresh and keeps a
 * progress item at the end while more pages exist. Between onViewCreated and onDestroyView the
 * fragment also listens on the default EventBus for StartLikeEvent and loads the doctor details it
 * names.
 */
package com.ralvedex.Main.ui.specialty;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.HighRiskDoctor;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.event.StartLikeEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialistConsultFragment extends LazyLoadFragment implements SpecialistContract.View {
  public static final String ARG_DATA_TYPE = "arg_data_type";
  
  @BindView(R.id.nlv_base) NormalListView mNormalListView;
  
  @Inject
  SpecialistConsultPresenter presenter;
  
  /**
   * Holds one of the DataType constants, or -1 when the Bundle lacks the argument.
   */
  private int dataType;
  /**
   * Set by onPause and cleared by onResume, so that onEvent ignores events while the fragment is
   * not resumed.
   */
  private boolean paused;
  private ArrayList<BaseElement> elements;
  /**
   * Holds the last pager returned by showList. It is null until the first page arrives, and
   * load-more reads it to choose the next page number.
   */
  protected PagerElement pager;
  
  private void readArguments() {
    // If there is no arguments Bundle at all, dataType keeps its field default of 0, which
    // loadPage treats as RECOMMENDED.
    if (null != getArguments()) {
      dataType = getArguments().getInt(ARG_DATA_TYPE, -1);
    }
  }
  
  private void loadPage(int page) {
    // A value that matches no case, such as -1, starts no request.
    switch (dataType) {
      case DataType.RECOMMENDED:
        presenter.loadHighRiskDoctors(page);
        break;
      case DataType.MY_DOCTOR:
        presenter.loadDoctorInfos(page);
        break;
      case DataType.CONSULT_RECORD:
        presenter.loadPhoneRecords(page);
        break;
    }
  }
  
  public static SpecialistConsultFragment newInstance(int dataType) {
    Bundle args = new Bundle();
    SpecialistConsultFragment fragment = new SpecialistConsultFragment();
    args.putInt(ARG_DATA_TYPE, dataType);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  protected boolean isLazyLoadEnabled() {
    // Clears the activity loading flag as a side effect, then returns true only while elements
    // holds no items.
    setShowActivityLoading(false);
    return CollectionUtils.isEmpty(elements);
  }
  
  @Override
  public void showActionSuccess() {
    // 显示动画或者Dialog
    loadPage(1);
    // Reloads page one before showing the dialog, so the list is refreshed after the action
    // succeeds.
    DialogUtils.showAnimaDialog(getActivity(), 1);
  }
  
  @Override
  protected void init() {
    // Must come before any loadPage call, because loadPage switches on dataType.
    readArguments();
    // Injection fills in presenter, so it has to come before attachView.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // The list is created before the listener is set, so showList and the callbacks find a list to
    // work on.
    elements = new ArrayList<>();
    mNormalListView.setLoadListener(new ItemActionListener() {
      @Override
      public void onItemsChanged() {
        setShowActivityLoading(false);
        loadPage(1);
      }
      
      @Override
      public void onItemsLoaded() {
        // Skips the request when no page has arrived yet or the last page had no successor. For
        // example, after page 2 arrives with haveNextPage true, this loads pager.nextPageNo, which
        // is 3.
        if (null != pager && pager.haveNextPage) {
          setShowActivityLoading(false);
          loadPage(pager.nextPageNo);
        }
      }
    });
  }
  
  @Override
  protected void loadData() {
    loadPage(1);
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_specialist_consult, container, false);
    setUnbinder(ButterKnife.bind(this, view));
    return wrapWithStatusLayout(view);
  }
  
  @Override
  public void onDestroyView() {
    // Undoes the register call made in onViewCreated, tying the subscription to the lifetime of
    // the view.
    EventBus.getDefault().unregister(this);
    presenter.detachView();
    super.onDestroyView();
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(StartLikeEvent event) {
    // Every tab's fragment registers for this event, so only the one visible to the user and not
    // paused reacts to it.
    if (getUserVisibleHint() && !paused) {
      setShowActivityLoading(false);
      presenter.loadDoctorDetail(event.getResId());
    }
  }
  
  @Override
  public void onPause() {
    super.onPause();
    paused = true;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    paused = false;
  }
  
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registration is paired with the unregister in onDestroyView.
    EventBus.getDefault().register(this);
  }
  
  @Override
  public void showList(ListResp.ListBody<? extends BaseElement> body) {
    // Stops the refresh indicator even when body is null, and in that case leaves the list
    // unchanged.
    mNormalListView.stopRefresh();
    if (null == body)return;
    // On the recommended and my-doctor tabs, doctor items are flagged with high-risk order "1".
    // Consult records are left as they arrive.
    if (DataType.RECOMMENDED == dataType || DataType.MY_DOCTOR == dataType) {
      for (BaseElement element : body.getDataList()) {
        if (element instanceof DoctorInfoForList) {
          ((DoctorInfoForList) element).setIsHighRiskOrder("1");
        }
        if (element instanceof HighRiskDoctor) {
          ((HighRiskDoctor) element).setIsHighRiskOrder("1");
        }
      }
    }
    
    pager = body.getPager();
    // Page numbers above 1 are appended to the list, while page 1 or a missing pager replaces the
    // whole list.
    if(null != pager && pager.pageNo>1) {
      // 加载页为第一页以后的情况
      int size = elements.size();
      // Removes the progress item added after the previous page. For example, with 10 items plus
      // progress (size 11), index 10 is dropped before the rows of page 2 are appended.
      if (pager.havePrePage) elements.remove(size -1);
      elements.addAll(body.getDataList());
    } else {
      /* 如果加载的是第一页，视作刷新 */
      elements.clear();
      elements.addAll(body.getDataList());
    }
    // Appends a loading placeholder while more pages remain, and the havePrePage branch of the
    // next page removes it again.
    if (null!= pager && pager.haveNextPage) {
      elements.add(new ItemProgressData("数据加载中，请稍等"));
    }
    mNormalListView.setItems(elements);
  }
  
  /**
   * These values are stored under ARG_DATA_TYPE and matched in loadPage.
   * GrowthSpecialistConsultActivity creates one fragment for each constant.
   */
  static class DataType {
    final static int RECOMMENDED = 0;
    final static int MY_DOCTOR = 1;
    final static int CONSULT_RECORD = 2;
  }
}
