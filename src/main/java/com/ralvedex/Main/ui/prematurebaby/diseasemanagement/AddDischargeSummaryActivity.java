package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.ralvedex.Main.R;

import javax.inject.Inject;

/**
 * 添加 / 修改出院小结：日期、小结、备注、图片（表单同病症日报，没有用药）
 */
public class AddDischargeSummaryActivity extends AddDailySickActivity {

    @Inject
    AddDischargeSummaryPresenter summaryPresenter;

    public static Intent newEditIntent(@NonNull Context context, boolean isNewTask, boolean isEdit, String resId) {
        Intent intent = new Intent(context, AddDischargeSummaryActivity.class);
        putExtras(intent, isNewTask, isEdit, resId);
        return intent;
    }

    @Override
    protected AddDailySickContract.Presenter presenter() {
        return summaryPresenter;
    }

    @Override
    protected void initForm() {
        setTitle(R.string.title_discharge_summary);
        mEtSummary.setHint(R.string.hint_discharge_summary);
        mLlytMedicine.setVisibility(View.GONE);
    }
}
