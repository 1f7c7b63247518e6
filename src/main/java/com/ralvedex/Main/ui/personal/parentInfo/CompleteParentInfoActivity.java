/*
 * Edits the parent's profile: avatar, nickname, sex and birthday. onCreate binds views, injects
 * and attaches the presenter, registers on EventBus and requests the current profile, which
 * returns through showParentInfo. Tapping the avatar opens ChangeHeadImageActivity, and its upload
 * comes back as an UpdateParentHeadImageEvent. Confirm sends the form to the presenter, and
 * onParentInfoSaved posts the new nickname and closes the screen. gravatar holds the avatar URL
 * and is written by both the profile load and the event.
 */
package com.ralvedex.Main.ui.personal.parentInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.event.UpdateParentHeadImageEvent;
import com.ralvedex.Main.event.UpdateParentNameEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.personal.childhomepage.ChangeHeadImageActivity;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家长资料：头像（点击更换）、昵称、性别、生日。保存后“我的”页面显示新昵称。
 */
public class CompleteParentInfoActivity extends ToolbarActivity implements CompleteParentInfoContract.View {

    @BindView(R.id.civ_parent_avatar)
    CircleImageView mCivParentAvatar;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.tv_parent_birthday)
    TextView mTvParentBirthday;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Inject
    CompleteParentInfoPresenter presenter;

    private String gravatar;

    /**
     * isReset clears the current task so this screen starts as the root of a new one.
     */
    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, CompleteParentInfoActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static void start(@NonNull Context context, boolean isReset) {
        context.startActivity(createIntent(context, isReset));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_parent_info);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Pairs with unregister in onDestroy; without this registration the avatar event from the
        // change-image screen would not arrive.
        EventBus.getDefault().register(this);
        presenter.loadParentInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.civ_parent_avatar)
    public void onAvatarTapped() {
        // An empty string is passed when no avatar is known yet.
        startActivity(ChangeHeadImageActivity.newIntentWithType(this, gravatar == null ? "" : gravatar,
                "parent", false));
    }

    @OnClick(R.id.tv_parent_birthday)
    public void onBirthdayTapped() {
        hideKeyboard();
        String birthday = mTvParentBirthday.getText().toString();
        // An empty birthday starts the picker at 1990-01-01. Otherwise the shown text is parsed
        // back, so the text view must hold a format turnTimeStringToLong can read.
        long current = StringUtils.isEmpty(birthday) ? AppUtils.turnTimeStringToLong("1990-01-01")
                : AppUtils.turnTimeStringToLong(birthday);
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurrentMilliseconds(current)
                .setTimeSetListener((dialog, milliseconds) ->
                        mTvParentBirthday.setText(TimeUtils.parseTimestamp2Date(milliseconds)))
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmTapped() {
        hideKeyboard();
        // Sex is sent as an empty string when neither radio button is checked. The nickname is
        // trimmed, so an entry of only spaces counts as empty in the presenter.
        String sex = mRbMale.isChecked() ? "男" : (mRbFemale.isChecked() ? "女" : "");
        presenter.saveParentInfo(mEtNickname.getText().toString().trim(), sex,
                mTvParentBirthday.getText().toString());
    }

    /**
     * 在更换头像页面上传了新头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateParentHeadImageEvent event) {
        // Runs on the main thread because it touches the avatar view. The URL is kept so a later
        // avatar tap passes it on.
        gravatar = event.getHeadUrl();
        ImageUtils.loadImage(gravatar, mCivParentAvatar, R.drawable.ic_intelligent_assistant_avatar);
    }

    @Override
    public void showParentInfo(ParentInfo parentInfo) {
        if (parentInfo == null) {
            return;
        }
        gravatar = parentInfo.gravatar;
        // Any avatar value that is not an http URL, including null, shows the default drawable,
        // but the raw value is still kept in gravatar.
        if (gravatar == null || !gravatar.startsWith("http")) {
            mCivParentAvatar.setImageResource(R.drawable.ic_intelligent_assistant_avatar);
        } else {
            ImageUtils.loadImage(gravatar, mCivParentAvatar);
        }
        mEtNickname.setText(parentInfo.nickname);
        // Comparing from the constant side is null-safe. An unknown or missing sex leaves both
        // buttons as they were.
        if ("男".equals(parentInfo.sex)) {
            mRbMale.setChecked(true);
        } else if ("女".equals(parentInfo.sex)) {
            mRbFemale.setChecked(true);
        }
        mTvParentBirthday.setText(parentInfo.birthday);
    }

    @Override
    public void onParentInfoSaved(String nickname) {
        // Posted before finish so subscribers can show the new nickname. The nickname is the one
        // sent, not one read back from the server.
        EventBus.getDefault().post(new UpdateParentNameEvent(nickname));
        showMessage(R.string.msg_save_success);
        finish();
    }
}
