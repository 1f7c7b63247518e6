/*
 * Collects a new child's name, gender, birthday and the user's relationship to the child, and
 * submits them through the injected presenter. The birthday comes from a date dialog and is kept
 * as local noon in milliseconds; submitting checks the name and the date before the presenter's
 * addChild runs. openMainActivity is the callback that leaves the flow.
 */
package com.ralvedex.Main.ui.loginvf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 新建孩子：填写姓名、性别、出生日期和与孩子的关系，提交成功后进入首页。
 */
public class NewChildActivity extends BaseActivity implements NewChildContract.NewChildContractView {

    @Inject
    NewChildPresenter presenter;

    @BindView(R.id.et_child_name)
    EditText mEtChildName;
    @BindView(R.id.rg_gender)
    RadioGroup mRgGender;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.rg_relationship)
    RadioGroup mRgRelationship;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /** 出生日期（毫秒），未选择时为 0 */
    private long birthday;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewChildActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_newchild);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // Attached after inject because the field is null until injection runs; detached in
        // onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.tv_birthday)
    public void onBirthdayTapped() {
        hideKeyboard();
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the earlier pick if there is one, otherwise on today.
        if (birthday > 0) {
            calendar.setTimeInMillis(birthday);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // Stored at 12:00 local time, so a few hours of time-zone shift still gives the same
            // date; e.g. month 0, day 5 is stored as January 5, 12:00.
            selected.set(year, month, dayOfMonth, 12, 0, 0);
            birthday = selected.getTimeInMillis();
            // The label shows the formatted date, while the milliseconds are what gets submitted.
            mTvBirthday.setText(AppUtils.turnTimeLongToYMD(birthday));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // 出生日期不能晚于今天
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitTapped() {
        String name = mEtChildName.getText().toString().trim();
        // Name checked first, so an empty name is reported before a missing birthday.
        if (StringUtils.isEmpty(name)) {
            showMessage(R.string.err_msg_input_empty_child_name);
            return;
        }
        // Relies on birthday staying 0 until a date is picked in the dialog.
        if (birthday <= 0) {
            showMessage(R.string.err_msg_select_birthday);
            return;
        }
        // Any state other than the girl option, including nothing checked, submits the boy label.
        String gender = mRgGender.getCheckedRadioButtonId() == R.id.rb_girl
                ? getString(R.string.gender_girl) : getString(R.string.gender_boy);
        hideKeyboard();
        presenter.addChild(name, gender, birthday, getRelationship());
    }

    /**
     * Same mapping as on the confirm screen: father, mother, or "other" for anything else,
     * including nothing checked (id -1).
     */
    private String getRelationship() {
        int checkedId = mRgRelationship.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_father) {
            return getString(R.string.relationship_father);
        } else if (checkedId == R.id.rb_mother) {
            return getString(R.string.relationship_mother);
        }
        return getString(R.string.relationship_other);
    }

    /**
     * 首页成为唯一页面，添加孩子流程中的页面一并关闭
     */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.createIntent(this, true));
    }
}
