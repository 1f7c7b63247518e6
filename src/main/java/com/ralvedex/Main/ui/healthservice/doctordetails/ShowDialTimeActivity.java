/*
 * Shows a doctor's weekly dial times, one text row per day, with today's row colored. onCreate
 * attaches the presenter, binds the views and asks for the times of the doctor id in
 * "EXTRA_DOCTORID". The presenter answers through showDialTime, which turns the reply into texts
 * through DialTimeTexts.build and rebuilds the rows. getStartIntent builds an intent carrying that
 * id.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 医生的电话接听时间（周一到周日），今天一行高亮。
 */
public class ShowDialTimeActivity extends ToolbarActivity implements ShowDialTimeContract.ShowDialTimeView {

    @BindView(R.id.lly_accept_time)
    LinearLayout mLlyAcceptTime;

    @Inject
    ShowDialTimePresenterImpl presenter;

    /**
     * Null until the first reply; checkEmpty reports that state.
     */
    private List<String> texts;

    public static Intent getStartIntent(@NonNull Context context, String doctorId, boolean newTask) {
        Intent intent = new Intent(context, ShowDialTimeActivity.class);
        intent.putExtra("EXTRA_DOCTORID", doctorId);
        if (newTask) {
            // With newTask, the screen starts in a new task and any existing task is cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_dial_time);
        setTitle(R.string.title_dial_time);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.loadDialTime(getIntent().getStringExtra("EXTRA_DOCTORID"));
    }

    @Override
    protected boolean checkEmpty() {
        return texts == null;
    }

    @Override
    public void showDialTime(DoctorDialTime dialTime) {
        texts = DialTimeTexts.build(dialTime);
        // Old rows are removed first so a repeated reply does not add a second set.
        mLlyAcceptTime.removeAllViews();
        // Calendar 的星期从周日（1）开始，这里的行从周一开始
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int i = 0; i < texts.size(); i++) {
            TextView row = new TextView(this);
            row.setPadding(0, 12, 0, 12);
            // i indexes both texts and DialTimeTexts.WEEK_NAMES, so WEEK_NAMES needs at least as
            // many entries as texts.
            row.setText(DialTimeTexts.WEEK_NAMES[i] + "    " + texts.get(i));
            if (i == today) {
                row.setTextColor(getResources().getColor(R.color.secondary_green));
            }
            mLlyAcceptTime.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
