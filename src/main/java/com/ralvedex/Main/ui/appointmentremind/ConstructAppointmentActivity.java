/*
 * Lets the user book an appointment in two steps. onCreate reads centerType and resId from the
 * intent, sets both list views to single choice and asks the presenter for free slots, passing
 * today's date. showTimeFree fills the date list, a click on an open date fills the time list
 * through showTimes, and a click on an open time records it. The submit button sends the selected
 * date, time, resId and centerType to the presenter, and onReservationAdded closes the screen with
 * RESULT_OK. Click positions index the dates and times lists directly, because the labels are
 * built from those lists in the same order.
 */
package com.ralvedex.Main.ui.appointmentremind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ReservationTimeFree;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Creates an appointment for one reminder: pick one of the bookable dates, then one of its free
 * time slots, and submit. Returns RESULT_OK once the reservation is created.
 */
public class ConstructAppointmentActivity extends ToolbarActivity implements AppointmentContract.ConstructView {

    private static final String EXTRA_CENTER_TYPE = "EXTRA_CENTER_TYPE";
    private static final String EXTRA_RES_ID = "EXTRA_RES_ID";

    @Inject
    ConstructAppointmentPresenter presenter;

    @BindView(R.id.lv_reservation_dates) ListView mLvDates;
    @BindView(R.id.lv_reservation_times) ListView mLvTimes;
    @BindView(R.id.btn_reservation_submit) Button mBtnSubmit;

    private String centerType;
    private String resId;
    private final List<ReservationTimeFree.CanReservationDates> dates = new ArrayList<>();
    private final List<ReservationTimeFree.TimeReservation> times = new ArrayList<>();
    /**
     * Both selections are null until the user clicks an open entry. A new date resets the time
     * selection, and a reload resets both.
     */
    private ReservationTimeFree.CanReservationDates selectedDate;
    private ReservationTimeFree.TimeReservation selectedTime;

    public static Intent getStartIntent(@NonNull Context context, boolean isNewTask, String centerType, String resId) {
        Intent intent = new Intent(context, ConstructAppointmentActivity.class);
        // With isNewTask the activity starts in a fresh task and the existing task is cleared, so
        // this screen becomes the only one in it.
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_CENTER_TYPE, centerType);
        intent.putExtra(EXTRA_RES_ID, resId);
        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_appointment);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setTitle(R.string.title_construct_appointment);
        centerType = getIntent().getStringExtra(EXTRA_CENTER_TYPE);
        resId = getIntent().getStringExtra(EXTRA_RES_ID);
        mLvDates.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvTimes.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvDates.setOnItemClickListener((parent, view, position, id) -> {
            ReservationTimeFree.CanReservationDates date = dates.get(position);
            // A full date is unchecked again and ignored; selectedDate keeps whatever was picked
            // before.
            if (!date.isCanReservation()) {
                mLvDates.setItemChecked(position, false);
                showMessage(R.string.appointment_date_full);
                return;
            }
            selectedDate = date;
            // Choosing a date replaces the time list and clears selectedTime, so a time from
            // another date can't be submitted.
            showTimes(date.getTimeList());
        });
        mLvTimes.setOnItemClickListener((parent, view, position, id) -> {
            ReservationTimeFree.TimeReservation time = times.get(position);
            if (!time.isCanReservation()) {
                mLvTimes.setItemChecked(position, false);
                showMessage(R.string.appointment_time_full);
                return;
            }
            selectedTime = time;
        });
        // Today is sent as a four-digit year, month and day joined by hyphens, formatted with the
        // Chinese locale.
        presenter.loadTimeFree(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btn_reservation_submit)
    public void onSubmitClicked() {
        // Each check shows its own message and stops, so nothing is submitted until both a date
        // and a time are chosen.
        if (selectedDate == null) {
            showMessage(R.string.appointment_choose_date);
            return;
        }
        if (selectedTime == null) {
            showMessage(R.string.appointment_choose_time);
            return;
        }
        presenter.addReservation(selectedDate.getDate(), selectedTime.getTime(), resId, centerType);
    }

    private void showTimes(List<ReservationTimeFree.TimeReservation> list) {
        times.clear();
        selectedTime = null;
        if (list != null) times.addAll(list);
        List<String> labels = new ArrayList<>();
        for (ReservationTimeFree.TimeReservation time : times) {
            // Full slots stay in the list with their name wrapped by the full label string, so
            // positions still match the times list.
            labels.add(time.isCanReservation() ? time.getName() : getString(R.string.appointment_full_label, time.getName()));
        }
        mLvTimes.clearChoices();
        mLvTimes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
    }

    @Override
    public void showTimeFree(ReservationTimeFree timeFree) {
        dates.clear();
        selectedDate = null;
        if (timeFree != null && timeFree.getCanReservationDates() != null) dates.addAll(timeFree.getCanReservationDates());
        List<String> labels = new ArrayList<>();
        for (ReservationTimeFree.CanReservationDates date : dates) {
            // A date without a name is labelled with its date string.
            String label = date.getName() == null ? date.getDate() : date.getName();
            labels.add(date.isCanReservation() ? label : getString(R.string.appointment_full_label, label));
        }
        mLvDates.clearChoices();
        mLvDates.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        // Clears the time list and its selection, so after a reload the user must pick a date
        // again.
        showTimes(null);
    }

    @Override
    public void onReservationAdded() {
        showMessage(R.string.appointment_add_success);
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
