/*
 * Runs an adaptive special scale test with one question page per item in a ViewPager. Items start
 * in pendingItems; moveToAnswered appends an item to answeredItems and a matching page to
 * fragments, so those two lists only grow and stay index-aligned. It opens with the main-age
 * items. While firstStage holds, each last-page answer adds items one age higher, until two
 * age-neighbouring answers are both C. After that it adds lower ages until two neighbours are both
 * non-C or nothing lower remains. Running out of items triggers a page request, resumed in
 * showSpecialInfo, and a finished test is posted as JSON on EventBus.
 */
package com.ralvedex.Main.ui.scale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SlidingControlViewpager;
import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.data.model.ScaleSpecialItemData;
import com.ralvedex.Main.event.ScaleSingleChoiceEvent;
import com.ralvedex.Main.event.ScaleSubmitEvent;
import com.ralvedex.Main.ui.base.BaseFragment;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScaleSpecialFragment extends BaseFragment implements SpecialInfoContract.View {

  public static final String ARG_SCALE_INFO_DATA = "arg_scale_info_data";

  @BindView(R.id.tv_current)
  TextView mTvCurrent;
  @BindView(R.id.tv_total)
  TextView mTvTotal;
  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;
  @BindView(R.id.view_pager)
  SlidingControlViewpager mViewPager;
  @BindView(R.id.tips_lay)
  LinearLayout mTipsLay;

  @Inject
  SpecialInfoPresenter presenter;

  /**
   * A 1-based running number handed to each new item page. It is incremented once per item moved
   * to answeredItems.
   */
  private int fragmentIndex = 1;

  //是否仍在向高月龄推进的阶段
  private boolean firstStage = true;

  public static final String GRADE_A = "A";
  public static final String GRADE_B = "B";
  public static final String GRADE_C = "C";

  private ScaleSpecialInfo info;
  /**
   * Items that have no page yet. After onViewCreated this is the contents list of the first info
   * object itself, and later pages are appended to it.
   */
  private List<ScaleSpecialItemData> pendingItems = new ArrayList<>();
  /**
   * Items that have a page, in the order their pages were created; index n here is page n of the
   * pager.
   */
  private List<ScaleSpecialItemData> answeredItems = new ArrayList<>();
  FragmentPagerAdapter pagerAdapter;
  private List<Fragment> fragments = new ArrayList<>();

  /**
   * The furthest page the user has reached by answering. onPageChanged stops sliding past it.
   */
  private int currentPosition;
  /**
   * The item answered on the furthest page. showSpecialInfo reuses it to resume after a page load.
   */
  private ScaleSpecialItemData currentItem;

  private String scaleId;

  public static ScaleSpecialFragment newInstance(ScaleSpecialInfo info) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_SCALE_INFO_DATA, info);
    ScaleSpecialFragment fragment = new ScaleSpecialFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_scale, container, false);
    setUnbinder(ButterKnife.bind(this, rootView));
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getActivityComponent().inject(this);
    presenter.attachView(this);

    mTipsLay.setVisibility(View.GONE);
    info = getArguments().getParcelable(ARG_SCALE_INFO_DATA);
    // No copy is made, so moving items out of pendingItems also removes them from info.contents.
    pendingItems = info.contents;
    scaleId = info.id;

    //将mainAge对应的子项移入answeredItems
    for (int i = pendingItems.size() - 1; i >= 0; i--) {
      // Walking backwards stops removals from shifting indices not yet visited. As a side effect,
      // main-age items get pages in the reverse of their order in contents.
      ScaleSpecialItemData itemData = pendingItems.get(i);
      if (itemData.age == info.mainAge) {
        moveToAnswered(itemData);
      }
    }

    // The adapter reads fragments live, so pages added by moveToAnswered show up once
    // notifyDataSetChanged runs.
    pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public int getCount() {
        return fragments.size();
      }

      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }
    };
    mViewPager.setAdapter(pagerAdapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        onPageChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Keeps every initial page alive off screen. With a single initial page the value is 0, which
    // ViewPager raises to its minimum of 1.
    mViewPager.setOffscreenPageLimit(fragments.size() - 1);
    mViewPager.setScrollFactor(2.0);
    mViewPager.setScrollFactorEnabled(true);
    // Applies the slide limits and progress for the first page, with currentPosition still 0.
    onPageChanged(0);
    // Registered after the pager and lists are ready. Unregistered in onDestroyView.
    EventBus.getDefault().register(this);
  }

  /**
   * Adding to both lists together keeps answeredItems and fragments aligned. Callers walk
   * pendingItems backwards because the item is removed from it here.
   */
  private void moveToAnswered(ScaleSpecialItemData itemData) {
    answeredItems.add(itemData);
    fragments.add(ScaleSpecialItemFragment.newInstance(itemData, fragmentIndex++));
    pendingItems.remove(itemData);
  }

  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    presenter.detachView();
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ScaleSingleChoiceEvent event) {
    int index = mViewPager.getCurrentItem();
    // An answer on the furthest page records the grade and moves on: on the last page
    // advanceOrSubmit decides what follows, and otherwise the pager just steps forward. An answer
    // on an earlier page only replaces that item's grade and does not re-evaluate the test.
    if (currentPosition <= index) {
      currentPosition = index;
      currentItem = answeredItems.get(index);
      currentItem.selectedGrade = event.getSelectedGrade();
      if (currentPosition == answeredItems.size() - 1) {
        advanceOrSubmit(currentItem);
      } else {
        // currentPosition is raised before the page changes, so onPageChanged treats the new page
        // as reached and keeps sliding enabled.
        mViewPager.setCurrentItem(++currentPosition, true);
      }
    } else {
      answeredItems.get(index).selectedGrade = event.getSelectedGrade();
    }
  }

  private void advanceOrSubmit(ScaleSpecialItemData selectedItem) {
    //判断是否测试结束
    boolean testFinished = isTestFinished(selectedItem);
    //测试未结束且还有未答的item时, 跳到下一个item
    if (testFinished) {
      mProgressBar.setProgress(100);
      EventBus.getDefault().post(new ScaleSubmitEvent(buildAnswersJson()));
    } else if(currentPosition < answeredItems.size() - 1){
      // Reached only when the checks appended pages. If a page request went to the presenter
      // instead, nothing moves until showSpecialInfo calls this again.
      pagerAdapter.notifyDataSetChanged();
      mViewPager.setCurrentItem(++currentPosition, true);
    }
  }

  /**
   * Chooses the check for the current stage. The first stage climbs in age; the second descends.
   */
  private boolean isTestFinished(ScaleSpecialItemData selectedItem) {
    if(firstStage){
      return checkAscendingStage(selectedItem);
    }

    return shouldFinishTest();
  }

  /**
   * Second-stage test: it ends on a passing pair. Otherwise it appends items just below the lowest
   * age in play, falls back to loading an earlier page, and ends when startAge is 1 or no earlier
   * page exists.
   */
  private boolean shouldFinishTest(){
    if(hasPassingPair()){
      return true;
    }

    // answeredItems[0] is the first page's item, a main-age item when any existed. For example,
    // main age 6 with a latest answer at age 4 gives startAge 4, so items aged 3 are sought next.
    int minAnswerAge = answeredItems.get(0).age;
    int startAge = Math.min(minAnswerAge, currentItem.age);
    int count = collectItemsBelow(startAge);
    if(count == 0){
      if (startAge > 1 && info.haveLastPage){
        // Returns false while the page request is outstanding; showSpecialInfo resumes the check
        // later.
        presenter.loadSpecialInfo(scaleId, startAge);
      } else {
        return true;
      }
    }

    return false;
  }

  /**
   * Sorts a copy of the answers by age; the sort is stable, so equal ages keep answer order. From
   * each adjacent same-age pair it drops one non-C answer, so a C at that age wins. It then
   * reports whether two age-neighbours are both graded other than C. For example, 3C, 4A, 4C, 5B
   * loses 4A, leaving 3C, 4C, 5B with no such pair, so it returns false; 3A, 4B gives true.
   */
  private boolean hasPassingPair(){

    List<ScaleSpecialItemData> temp = new ArrayList<>();
    temp.addAll(answeredItems);

    Collections.sort(temp, new AgeComparator());

    int i = temp.size();
    if(i < 2){
      return false;
    }

    while (i > 1){
      ScaleSpecialItemData item1 = temp.get(i - 1);
      ScaleSpecialItemData item2 = temp.get(i - 2);

      if(item1.age == item2.age){
        if(!item1.selectedGrade.equals(GRADE_C)){
          temp.remove(item1);
        } else if(!item2.selectedGrade.equals(GRADE_C)){
          temp.remove(item2);
        }
      }

      i--;
    }

    i = temp.size();
    if(i < 2){
      return false;
    }

    while (i > 1){
      ScaleSpecialItemData item1 = temp.get(i - 1);
      ScaleSpecialItemData item2 = temp.get(i - 2);

      if(!item1.selectedGrade.equals(GRADE_C) && !item2.selectedGrade.equals(GRADE_C)){
        return true;
      }

      i--;
    }

    return false;
  }

  /**
   * Orders by ascending age. The raw Comparator casts both arguments, so it only accepts
   * ScaleSpecialItemData.
   */
  class AgeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
      ScaleSpecialItemData item1 = (ScaleSpecialItemData) o1;
      ScaleSpecialItemData item2 = (ScaleSpecialItemData) o2;
      return item1.age - item2.age;
    }
  }

  /**
   * Mirror of hasPassingPair. In a same-age pair containing a C, the other answer is dropped so
   * the C stands for that age, while pairs with no C keep both answers. The result is true when
   * two age-neighbours are both C, for example 4C and 5C.
   */
  private boolean hasFailingPair() {

    List<ScaleSpecialItemData> temp = new ArrayList<>();
    temp.addAll(answeredItems);

    Collections.sort(temp, new AgeComparator());

    int i = temp.size();
    if(i < 2){
      return false;
    }

    while (i > 1){
      ScaleSpecialItemData item1 = temp.get(i - 1);
      ScaleSpecialItemData item2 = temp.get(i - 2);

      if(item1.age == item2.age){
        if(item1.selectedGrade.equals(GRADE_C)){
          temp.remove(item2);
        } else if(item2.selectedGrade.equals(GRADE_C)){
          temp.remove(item1);
        }
      }

      i--;
    }

    i = temp.size();
    if(i < 2){
      return false;
    }

    while (i > 1){
      ScaleSpecialItemData item1 = temp.get(i - 1);
      ScaleSpecialItemData item2 = temp.get(i - 2);

      if(item1.selectedGrade.equals(GRADE_C) && item2.selectedGrade.equals(GRADE_C)){
        return true;
      }

      i--;
    }

    return false;
  }

  /**
   * Moves every pending item aged startAge - 1 into answeredItems and returns how many moved. When
   * that age has none but lower ages are still pending, it retries one step lower, skipping gaps.
   * For example, pending ages 1 and 2 with startAge 4 find no age 3, so it recurses with 3 and
   * moves the age-2 items. It returns 0 only when nothing lower is pending.
   */
  private int collectItemsBelow(int startAge) {
    boolean haveLowerUnaswered = false;
    int count = 0;
    for (int i = pendingItems.size() - 1; i >= 0; i--) {
      ScaleSpecialItemData itemData = pendingItems.get(i);

      if (itemData.age == startAge - 1) {
        moveToAnswered(itemData);
        count++;
      }

      // Checked on the same item after a possible move. A moved item has age startAge - 1, so it
      // never counts as lower.
      if (itemData.age < startAge - 1) {
        haveLowerUnaswered = true;
      }
    }
    if(count > 0){
      return count;
    }
    return haveLowerUnaswered ? collectItemsBelow(startAge - 1) : 0;
  }

  /**
   * The same walk as collectItemsBelow in the upward direction, used during the first stage.
   */
  private int collectItemsAbove(int startAge) {
    boolean haveUpperUnaswered = false;
    int count = 0;
    for (int i = pendingItems.size() - 1; i >= 0; i--) {
      ScaleSpecialItemData itemData = pendingItems.get(i);

      if (itemData.age == startAge + 1) {
        moveToAnswered(itemData);
        count++;
      }

      if (itemData.age > startAge + 1) {
        haveUpperUnaswered = true;
      }
    }
    if(count > 0){
      return count;
    }
    return haveUpperUnaswered ? collectItemsAbove(startAge + 1) : 0;
  }

  /**
   * Runs while firstStage is true. A failing pair switches to the second stage for good and
   * evaluates it at once.
   */
  private boolean checkAscendingStage(ScaleSpecialItemData selectedItem) {
    //出现两个未通过时转入低月龄阶段; 否则取更高月龄的子项, 没有时若有下一页则请求, 没有下一页则结束
    if(hasFailingPair()){
      firstStage = false;
      return shouldFinishTest();
    } else {
      int startAge = selectedItem.age;
      int count = collectItemsAbove(startAge);
      if(count == 0){
        if(!info.haveNextPage){
          return true;
        } else {
          presenter.loadSpecialInfo(scaleId, startAge);
        }
      }
      return false;
    }
  }

  private void onPageChanged(int position) {
    if (position <= currentPosition) {
      //滑到前面的, 放开所有
      mViewPager.setAllEnabled(true);
    } else {
      //滑到后面的, 只到当前
      mViewPager.setSlideEnabled(false);
      mViewPager.setTouchEnabled(true);
    }

    // Progress counts reached pages against all known items, so it can fall when a page load
    // enlarges the total. For example, currentPosition 3 out of 12 items gives 25.
    int total = answeredItems.size() + pendingItems.size();
    mProgressBar.setProgress((int) (currentPosition * 1.0f / total * 100));
  }

  /**
   * Receives more info for the scale. Replacing info makes haveNextPage and haveLastPage describe
   * the newly loaded page. The new contents join pendingItems, and advanceOrSubmit reruns for
   * currentItem so it can pick from them.
   */
  @Override
  public void showSpecialInfo(ScaleSpecialInfo info) {
    this.info = info;
    pendingItems.addAll(info.contents);
    advanceOrSubmit(currentItem);
  }

  /**
   * Builds one JSON object per answered item, in page order rather than age order. An item whose
   * put throws is logged and left out of the array.
   */
  public String buildAnswersJson() {
    JSONArray jArray = new JSONArray();
    for (ScaleSpecialItemData answeredItem : answeredItems) {
      try {
        JSONObject jObject = new JSONObject();
        jObject.put("infoId", answeredItem.id);
        jObject.put("grade", answeredItem.selectedGrade);
        jObject.put("age", answeredItem.age);
        jObject.put("orderId", answeredItem.orderId);

        jArray.put(jObject);
      }
      catch(JSONException e) {
        Timber.e(e);
      }
    }

    return jArray.toString();
  }
}
