/*
 * Screen for recording a formula milk feed. A cyclic wheel picks the volume in steps of ten, a
 * popup picks the formula type, and a search activity returns a milk brand name and id. It serves
 * as the nurse feed view, so the presenter reads volume, brand, formula, additive amount, minutes
 * and feeding action from these widgets. Saving goes straight to the presenter when there are no
 * images and through uploadImages otherwise. The presenter is injected and attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.timepicker.adapters.AbstractWheelTextAdapter;
import com.bralenix.android.widget.timepicker.adapters.NumericWheelAdapter;
import com.bralenix.android.widget.timepicker.config.PickerConfig;
import com.bralenix.android.widget.timepicker.wheel.WheelView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.FeedingActionView;
import com.ralvedex.Main.data.model.FeedRecordConstant;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalSearchActivity;
import com.ralvedex.Main.util.PopupWindowUtils;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

public class FormulaMilkFragment extends BaseFeedingFragment implements NurseFeedContract.View2 {

  @BindView(R.id.wv_milk_capacity)
  WheelView mWvMilkCapacity;

  @BindView(R.id.tv_feeding_formula)
  TextView  mTvFeedingFormula;

  @BindView(R.id.ibtn_feeding_formula)
  ImageButton mIbtnFeedingFormula;

  @BindView(R.id.tv_milk_brand)
  EditText    mTvMilkBrand;

  @BindView(R.id.tv_feedtime)
  EditText mTvFeedTime;

  @BindView(R.id.ibtn_milk_brand)
  ImageButton mIbtnMilkBrand;

  @BindView(R.id.tv_additive_brand)
  TextView mTvAdditiveBrand;

  @BindView(R.id.ibtn_addictive_brand)
  ImageButton mIbtnAddictiveBrand;

  @BindView(R.id.et_addictive_amount)
  TextInputEditText mEtAddictiveAmount;

  @BindView(R.id.feedingaction_view)
  FeedingActionView mFeedingActionView;

  @BindView(R.id.tv_des)
  TextView mTvDes;

  @Inject
  NurseFeedPresenter presenter;

  /**
   * Category keys passed to the brand search, chosen by formulaType.
   */
  private static final String COMMON_POWERED_MILK    = "commonPoweredMilk";
  private static final String SPECIAL_POWER_MILK     = "specialPowerMilk";
  private static final String PREMATURE_POWERED_MILK = "prematurePoweredMilk";

  /**
   * Matched in onActivityResult to pick out the brand search result.
   */
  private static final int REQUEST_CODE_BRAND = 8;

  private int    minuteIndex = -1;
  private int    volumeIndex = -1;
  private int    weightIndex = -1;
  /**
   * Popup position of the chosen formula, -1 until one is picked; it selects the search category
   * and detects a change of type.
   */
  private int    formulaType = -1;
  private String brandName;
  private String remark;
  private String feedingTime;
  /**
   * Set from the brand search result and reset to null when the formula type changes.
   */
  private String brandId;

  private FeedRecordConstant feedRecord;

  /**
   * Until a formula has been picked, the category passed to the search is null.
   */
  private void openMilkBrandSearch(View view) {
    startActivityForResult(
        NutritionalSearchActivity.createIntent(getActivity(), openImageSelector(), false),
        REQUEST_CODE_BRAND
    );
  }

  /**
   * Maps formula positions 0, 1 and 2 to a search category; any other value, including the initial
   * -1, gives null.
   */
  private String openImageSelector() {
    switch (formulaType) {
      case 0:
        return COMMON_POWERED_MILK;
      case 1:
        return SPECIAL_POWER_MILK;
      case 2:
        return PREMATURE_POWERED_MILK;
      default:
        return null;
    }
  }

  public FormulaMilkFragment() {}

  /**
   * Attaches an empty arguments bundle; the fragment reads no arguments itself.
   */
  public static FormulaMilkFragment newInstance() {
    Bundle bundle = new Bundle();
    FormulaMilkFragment fragment = new FormulaMilkFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public String getTimeString() {
    // Formats the base fragment's current millis as a full date and time with seconds.
    return TimeUtils.turnTimestamp2Date(getCurrentMillis(), "yyyy-MM-dd HH:mm:ss");
  }

  @Override
  public void onDescriptionChanged(String des) {
    // Puts the minutes text into the feed time field; NurseActivity passes whole minutes here.
    mTvFeedTime.setText(des);
  }

  @Override
  public float getMilkVolume() {
    // The wheel index starts at zero, so index 0 gives 10 and the default index 9 gives 100.
    return (mWvMilkCapacity.getCurrentItem() + 1) * 10;
  }

  @Override
  public String getTimeTitle() {
    return mFeedingActionView.getDescription();
  }

  @Override
  public String getMilkBrand() {
    return mTvMilkBrand.getText().toString().trim();
  }

  @Override
  public float getFeedingWeight() {
    String tempWeight = mEtAddictiveAmount.getText().toString().trim();
    // An empty field returns -1 to mean not entered. Text such as "abc" makes Float.parseFloat
    // throw NumberFormatException to the caller.
    return tempWeight.isEmpty() ? -1 : Float.parseFloat(tempWeight);
  }

  @Override
  public String getNote() {
    // Returns the brand id from the search result: null before a brand is chosen and again after
    // the formula type changes.
    return brandId;
  }

  @Override
  public void setFeedRecord(FeedRecordConstant feedRecord) {
    this.feedRecord = feedRecord;
  }

  @Override
  public void setTimestamp(long timestamp) {
    lastTimeText.setVisibility(View.VISIBLE);
    lastTimeText.setText(R.string.text_start_time);
  }

  @Override
  public void showDescription(int hintDes) {
    mTvDes.setVisibility(View.VISIBLE);
    mTvDes.setText(hintDes);
  }

  @Override
  public String getFeedingTime() {
    return feedingTime;
  }

  @Override
  public void setDescription(String des) {
    super.setDescription(des);
    // The base class stores the description first, then every description change starts a save
    // through the presenter.
    presenter.onSaveClicked();
  }

  @Override
  public String getFeedingMinutes() {
    // Returned without trimming, unlike the brand and formula getters.
    return mTvFeedTime.getText().toString();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or unrelated result leaves the brand fields unchanged.
    if (requestCode == REQUEST_CODE_BRAND && resultCode == Activity.RESULT_OK) {
      mTvMilkBrand.setText(data.getStringExtra("brandName"));
      brandId = data.getStringExtra("brandId");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Required so that onCreateOptionsMenu is called and the save item appears.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.feed_record_save, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_formula_milk, container, false);
    // The unbinder is handed to the base class rather than kept here.
    setUnbinder(ButterKnife.bind(this, view));
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      // When images are present, uploadImages runs instead of a direct save.
      if (isImageListEmpty()) {
        presenter.onSaveClicked();
      } else {
        uploadImages();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection must come before attachView, because the presenter field stays null until it runs.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    presenter.loadFeedingDetails();
    mWvMilkCapacity.setCyclic(true);
    // The wheel covers values 1 to 50; with getMilkVolume's formula that means 10 to 500.
    AbstractWheelTextAdapter numericWheelAdapter = new NumericWheelAdapter(getContext(), 1, 50, "%d0", "ml");
    PickerConfig config = new PickerConfig();
    config.mLineColor = 0;
    config.mWheelTextSize = 14;
    numericWheelAdapter.setConfig(config);
    mWvMilkCapacity.setViewAdapter(numericWheelAdapter);
    // Default index 9, which getMilkVolume turns into 100.
    mWvMilkCapacity.setCurrentItem(9);
    mWvMilkCapacity.setVisibleItems(3);
    mIbtnFeedingFormula.setOnClickListener(this::showFormulaMenu);
    mIbtnMilkBrand.setOnClickListener(this::openMilkBrandSearch);
    mIbtnAddictiveBrand.setOnClickListener(this::onAddictiveBrandClick);
    mTvFeedingFormula.setOnClickListener(this::showFormulaMenu);
    mTvAdditiveBrand.setOnClickListener(this::onAddictiveBrandClick);
  }

  private void onAddictiveBrandClick(View view) {

  }

  @Override
  public String getSubtitle() {
    return mFeedingActionView.getFeedAction();
  }

  @Override
  public String getFormulation() {
    return mTvFeedingFormula.getText().toString().trim();
  }

  private void showFormulaMenu(View view) {
    // The callback's position becomes formulaType, and its data becomes the shown formula text.
    PopupWindowUtils.intelligentMenuPopup(getActivity(), mTvFeedingFormula, R.array.feed_formulation, (flag, data, position) -> {
      mTvFeedingFormula.setText(data);
      // Switching the formula type invalidates the previously chosen brand
      if (formulaType != position) {
        brandId = null;
        mTvMilkBrand.setText(null);
      }
      formulaType = position;
    });
  }

  @Override
  public void onDestroyView() {
    // Detached before the base class tears down the views, so the presenter stops reaching into
    // them.
    presenter.detachView();
    super.onDestroyView();
  }
}
