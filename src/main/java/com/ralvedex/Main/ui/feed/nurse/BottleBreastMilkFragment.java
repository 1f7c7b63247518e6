/*
 * Bottled breast milk page: it gathers the volume from a wheel, the feeding minutes, the additive
 * brand and amount, and the feeding action, and hands them to the presenter on save. The additive
 * brand comes from the nutrient search, which returns both a display name and an id through
 * onActivityResult. Unlike the food and feces pages, saving here has no photo upload step and
 * always calls submit directly. The presenter is injected and attached in onViewCreated and
 * detached in onDestroyView.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralenix.android.widget.timepicker.adapters.AbstractWheelTextAdapter;
import com.bralenix.android.widget.timepicker.adapters.NumericWheelAdapter;
import com.bralenix.android.widget.timepicker.config.PickerConfig;
import com.bralenix.android.widget.timepicker.wheel.WheelView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.FeedingActionView;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalSearchActivity;

import javax.inject.Inject;

/**
 * Bottled breast milk page: feeding time, minutes, volume, breast milk additive (brand from the
 * nutrient search, amount) and feeding action, submitted by {@link BottleBreastMilkPresenter}.
 */
public class BottleBreastMilkFragment extends BaseFeedingFragment implements BottleBreastMilkContract.View2 {

    /**
     * Search scope for breast milk additive brands.
     */
    private static final String BREAST_MILK_ADDITIVE = "breastMilkAdditive";
    /**
     * Marks the additive search launch so its result is recognised in onActivityResult.
     */
    private static final int REQUEST_CODE_ADDITIVE = 9;

    @Inject
    BottleBreastMilkPresenter presenter;

    private WheelView mWvMilkCapacity;
    /**
     * Holds the feeding minutes, whether typed or set by onDescriptionChanged; getFeedTime reads
     * it.
     */
    private EditText mTvFeedTime;
    private TextView mTvAdditiveBrand;
    private EditText mEtAddictiveAmount;
    private FeedingActionView mFeedingActionView;
    private TextView mTvDes;

    /**
     * Null until a brand is picked from the search; it is set together with the brand label.
     */
    private String additiveBrandId;

    public static BottleBreastMilkFragment newInstance() {
        Bundle bundle = new Bundle();
        BottleBreastMilkFragment fragment = new BottleBreastMilkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.feed_record_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // There is no image step here: every save goes straight to the presenter.
            presenter.submit();
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottle_breast_milk, container, false);
        mWvMilkCapacity = (WheelView) view.findViewById(R.id.wv_milk_capacity);
        mTvFeedTime = (EditText) view.findViewById(R.id.tv_feedtime);
        mTvAdditiveBrand = (TextView) view.findViewById(R.id.tv_additive_brand);
        mEtAddictiveAmount = (EditText) view.findViewById(R.id.et_addictive_amount);
        mFeedingActionView = (FeedingActionView) view.findViewById(R.id.feedingaction_view);
        mTvDes = (TextView) view.findViewById(R.id.tv_des);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same volume wheel as the formula page: 10 ml to 500 ml, starting at 100 ml.
        mWvMilkCapacity.setCyclic(true);
        // Items 0 to 49 show the values 1 to 50 followed by a literal 0, so item 9 reads 100 ml.
        AbstractWheelTextAdapter numericWheelAdapter = new NumericWheelAdapter(getContext(), 1, 50, "%d0", "ml");
        PickerConfig config = new PickerConfig();
        config.mLineColor = 0;
        config.mWheelTextSize = 14;
        numericWheelAdapter.setConfig(config);
        mWvMilkCapacity.setViewAdapter(numericWheelAdapter);
        mWvMilkCapacity.setCurrentItem(9);
        mWvMilkCapacity.setVisibleItems(3);
        // The brand label opens the search in the additive scope, and the pick returns in
        // onActivityResult.
        mTvAdditiveBrand.setOnClickListener(v -> startActivityForResult(
                NutritionalSearchActivity.createIntent(getActivity(), BREAST_MILK_ADDITIVE, false),
                REQUEST_CODE_ADDITIVE));
        // Injection comes after the view setup and before attachView, which needs presenter to be
        // set.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDITIVE && resultCode == Activity.RESULT_OK) {
            // Name and id are read from the same result so the label and the id stay in step; a
            // later pick replaces both.
            mTvAdditiveBrand.setText(data.getStringExtra("brandName"));
            additiveBrandId = data.getStringExtra("brandId");
        }
    }

    @Override
    public void onDescriptionChanged(String des) {
        // Overwrites the minutes field with des, replacing anything typed there.
        mTvFeedTime.setText(des);
    }

    /**
     * Feeding minutes as typed; the presenter checks and parses them.
     */
    @Override
    public String getFeedTime() {
        return mTvFeedTime.getText().toString().trim();
    }

    @Override
    public void showDescription(@StringRes int des) {
        // Each call makes the hint line visible and replaces its text with the given resource.
        mTvDes.setVisibility(View.VISIBLE);
        mTvDes.setText(des);
    }

    @Override
    public float getMilkCapacity() {
        // Index plus one, times ten, matches the wheel labels: item 9 gives (9 + 1) × 10 = 100 ml.
        return (mWvMilkCapacity.getCurrentItem() + 1) * 10;
    }

    @Override
    public String getAddictiveAmount() {
        return mEtAddictiveAmount.getText().toString().trim();
    }

    @Override
    public String getAdditiveBrand() {
        // Reads the label text, so before a pick it returns whatever the label currently shows.
        return mTvAdditiveBrand.getText().toString().trim();
    }

    @Override
    public String getAdditiveBrandId() {
        return additiveBrandId;
    }

    @Override
    public String getSubtitle() {
        // The action and its description both come from the shared feeding action view.
        return mFeedingActionView.getFeedAction();
    }

    @Override
    public String getTimeTitle() {
        return mFeedingActionView.getDescription();
    }
}
