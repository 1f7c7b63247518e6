/*
 * Hosts a two-tab screen for one selected day, held in requestDate, with the record list on the
 * first tab and the diet analysis on the second. onCreate binds views, registers on the EventBus,
 * injects and attaches the presenter, then asks it for the birth day and for that day's records.
 * The presenter answers through the View2 callbacks onAuxiliaryResource, showDayRecords,
 * showWeight and showBirthDay. Picking a day in the calendar dialog posts an
 * UpdateDietRecordEvent, which this activity also receives in order to reload that day. An
 * AnalysisDietEvent first makes sure a weight is known, asking for one if needed, before the
 * analysis tab loads a URL built from requestDate, analysisState and weight.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import android.content.Context;
import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.widget.calendar.CalendarView;
import com.bralenix.android.widget.calendar.listener.OnDateSelectListener;
import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DietRecordRespData;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.AnalysisDietEvent;
import com.ralvedex.Main.event.UpdateDietRecordEvent;
import com.ralvedex.Main.event.UpdateDietResult;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.artificial.ArtificialFeedActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.assist.AssistFoodRecordActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.bottle.BottleFeedActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastActivity;
import com.ralvedex.Main.util.AnimaUtil;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.RxTimerUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;
import com.ralvedex.Main.util.UserRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * 营养膳食
 */
@Deprecated
public class NutritionalMealActivity extends TabLayoutViewPagerActivity implements DietAnalysisFragment.AnalysisCallback, DietRecordFragment.RecordCallback, NutritionalMealContract.View2 {

    /**
     * The view fields below are filled when ButterKnife.bind runs in onCreate, and are set back to
     * null when the returned unbinder is unbound.
     */
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_age_name)
    TextView mTvAgeName;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.llyout_record_breast)
    LinearLayout mLlyoutRecordBreast;
    @BindView(R.id.llayout_record_bottle)
    LinearLayout mLlayoutRecordBottle;
    @BindView(R.id.llayout_record_artificial)
    LinearLayout mLlayoutRecordArtificial;
    @BindView(R.id.llayout_record_food)
    LinearLayout mLlayoutRecordFood;
    @BindView(R.id.llayout_menu)
    LinearLayout mLlayoutMenu;
    @BindView(R.id.rlayout_menu)
    RelativeLayout mRlayoutMenu;
    @BindView(R.id.llayout_calendar)
    LinearLayout mLlayoutCalendar;
    @BindView(R.id.llayout_weight)
    LinearLayout mLlayoutWeight;

    /**
     * -1 means no weight is known yet; analysisDiet compares against exactly this value to decide
     * whether to prompt, and onAuxiliaryResource can set it back to -1 from the server's normal
     * weight.
     */
    private float weight = -1;

    private long birthDay;

    /**
     * Path that getUrl joins with the parameter map from ParamsFactory.
     */
    public static final String DIET_ANALYSIS_URL = "/v3/nutrientDietController/showDietAnalysis.xhtml";

    @Inject
    NutritionalMealPresenter presenter;

    private PopupWindow popupWindow;
    private View contentView;
    private View anchorView;
    private Animation showMenuAnimation;
    private Animation hideMenuAnimation;
    private CalendarView calendarView;
    /**
     * Day being shown, in epoch milliseconds; starts at now and is replaced by a calendar pick, an
     * UpdateDietRecordEvent or setRequestDate.
     */
    long requestDate = System.currentTimeMillis();

    /**
     * Passed to ParamsFactory by getUrl; showAnalysis and a calendar pick both leave it at
     * ANALYSIS_PAGE.
     */
    private AnalysisResultEnum analysisState = AnalysisResultEnum.ANALYSIS_PAGE;
    /**
     * Min, max and normal weight from the last auxiliary data; while it is null, the weight
     * dialogs start from 0.
     */
    private DietRecordRespData.AuxiliaryResourceDto.Weight weightRange;
    /**
     * Built once, by the first showCalendarDialog call, and reused after that.
     */
    private BottomSheetDialog calendarDialog;
    private boolean isRecordPage = true;

    /**
     * The two analysis page states, each carrying a string type.
     */
    public enum AnalysisResultEnum {
        ANALYSIS_PAGE("analysisPage"),
        ANALYSIS_RESULT_PAGE("analysisResultPage");
        private String mType;

        AnalysisResultEnum(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }

    /**
     * Acts only when fragment index 1 is a DietAnalysisFragment. analysisState is
     * ANALYSIS_RESULT_PAGE only while loadUrl runs, then the pager moves to tab 1. On every path
     * the method ends with the state set back to ANALYSIS_PAGE.
     */
    private void showAnalysis() {
        if (fragments.get(1) instanceof DietAnalysisFragment) {
            analysisState = AnalysisResultEnum.ANALYSIS_RESULT_PAGE;
            ((DietAnalysisFragment) fragments.get(1)).loadUrl();
            viewPager.setCurrentItem(1, true);
            isRecordPage = false;
        }
        analysisState = AnalysisResultEnum.ANALYSIS_PAGE;
    }

    /**
     * Slides the menu up and fades the backdrop over 500 ms. The container becomes GONE only in
     * onAnimationEnd, so the slide is still drawn while it plays.
     */
    private void hideMenu() {
        hideMenuAnimation = AnimaUtil.getInstance().getTopDownUP();
        hideMenuAnimation.setDuration(500);
        mLlayoutMenu.startAnimation(hideMenuAnimation);

        Animation alphalHidden = AnimaUtil.getInstance().getAlphalHidden();
        alphalHidden.setDuration(500);
        mViewBg.startAnimation(alphalHidden);

        hideMenuAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mRlayoutMenu.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 日历对话框
     */
    private void showCalendarDialog() {
        // Only the first call builds the dialog. Later calls keep the first dialog, its listeners
        // and the recordDates list passed here.
        if (calendarDialog == null) {
            calendarDialog = DialogUtils.showBottomCalendarDialog(this, requestDate, recordDates, new DialogUtils.OnMonthChangedListener() {
                @Override
                public void onMonthChanged(CalendarView calendarView, int year, int month) {
                    // Keeps the dialog's CalendarView so onViewClicked can move the selection and
                    // showDayRecords can refresh the marks.
                    NutritionalMealActivity.this.calendarView = calendarView;
                    Timber.d("myy" + year + "-" + month);
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are 0-based, so month 3 becomes index 2, day 1 of March. The
                    // time of day stays at the current time, because only year, month and day are
                    // set.
                    calendar.set(year, month - 1, 1);
                    presenter.loadDayRecords(calendar.getTimeInMillis());

                }
            }, new OnDateSelectListener() {
                @Override
                public void onDateSelect(DateTime dateTime) {

                    UmengUtil.onEvent(NutritionalMealActivity.this, "feedrecord_changedate");
                    long timeMillis = dateTime.getMillis();
                    // A future day is refused with a message; today or an earlier day becomes the
                    // new requestDate, and the record page is told to reload.
                    if (timeMillis <= System.currentTimeMillis()) {
                        requestDate = timeMillis;
                        Timber.d("mRequestDate" + TimeUtils.parseTimestamp2Date(requestDate));
                        analysisState = AnalysisResultEnum.ANALYSIS_PAGE;
                        //更新记录页面
                        EventBus.getDefault().post(new UpdateDietRecordEvent(requestDate));
                    } else {
                        showMessage(R.string.cannot_select_future_time);
                    }

                }
            });
        }
    }

    /**
     * Counterpart of hideMenu: plays a slide-down and a fade-in over 500 ms and makes the
     * container visible.
     */
    private void showMenu() {
        showMenuAnimation = AnimaUtil.getInstance().getTopUpDown();
        showMenuAnimation.setDuration(500);
        mLlayoutMenu.startAnimation(showMenuAnimation);

        Animation alphalShown = AnimaUtil.getInstance().getAlphalShown();
        alphalShown.setDuration(500);
        mViewBg.startAnimation(alphalShown);

        mRlayoutMenu.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the analysis address from requestDate, the current analysisState and weight, which
     * may still be -1; the constant 1 is passed to ParamsFactory as is.
     */
    @Override
    public String getUrl() {
        Map<String, Object> showDietAnalysisParams = ParamsFactory.showDietAnalysisParams(requestDate, 1, analysisState, weight);
        String url = UrlUtils.getUrl(DIET_ANALYSIS_URL, showDietAnalysisParams);
        Timber.d("url" + url);
        return url;
    }

    @Override
    public long getRequestDate() {
        return requestDate;
    }

    /**
     * Runs on the main thread for each AnalysisDietEvent. With no weight yet, it opens a number
     * dialog prefilled with the midpoint of weightRange (min 2.0 and max 3.0 give 2.5), or with 0
     * when no range is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisDiet(AnalysisDietEvent analysisDietEvent) {
        if (weight == -1.0F) {
            float initWeight = weightRange != null ? (weightRange.getMax() + weightRange.getMin()) / 2.0F : 0;
            DialogUtils.showInputNumberDialog(this, false, R.string.dialog_title_input_weight,
                    initWeight, textTemperatureBig -> {
                        // A zero entry is refused with a message and no analysis is shown; any
                        // other value is stored and displayed before showAnalysis runs.
                        if (textTemperatureBig != 0) {
                            weight = textTemperatureBig;
                            mTvWeight.setText(getString(R.string.text_weight, String.valueOf(textTemperatureBig)));
                            showAnalysis();
                            RxTimerUtils.timer(1000, new NutritionalMealTimerCallback(NutritionalMealActivity.this));
                        } else
                            showMessage(R.string.tips_input_legal_weight);

                    });
        } else {
            // A weight is already known, either entered or taken from onAuxiliaryResource, so the
            // analysis is shown straight away.
            showAnalysis();
        }
    }

    /**
     * Order matters: showAnalysis expects the analysis fragment at index 1, and createTitles
     * returns its titles in the same positions.
     */
    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = Lists.newArrayList();
        fragments.add(DietRecordFragment.newInstance());
        fragments.add(DietAnalysisFragment.newInstance());
        return fragments;
    }

    @Override
    public List<String> createTitles() {
        List<String> titles = Lists.newArrayList();
        String RecordTitle = getString(R.string.tab_title_nutritional_today_record);
        String analysisTitle = getString(R.string.tab_title_nutritional_today_analysis);
        titles.add(RecordTitle);
        titles.add(analysisTitle);
        return titles;
    }

    /**
     * Only stores the date; it neither reloads records nor posts an event.
     */
    @Override
    public void setRequestDate(long requestDate) {
        this.requestDate = requestDate;
    }

    @Override
    protected void selectTab(int position) {
        super.selectTab(position);

    }

    /**
     * Order matters: views are bound before anything touches them, and the activity component
     * injects the presenter before attachView and the load calls use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadChildBirthDay();

        //修改tablayout的样式
        styleTabDividers();
        setTabIndicatorPadding(16);

        // The title extra comes from start or from the titled createIntent; when it is missing or
        // empty, the default title stays.
        String title = getIntent().getStringExtra("activitytitle");
        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }
        presenter.loadDayRecords(requestDate);


        //体重录入
        mLlayoutWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog prefills the current weight if one is known, otherwise the midpoint
                // of weightRange, otherwise 0.
                float initWeight = weight == -1.0F ?
                        weightRange != null ? (weightRange.getMax() + weightRange.getMin()) / 2.0F : 0 : weight;
                DialogUtils.showInputNumberDialog(NutritionalMealActivity.this, false,
                        R.string.dialog_title_input_weight, initWeight, textTemperatureBig -> {
                            // The value is saved through the presenter for requestDate rather than
                            // assigned to weight here.
                            presenter.saveWeight(requestDate, textTemperatureBig);
                            UmengUtil.onEvent(NutritionalMealActivity.this, "feedrecord_changeweight");
                        });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Undoes the EventBus registration and the presenter attach made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * The record action opens or closes the add menu depending on its current visibility; super
     * still runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_record) {
            //埋点
            UmengUtil.onEvent(this, "feedrecord_add_entry");
            if (mRlayoutMenu.getVisibility() == View.VISIBLE) {
                hideMenu();
            } else {
                showMenu();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by the four entry rows, the backdrop and the menu container. Every click ends in
     * hideMenu, so a tap on the backdrop or the container only closes the menu.
     */
    @OnClick({R.id.view_bg, R.id.llyout_record_breast, R.id.llayout_record_bottle, R.id.llayout_record_artificial,
            R.id.llayout_record_food, R.id.rlayout_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyout_record_breast:
                //埋点
                startActivity(BreastActivity.createIntent(this, false));
                // Each entry type logs the same event name with its own index, 1 to 4, and its
                // label.
                UmengUtil.onEvent(this, "feedrecord_add_type", 1, getString(R.string.action_record_breast));
                UserRecord.onEvent("feedrecord_add_type", getString(R.string.action_record_breast));
                break;
            case R.id.llayout_record_bottle:
                //埋点
                startActivity(BottleFeedActivity.createIntent(this, false));
                UmengUtil.onEvent(this, "feedrecord_add_type", 2, getString(R.string.action_record_bottle));
                UserRecord.onEvent("feedrecord_add_type", getString(R.string.action_record_bottle));
                break;
            case R.id.llayout_record_artificial:
                //埋点
                startActivity(ArtificialFeedActivity.createIntent(this, false));
                UmengUtil.onEvent(this, "feedrecord_add_type", 3, getString(R.string.action_record_artificial));
                UserRecord.onEvent("feedrecord_add_type", getString(R.string.action_record_artificial));
                break;
            case R.id.llayout_record_food:
                //埋点
                startActivity(AssistFoodRecordActivity.createIntent(this, false));
                UmengUtil.onEvent(this, "feedrecord_add_type", 4, getString(R.string.action_record_food));
                UserRecord.onEvent("feedrecord_add_type", getString(R.string.action_record_food));
                break;
        }
        hideMenu();
    }

    /**
     * Receives the event this activity posts after a calendar pick as well as any other
     * UpdateDietRecordEvent, takes its date and reloads that day's records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(UpdateDietRecordEvent updateListEvent) {
        requestDate = updateListEvent.getRequestDate();
        presenter.loadDayRecords(requestDate);
    }

    @Override
    public void showBirthDay(long timestamp) {
        this.birthDay = timestamp;

    }

    /**
     * Launches the screen with the title extra that onCreate reads.
     */
    public static void start(Context packageContext, @NonNull String title) {
        Intent starter = new Intent(packageContext, NutritionalMealActivity.class);
        starter.putExtra("activitytitle", title);
        packageContext.startActivity(starter);
    }

    /**
     * With addBackTask, the activity starts in a new task and the existing task is cleared.
     */
    public static Intent createIntent(@NonNull Context packageContext, @NonNull String title,
                                      boolean addBackTask) {
        Intent tmpIntent = new Intent(packageContext, NutritionalMealActivity.class);
        if (addBackTask) {
            tmpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        tmpIntent.putExtra("activitytitle", title);
        return tmpIntent;
    }

    /**
     * Same as the titled overload but without the title extra, so onCreate keeps the default
     * title.
     */
    public static Intent createIntent(@NonNull Context packageContext, boolean addBackTask) {
        Intent tmpIntent = new Intent(packageContext, NutritionalMealActivity.class);
        if (addBackTask) {
            tmpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return tmpIntent;
    }

    /**
     * Shows requestDate and the age name, and replaces weight with the normal weight. A normal
     * weight of -1 leaves the weight text blank and keeps analysisDiet prompting. Last, it posts
     * UpdateDietResult for the same day.
     */
    @Override
    public void onAuxiliaryResource(DietRecordRespData.AuxiliaryResourceDto auxiliaryResourceDto) {
        weightRange = auxiliaryResourceDto.getWeight();
        mTvDate.setText(TimeUtils.parseTimestamp2Date(requestDate));
        weight = weightRange.getNormal();
        mTvWeight.setText(weightRange.getNormal() == -1.0F ? "" : getString(R.string.text_weight, String.valueOf(weight)));
        mTvAgeName.setText(auxiliaryResourceDto.getAgeName());
        //更新结果
        EventBus.getDefault().post(new UpdateDietResult(requestDate));
    }

    /**
     * Overwrites the current weight and its text, which changes what getUrl sends next.
     */
    @Override
    public void showWeight(float weight) {
        this.weight = weight;
        mTvWeight.setText(getString(R.string.text_weight, String.valueOf(weight)));
    }

    /**
     * Builds the dialog if needed, moves the selection to requestDate once onMonthChanged has
     * supplied a CalendarView, then shows the dialog.
     */
    @OnClick(R.id.llayout_calendar)
    public void onViewClicked() {
        showCalendarDialog();
        if (calendarView != null) {
            calendarView.setSelectDateTime(new DateTime(requestDate));
        }
        calendarDialog.show();
    }

    /**
     * Day numbers from every showDayRecords call, added without clearing.
     */
    private List<Integer> recordDays = new ArrayList<>();
    /**
     * Marked dates, handed to the calendar dialog when it is built.
     */
    private List<DateTime> recordDates = new ArrayList<>();

    /**
     * Each record is a day number; its date is startTimeStamp shifted by the record minus
     * TimeUtils.getDayFromTimestamp(startTimeStamp). If that call returns 1, record 15 gives
     * startTimeStamp plus 14 days.
     */
    @Override
    public void showDayRecords(List<Integer> records, long startTimeStamp) {
        // Makes sure the dialog exists before any dates are added.
        showCalendarDialog();
        if (recordDays == null) {
            recordDays = Lists.newArrayList();
        }
        recordDays.addAll(records);
        if (recordDates == null) {
            recordDates = new ArrayList<>();
        }

        if (CollectionUtils.isNotEmpty(records)) {
            for (Integer recordDay : records) {
                DateTime dateTime = new DateTime(startTimeStamp).plusDays(recordDay - TimeUtils.getDayFromTimestamp(startTimeStamp));
                recordDates.add(dateTime);
                Timber.d("recordDay" + TimeUtils.parseTimestamp2Date(dateTime.getMillis()) + "当前选择时间" + TimeUtils.parseTimestamp2Date(requestDate));
            }
        }
        // The refresh can run only after onMonthChanged has supplied the dialog's CalendarView.
        if (calendarView != null) {
            calendarView.refresh();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutritional_tablayout_viewpager;
    }

    /**
     * Returns false to the base class, which asks whether swiping between tabs is allowed.
     */
    @Override
    public boolean isSwipeEnabled() {
        return false;
    }
}
