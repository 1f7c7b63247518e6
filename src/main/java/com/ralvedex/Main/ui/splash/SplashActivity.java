/*
 * Launch screen that lets SplashPresenter decide where to go next and then performs that
 * navigation: to the guide, the phone login, the main screen, or an advert shown before the main
 * screen. When the advert image loads, a countdown starts; its ticks update the skip button text
 * and its end opens the main screen. Tapping the button skips straight to the main screen, and
 * tapping the image may open a web page or an in-app resource. onStop cancels the countdown, and
 * the last shown seconds are kept so onRestart can resume from there.
 */
package com.ralvedex.Main.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.LiveBroadcastElement;
import com.ralvedex.Main.data.model.LoadingData;
import com.ralvedex.Main.di.module.GlideApp;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.guild.GuildActivity;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.personal.modifypwd.ModifyPwdActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UserRecord;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements SplashContract.View2 {

    /**
     * Compared against the stored login password in openMainActivity.
     */
    private static final String DEFAULT_PASSWORD = "123456";

    @Inject
    SplashPresenter presenter;

    @BindView(R.id.iv_advert)
    ImageView mIvAdvert;

    @BindView(R.id.btn_show_time)
    AppCompatButton mBtnShowTime;

    /**
     * Last whole-second value passed to updateCountdown, and the value onRestart restarts the
     * countdown from; it stays 0 until the first tick.
     */
    private int countdownSeconds;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must run before attachView below, because presenter is null until then;
        // binding must come before any use of mBtnShowTime.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.attachView(this);
        // checkNextPage picks the route, and its results come back through the View2 callbacks in
        // this class.
        presenter.checkNextPage();

        // The skip button opens the main screen at any time; it only becomes visible once the
        // advert image has loaded, and onStop cancels the running countdown.
        mBtnShowTime.setOnClickListener(v -> SplashActivity.this.openMainActivity());

        //已同意过用户协议的用户才上报使用事件
        if (SPUtil.getBooleanConfig("show_guild_and_agree", false)) {
            UmengUtil.onEvent(this, "use_app_number");
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // For example, returning from an advert's web page with 2 last shown starts a new 2-second
        // countdown.
        presenter.startCountdown(countdownSeconds);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps the timer from opening the main screen while another activity,
        // such as an advert target, is in front.
        presenter.cancelCountdown();
    }

    @Override
    public void openGuildActivity() {
        startActivity(GuildActivity.newIntent(this, true));
        showOpenActivityTransition();
    }

    @Override
    public void openLoginActivity() {
        LoginByPhoneActivity.start(this, true);
        showOpenActivityTransition();
    }

    @Override
    public void openMainActivity() {
        // The credentials come from the app-wide component's user session, not from the presenter.
        AppPreferences userSession = GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
        String loginAccount = userSession.getLoginAccount();
        String loginPassword = userSession.getLoginPassword();
        //账号长度为16且密码为默认密码时，先进入修改密码页
        if (loginAccount.length() == 16 && DEFAULT_PASSWORD.equals(loginPassword)) {
            startActivity(ModifyPwdActivity.createIntentWithFlags(this, true, true));
        } else {
            startActivity(MainActivity.createIntent(this, true));
        }
        // Runs after either branch, so both routes use the same transition.
        showOpenActivityTransition();
    }

    /**
     * With finish true the splash starts in a new, cleared task, so nothing stays below it on the
     * back stack; with false the intent carries no extra flags.
     */
    public static Intent createIntent(@NonNull Context context, final boolean finish) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (finish) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void showAdvert(final LoadingData.LoadingsBean loadingsBean) {
        // Glide loads the advert URL into mIvAdvert with a placeholder and a cross-fade, and the
        // listener decides what happens on success or failure.
        GlideApp.withActivity(this)
                .load(loadingsBean.getImgUrl())
                .placeholder(R.drawable.img_splash_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target,
                            final DataSource dataSource, final boolean isFirstResource) {
                        // The countdown starts only once the image is ready, so download time does
                        // not count against the advert's showtime, which is given in seconds.
                        presenter.startCountdown(loadingsBean.getShowtime());
                        mBtnShowTime.setVisibility(View.VISIBLE);
                        // Without shouldJump the image gets no click listener, so only the
                        // countdown or the skip button leaves the screen.
                        if (loadingsBean.shouldJump()) {
                            mIvAdvert.setOnClickListener(v -> {
                                // 跳转外部页面
                                if ("urlJump".equals(loadingsBean.getAction())) {
                                    // Opens the jump address in a web activity with the
                                    // description as title, then logs the click with the advert's
                                    // id.
                                    WebMiPushActivity.runIn(SplashActivity.this, true, loadingsBean.getDes(), loadingsBean.getJumpAddress());
                                    showOpenActivityTransition();
                                    UserRecord.onEvent("loading_click_ad", -1, loadingsBean.getDes(), loadingsBean.getId(), 0);
                                }
                                // 跳转APP内模块
                                if ("resourceJump".equals(loadingsBean.getAction())) {
                                    // Builds a minimal element so the shared click handler can
                                    // route to the target. Type 317001 gets a LiveBroadcastElement
                                    // so that status and accessLimit travel with it, and every
                                    // other type uses a plain BaseElement.
                                    BaseElement element;
                                    if (loadingsBean.getJumpResType() == 317001) {
                                        LiveBroadcastElement liveBroadcastElement = new LiveBroadcastElement();
                                        liveBroadcastElement.status = loadingsBean.status;
                                        liveBroadcastElement.accessLimit = loadingsBean.accessLimit;
                                        element = liveBroadcastElement;
                                    } else {
                                        element = new BaseElement();
                                    }
                                    element.resId = loadingsBean.getJumpResId();
                                    element.resType = loadingsBean.getJumpResType();
                                    element.resDes = loadingsBean.getDes();
                                    element.resPic = loadingsBean.getImgUrl();
                                    // Unlike the web jump, the logged event here uses the
                                    // element's resId and resType.
                                    ElementClickHandler.getInstance().handleClick(SplashActivity.this, element, null, null);
                                    UserRecord.onEvent("loading_click_ad", -1, loadingsBean.getDes(), element.resId,
                                                       element.resType.intValue());
                                }
                            });
                        }
                        // Returning false lets Glide still set the drawable into mIvAdvert.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target,
                            final boolean isFirstResource) {
                        // A failed advert image does not block startup: the main screen opens at
                        // once, without a countdown.
                        SplashActivity.this.openMainActivity();
                        Timber.d("下载失败");
                        return false;
                    }
                })
                .into(mIvAdvert);

    }

    @Override
    public void updateCountdown(final long remainTime) {
        mBtnShowTime.setText(String.format(getString(R.string.string_show_time), remainTime));
        // Kept as an int so onRestart can pass it back to startCountdown.
        countdownSeconds = (int) remainTime;
    }
}
