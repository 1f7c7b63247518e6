/*
 * Shows a finished scale result: count, date, optional score, result, description, guidance, and
 * either free-text content or a list of per-item answers. The resource id arrives through the
 * arguments in onCreate. onViewCreated injects ScaleDetailPresenter, attaches this view and asks
 * it to load. The presenter asks getPatientId which record to fetch and calls back showDetail with
 * the data. Sections whose data is empty are hidden rather than filled.
 */
package com.ralvedex.Main.ui.scale;

import android.annotation.SuppressLint;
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
import com.ralvedex.Main.data.model.ScaleDetailData;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

public class ScaleDetailCommonFragment extends BaseFragment implements ScaleDetailContract.View {
    /**
     * The argument key written by newInstance and read back in onCreate.
     */
    public static final String ARG_RES_ID = "ARG_RES_ID";

    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_scale_info_score)
    TextView mTvScaleInfoScore;
    @BindView(R.id.tv_scale_info_result)
    TextView mTvScaleInfoResult;
    @BindView(R.id.tv_advice)
    TextView mTvAdvice;
    @BindView(R.id.tv_scale_contentinfo)
    TextView mTvScaleContentInfo;
    @BindView(R.id.llyt_result_advice)
    LinearLayout mLlytResultAdvice;
    @BindView(R.id.llyt_selection)
    LinearLayout mLlytSelection;
    @BindView(R.id.tv_scale_info_desc)
    TextView mTvScaleInfoDesc;

    @Inject
    ScaleDetailPresenter presenter;

    /**
     * Set in onCreate, which runs before onViewCreated starts loading, so getPatientId has a value
     * by the time the presenter asks.
     */
    private String resId;

    public static ScaleDetailCommonFragment newInstance(@NonNull String resId) {
        Bundle args = new Bundle();
        args.putString(ARG_RES_ID, resId);
        ScaleDetailCommonFragment fragment = new ScaleDetailCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance.
        resId = getArguments().getString(ARG_RES_ID);
    }

    @Override
    public void onDestroy() {
        // The presenter attached in onViewCreated is detached here, when the fragment itself is
        // destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scale_detail_common, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadDetail();
    }

    @Override
    public void showDetail(ScaleDetailData data) {
        // Empty guidance hides the whole advice block; otherwise only the advice text is set.
        if (StringUtils.isEmpty(data.getGuidance())) {
            mLlytResultAdvice.setVisibility(View.GONE);
        } else {
            mTvAdvice.setText(data.getGuidance());
        }
        // The span starts at index 1 and covers the count's decimal digits, so the formatted text
        // must put the count right after its first character; e.g. a count of 12 colours indices 1
        // to 2.
        SpannableString count = new SpannableString(getString(R.string.text_scale_order_desc, data.getCount()));
        count.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)), 1, String.valueOf(data.getCount()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCount.setText(count);
        mTvDate.setText(TimeUtils.turnTimestamp2Date(data.getDate(), "yyyy-MM-dd"));
        // The score span covers the last score-length-plus-one characters; e.g. a score of "85" in
        // a 10-character string colours indices 7 to 9.
        if (data.isShowScore()) {
            SpannableString s = new SpannableString(getString(R.string.text_scale_detail_result_score, data.getResultScore()));
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)), s.length() - data.getResultScore().length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvScaleInfoScore.setText(s);
        } else {
            mTvScaleInfoScore.setVisibility(View.GONE);
        }
        // The result span covers exactly the last result.length() characters, so the template must
        // end with the result.
        if (StringUtils.isEmpty(data.getResult())) {
            mTvScaleInfoResult.setVisibility(View.GONE);
        } else {
            SpannableString s2 = new SpannableString(getString(R.string.text_scale_detail_result, data.getResult()));
            s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)), s2.length() - data.getResult().length(), s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvScaleInfoResult.setText(s2);
        }
        if (StringUtils.isEmpty(data.getResultDesc())) {
            mTvScaleInfoDesc.setVisibility(View.GONE);
        } else {
            // The description is rendered as HTML markup, not as plain text.
            mTvScaleInfoDesc.setText(Html.fromHtml(data.getResultDesc()));
        }

        // Free-text content takes priority; the per-item answer list is shown only when the
        // content info is empty.
        if (!StringUtils.isEmpty(data.getContentInfo())) {
            mTvScaleContentInfo.setVisibility(View.VISIBLE);
            mLlytSelection.setVisibility(View.GONE);
            mTvScaleContentInfo.setText(data.getContentInfo());
        } else {
            mTvScaleContentInfo.setVisibility(View.GONE);
            if (data.getContentList().isEmpty()) {
                mLlytSelection.setVisibility(View.GONE);
            } else {
                // One row is built per entry and appended after whatever mLlytSelection already
                // holds.
                for (ScaleDetailData.ContentListEntity selection : data.getContentList()) {
                    String prefix = selection.getItem();
                    String content;
                    StringBuilder builder = new StringBuilder();
                    // Joins the entry's lines with newlines and no trailing newline; e.g.
                    // ["a","b"] becomes "a\nb", and an empty list gives "".
                    for (int i = 0; i < selection.getContent().size(); i++) {
                        builder.append(selection.getContent().get(i));
                        if (i < selection.getContent().size() - 1) builder.append('\n');
                    }
                    content = builder.toString();
                    // The scale name is passed on so createSelectionView can decide which text
                    // goes in the title and which in the body.
                    LinearLayout selectionLayout = createSelectionView(prefix, content,data.getName());
                    mLlytSelection.addView(selectionLayout);
                }
            }

        }
    }

    @Override
    public String getPatientId() {
        // The presenter reads the resource id through this view method.
        return resId;
    }

    @SuppressLint("InflateParams")
    private LinearLayout createSelectionView(String finallyAnswer, String answerContent,String scaleName) {
        // With a null root the item XML's own layout params are dropped, which is why params are
        // set explicitly below.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_scale_selection, null, false);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        // The Hamilton depression scale shows the answer text as title and the item as content
        if (scaleName!=null&&scaleName.contains("汉密尔顿抑郁量表")){
            tvTitle.setText(answerContent);
            tvContent.setText(finallyAnswer);
        }else {
            // Other scales put the item into the title template and show the joined answers as the
            // body.
            tvTitle.setText(getString(R.string.text_scale_selection_title,finallyAnswer));
            tvContent.setText(answerContent);
        }
        // Each row spans the list's width and takes the height of its text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        return layout;
    }
}
