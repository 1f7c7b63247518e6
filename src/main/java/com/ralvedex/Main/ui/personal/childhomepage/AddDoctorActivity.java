/*
 * Screen where the user enters a four-character doctor code and submits it with the device id
 * through AddDoctorPresenter. The code can be prefilled from an Intent extra. Submission runs from
 * the confirm button or the toolbar confirm item, and both apply the same length check. When the
 * presenter reports a message, an auto-closing dialog finishes the activity and an
 * UpdateChildHomeEvent is posted so another screen can refresh.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.KeyboardUtils;
import com.ralvedex.Main.util.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddDoctorActivity extends ToolbarActivity implements AddDoctorContract.View2 {

    @BindView(R.id.et_doctor_code)
    EditText mEtDoctorCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Inject
    AddDoctorPresenter presenter;
    /**
     * Code passed in under "extra_doctorcode"; it is only used to prefill the input field.
     */
    private String doctorCode;

    /**
     * With clearTask set, the activity starts in a new task and the existing task is cleared, so
     * back does not return to earlier screens.
     */
    public static Intent newIntent(@NonNull Context packageContext, String doctorCode, boolean clearTask) {
        Intent intent = new Intent(packageContext, AddDoctorActivity.class);
        intent.putExtra("extra_doctorcode", doctorCode);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adddoctor);
        // Injection must come before attachView, because the presenter field is null until the
        // activity component fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Views are bound here, and the Unbinder is handed to the base class, which releases it;
        // the fields below are only usable after this call.
        Unbinder u = ButterKnife.bind(this);
        setUnBinder(u);
        doctorCode = getIntent().getStringExtra("extra_doctorcode");
        // A null or empty extra leaves the field blank, so the user types the code from scratch.
        if (doctorCode != null && !"".equals(doctorCode)) {
            mEtDoctorCode.setText(doctorCode);
        }
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String drCode = mEtDoctorCode.getText().toString();
                // Only the length is checked, so any four characters pass here: "ab12" is sent,
                // while "123" or "12345" shows the error toast and nothing is sent.
                if (drCode != null && drCode.length() == 4) {
                    KeyboardUtils.hideSoftInputFromWindow(mEtDoctorCode, AddDoctorActivity.this);
                    presenter.addDoctor(drCode, AppUtils.getDeviceId());
                } else
                    ToastUtils.show(AddDoctorActivity.this, R.string.hint_input_doctor_code_error);
            }
        });

    }

    @Override
    public void showMessage2(String message) {
        // The dialog's dismiss listener finishes the activity, so the screen stays up until the
        // dialog closes by itself.
        DialogUtils.showAutoCloseDialog(AddDoctorActivity.this, 0, message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        // Posted right away, while the dialog is still showing; "0" marks the event as coming from
        // the doctor path, and it carries the code currently in the field.
        EventBus.getDefault().post(new UpdateChildHomeEvent("0", mEtDoctorCode.getText().toString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.confirm, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, so it no longer holds this view once
        // destruction begins.
        presenter.detachView();
        KeyboardUtils.hideSoftInputFromWindow(mEtDoctorCode, this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_confirm) {
            String drCode = mEtDoctorCode.getText().toString();
            // Same four-character rule as the button; on failure the toast shows and the method
            // falls through to super without submitting.
            if (drCode == null || drCode.length() != 4) {
                ToastUtils.show(AddDoctorActivity.this, R.string.hint_input_doctor_code_error);
                return super.onOptionsItemSelected(item);
            }
            KeyboardUtils.hideSoftInputFromWindow(mEtDoctorCode, this);
            presenter.addDoctor(drCode, AppUtils.getDeviceId());
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showLoadingIndicator(boolean active) {
        // Clears the first-time-loading state so the base class shows its submitting indicator
        // with the submitting text.
        setFirstTimeLoading(false);
        String tips = getResources().getString(R.string.tips_submiting);
        showLoadingIndicator(active, tips);
    }
}
