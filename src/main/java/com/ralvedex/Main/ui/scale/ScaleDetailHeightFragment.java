/*
 * Shows the stored result of a height prediction scale: count, date, child name with a gender
 * label, both parents' heights, result, description and guidance. The resource id comes from the
 * arguments in onCreate. onViewCreated injects ScaleHeightDetailPresenter, attaches this view and
 * asks it to load. The presenter reads the record id from getPatientId and calls back
 * showHeightDetail. The answer list container is always hidden for this scale.
 */
package com.ralvedex.Main.ui.scale;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ScaleHeightDetailData;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

public class ScaleDetailHeightFragment extends BaseFragment implements ScaleHeightDetailContract.View {
    /**
     * The argument key written by newInstance and read back in onCreate.
     */
    public static final String ARG_RES_ID = "ARG_RES_ID";

    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.llyt_selection)
    LinearLayout mLlytSelection;
    @BindView(R.id.llyt_result_advice)
    LinearLayout mLlytResultAdvice;
    @BindView(R.id.child_name)
    TextView mChildName;
    @BindView(R.id.father_name)
    TextView mFatherName;
    @BindView(R.id.mother_name)
    TextView mMotherName;
    @BindView(R.id.tv_advice)
    TextView mTvAdvice;
    @BindView(R.id.tv_scale_info_desc)
    TextView mTvScaleInfoDesc;
    @BindView(R.id.tv_scale_info)
    TextView mTvScaleInfo;

    @Inject
    ScaleHeightDetailPresenter presenter;

    /**
     * Set in onCreate, before onViewCreated triggers loading, so getPatientId has a value when the
     * presenter asks.
     */
    private String resId;

    public static ScaleDetailHeightFragment newInstance(@NonNull String resId) {
        Bundle args = new Bundle();
        args.putString(ARG_RES_ID, resId);
        ScaleDetailHeightFragment fragment = new ScaleDetailHeightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance.
        resId = getArguments().getString(ARG_RES_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scale_detail_height, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is injected and attached each time the view is created; it is
        // detached in onDestroyView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadDetail();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showHeightDetail(ScaleHeightDetailData data) {
        // Empty guidance hides the whole advice block; otherwise only the advice text is set.
        if (StringUtils.isEmpty(data.getGuidance())) {
            mLlytResultAdvice.setVisibility(View.GONE);
        } else {
            mTvAdvice.setText(data.getGuidance());
        }
        // The coloured span runs from index 1 over the count's digits; e.g. a count of 7 colours
        // index 1 only.
        SpannableString count = new SpannableString(getString(R.string.text_scale_order_desc, data.getCount()));
        count.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)), 1, String.valueOf(data.getCount()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCount.setText(count);
        // The date is formatted as year-month-day through TimeUtils.
        mTvDate.setText(TimeUtils.turnTimestamp2Date(data.getDate(), "yyyy-MM-dd"));
        // "0", the code HeightPredictionFragment sends for its boy button, selects the first
        // label; any other value, including null, selects the second.
        String gender = "0".equals(data.getSex()) ? "男" : "女";
        // The name and gender label are joined with three spaces.
        mChildName.setText(data.getChildName() + "   " + gender);
        // The heights are shown as stored with a "cm" suffix added; they are not parsed or
        // rounded.
        mFatherName.setText("父亲身高：" + data.getFatherHeight() + "cm");
        mMotherName.setText("母亲身高：" + data.getMotherHeight() + "cm");

        // The result span covers exactly the last result.length() characters, so the template must
        // end with the result; a null result would throw.
        SpannableString s2 = new SpannableString(getString(R.string.text_scale_detail_result, data.getResult()));
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)), s2.length() - data.getResult().length(), s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvScaleInfo.setText(s2);

        // The description is hidden when empty; otherwise it is rendered as HTML.
        if (StringUtils.isEmpty(data.getResultDesc()))
            mTvScaleInfoDesc.setVisibility(View.GONE);
        else
            mTvScaleInfoDesc.setText(Html.fromHtml(data.getResultDesc()));
        // Height results have no per-item answers, so the answer list container is hidden in every
        // case.
        mLlytSelection.setVisibility(View.GONE);
    }

    @Override
    public String getPatientId() {
        // The presenter reads the resource id through this view method.
        return resId;
    }
}
