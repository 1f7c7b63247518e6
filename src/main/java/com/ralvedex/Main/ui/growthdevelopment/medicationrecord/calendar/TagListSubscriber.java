/*
 * Receives the drug-name tag list and hands it to the calendar view. showTags handles a null or
 * empty list, and a non-empty list triggers the first date request.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class TagListSubscriber extends BasePresenter<MedicationCalendarContract.MedicationCalendarViewContract>.ResponseSubscriber<List<String>> {
    final MedicationCalendarPresenter presenter;

    TagListSubscriber(MedicationCalendarPresenter medicationCalendarPresenter) {
        medicationCalendarPresenter.super();
        this.presenter = medicationCalendarPresenter;
    }

    @Override
    protected void success(List<String> tags) {
        presenter.getView().showTags(tags);
    }
}
