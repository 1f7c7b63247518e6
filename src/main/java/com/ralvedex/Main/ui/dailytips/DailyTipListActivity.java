/*
 * Shows daily tips in a vertical list. onCreate binds the views, injects and attaches the
 * presenter, builds the adapter, then asks for the tips. The presenter answers through showTips,
 * which refills the list behind the adapter and scrolls to the first special tip. The adapter
 * styles each row's age label by whether its tip is special.
 */
package com.ralvedex.Main.ui.dailytips;

import android.content.Context;
import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DailyTip;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.dailytips.DailyTipContract.DailyTipContractView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DailyTipListActivity extends ToolbarActivity implements DailyTipContractView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in onCreate and handed to the adapter; showTips changes this same list in place and
     * never assigns a new one.
     */
    private List<DailyTip> tips;

    public static void start(Context context) {
        Intent starter =
                createIntent(context, false);
        context.startActivity(starter);
    }

    @Inject
    DailyTipPresenter presenter;
    private DailyTipAdapter adapter;


    /**
     * With newTask true, NEW_TASK and CLEAR_TASK make the activity start a fresh task; with false,
     * no flags are set.
     */
    public static Intent createIntent(@NonNull Context context, boolean newTask) {
        Intent intent = new Intent(context, DailyTipListActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_tip_list);
        setUnBinder(ButterKnife.bind(this));
        // The presenter must be injected before attachView and loadTips use it below.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // The list and adapter must exist before loadTips, because showTips writes into them.
        tips = new ArrayList<>();
        adapter = new DailyTipAdapter(tips);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        presenter.loadTips();
    }

    @Override
    public void showTips(List<DailyTip> tips) {
        Timber.d(Arrays.toString(tips.toArray()));
        // Clear-then-copy changes the list without the adapter knowing, so notifyDataSetChanged is
        // needed to redraw.
        this.tips.clear();
        this.tips.addAll(tips);
        adapter.notifyDataSetChanged();
        // Scrolls only to the first special tip. With specials at 2 and 5, position 2 is shown;
        // with none, the list keeps its position.
        for (int i = 0; i < tips.size(); i++) {
            if(tips.get(i).isSpecial()){
                mRecyclerView.scrollToPosition(i);
                break;
            }
        }

    }

    private class DailyTipAdapter extends BaseQuickAdapter<DailyTip,BaseViewHolder>{

        public DailyTipAdapter(@Nullable List<DailyTip> data) {
            super(R.layout.item_daily_tip, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DailyTip item) {
            helper.setText(R.id.tv_age,item.getAge());
            helper.setText(R.id.tv_tip,item.getTip());
            if(item.isSpecial()){
                ((TextView)helper.getView(R.id.tv_age)).setTextColor(ContextCompat.getColor(mContext,R.color.accent));
                helper.getView(R.id.tv_age).setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_rect_text_blue));
            }else {
                ((TextView)helper.getView(R.id.tv_age)).setTextColor(ContextCompat.getColor(mContext,R.color.title_text));
                helper.getView(R.id.tv_age).setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_rect_text_gray));
            }
        }
    }
}
