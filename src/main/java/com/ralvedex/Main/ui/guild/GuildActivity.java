/*
 * Shows a swipeable set of full-screen guide images. The agreement panel appears only on the last
 * image; it holds links to the user agreement and privacy pages plus agree and disagree buttons.
 * The pager adapter builds one ImageView per drawable in GUILD_PAGES. The page-change listener
 * shows or hides the panel by comparing the selected position with the last index. Agreeing
 * records consent in both SPUtil and the user session, then opens phone login and closes this
 * screen.
 */
package com.ralvedex.Main.ui.guild;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.UrlUtils;

/**
 * 引导页：首次启动时显示，最后一页是用户协议和隐私政策，同意后进入登录页
 */
public class GuildActivity extends BaseActivity {

    /**
     * 引导页图片，最后一页显示协议
     */
    private static final int[] GUILD_PAGES = {
            R.drawable.img_guild_page_1,
            R.drawable.img_guild_page_2,
            R.drawable.img_guild_page_3
    };

    @BindView(R.id.vp_guild)
    ViewPager mVpGuild;
    @BindView(R.id.llyt_guild_agreement)
    LinearLayout mLlytGuildAgreement;
    @BindView(R.id.tv_guild_user_agreement)
    TextView mTvGuildUserAgreement;
    @BindView(R.id.tv_guild_user_privacy)
    TextView mTvGuildUserPrivacy;
    @BindView(R.id.btn_guild_disagree)
    Button mBtnGuildDisagree;
    @BindView(R.id.btn_guild_agree)
    Button mBtnGuildAgree;

    /**
     * With clearTask, NEW_TASK plus CLEAR_TASK removes every activity in the existing task, so
     * this guide becomes the only screen.
     */
    public static Intent newIntent(@NonNull Context context, boolean clearTask) {
        Intent intent = new Intent(context, GuildActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild);
        setUnBinder(ButterKnife.bind(this));

        mVpGuild.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUILD_PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // position runs from 0 to GUILD_PAGES.length - 1 because getCount returns the
                // array length.
                page.setImageResource(GUILD_PAGES[position]);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mVpGuild.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the panel; swiping back to 0 or 1 hides
                // it again.
                showAgreement(position == GUILD_PAGES.length - 1);
            }
        });
        // onPageSelected does not fire for the initial page, so the panel state is set here. With
        // three pages this hides it, and a single-page array would show it at once.
        showAgreement(GUILD_PAGES.length == 1);

        mTvGuildUserAgreement.setOnClickListener(v -> openAgreement(R.string.guild_user_agreement, "/agreement/user-agreement.htm"));
        mTvGuildUserPrivacy.setOnClickListener(v -> openAgreement(R.string.guild_user_privacy, "/agreement/user-privacy.htm"));
        mBtnGuildAgree.setOnClickListener(v -> agree());
        // 不同意协议则不能使用，退出
        mBtnGuildDisagree.setOnClickListener(v -> finish());
    }

    private void showAgreement(boolean show) {
        mLlytGuildAgreement.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void openAgreement(int titleResId, String path) {
        // The URL carries the user id plus a signature computed from the parameter map with the
        // stored secret key, built through ParamsFactory and UrlUtils.
        startActivity(WebMiPushActivity.getStartIntent(this, false, getString(titleResId),
                UrlUtils.getUrl(path, Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
    }

    /**
     * 同意协议：记下已同意（启动页、闹钟、统计都读 SPUtil 中的这个值），进入登录页
     */
    private void agree() {
        // Consent is written to the preference store and to the user session before navigating, so
        // it is recorded even though this activity finishes right after.
        SPUtil.setConfig("show_guild_and_agree", true);
        GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession().markGuildAndAgreeShown();
        LoginByPhoneActivity.start(this, true);
        showOpenActivityTransition();
        // Finishing removes the guide from the back stack, so pressing Back from login does not
        // return here.
        finish();
    }
}
