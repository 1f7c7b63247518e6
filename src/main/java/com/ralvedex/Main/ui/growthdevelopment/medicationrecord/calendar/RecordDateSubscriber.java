/*
 * Converts the recorded dates returned for a tag and month into DateTime values and passes them to
 * the calendar view. It also turns off the loading indicator and resets the presenter's
 * progressShown flag, so the next request can show progress again. When no dates come back, it
 * picks one of two messages depending on the tag.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.RecordDateBean;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

class RecordDateSubscriber extends BasePresenter<MedicationCalendarContract.MedicationCalendarViewContract>.ResponseSubscriber<List<RecordDateBean>> {
    final MedicationCalendarPresenter presenter;
    final String tag;
    RecordDateSubscriber(MedicationCalendarPresenter medicationCalendarPresenter, String tag) {
        medicationCalendarPresenter.super();
        this.presenter=medicationCalendarPresenter;
        this.tag=tag;
    }

    @Override
    protected void success(List<RecordDateBean> recordDateBeans) {
        presenter.getView().showLoadingIndicator(false);
        presenter.progressShown=false;
        List<DateTime> dates=new ArrayList<>();
        dates.clear();
        // A null or empty response gives an empty list, which is still sent to the view before the
        // empty-result message.
        if (recordDateBeans != null && recordDateBeans.size() != 0) {
            for (RecordDateBean bean : recordDateBeans) {
                // Each bean's date value is passed straight to the DateTime constructor, so it
                // must be in a form DateTime accepts.
                dates.add(new DateTime(bean.getDate()));
            }
        }
        presenter.getView().showRecordDates(dates);
        if (CollectionUtils.isEmpty(dates)){
            // A tag equal to this literal gets the general no-record message; any other tag gets
            // the message for the selected tag.
            if ("全部".equals(tag)){
                presenter.getView().showMessage(R.string.tips_medical_calendar_no_record);
            }else {
                presenter.getView().showMessage(R.string.tips_medical_calendar_no_record_by_tag);
            }
        }
    }
}
