package com.ralvedex.Main.ui.scale;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.CommunityShareContent;
import com.ralvedex.Main.data.model.ScaleResult;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import timber.log.Timber;

/**
 * 普通量表和身高预测提交后的结果：结论、得分明细、解读、指导建议、第几次测评和日期；
 * “查看详情”打开这次测评的详情，菜单可把结果截图分享
 */
public class ScaleResultFragment extends BaseFragment {

    /**
     * Argument keys: newInstance writes them, and both onViewCreated and the detail click read
     * them back, so the three names must stay in step.
     */
    private static final String ARG_SCALE_RESULT = "arg_scale_result";
    private static final String ARG_RES_TYPE = "arg_res_type";
    private static final String ARG_SCALE_NAME = "arg_scale_name";

    @BindView(R.id.tv_scale_result_desc)
    TextView mTvScaleResultDesc;
    @BindView(R.id.tv_scale_result)
    TextView mTvScaleResult;
    @BindView(R.id.tv_scale_result2)
    TextView mTvScaleResult2;
    @BindView(R.id.tv_advice)
    TextView mTvAdvice;
    @BindView(R.id.btn_check_detail)
    TextView mBtnCheckDetail;
    @BindView(R.id.tv_order_desc)
    TextView mTvOrderDesc;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_result_introduction)
    TextView mTvResultIntroduction;
    @BindView(R.id.llyt_result_introduction)
    LinearLayout mLlytResultIntroduction;
    @BindView(R.id.llyt_result_advice)
    LinearLayout mLlytResultAdvice;
    @BindView(R.id.llyt_content_for_share)
    LinearLayout mLlytContentForShare;

    /**
     * @param resType 详情页的类型：普通量表 309101，身高预测 309103
     */
    public static ScaleResultFragment newInstance(ScaleResult result, int resType, String scaleName) {
        // The values travel in the arguments Bundle rather than in fields, so they are still there
        // when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putParcelable(ARG_SCALE_RESULT, result);
        args.putInt(ARG_RES_TYPE, resType);
        args.putString(ARG_SCALE_NAME, scaleName);
        ScaleResultFragment fragment = new ScaleResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the share item does not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scale_result, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing result leaves the layout's default texts as they are; no block is hidden.
        ScaleResult result = getArguments().getParcelable(ARG_SCALE_RESULT);
        if (result != null) {
            showResult(result);
        }
    }

    private void showResult(ScaleResult result) {
        // An empty x1 hides the summary line; otherwise it is rendered as HTML.
        if (StringUtils.isEmpty(result.getX1())) {
            mTvScaleResultDesc.setVisibility(View.GONE);
        } else {
            mTvScaleResultDesc.setText(Html.fromHtml(result.getX1()));
        }
        mTvScaleResult.setText(result.getResult());

        // 得分明细，每项一行：标题 得分 结论
        if (result.resultDetailList == null || result.resultDetailList.isEmpty()) {
            mTvScaleResult2.setVisibility(View.GONE);
        } else {
            StringBuilder builder = new StringBuilder();
            // A null title or score prints as empty text, and the conclusion is appended only when
            // non-empty. For example, title "A", score "12" and no conclusion give "A  12".
            for (ScaleResult.ScoreElement score : result.resultDetailList) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(score.title == null ? "" : score.title)
                        .append("  ").append(score.score == null ? "" : score.score);
                if (!StringUtils.isEmpty(score.conclusion)) {
                    builder.append("  ").append(score.conclusion);
                }
            }
            mTvScaleResult2.setText(builder.toString());
        }

        // An empty description or empty guidance hides the whole block, header included. The
        // guidance is set as plain text, not HTML.
        if (StringUtils.isEmpty(result.getResultDesc())) {
            mLlytResultIntroduction.setVisibility(View.GONE);
        } else {
            mTvResultIntroduction.setText(Html.fromHtml(result.getResultDesc()));
        }
        if (StringUtils.isEmpty(result.getGuidance())) {
            mLlytResultAdvice.setVisibility(View.GONE);
        } else {
            mTvAdvice.setText(result.getGuidance());
        }

        // The red span runs from index 1 over as many characters as the count has digits. This
        // assumes the formatted string has exactly one character before the number; for count 12
        // it colours indices 1 to 2. If the string resource gets a longer prefix, the highlight
        // shifts.
        SpannableString order = new SpannableString(getString(R.string.text_scale_order_desc, result.getCount()));
        order.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)),
                1, String.valueOf(result.getCount()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvOrderDesc.setText(order);
        mTvDate.setText(TimeUtils.turnTimestamp2Date(result.getSubmitDate(), "yyyy-MM-dd"));

        // Without a result id there is no detail to open, so the button is hidden. Type and name
        // are read from the arguments at click time.
        if (StringUtils.isEmpty(result.getResultId())) {
            mBtnCheckDetail.setVisibility(View.GONE);
        } else {
            mBtnCheckDetail.setOnClickListener(v -> ScaleDetailActivity.startWithName(getContext(), false,
                    result.getResultId(), getArguments().getInt(ARG_RES_TYPE),
                    getArguments().getString(ARG_SCALE_NAME)));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scale_result, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Only mLlytContentForShare is captured, not the whole screen. The item returns true
            // even when capture fails or the host is not a BaseActivity.
            Bitmap bitmap = captureBitmap();
            if (bitmap == null) {
                Timber.e("截图失败");
            } else if (getActivity() instanceof BaseActivity) {
                CommunityShareContent content = new CommunityShareContent.Builder().bitmap(bitmap).build();
                ((BaseActivity) getActivity()).sharePicture(content);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Bitmap captureBitmap() {
        // The drawing cache is enabled only for the capture. The copy must be made before it is
        // disabled, because disabling it drops the cached bitmap.
        mLlytContentForShare.setDrawingCacheEnabled(true);
        mLlytContentForShare.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // getDrawingCache can return null, for example when the view has not been laid out.
        Bitmap drawingCache = mLlytContentForShare.getDrawingCache();
        Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
        mLlytContentForShare.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
