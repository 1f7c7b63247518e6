/*
 * Shows a growth card with an icon, title, description, a swipeable stack of four small growth
 * charts (height, weight, head size and BMI) and a button for asking a doctor. bindData builds the
 * four chart datasets from the element's ChartSmallDto through the app's DataManager, names them,
 * and loads them into a new ChartStackAdapter on the StackView. The adapter's swipe callbacks keep
 * the caption under the stack matched to whichever chart is on top. Tapping a chart opens the
 * add-record screen when the element has no description, and otherwise opens the full growth chart
 * screen on the tab matching the top chart's name.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.chart.GrowthChart;
import com.ralvedex.Main.custom.stack.StackAdapter;
import com.ralvedex.Main.custom.stack.StackView;
import com.ralvedex.Main.data.model.ChartSmallDto;
import com.ralvedex.Main.data.model.Element.ChartSmallElement;
import com.ralvedex.Main.data.model.GrowthChartDataWithStandard;
import com.ralvedex.Main.data.model.GrowthDataType;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.chart.AddGrowthRecordActivity;
import com.ralvedex.Main.ui.chart.GrowthChartActivity;
import com.ralvedex.Main.ui.healthservice.askdoctor.AskDoctorActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.GrowthChartUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemViewCommunitySmallChart extends BaseItemView {
	@BindView(R.id.iv_icon)
	ImageView mIvIcon;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_des)
	TextView mTvDes;
	@BindView(R.id.stack_view)
	StackView mStackView;
	@BindView(R.id.tv_chart_name)
	TextView mTvChartName;
	@BindView(R.id.btn_ask_doctor_for_help)
	AppCompatButton mBtnAskDoctorForHelp;

	private ChartSmallDto chartSmallDto;
	/**
	 * Replaced on every bind; updateChartName reads the top item from it and returns early while
	 * it is still null before the first bind.
	 */
	private ChartStackAdapter chartAdapter;

	public ItemViewCommunitySmallChart(Context context) {
		super(context);
		inflate(context, R.layout.item_view_growth_community_small_chart, this);
		ButterKnife.bind(this);
	}

	@Override
	public void bindData(Object item) {
		ChartSmallElement model = (ChartSmallElement) item;
		this.element = model;
		chartSmallDto = model.chartSmallDto;

		//基本资料
		ImageUtils.loadImage(model.resPic, mIvIcon, R.drawable.img_placeholder);
		mTvTitle.setText(model.resName);
		mTvDes.setText(model.resDes);

		//小图表
		DataManager growthRepository = GrowthCommunityApp.getInstance().getComponent().dataManager();
		// Each dataset pairs one of the DTO's series with the standard named by a GrowthDataType;
		// chartSmallDto must be non-null here, because its fields are read directly.
		GrowthChartDataWithStandard heightPerAge =  growthRepository.
						buildGrowthChartWithStandard(
										chartSmallDto.heightChart, GrowthDataType.heightPerAge.name());
		GrowthChartDataWithStandard weightPerAge = growthRepository.buildGrowthChartWithStandard(
						chartSmallDto.weightChart, GrowthDataType.weightPerAge.name());
		GrowthChartDataWithStandard headPerAge = growthRepository.buildGrowthChartWithStandard(
						chartSmallDto.headChart, GrowthDataType.headPerAge.name());
		GrowthChartDataWithStandard bmiRate = growthRepository.buildGrowthChartWithStandard(
						chartSmallDto.bmiChart, GrowthDataType.bmiPerAge.name());

		chartAdapter = new ChartStackAdapter(new StackAdapter.StackAdapterListener<GrowthChartDataWithStandard>() {
			@Override
			public void onSwipedRight(GrowthChartDataWithStandard dataWithStandard) {
				updateChartName();
			}

			@Override
			public void onSwipedLeft(GrowthChartDataWithStandard activeItem) {
				updateChartName();
			}
		});

		// These names are shown in the caption and later compared in openChartActivity to pick a
		// tab, so both places use the same string resources.
		heightPerAge.setChartName(getContext().getString(R.string.tab_title_growth_chart_height));
		weightPerAge.setChartName(getContext().getString(R.string.tab_title_growth_chart_weight));
		headPerAge.setChartName(getContext().getString(R.string.tab_title_growth_chart_head_width));
		bmiRate.setChartName(getContext().getString(R.string.tab_title_growth_chart_bmi));
		List<GrowthChartDataWithStandard> chartDataWithStandardList = new ArrayList<>();
		chartDataWithStandardList.add(heightPerAge);
		chartDataWithStandardList.add(weightPerAge);
		chartDataWithStandardList.add(headPerAge);
		chartDataWithStandardList.add(bmiRate);
		// Insertion order sets the stack order; height is added first, which is why the caption
		// starts with the height title.
		chartAdapter.addItems(chartDataWithStandardList);
		mStackView.setAdapter(chartAdapter);
		mTvChartName.setText(getContext().getString(R.string.tab_title_growth_chart_height));

		// A user with a signed family doctor goes straight to asking that doctor, while anyone
		// else is sent to the doctor list first; the event is logged in both cases.
		mBtnAskDoctorForHelp.setOnClickListener(v -> {
			if(AppUtils.isSignFamilyDoctor()){
				getContext().startActivity(AskDoctorActivity.newIntent(getContext(),false));
			}else{
				getContext().startActivity(DoctorListActivity.createIntent(getContext(),false));
			}
			UmengUtil.onEvent(getContext(), "main_curve_askdoctor");
		});
	}

	/**
	 * Called from both swipe callbacks, so the caption always follows the adapter's top item after
	 * a swipe.
	 */
	private void updateChartName() {
		if(chartAdapter == null){
			return;
		}
		GrowthChartDataWithStandard chartDataWithStandard = (GrowthChartDataWithStandard)chartAdapter.getTopItem();
		mTvChartName.setText(chartDataWithStandard.getChartName());
	}


	public class ChartStackAdapter extends StackAdapter<GrowthChartDataWithStandard> {
		public ChartStackAdapter(@NonNull StackAdapterListener<GrowthChartDataWithStandard> listener) {
			super(listener);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// This method never inflates a view: convertView must be non-null and already contain
			// the growth_chart and content_view children.
			View view = convertView;
			GrowthChart growthChart = view.findViewById(R.id.growth_chart);
			RelativeLayout contentView = view.findViewById(R.id.content_view);
			GrowthChartDataWithStandard chartData = (GrowthChartDataWithStandard) getItem(position);
			GrowthChartUtils.setupChildGrowthChart(getContext(), growthChart, chartData, false);
			contentView.setOnClickListener(v -> {
				// element is the outer card's bound element, so this test covers the whole card
				// and not the single chart.
				if (StringUtils.isEmpty(element.resDes)){//无数据
					getContext().startActivity(AddGrowthRecordActivity.newIntent(getContext(), false));
				}else{
					// Opens the chart currently on top of the stack, while the logged event
					// records the position and name of the item this view was built for.
					GrowthChartDataWithStandard dataWithStandard = (GrowthChartDataWithStandard) getTopItem();
					openChartActivity(dataWithStandard.getChartName());
					UmengUtil.onEvent(getContext(), "main_curve_whh",position,
							((GrowthChartDataWithStandard) getItem(position)).getChartName());
				}
			});
			return view;
		}

		private void openChartActivity(String chartName) {
			// Maps the name back to a tab index: height 0, weight 1, head 2 and BMI 3; any other
			// name falls back to 0.
			int tabIndex = chartName.equals(getContext().getString(R.string.tab_title_growth_chart_height)) ? 0
					: chartName.equals(getContext().getString(R.string.tab_title_growth_chart_weight)) ? 1
					: chartName.equals(getContext().getString(R.string.tab_title_growth_chart_head_width)) ? 2
					: chartName.equals(getContext().getString(R.string.tab_title_growth_chart_bmi)) ? 3 : 0;
			getContext().startActivity(GrowthChartActivity.newIntent(getContext(),false, tabIndex));
		}
	}
}
