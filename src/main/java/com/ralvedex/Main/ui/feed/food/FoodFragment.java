/*
 * Complementary food record page: the food is typed or picked through the nutrient search, then
 * saved with the feeding time, photos and note. Saving without photos calls the presenter
 * directly. Otherwise the photos upload first and setDescription triggers the submit. Attaching
 * the presenter in onViewCreated also fills in the last food time.
 */
package com.ralvedex.Main.ui.feed.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.FeedRecord;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalSearchActivity;

import javax.inject.Inject;

/**
 * 记录辅食：时间、食物（可搜索）、图片、备注
 */
public class FoodFragment extends BaseFeedingFragment implements FoodContract.View2 {

    /**
     * Tags the search launch so that onActivityResult can tell its result apart.
     */
    private static final int REQUEST_CODE_FOOD = 10;

    @Inject
    FoodPresenter presenter;

    private EditText mEtFoodMaterial;

    public static FoodFragment newInstance() {
        Bundle args = new Bundle();
        FoodFragment fragment = new FoodFragment();
        fragment.setArguments(args);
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
            // Photos decide the path: with none the record is sent now, and with any it goes
            // through the upload and then setDescription.
            if (isImageListEmpty()) {
                presenter.submit();
            } else {
                uploadImages();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food, container, false);
        mEtFoodMaterial = (EditText) view.findViewById(R.id.et_food_material);
        // The search is opened in the supplementary food scope, and its pick comes back in
        // onActivityResult.
        view.findViewById(R.id.ibtn_food_search).setOnClickListener(v -> startActivityForResult(
                NutritionalSearchActivity.createIntent(getActivity(), FeedRecord.SUPPLEMENTARY_FOOD, false),
                REQUEST_CODE_FOOD));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inject before attaching; attaching makes the presenter set the last feeding time on this
        // view.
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
        if (requestCode == REQUEST_CODE_FOOD && resultCode == Activity.RESULT_OK) {
            // The picked name replaces the text field's content, and the user can still edit it
            // before saving.
            mEtFoodMaterial.setText(data.getStringExtra("brandName"));
        }
    }

    /**
     * Photos are uploaded first; their addresses arrive here and the record is sent.
     */
    @Override
    public void setDescription(String des) {
        // super runs first so that getDescription already holds the addresses when submit reads
        // them.
        super.setDescription(des);
        presenter.submit();
    }

    @Override
    public String getFoodMaterial() {
        // The text is trimmed, so input of only spaces becomes empty and the presenter's empty
        // check stops the submit.
        return mEtFoodMaterial.getText().toString().trim();
    }
}
