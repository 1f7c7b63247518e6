package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for the medication calendar. It requests the drug tags and the recorded dates for a
 * tag and month, sending the results to TagListSubscriber and RecordDateSubscriber. progressShown
 * keeps the base progress display to one showing at a time.
 */
public class MedicationCalendarPresenter extends BasePresenter<MedicationCalendarContract.MedicationCalendarViewContract>
        implements MedicationCalendarContract.MedicationCalendarPresenterContract {
    /**
     * Set when progress is first shown; RecordDateSubscriber clears it once dates arrive. It is
     * package-visible so that subscriber can reset it.
     */
    boolean progressShown;
    @Inject
    public MedicationCalendarPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadRecordDates(String tag, String date) {
        // The tag goes to the subscriber as well, so it can pick the right empty-result message.
        addSubscription(getDataManager().getRecordHistory2(tag,date),new RecordDateSubscriber(this,tag));
    }

    @Override
    public void loadTags() {
        addSubscription(getDataManager().getMedicationTag2(),new TagListSubscriber(this));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    protected void showProgress(Disposable disposable) {
        // While progressShown is true, later subscriptions do not show progress again.
        if (!progressShown) {
            super.showProgress(disposable);
            progressShown=true;
        }
    }
}
