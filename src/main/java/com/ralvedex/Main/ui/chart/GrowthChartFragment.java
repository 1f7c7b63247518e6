/*
 * Shows one growth data type for the current child: the child's points over the chosen standard's
 * percentile curves, and analysis sections below them. onViewCreated injects and attaches the
 * presenter, registers for events and asks for the chart detail, which arrives through
 * showChartDetail. The getters expose the chart type, standard name, gender and month age. The
 * last detail is kept in chartData, so the family and hospital check boxes redraw without
 * reloading. Changing the standard or receiving an AddGrowthRecordEvent loads again, and
 * onDestroyView undoes the registration and the presenter link.
 */
package com.ralvedex.Main.ui.chart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.chart.GrowthChart;
import com.ralvedex.Main.data.model.ChartAnalysis;
import com.ralvedex.Main.data.model.ChartStandard;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.GrowthChartData;
import com.ralvedex.Main.data.model.GrowthChartDataWithStandard;
import com.ralvedex.Main.data.model.GrowthChartDetailRespData;
import com.ralvedex.Main.data.model.Ydata;
import com.ralvedex.Main.event.AddGrowthRecordEvent;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.ui.healthservice.askdoctor.AskDoctorActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.ui.scale.ScaleHomepageActivity;
import com.ralvedex.Main.util.AgeUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.GrowthChartUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一种生长数据（身高、体重、头围或 BMI）的曲线与分析：孩子的曲线画在标准百分位曲线上，
 * 下方是百分位、同龄对比、自身增长、身高预测和记录提醒
 */
public class GrowthChartFragment extends BaseFragment implements GrowthChartContract.View {

    private static final String ARG_CHART_TYPE = "arg_chart_type";

    /**
     * 可选的标准曲线
     */
    private static final ChartStandard[] STANDARDS = {ChartStandard.who, ChartStandard.china, ChartStandard.fenton};

    @Inject
    GrowthChartPresenter presenter;

    @BindView(R.id.growth_chart)
    GrowthChart mGrowthChart;
    @BindView(R.id.cb_family_data)
    CheckBox mCbFamilyData;
    @BindView(R.id.tv_chart_standard_des)
    TextView mTvChartStandardDes;
    @BindView(R.id.cb_hospital_data)
    CheckBox mCbHospitalData;
    @BindView(R.id.btn_change_option)
    AppCompatButton mBtnChangeOption;
    @BindView(R.id.tv_percent_title)
    TextView mTvPercentTitle;
    @BindView(R.id.tv_percent_result)
    TextView mTvPercentResult;
    @BindView(R.id.tv_percent_value)
    TextView mTvPercentValue;
    @BindView(R.id.tv_percent_des)
    TextView mTvPercentDes;
    @BindView(R.id.llyt_percent_section)
    LinearLayout mLlytPercentSection;
    @BindView(R.id.tv_same_age_result)
    TextView mTvSameAgeResult;
    @BindView(R.id.tv_same_age_value)
    TextView mTvSameAgeValue;
    @BindView(R.id.tv_same_age_des)
    TextView mTvSameAgeDes;
    @BindView(R.id.llyt_same_age_section)
    LinearLayout mLlytSameAgeSection;
    @BindView(R.id.tv_self_result)
    TextView mTvSelfResult;
    @BindView(R.id.tv_self_value)
    TextView mTvSelfValue;
    @BindView(R.id.tv_self_des)
    TextView mTvSelfDes;
    @BindView(R.id.llyt_self_section)
    LinearLayout mLlytSelfSection;
    @BindView(R.id.tv_percent_synthesize)
    TextView mTvPercentSynthesize;
    @BindView(R.id.layout_percent)
    LinearLayout mLayoutPercent;
    @BindView(R.id.tv_height_prediction_title)
    TextView mTvHeightPredictionTitle;
    @BindView(R.id.btn_height_record_now)
    AppCompatButton mBtnHeightRecordNow;
    @BindView(R.id.tv_height_prediction_des)
    TextView mTvHeightPredictionDes;
    @BindView(R.id.layout_height_prediction)
    LinearLayout mLayoutHeightPrediction;
    @BindView(R.id.tv_record_reminder_title)
    TextView mTvRecordReminderTitle;
    @BindView(R.id.btn_record_now)
    AppCompatButton mBtnRecordNow;
    @BindView(R.id.tv_record_reminder_des)
    TextView mTvRecordReminderDes;
    @BindView(R.id.btn_how_to_measure)
    AppCompatButton mBtnHowToMeasure;
    @BindView(R.id.layout_record_remind)
    LinearLayout mLayoutRecordRemind;
    @BindView(R.id.tv_ask_for_help_text)
    TextView mTvAskForHelpText;
    @BindView(R.id.layout_ask_for_help)
    LinearLayout mLayoutAskForHelp;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    private String chartType;
    /**
     * Starts as WHO; getStandardType returns its enum name.
     */
    private ChartStandard standard = ChartStandard.who;
    /**
     * The last loaded chart, kept unfiltered so redrawChart can apply the check boxes again. It is
     * null before the first load or when a reply has no chart.
     */
    private GrowthChartDataWithStandard chartData;

    /**
     * @param chartType {@link com.ralvedex.Main.data.model.GrowthDataType} 的名字，如 heightPerAge
     */
    public static GrowthChartFragment newInstance(String chartType) {
        Bundle args = new Bundle();
        args.putString(ARG_CHART_TYPE, chartType);
        GrowthChartFragment fragment = new GrowthChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so getChartType has it before any load starts in onViewCreated.
        chartType = getArguments().getString(ARG_CHART_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_growth_chart, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done after the views are bound, so presenter callbacks can update them. These steps are
        // paired with unregister and detach in onDestroyView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);

        mTvChartStandardDes.setText(standard.getDescription());
        mBtnChangeOption.setOnClickListener(v -> showStandardDialog());
        // 家庭记录与医院记录两组数据点的显示开关，切换后重画曲线
        mCbFamilyData.setOnCheckedChangeListener((buttonView, isChecked) -> redrawChart());
        mCbHospitalData.setOnCheckedChangeListener((buttonView, isChecked) -> redrawChart());
        // Both record buttons open in the current task, so back returns to this chart.
        mBtnRecordNow.setOnClickListener(v -> startActivity(AddGrowthRecordActivity.newIntent(getContext(), false)));
        mBtnHeightRecordNow.setOnClickListener(v -> startActivity(ScaleHomepageActivity.createIntent(getContext(), false)));
        // Chosen once when the view is created; a later change in doctor status shows only after
        // the view is rebuilt.
        mTvAskForHelpText.setText(presenter.isFamilyDoctor()
                ? R.string.text_ask_family_doctor_for_help : R.string.text_ask_doctor_for_help);

        presenter.loadChartDetail();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddGrowthRecordEvent event) {
        presenter.loadChartDetail();
    }

    private void showStandardDialog() {
        String[] items = new String[STANDARDS.length];
        // Labels are built in STANDARDS order with the current standard preselected; checked stays
        // 0 if none matches.
        int checked = 0;
        for (int i = 0; i < STANDARDS.length; i++) {
            items[i] = STANDARDS[i].getDescription();
            if (STANDARDS[i] == standard) {
                checked = i;
            }
        }
        DialogUtils.showSingleChoiceDialog(getContext(), getString(R.string.title_chart_standard), items, checked,
                (dialog, which) -> {
                    dialog.dismiss();
                    // Picking the standard already shown only closes the dialog. A different one
                    // updates the label and reloads with the new standard name.
                    if (STANDARDS[which] != standard) {
                        standard = STANDARDS[which];
                        mTvChartStandardDes.setText(standard.getDescription());
                        presenter.loadChartDetail();
                    }
                });
    }

    /**
     * 测量方法说明
     */
    void openHowToMeasureHeight() {
        DialogUtils.getMessageDialog(getContext(), getString(R.string.title_how_to_measure),
                getString(R.string.text_how_to_measure), null).show();
    }

    /**
     * 找医生咨询：已签约家庭医生的直接提问，否则去选医生
     */
    void openHelp() {
        if (presenter.isFamilyDoctor()) {
            startActivity(AskDoctorActivity.newIntent(getContext(), false));
        } else {
            startActivity(DoctorListActivity.createIntent(getContext(), false));
        }
    }

    @Override
    public void showChartDetail(GrowthChartDetailRespData detail) {
        // A null reply leaves the current chart and analysis as they are.
        if (detail == null) {
            return;
        }
        GrowthChartData growthChart = detail.getGrowthChart();
        // The chart is used as is when it already carries the standard curves, wrapped when it is
        // a plain GrowthChartData, and null when absent. A null chart makes redrawChart do
        // nothing.
        chartData = growthChart instanceof GrowthChartDataWithStandard
                ? (GrowthChartDataWithStandard) growthChart
                : (growthChart == null ? null : new GrowthChartDataWithStandard(growthChart));
        redrawChart();
        // The analysis is shown even when the chart is absent.
        showAnalysis(detail.getChartAnalysis());
    }

    /**
     * 按两个开关只保留家庭记录（非医院）或医院记录的数据点后重画曲线
     */
    private void redrawChart() {
        if (chartData == null) {
            return;
        }
        // With both boxes ticked the stored data is drawn as is. Otherwise a copy is drawn holding
        // only the child's points whose source box is ticked, and chartData is left untouched.
        GrowthChartDataWithStandard shown = chartData;
        Ydata childLine = chartData.getYdata();
        if (childLine != null && childLine.getData() != null
                && !(mCbFamilyData.isChecked() && mCbHospitalData.isChecked())) {
            Ydata filtered = new Ydata();
            filtered.setName(childLine.getName());
            List<Ydata.DataEntity> points = new ArrayList<>();
            for (Ydata.DataEntity point : childLine.getData()) {
                // A point counts as hospital data only when its marker's flag is Boolean.TRUE; a
                // null marker or flag counts as family data. For example, with only the family box
                // ticked, points flagged true are dropped and the rest are kept.
                boolean hospital = point.getMarker() != null && Boolean.TRUE.equals(point.getMarker().isHospitalData());
                if (hospital ? mCbHospitalData.isChecked() : mCbFamilyData.isChecked()) {
                    points.add(point);
                }
            }
            filtered.setData(points);
            // The standard curves and the line name carry over, so only the child's points differ
            // from chartData.
            shown = new GrowthChartDataWithStandard(chartData);
            shown.setStandardYdataList(chartData.getStandardYdataList());
            shown.setYdata(filtered);
        }
        GrowthChartUtils.setupChildGrowthChart(getContext(), mGrowthChart, shown, true);
    }

    private void showAnalysis(ChartAnalysis analysis) {
        // Without analysis the three analysis blocks are hidden; the ask-for-help block is left
        // unchanged.
        if (analysis == null) {
            mLayoutPercent.setVisibility(View.GONE);
            mLayoutHeightPrediction.setVisibility(View.GONE);
            mLayoutRecordRemind.setVisibility(View.GONE);
            return;
        }

        ChartAnalysis.PercentDtoEntity percent = analysis.getChartAnalysisPercentDto();
        ChartAnalysis.SameAgeDtoEntity sameAge = analysis.getChartAnalysisSameAgeDto();
        ChartAnalysis.MySelfDtoEntity mySelf = analysis.getChartAnalysisMySelfDto();
        ChartAnalysis.SynthesizeDtoEntity synthesize = analysis.getChartAnalysisSynthesizeDto();
        // The percent block appears when any of the four parts exists. Each part then shows only
        // if it is present and its flag is set, so the block can be visible with every part
        // hidden.
        if (percent == null && sameAge == null && mySelf == null && synthesize == null) {
            mLayoutPercent.setVisibility(View.GONE);
        } else {
            mLayoutPercent.setVisibility(View.VISIBLE);
            if (percent != null && percent.isPercentFlag()) {
                mLlytPercentSection.setVisibility(View.VISIBLE);
                mTvPercentTitle.setText(percent.getPercentTitle());
                mTvPercentResult.setText(percent.getPercentResult());
                mTvPercentValue.setText(percent.getPercentResultDescribe());
                mTvPercentDes.setText(percent.getPercentDescribe());
            } else {
                mLlytPercentSection.setVisibility(View.GONE);
            }
            if (sameAge != null && sameAge.isIsSameAgeFlag()) {
                mLlytSameAgeSection.setVisibility(View.VISIBLE);
                mTvSameAgeResult.setText(sameAge.getSameAgeTitle());
                mTvSameAgeValue.setText(sameAge.getSameAgeResult());
                mTvSameAgeDes.setText(sameAge.getSameAgeDescribe());
            } else {
                mLlytSameAgeSection.setVisibility(View.GONE);
            }
            if (mySelf != null && mySelf.isIsMySelfFlag()) {
                mLlytSelfSection.setVisibility(View.VISIBLE);
                mTvSelfResult.setText(mySelf.getMySelfTitle());
                // The increase value and its description take priority. An empty increase value
                // falls back to the plain result, and String.valueOf turns a non-null plain
                // description into text, with null shown as empty.
                mTvSelfValue.setText(StringUtils.isEmpty(mySelf.getMySelfIncreaseValue())
                        ? mySelf.getMySelfResult() : mySelf.getMySelfIncreaseValue());
                mTvSelfDes.setText(StringUtils.isEmpty(mySelf.getMySelfIncreaseDescribe())
                        ? (mySelf.getMySelfDescribe() == null ? "" : String.valueOf(mySelf.getMySelfDescribe()))
                        : mySelf.getMySelfIncreaseDescribe());
            } else {
                mLlytSelfSection.setVisibility(View.GONE);
            }
            if (synthesize != null && synthesize.isIsSynthesizeFlag()) {
                mTvPercentSynthesize.setVisibility(View.VISIBLE);
                mTvPercentSynthesize.setText(synthesize.getGetSynthesizeDescribe());
            } else {
                mTvPercentSynthesize.setVisibility(View.GONE);
            }
        }

        ChartAnalysis.ForcastHeightDtoEntity forecast = analysis.getChartAnalysisForcastHeightDto();
        if (forecast != null && forecast.isForecastHeightFlag()) {
            mLayoutHeightPrediction.setVisibility(View.VISIBLE);
            mTvHeightPredictionTitle.setText(forecast.getForecastHeightTitle());
            // When there is a result, it goes above the description, so result R and description D
            // show as R, then D on the next line. An empty result shows D alone.
            mTvHeightPredictionDes.setText(StringUtils.isEmpty(forecast.getForecastHeightResult())
                    ? forecast.getForecastHeightDescribe()
                    : forecast.getForecastHeightResult() + "\n" + forecast.getForecastHeightDescribe());
        } else {
            mLayoutHeightPrediction.setVisibility(View.GONE);
        }

        ChartAnalysis.RemindDtoEntity remind = analysis.getChartAnalysisRemindDto();
        if (remind != null && remind.isIsRemindFlag()) {
            mLayoutRecordRemind.setVisibility(View.VISIBLE);
            mTvRecordReminderTitle.setText(remind.getRemindTitle());
            // Uses the same two-line layout as the height forecast.
            mTvRecordReminderDes.setText(StringUtils.isEmpty(remind.getRemindResult())
                    ? remind.getRemindDescribe()
                    : remind.getRemindResult() + "\n" + remind.getRemindDescribe());
        } else {
            mLayoutRecordRemind.setVisibility(View.GONE);
        }
    }

    @Override
    public String getChartType() {
        return chartType;
    }

    @Override
    public String getStandardType() {
        // Returns the enum constant name: who, china or fenton.
        return standard.name();
    }

    @Override
    public String getChildGender() {
        ChildInfo info = presenter.getDataManager().getUserSession().getChildInfo();
        // Empty when the session holds no child.
        return info == null ? "" : info.getChildSex();
    }

    /**
     * 孩子当前的月龄（整月）
     */
    @Override
    public String getChildAgeMonth() {
        ChildInfo info = presenter.getDataManager().getUserSession().getChildInfo();
        // The int cast cuts the age to whole months, so 7.9 gives 7. If no child is stored, the
        // result is 0.
        return info == null ? "0" : String.valueOf((int) AgeUtils.getAgeAsMonths(info.getChildBirthDay()));
    }
}
