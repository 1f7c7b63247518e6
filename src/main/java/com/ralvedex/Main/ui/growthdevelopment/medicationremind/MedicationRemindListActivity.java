/*
 * List screen for medication reminders. On creation it injects and attaches two presenters,
 * registers on the event bus for delete events and loads the list. A list change or a successful
 * return from the add screen reloads it. The add action first asks the second presenter whether
 * the user has signed with a doctor team, and only then opens the add screen. A delete event
 * stores the row position and alarm number and asks the presenter to delete. On success the row is
 * removed and its alarm cancelled.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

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
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.event.DeleteMedicationRemindEvent;
import com.ralvedex.Main.growthdevelopment.GrowthDevelopmentContract;
import com.ralvedex.Main.growthdevelopment.GrowthDevelopmentPresenter;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicationRemindListActivity extends ToolbarActivity implements MedicationRemindContract.View2,GrowthDevelopmentContract.View2 {

    @Inject
    MedicationRemindPresenter remindPresenter;

    @Inject GrowthDevelopmentPresenter doctorTeamPresenter;

    @BindView(R.id.normal_medication_remind) NormalListView mNormalMedicationRemind;

    /**
     * Backing list for the list view. It is refilled on each load and edited in place on delete,
     * and checkEmpty reads it.
     */
    private List<BaseElement> remindItems = new ArrayList<>();
    /**
     * Set from each delete event and read by removeRemindItem once the delete succeeds. -1 means
     * no delete has been requested.
     */
    private int pendingPosition = -1;
    /**
     * Alarm number of the reminder being deleted. It is used to cancel the system alarm and,
     * through getAlarmId, to drop it from the session's clock numbers.
     */
    private int clockNum;

    public static final int REQUEST_CODE_ADD = 1001;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MedicationRemindListActivity.class));
    }

    @Override protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(remindItems);
    }

    /**
     * Called by the doctor-team presenter after the add menu item. The request code lets
     * onActivityResult reload the list when the add screen returns RESULT_OK.
     */
    @Override public void showGrowthDevelopment(boolean isSign) {
        if (isSign){
            startActivityForResult(AddMedicationRemindActivity.createIntent(this, false, true), REQUEST_CODE_ADD);
        }else {
            showMessage(R.string.tips_not_sign_doctor_team);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            remindPresenter.loadRemindList(1);
        }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_remind_list);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // Both views are attached before the first load and before bus registration, so responses
        // and events find a view.
        remindPresenter.attachView(this);
        doctorTeamPresenter.attachView(this);
        EventBus.getDefault().register(this);
        mNormalMedicationRemind.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsLoaded() {

            }
            @Override
            public void onItemsChanged() {
                // A change in the list view reloads the list with the loading indicator turned
                // off.
                setShowLoadingIndicator(false);
                remindPresenter.loadRemindList(1);
            }
        });
        remindPresenter.loadRemindList(1);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        remindPresenter.detachView();
        EventBus.getDefault().unregister(this);
        doctorTeamPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteMedicationRemindEvent event) {
        // The response arrives later, so the position and alarm number stored below are what
        // removeRemindItem and getAlarmId read.
        remindPresenter.deleteRemind(event.getId());
        setShowLoadingIndicator(true);
        pendingPosition = event.getPosition();
        clockNum = event.getClockNum();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            UmengUtil.onEvent(this, "medicalremind_add");
            doctorTeamPresenter.loadGrowthDevelopment();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRemindList(List<MedicationRemind> remindList) {
        mNormalMedicationRemind.stopRefresh();
        // A null list leaves the current rows in place. Only the refresh is stopped.
        if (remindList == null) return;
        remindItems.clear();
        remindItems.addAll(remindList);
        mNormalMedicationRemind.setItems(remindItems);
    }

    @Override
    public void removeRemindItem() {
        // The bounds check skips removal if the list shrank since the event. For example, position
        // 3 with 3 items does nothing.
        if (pendingPosition != -1 && pendingPosition < remindItems.size()) {
            remindItems.remove(pendingPosition);
            mNormalMedicationRemind.setItems(remindItems);
            AlarmUtils.cancelAlarm(this, clockNum, "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY");
        }
    }

    @Override
    public int getAlarmId() {
        return clockNum;
    }

    public static Intent newIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, MedicationRemindListActivity.class);
        // The same flags are used here so the list can be opened from a context that is not an
        // activity.
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
