/*
 * Shows a reminder's appointments through AppointmentHistoryPresenter. onCreate reads the reminder
 * id, center type and create flag from the Intent, attaches the presenter and asks it to load.
 * Results come back through showAppointments, which refills one list bound to the list view. A
 * CancelAppointEvent from a row triggers a cancel. A successful cancel, a successful create and a
 * refresh all reload the same list, and the add menu appears only when creating is allowed.
 */
package com.ralvedex.Main.ui.appointmentremind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppointmentData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.CancelAppointEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the appointments made for one reminder (system message); each row can be cancelled when
 * allowed, and a new appointment can be made when the reminder still allows creating one.
 */
public class AppointmentHistoryActivity extends ToolbarActivity implements AppointmentContract.HistoryView {

    private static final String EXTRA_RES_ID = "EXTRA_RES_ID";
    private static final String EXTRA_CENTER_TYPE = "EXTRA_CENTER_TYPE";
    private static final String EXTRA_CAN_CREATE = "EXTRA_CAN_CREATE";
    /**
     * Matched in onActivityResult, so only a result from the create screen triggers a reload.
     */
    private static final int REQUEST_CODE_CONSTRUCT = 1001;

    @Inject
    AppointmentHistoryPresenter presenter;

    @BindView(R.id.normal_appointment_history) NormalListView mNormalAppointmentHistory;

    /**
     * This single list instance is handed to the list view and read by checkEmpty.
     * showAppointments refills it in place, so it must not be replaced.
     */
    private final List<BaseElement> appointments = new ArrayList<>();
    private String resId;
    private String centerType;
    private boolean canCreate;

    public static Intent createIntent(@NonNull Context context, boolean isNewTask, String resId, String centerType, Boolean canCreatReservation) {
        Intent intent = new Intent(context, AppointmentHistoryActivity.class);
        // When started as a new task, any existing task is cleared so this screen becomes its
        // root.
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_RES_ID, resId);
        intent.putExtra(EXTRA_CENTER_TYPE, centerType);
        // The nullable Boolean is reduced to a primitive, so a null argument stores false instead
        // of failing on unboxing.
        intent.putExtra(EXTRA_CAN_CREATE, canCreatReservation != null && canCreatReservation);
        return intent;
    }

    @Override protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(appointments);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_history);
        setUnBinder(ButterKnife.bind(this));
        // Injection must come before attachView, which uses the injected presenter. The view is
        // attached before any load so callbacks have a target.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Without this registration, posted CancelAppointEvent instances would not reach onEvent.
        EventBus.getDefault().register(this);
        setTitle(R.string.title_appointment_history);
        resId = getIntent().getStringExtra(EXTRA_RES_ID);
        centerType = getIntent().getStringExtra(EXTRA_CENTER_TYPE);
        // A missing extra yields false, so no add menu is shown.
        canCreate = getIntent().getBooleanExtra(EXTRA_CAN_CREATE, false);
        mNormalAppointmentHistory.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsLoaded() {
            }

            @Override
            public void onItemsChanged() {
                // Reloads with the ids read in onCreate. The activity's loading indicator is
                // turned off first, whereas a cancel turns it on.
                setShowLoadingIndicator(false);
                presenter.loadAppointments(resId, centerType);
            }
        });
        // Initial load; the list stays empty until showAppointments is called back.
        presenter.loadAppointments(resId, centerType);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // New appointments only while the reminder allows creating one.
        if (canCreate) getMenuInflater().inflate(R.menu.add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // centerType and resId are forwarded unchanged, and the activity is started for a
            // result so a successful creation can refresh this list.
            startActivityForResult(ConstructAppointmentActivity.getStartIntent(this, false, centerType, resId), REQUEST_CODE_CONSTRUCT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed create (any result other than RESULT_OK) leaves the list as it is.
        if (requestCode == REQUEST_CODE_CONSTRUCT && resultCode == RESULT_OK) {
            presenter.loadAppointments(resId, centerType);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching and unregistering pair the attach and register in onCreate, so bus events stop
        // reaching this instance once it is destroyed.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler touches the loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancelAppointEvent event) {
        // A null payload is ignored, so no indicator is shown and no request is sent.
        if (event.getData() == null) return;
        // The indicator is shown before the request. onReservationCancelled then reloads, and
        // showAppointments handles the result.
        setShowLoadingIndicator(true);
        presenter.cancelReservation(event.getData().resId);
    }

    @Override
    public void showAppointments(List<AppointmentData> list) {
        // Stops the list's refresh state whether the load came from onCreate, a refresh, a cancel
        // or a create.
        mNormalAppointmentHistory.stopRefresh();
        appointments.clear();
        // A null result counts as empty. Clearing first makes each load replace the rows rather
        // than append: 3 old rows and 2 new ones leave 2.
        if (list != null) appointments.addAll(list);
        mNormalAppointmentHistory.setItems(appointments);
        // The screen switches to its empty state after the empty item list has been set.
        if (appointments.isEmpty()) showEmpty();
    }

    @Override
    public void onReservationCancelled() {
        // Reloads instead of removing the row locally, so the shown rows come from a fresh load
        // rather than local edits.
        presenter.loadAppointments(resId, centerType);
    }
}
