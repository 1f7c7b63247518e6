/*
 * Shows a diet summary row in a list. bindData rebuilds the container from a RecordSumData, adding
 * one section per summary entry with its title, a count label and one styled TextView per
 * description line. Every touch on the row first closes whichever swipe layout the shared
 * ElementAdapter reports as open. The analysis button posts an AnalysisDietEvent on the default
 * EventBus, and whichever subscriber handles it carries the request on.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeLayout;
import com.ralvedex.Main.data.model.RecordSumData;
import com.ralvedex.Main.event.AnalysisDietEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalMealActivity;
import com.ralvedex.Main.util.AppUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ItemViewDietSumInfo extends BaseItemView {

    @BindView(R.id.btn_analysis)
    AppCompatButton mBtnAnalysis;
    @BindView(R.id.llayout_diet_sum_info)
    LinearLayout mLlayoutDietSumInfo;
    /**
     * Adapter shared with the sibling rows; it is asked on every touch for its current swipe
     * layout.
     */
    private ElementAdapter swipeHelper;
    private Context context;
    public ItemViewDietSumInfo(Context context, ElementAdapter elementAdapter) {
        super(context);
        inflate(context, R.layout.item_diet_sum_info, this);
        this.context = context;
        this.swipeHelper = elementAdapter;
        ButterKnife.bind(this);
    }

    private RecordSumData recordSumData;

    @Override
    public void bindData(Object o) {
        // The cast comes before the null check, so an argument of another type throws
        // ClassCastException. null clears element and leaves the old content on screen.
        recordSumData = (RecordSumData) o;
        element = recordSumData;
        if (recordSumData != null) {
            // Clearing first lets a recycled view be rebound without piling its new sections onto
            // those of the previous record.
            mLlayoutDietSumInfo.removeAllViews();

            List<RecordSumData.RecordSumInfoResourceDtos> recordSumInfoResourceDtosList = recordSumData.getRecordSumInfoResourceDtos();

            for (RecordSumData.RecordSumInfoResourceDtos recordSumInfoResourceDtos : recordSumInfoResourceDtosList) {

                // Each entry gets a fresh inflation. The type and count views are found inside it,
                // and only its llayout_add view is added to the container.
                View view = LayoutInflater.from(context).inflate(R.layout.diet_sum_info_content, null);
                TextView mTvType = (TextView) view.findViewById(R.id.tv_type);
                TextView mTvNum = (TextView) view.findViewById(R.id.tv_num);
                LinearLayout mLlayoutAdd = (LinearLayout) view.findViewById(R.id.llayout_add);
                mLlayoutDietSumInfo.addView(mLlayoutAdd);
                if(recordSumInfoResourceDtos!=null) {
                    mTvType.setText(recordSumInfoResourceDtos.getTitleName());
                    // A zero feeding count leaves the label blank. Otherwise, for example, 3 is
                    // shown as "3次", with the digits formatted for the default locale.
                    mTvNum.setText(recordSumInfoResourceDtos.getFeedingCount()==0 ? "" : String.format(Locale.getDefault(), "%d次", recordSumInfoResourceDtos.getFeedingCount()));
                    for (String text : recordSumInfoResourceDtos.getDesList()) {
                        TextView textView = new TextView(context);
                        textView.setTextAppearance(context, R.style.Text_BodyContent);
                        // dip2px converts the 5 dp padding and the 7 dp side margins below into
                        // pixels for the screen density.
                        textView.setPadding(AppUtils.dip2px(5), AppUtils.dip2px(5),
                                AppUtils.dip2px(5), AppUtils.dip2px(5));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(AppUtils.dip2px(7), 0, AppUtils.dip2px(7), 0);
                        textView.setLayoutParams(params);
                        textView.setText(text);
                        mLlayoutAdd.addView(textView);
                    }
                }
            }

        }
    }

    // close any open swipe item before the touch is dispatched
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // A null result just skips the close.
        SwipeLayout swipeItem = swipeHelper.getSwipeLayout();

        if (swipeItem != null && swipeItem.isOpened()) {
            swipeItem.close();
        }

        // The event is always passed on, so closing a swipe never consumes the touch that caused
        // it.
        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.btn_analysis)
    public void onViewClicked() {
        // Nothing changes on screen here. The page switch is left to whichever EventBus subscriber
        // handles AnalysisDietEvent with ANALYSIS_RESULT_PAGE.
        EventBus.getDefault().post(new AnalysisDietEvent(NutritionalMealActivity.AnalysisResultEnum.ANALYSIS_RESULT_PAGE));
    }
}
