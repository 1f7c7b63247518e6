package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.listview.item.ItemViewSwipe;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.PictureAdapter;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * 病症日报或出院小结的详情
 */
public class DiseaseDetailActivity extends ToolbarActivity implements DiseaseDetailContract.View {

    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_RES_ID = "EXTRA_RES_ID";

    @BindView(R.id.tv_disease_date)
    TextView mTvDiseaseDate;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;
    @BindView(R.id.llyt_medicine)
    LinearLayout mLlytMedicine;
    @BindView(R.id.tv_medicine)
    TextView mTvMedicine;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rv_pictures)
    RecyclerView mRvPictures;

    @Inject
    DiseaseDetailPresenter presenter;

    /**
     * @param type ItemViewSwipe.ElementType 中的病症日报或出院小结类型
     */
    public static Intent newIntent(@NonNull Context context, int type, String resId) {
        Intent intent = new Intent(context, DiseaseDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_RES_ID, resId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_detail);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        mRvPictures.setLayoutManager(new GridLayoutManager(this, 4));

        String resId = getIntent().getStringExtra(EXTRA_RES_ID);
        if (getIntent().getIntExtra(EXTRA_TYPE, ItemViewSwipe.ElementType.TYPE_DAILY_SICK)
                == ItemViewSwipe.ElementType.TYPE_DAILY_SICK) {
            setTitle(R.string.title_daily_sick);
            presenter.loadDetail(resId);
        } else {
            setTitle(R.string.title_discharge_summary);
            mLlytMedicine.setVisibility(View.GONE);
            presenter.refreshDetail(resId);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDetail(DiseaseData detail) {
        if (detail == null) {
            return;
        }
        mTvDiseaseDate.setText(TimeUtils.parseTimestamp2Date(detail.getExamineDate()));
        mTvSummary.setText(detail.getSummary());
        mTvMedicine.setText(detail.getMedicine());
        mTvContent.setText(detail.getDes());
        mRvPictures.setAdapter(new PictureAdapter(detail.getPics()));
    }
}
