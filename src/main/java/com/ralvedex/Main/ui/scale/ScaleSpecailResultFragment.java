/*
 * Shows the outcome of a special scale test and lets the user share it as an image. A factory
 * stores either a result id or a whole parcelled result in the arguments, together with a flag.
 * onViewCreated injects and attaches the presenter, then either asks it to load by id or renders
 * the parcelled result itself through showSpecialResult. The same flag decides whether the share
 * menu appears. Sharing captures the share layout into a bitmap and hands it to the hosting
 * BaseActivity. The presenter is attached in onViewCreated and detached in onDestroyView.
 */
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
import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BaseFragment;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class ScaleSpecailResultFragment extends BaseFragment implements ScaleSpecialResultContract.View {

    private static final String ARG_SCALE_RESULT = "arg_scale_result";
    private static final String ARG_SCALE_ID = "arg_scale_id";
    private static final String ARG_NEED_LOAD = "need_load";

    @Inject
    ScaleSpecialResultPresenter presenter;

    @BindView(R.id.tv_scale_result_desc)
    TextView mTvScaleResultDesc;
    @BindView(R.id.tv_scale_result)
    TextView mTvScaleResult;
    @BindView(R.id.tv_result_introduction)
    TextView mTvResultIntroduction;
    @BindView(R.id.tv_order_desc)
    TextView mTvOrderDesc;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.llyt_content_for_share)
    LinearLayout mLlytContentForShare;
    @BindView(R.id.cando_lay)
    LinearLayout mCandoLay;
    @BindView(R.id.canotdo_lay)
    LinearLayout mCanotdoLay;

    /**
     * Read from the arguments in onViewCreated. True means the result is fetched by id; false
     * means it came parcelled and may be shared.
     */
    boolean needLoad;

    /**
     * Stores only the id and the flag, with no result parcel. If needLoad is false, onViewCreated
     * finds no result and leaves the views unfilled.
     */
    public static ScaleSpecailResultFragment newInstanceWithId(String id, boolean needLoad) {
        Bundle args = new Bundle();
        args.putString(ARG_SCALE_ID, id);
        args.putBoolean(ARG_NEED_LOAD, needLoad);
        ScaleSpecailResultFragment fragment = new ScaleSpecailResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ScaleSpecailResultFragment newInstanceWithResult(ScaleSpecialResult result, boolean needLoad) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SCALE_RESULT, result);
        args.putBoolean(ARG_NEED_LOAD, needLoad);
        ScaleSpecailResultFragment fragment = new ScaleSpecailResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scale_special_result, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before attachView, because presenter stays null until the activity
        // component fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        needLoad = getArguments().getBoolean(ARG_NEED_LOAD);
        if(needLoad){
            String id = getArguments().getString(ARG_SCALE_ID);
            presenter.loadResultById(id);
        } else {
            ScaleSpecialResult result = getArguments().getParcelable(ARG_SCALE_RESULT);
            // A missing parcel is tolerated; the views keep their layout defaults.
            if(null != result){
                showSpecialResult(result);
            }
        }
    }

    @Override
    public void showSpecialResult(ScaleSpecialResult result) {
        // x1 is parsed as HTML. When it is null, the description keeps whatever the layout set.
        if(null != result.x1){
            mTvScaleResultDesc.setText(Html.fromHtml(result.x1));
        }

        mTvScaleResult.setText(result.result);
        mTvResultIntroduction.setText(result.resultDesc);
        SpannableString spannableString = new SpannableString(getString(R.string.text_scale_order_desc, result.count));
        // Colours only the count inside the formatted sentence, assuming the text has exactly one
        // character before the count. For count 25, i is 3, so the red span covers characters 1
        // and 2.
        int i = String.valueOf(result.count).length() + 1;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.secondary_red)), 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvOrderDesc.setText(spannableString);
        mTvDate.setText(result.testDateDes);

        List<ScaleSpecialResult.ResultItem> pass = result.pass;
        // Appends one ScaleSpecialResultItem per entry to whatever the layout already holds, with
        // true marking the pass list. A null or empty list hides the section instead.
        if(null != pass && pass.size() > 0){
            mCandoLay.setVisibility(View.VISIBLE);
            for (ScaleSpecialResult.ResultItem item : result.pass) {
                mCandoLay.addView(new ScaleSpecialResultItem(getContext(), item, true));
            }
        } else {
            mCandoLay.setVisibility(View.GONE);
        }

        List<ScaleSpecialResult.ResultItem> notPass = result.notPass;
        if(null != notPass && notPass.size() > 0){
            mCanotdoLay.setVisibility(View.VISIBLE);
            for (ScaleSpecialResult.ResultItem item : result.notPass) {
                mCanotdoLay.addView(new ScaleSpecialResultItem(getContext(), item, false));
            }
        } else {
            mCanotdoLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The share action is offered only for a result that came in the arguments, not for one
        // loaded by id.
        if(!needLoad){
            inflater.inflate(R.menu.scale_result, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_share){

            Bitmap bitmap = captureBitmap();
            // A null bitmap is only logged. Sharing also needs the host to be a BaseActivity;
            // otherwise nothing happens.
            if(null == bitmap){
                Timber.e("截图失败");
            } else {
                if(getActivity() instanceof BaseActivity){
                    CommunityShareContent content = new CommunityShareContent.Builder().bitmap(bitmap).build();
                    ((BaseActivity) getActivity()).sharePicture(content);
                }
            }
        }
        // The share branch does not consume the event; the superclass result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }

    private Bitmap captureBitmap(){
        // Captures the share layout through its drawing cache at high quality. Returns null when
        // no cache could be built.
        mLlytContentForShare.setDrawingCacheEnabled(true);
        mLlytContentForShare.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap drawingCache = mLlytContentForShare.getDrawingCache();
        // 视图过大时绘制缓存可能为空
        Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
        // Caching is turned off only after the copy is made, because turning it off discards the
        // cached bitmap the copy comes from.
        mLlytContentForShare.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass tears down the view.
        presenter.detachView();
        super.onDestroyView();
    }


}
