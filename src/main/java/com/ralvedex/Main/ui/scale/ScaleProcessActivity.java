package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.ScaleTypeElement;
import com.ralvedex.Main.data.model.ScaleContentItem;
import com.ralvedex.Main.data.model.ScaleInfoData;
import com.ralvedex.Main.data.model.ScaleInfoHeightData;
import com.ralvedex.Main.data.model.ScaleItem;
import com.ralvedex.Main.data.model.ScaleResult;
import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.event.ScaleSingleChoiceEvent;
import com.ralvedex.Main.event.ScaleSubmitEvent;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做一个量表，按量表类型分三种：
 * 309101 普通单选量表：逐题单选（SingleChoiceScaleItemFragment 翻页），最后一题提交；
 * 309104 身高预测：填父母身高（HeightPredictionFragment）后计算；
 * 309105 特殊量表：按月龄自适应出题（ScaleSpecialFragment），答完自动提交。
 * 题目页通过 ScaleSingleChoiceEvent / ScaleSubmitEvent 把答案交到这里，结果显示在同一页，可截图分享。
 */
public class ScaleProcessActivity extends ToolbarActivity implements ScaleTypeContract.View {

    private static final String EXTRA_SCALE_TYPE_ELEMENT = "extra_scale_type_element";

    @Inject
    ScaleTypePresenter presenter;

    LinearLayout mLlytProgress;
    TextView mTvCurrent;
    TextView mTvTotal;
    ProgressBar mProgressBar;
    ViewPager mViewPager;

    private ScaleTypeElement element;
    private String scaleId;
    private String scaleName;
    /**
     * 普通量表的题目，与翻页的页一一对应
     */
    private List<ScaleItem> items = new ArrayList<>();
    /**
     * 普通量表的答案：题号 → 选中的第几个选项（从 1 开始）
     */
    private final Map<Integer, Integer> answers = new LinkedHashMap<>();
    private boolean submitted;

    /**
     * With clearTop the screen starts as the only one in a new task, and everything below it is
     * cleared. Without it, the caller's task is kept.
     */
    public static Intent getStartIntent(Context context, boolean clearTop, ScaleTypeElement element) {
        Intent intent = new Intent(context, ScaleProcessActivity.class);
        intent.putExtra(EXTRA_SCALE_TYPE_ELEMENT, element);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_process);
        mLlytProgress = (LinearLayout) findViewById(R.id.llyt_progress);
        mTvCurrent = (TextView) findViewById(R.id.tv_current);
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        // Both stay hidden until the scale loads; only showScaleInfo with at least one question
        // shows them.
        mLlytProgress.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);

        // element may be null; scaleId and the title then come only from the loaded info.
        element = getIntent().getParcelableExtra(EXTRA_SCALE_TYPE_ELEMENT);
        if (element != null) {
            scaleId = element.resId;
            scaleName = element.resName;
            setTitle(element.resName);
        }

        // The presenter is injected and attached, and this screen registered on the bus, before
        // loading starts. Results and answer events can then arrive without finding either
        // missing.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        presenter.loadScaleType(element);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * The question pager and progress are hidden so only the container fragment shows.
     * commitAllowingStateLoss lets a result arriving after state was saved be shown instead of
     * throwing.
     */
    private void showFragment(Fragment fragment) {
        mLlytProgress.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    // ---------------- 量表信息 ----------------

    @Override
    public void showScaleInfo(ScaleInfoData info) {
        // showContent runs before the null check so the loading state ends even without info.
        showContent();
        if (info == null) {
            return;
        }
        scaleId = info.getId();
        if (!StringUtils.isEmpty(info.getName())) {
            scaleName = info.getName();
            setTitle(scaleName);
        }
        // A null question list is treated as empty, which shows the no-data status.
        items = info.getContents() == null ? new ArrayList<>() : info.getContents();
        // Answers from an earlier load belong to other questions, so they are dropped.
        answers.clear();
        if (items.isEmpty()) {
            showStatus(StatusFactory.createNoDefault());
            return;
        }
        mLlytProgress.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the last page is flagged, so its fragment is the one that can submit.
                return SingleChoiceScaleItemFragment.newInstance(items.get(position), position == items.size() - 1);
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showProgress(position);
            }
        });
        // The page listener fires only on a change, so the first page's progress is set by hand.
        showProgress(0);
    }

    private void showProgress(int position) {
        mTvCurrent.setText(String.valueOf(position + 1));
        mTvTotal.setText("/" + items.size());
        // The bar shows the answered share as a whole percent with integer division: 3 of 7
        // answered gives 300 / 7 = 42. The counter is 1-based, so position 2 shows 3.
        mProgressBar.setProgress(items.isEmpty() ? 0 : answers.size() * 100 / items.size());
    }

    @Override
    public void showHeightScaleInfo(ScaleInfoHeightData info) {
        showContent();
        if (info != null) {
            scaleId = info.getId();
        }
        showFragment(HeightPredictionFragment.newInstance());
    }

    @Override
    public void showSpecialInfo(ScaleSpecialInfo info) {
        showContent();
        if (info == null) {
            return;
        }
        scaleId = info.id;
        if (!StringUtils.isEmpty(info.name)) {
            scaleName = info.name;
            setTitle(scaleName);
        }
        showFragment(ScaleSpecialFragment.newInstance(info));
    }

    // ---------------- 答题 ----------------

    /**
     * 普通量表选中一个选项：记下答案并翻到下一题。特殊量表的选择事件不带题目，由 ScaleSpecialFragment 处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScaleSingleChoiceEvent event) {
        // Events with no scale item come from the special scale and are left to its fragment;
        // after a result is shown all answers are ignored.
        if (event.getScaleItem() == null || submitted) {
            return;
        }
        // Answers are keyed by orderId, so answering again replaces the earlier choice and each
        // question counts once toward progress.
        answers.put(event.getScaleItem().getOrderId(), event.getSelectionId());
        // Progress uses the page now shown, on the assumption that the answer came from it. The
        // last page does not advance, since submission follows there.
        int current = mViewPager.getCurrentItem();
        showProgress(current);
        if (current < items.size() - 1) {
            mViewPager.setCurrentItem(current + 1, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScaleSubmitEvent event) {
        // After a result is shown, further submits are ignored.
        if (submitted) {
            return;
        }
        // There are three routes: height prediction, the special scale with its JSON array, and
        // otherwise the normal scale, which must be fully answered first.
        if (event.isHeightPrediction()) {
            presenter.calculateHeightPrediction(event.getPredictionData());
        } else if (event.getScaleJsonArray() != null) {
            presenter.loadSpecialResult(scaleId, event.getScaleJsonArray());
        } else {
            int unanswered = firstUnansweredIndex();
            if (unanswered >= 0) {
                // Instead of submitting, the pager jumps to the first unanswered question.
                showMessage(R.string.err_msg_scale_not_finished);
                mViewPager.setCurrentItem(unanswered, true);
                return;
            }
            presenter.calculateScaleResult();
        }
    }

    /**
     * This returns the index of the first question without an answer, in page order. It returns -1
     * when all are answered, which includes having no questions.
     */
    private int firstUnansweredIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (!answers.containsKey(items.get(i).getOrderId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getScaleId() {
        return scaleId;
    }

    /**
     * 普通量表的答案，按题目顺序：[{"scaleDicInfoId":"题号","result":"选中的第几个选项（从 1 开始）"}, ...]
     */
    @Override
    public String getAnswers() {
        // Unanswered questions are left out, and order follows the questions, not the order of
        // answering.
        List<ScaleContentItem> contents = new ArrayList<>();
        for (ScaleItem item : items) {
            Integer selection = answers.get(item.getOrderId());
            if (selection != null) {
                contents.add(new ScaleContentItem(String.valueOf(item.getOrderId()), String.valueOf(selection)));
            }
        }
        return new Gson().toJson(contents);
    }

    // ---------------- 结果 ----------------

    @Override
    public void showScaleResult(ScaleResult result) {
        if (result == null) {
            return;
        }
        // The result is shown as 309103 for height prediction and otherwise as 309101; a null
        // element counts as not height prediction.
        int detailType = element != null && element.isHeightPrediction() ? 309103 : 309101;
        showFragment(ScaleResultFragment.newInstance(result, detailType, scaleName));
    }

    @Override
    public void showSpecialResult(ScaleSpecialResult result) {
        if (result == null) {
            return;
        }
        showFragment(ScaleSpecailResultFragment.newInstanceWithResult(result, false));
    }

    /**
     * 结果已显示：之后的答题事件不再处理，返回直接离开
     */
    @Override
    public void onScaleSubmitted() {
        // Once this is set, later answer and submit events are dropped.
        submitted = true;
        hideKeyboard();
    }
}
