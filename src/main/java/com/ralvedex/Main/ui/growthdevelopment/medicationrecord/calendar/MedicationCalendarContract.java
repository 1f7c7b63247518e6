/*
 * Defines the calls between the medication calendar screen and its presenter. The presenter loads
 * the tags and the recorded dates for a tag and month, and the view shows each result.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

import org.joda.time.DateTime;

public interface MedicationCalendarContract {
    interface MedicationCalendarPresenterContract extends MvpPresenter<MedicationCalendarViewContract> {
        void loadTags();

        /**
         * The date argument is the month text shown on screen, in year-month form.
         */
        void loadRecordDates(String tag, String date);

    }

    interface MedicationCalendarViewContract extends MvpView {
        void showTags(List<String> tags);

        void showRecordDates(List<DateTime> date);

    }
}
