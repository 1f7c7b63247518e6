/*
 * Lists the reservation records of one reminder as plain text rows. onCreate binds the views,
 * injects and attaches the presenter, then requests records with number 1 for the id taken from
 * the launch intent. The presenter answers through showRecords, which refills the local list and
 * sets a new adapter. The same list drives checkEmpty for the base activity's loading logic.
 */
package com.ralvedex.Main.ui.appointmentremind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the reservation records of one reminder (remindInfoId), one line per record.
 */
public class AppointmentRecordActivity extends ToolbarActivity implements AppointmentContract.RecordView {

    private static final String EXTRA_REMIND_INFO_ID = "EXTRA_REMIND_INFO_ID";

    @Inject
    AppointmentRecordPresenter presenter;

    @BindView(R.id.lv_appointment_record) ListView mLvRecord;

    private final List<String> records = new ArrayList<>();

    /**
     * Builds the launch intent; the id travels as an extra that onCreate reads back.
     */
    public static Intent createIntent(@NonNull Context context, String remindInfoId) {
        Intent intent = new Intent(context, AppointmentRecordActivity.class);
        intent.putExtra(EXTRA_REMIND_INFO_ID, remindInfoId);
        return intent;
    }

    @Override protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(records);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_record);
        setUnBinder(ButterKnife.bind(this));
        // Injection must come before attachView and loadRecords, because both use the injected
        // presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setTitle(R.string.title_appointment_record);
        presenter.loadRecords(1, getIntent().getStringExtra(EXTRA_REMIND_INFO_ID));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showRecords(List<String> list) {
        records.clear();
        // A null list is treated like an empty one: the list is cleared and the empty state is
        // shown.
        if (list != null) records.addAll(list);
        mLvRecord.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, records));
        if (records.isEmpty()) showEmpty();
    }
}
