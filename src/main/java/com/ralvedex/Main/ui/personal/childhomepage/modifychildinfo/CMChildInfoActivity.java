/*
 * Shows a form for completing or changing a child's name, sex and birthday, prefilled from the
 * ChildInfo in the intent or, if there is none, from the one kept in preferences. Tapping the
 * birthday opens a year-month-day picker that cannot go past today. Confirm hands the trimmed
 * name, a sex string and the stored birthday milliseconds to the presenter, which validates them
 * and submits. On success the activity posts an UpdateChildHomeEvent, then either shows the
 * server's tip in a dialog that finishes the screen, or shows a toast and finishes. The presenter
 * is attached in onCreate and detached in onDestroy.
 */
package com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.UpdateChildInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善（修改）孩子资料：姓名、性别、生日。首页提示完善资料、签约医生团队后资料不全时打开。
 */
public class CMChildInfoActivity extends ToolbarActivity implements CMChildInfoContract.View {

    /**
     * The extra keys are private, so callers must build their intents through newIntent.
     */
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_CHILD_INFO = "EXTRA_CHILD_INFO";
    private static final String EXTRA_SHOW_TIPS = "EXTRA_SHOW_TIPS";

    @BindView(R.id.et_child_name)
    EditText mEtChildName;
    @BindView(R.id.rb_boy)
    RadioButton mRbBoy;
    @BindView(R.id.rb_girl)
    RadioButton mRbGirl;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Inject
    CMChildInfoPresenter presenter;

    /**
     * Birthday in epoch milliseconds. 0 means none has been chosen yet: the picker then opens at
     * the current time, and the presenter rejects the form.
     */
    private long birthday;
    /**
     * Read once from the intent. It decides whether a flagged server tip is shown in a dialog
     * after saving.
     */
    private boolean showTips;

    /**
     * @param isReset   是否新开任务栈
     * @param type      3：完善资料，其它：修改资料
     * @param childInfo 要修改的孩子，为 null 时修改当前孩子
     */
    public static Intent newIntent(@NonNull Context context, boolean isReset, int type, @Nullable ChildInfo childInfo) {
        Intent intent = new Intent(context, CMChildInfoActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CHILD_INFO, childInfo);
        // NEW_TASK together with CLEAR_TASK makes this screen the only one in a fresh task, so
        // Back leaves the app instead of returning to the caller.
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * @param showTips 保存成功后以对话框显示服务器返回的提示
     */
    public static Intent newIntent(@NonNull Context context, boolean isReset, int type, @Nullable ChildInfo childInfo,
            boolean showTips) {
        // Reuses the shorter overload. An intent built by that overload has no EXTRA_SHOW_TIPS,
        // which onCreate reads as false.
        Intent intent = newIntent(context, isReset, type, childInfo);
        intent.putExtra(EXTRA_SHOW_TIPS, showTips);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_child_info);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // Defaults to 3, so an intent without EXTRA_TYPE gets the complete-info title.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 3);
        showTips = getIntent().getBooleanExtra(EXTRA_SHOW_TIPS, false);
        setTitle(type == 3 ? R.string.title_complete_child_info : R.string.title_modify_child_info);

        ChildInfo childInfo = getIntent().getParcelableExtra(EXTRA_CHILD_INFO);
        if (childInfo == null) {
            // Fallback when the caller passed no child. If preferences also hold none, the form
            // starts empty and birthday stays 0.
            childInfo = ParamsFactory.getPreferencesHelper().getChildInfo();
        }
        if (childInfo != null) {
            mEtChildName.setText(childInfo.getChildName());
            // Any other sex value leaves both radio buttons unchecked, so the user must pick one
            // before the presenter accepts the form.
            if ("男".equals(childInfo.getChildSex())) {
                mRbBoy.setChecked(true);
            } else if ("女".equals(childInfo.getChildSex())) {
                mRbGirl.setChecked(true);
            }
            // Stores the value in birthday as well. A value of 0 or less keeps the label's layout
            // text.
            setBirthday(childInfo.getChildBirthDay());
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, so the presenter drops its reference to this view while
        // the activity is still valid.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.tv_birthday)
    public void onBirthdayTapped() {
        hideKeyboard();
        // The picker's maximum is the current time, so future birthdays cannot be chosen. With no
        // birthday yet, it opens at today.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurrentMilliseconds(birthday > 0 ? birthday : System.currentTimeMillis())
                .setTimeSetListener((dialog, milliseconds) -> setBirthday(milliseconds))
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmTapped() {
        hideKeyboard();
        // Maps the checked button to the string the server expects. The result is null when
        // neither button is checked, and null is passed on as it is.
        String sex = mRbBoy.isChecked() ? "男" : (mRbGirl.isChecked() ? "女" : null);
        // The name is trimmed, so a name made only of spaces reaches the presenter as empty and is
        // rejected there.
        presenter.updateChildInfo(mEtChildName.getText().toString().trim(), sex, birthday);
    }

    private void setBirthday(long milliseconds) {
        birthday = milliseconds;
        // A non-positive value still overwrites the birthday field but leaves the label showing
        // its previous text.
        if (milliseconds > 0) {
            mTvBirthday.setText(TimeUtils.parseTimestamp2Date(milliseconds));
        }
    }

    @Override
    public void showUpdateResult(UpdateChildInfo info) {
        // Posted before any dialog, so listeners get the new trimmed name even while the tip
        // dialog is still open.
        EventBus.getDefault().post(new UpdateChildHomeEvent("3", mEtChildName.getText().toString().trim()));
        // The dialog needs all of these: the caller asked for tips, the response and its tip
        // exist, and the tip is flagged. If any of them fails, the screen shows the plain success
        // message.
        if (showTips && info != null && info.getTip() != null && info.getTip().isTipFlag()) {
            // The dialog is not cancelable, so the only way out is its button, whose listener
            // finishes the activity.
            DialogUtils.getMessageDialog(this, info.getTip().getTipDes(), (dialog, which) -> finish())
                    .setCancelable(false)
                    .show();
        } else {
            showMessage(R.string.msg_save_success);
            finish();
        }
    }
}
