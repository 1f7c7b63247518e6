/*
 * Plays one live or replayed broadcast, chosen by the liveId and isLive extras, and asks the
 * presenter for it with switchLive. showLiveInfo fills the header, starts playback through the
 * shared VideoPlayerManager and builds four tabs once, and each tab loads its data when first
 * shown. Float bubbles arrive through showFloatBubble, are taken by presenter.requestLiveInfo, and
 * showJson hides them and shows the reply. goFullScreen detaches the VideoControlView and onResume
 * puts it back. onPause pauses the player only while the view is attached, and onDestroy releases
 * the player.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.LiveBroadcastInfo;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.topic.TabFragment;
import com.ralvedex.Main.ui.video.VideoPlayActivty;
import com.ralvedex.Main.ui.videoplayer.VideoControlView;
import com.ralvedex.Main.ui.videoplayer.VideoPlayerManager;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间：播放直播（或回放），下方标签页为聊天、讲师简介、商品和公告。
 * 聊天中出现浮动气泡（红包）时显示在画面上，点击领取。
 */
public class LBMainActivity extends ToolbarActivity implements LBMainContract.MainView {

    /**
     * Extra keys written by start3 and read back in onCreate.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LIVE_ID = "liveId";
    private static final String EXTRA_IS_LIVE = "isLive";

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.viewer_count)
    TextView mViewerCount;
    @BindView(R.id.product_logo)
    ImageView mProductLogo;
    @BindView(R.id.zoom_btn)
    ImageView mZoomBtn;
    @BindView(R.id.player_layout)
    RelativeLayout mPlayerLayout;
    @BindView(R.id.video_control)
    VideoControlView mVideoControl;
    @BindView(R.id.iv_popolay)
    View mImgPopoLay;
    @BindView(R.id.iv_popo)
    ImageView mImgPopo;
    @BindView(R.id.iv_close)
    View mPopoClose;
    @BindView(R.id.tv_popo)
    TextView mPopoText;

    @Inject
    LBMainPresenter presenter;

    private String liveId;
    private boolean isLive;
    private LiveBroadcastInfo liveInfo;
    /**
     * fragments and titles run in parallel: index i of each is one tab, and the pager adapter
     * reads both by position.
     */
    private final List<TabFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /** The bubble shown on the player, taken when tapped. */
    private BaseElement floatBubble;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, because Android
     * needs it then.
     */
    public static void start3(Context context, String title, String liveId, boolean isLive) {
        Intent starter = new Intent(context, LBMainActivity.class);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_LIVE_ID, liveId);
        starter.putExtra(EXTRA_IS_LIVE, isLive);
        if (!(context instanceof android.app.Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lb_main);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Intent intent = getIntent();
        liveId = intent.getStringExtra(EXTRA_LIVE_ID);
        isLive = intent.getBooleanExtra(EXTRA_IS_LIVE, false);
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        // The bubble layout stays hidden until showFloatBubble. Closing only hides it and keeps
        // floatBubble, so a later bubble with the same resId is not shown again.
        mImgPopoLay.setVisibility(View.GONE);
        mPopoClose.setOnClickListener(v -> mImgPopoLay.setVisibility(View.GONE));
        mImgPopo.setOnClickListener(v -> takeFloatBubble());
        mZoomBtn.setOnClickListener(v -> goFullScreen());
        mVideoControl.setZoomHidden(true);
        // isLive decides between the live and replay paths used later in showLiveInfo and play.
        presenter.switchLive(liveId, isLive);
    }

    @Override
    protected boolean checkEmpty() {
        // The screen counts as empty until a reply with a non-null liveInfo has been stored.
        return liveInfo == null;
    }

    @Override
    public void showLiveInfo(LiveBroadcastInfo info) {
        // A reply without an inner liveInfo is ignored, leaving the earlier info, title and tabs
        // in place.
        if (info == null || info.liveInfo == null) {
            return;
        }
        liveInfo = info;
        LiveBroadcastInfo.LiveInfo live = info.liveInfo;
        // An empty name keeps the title that came from the launch extra.
        if (!StringUtils.isEmpty(live.name)) {
            setTitle(live.name);
        }
        // A live room shows the current onlineUserCount; a replay shows the total viewCount.
        showOnlineCount(isLive ? info.onlineUserCount : live.viewCount);
        ImageUtils.loadImage(live.logoPicUrl, mProductLogo);
        mVideoControl.loadFirstFrame(live.coverImageUrl);
        // Each valid reply plays again, but setupTabs returns at once after the first time.
        play(live);
        setupTabs(info);
    }

    private void play(LiveBroadcastInfo.LiveInfo live) {
        VideoPlayerManager manager = VideoPlayerManager.getInstance();
        // The record tag is "live" for a live room and "liveHistory" for a replay.
        manager.setRecordInfo(liveId, isLive ? "live" : "liveHistory");
        // A replay that has both videoId and playAuth loads by video ID and auth; a live room, or
        // a replay missing either value, plays playUrl.
        if (!isLive && !StringUtils.isEmpty(live.videoId) && !StringUtils.isEmpty(live.playAuth)) {
            manager.loadVidAuth(this, mVideoControl, null, live.videoId, live.playAuth);
        } else {
            manager.loadUrl(this, mVideoControl, live.playUrl);
        }
        manager.start();
    }

    private void setupTabs(LiveBroadcastInfo info) {
        // Later replies must not add a second set of four tabs to the lists the adapter already
        // uses.
        if (!fragments.isEmpty()) {
            return;
        }
        LiveBroadcastInfo.LiveInfo live = info.liveInfo;
        fragments.add(LBCommentFragment.newInstance(liveId, isLive, live.praiseCount, info.havePraised));
        titles.add(getString(R.string.tab_live_chat));
        String trainerInfo = joinNonEmpty(live.toastmasterTechnicalTitle, live.toastmasterEducationalBackground);
        fragments.add(LBTrainerInfoFragment.newInstance(live.toastmasterPicUrl,
                StringUtils.isEmpty(live.lecturerName) ? live.toastmaster : live.lecturerName, trainerInfo, live.des));
        titles.add(getString(R.string.tab_live_trainer));
        fragments.add(LBListFragment.newInstance(LBListFragment.TYPE_GOODS, liveId));
        titles.add(getString(R.string.tab_live_goods));
        fragments.add(LBListFragment.newInstance(LBListFragment.TYPE_NOTICE, liveId));
        titles.add(getString(R.string.tab_live_notice));

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // With 4 tabs the limit is 3, so the ViewPager keeps every page alive from any position,
        // and a tab's loaded state is not lost when swiping away.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mTabLayout.setupWithViewPager(mViewPager);
        // Selecting a tab triggers its first load. The first tab is loaded directly below, because
        // it is shown without any page change.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadFragment(fragments.get(position));
            }
        });
        loadFragment(fragments.get(0));
    }

    /**
     * Examples: ("A", "B") gives "A\nB", ("A", "") gives "A", and ("", "B") gives "B". When first
     * is empty, second is returned as is, even if it is also empty.
     */
    private static String joinNonEmpty(String first, String second) {
        if (StringUtils.isEmpty(first)) {
            return second;
        }
        return StringUtils.isEmpty(second) ? first : first + "\n" + second;
    }

    /**
     * A tab loads the first time it is shown; its view may not exist yet right after the pager is
     * set up, so the load waits a moment then.
     */
    private void loadFragment(final TabFragment f) {
        // Already loaded tabs are skipped, so going back to a tab does not reload it. Otherwise
        // the call reschedules itself every 50 ms on the main looper until isViewCreated is true.
        if (f.isDataLoaded()) {
            return;
        }
        if (f.isViewCreated()) {
            f.loadData();
            f.setUserVisible(true);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> loadFragment(f), 50);
        }
    }

    public void showOnlineCount(int count) {
        // The count is formatted into format_viewer_count.
        mViewerCount.setText(getString(R.string.format_viewer_count, count));
    }

    /**
     * A floating bubble (red packet) from the chat: shown on the player until tapped or closed.
     */
    public void showFloatBubble(BaseElement bubble) {
        // A null bubble, or one with the same resId as the held bubble, is ignored.
        // TextUtils.equals also treats two null ids as equal.
        if (bubble == null || (floatBubble != null && android.text.TextUtils.equals(floatBubble.resId, bubble.resId))) {
            return;
        }
        floatBubble = bubble;
        ImageUtils.loadImage(bubble.resPic, mImgPopo);
        mPopoText.setText(bubble.resName);
        mImgPopoLay.setVisibility(View.VISIBLE);
    }

    private void takeFloatBubble() {
        // Tapping does nothing without a held bubble or when AppUtils.checkLogin returns false.
        if (floatBubble == null || !AppUtils.checkLogin(this)) {
            return;
        }
        // The bubble's resId is sent together with this room's liveId.
        presenter.requestLiveInfo(floatBubble.resId, liveId);
    }

    /**
     * The red packet was taken; the reply's message, when it has one, is shown.
     */
    @Override
    public void showJson(JsonObject jsonObject) {
        // The bubble is hidden whatever the reply holds. floatBubble is not cleared, so the same
        // resId will not appear again.
        mImgPopoLay.setVisibility(View.GONE);
        // When des is missing, JSON null or the whole reply is null, the fixed
        // msg_red_packet_taken text is shown.
        JsonElement des = jsonObject == null ? null : jsonObject.get("des");
        if (des != null && !des.isJsonNull()) {
            showMessage(des.getAsString());
        } else {
            showMessage(R.string.msg_red_packet_taken);
        }
    }

    private void goFullScreen() {
        // A view with no parent is already out for full screen, so a second tap does nothing.
        if (mVideoControl.getParent() == null) {
            return;
        }
        // The playing state is read before the view is removed, and VideoPlayActivty gets it to
        // continue in the same state.
        boolean playing = VideoPlayerManager.getInstance().isPlaying();
        mPlayerLayout.removeView(mVideoControl);
        VideoPlayActivty.start(this, playing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from full screen: the player view goes back above the tabs.
        if (mVideoControl.getParent() == null) {
            mVideoControl.setZoomHidden(true);
            mPlayerLayout.addView(mVideoControl, 0, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onPause() {
        // While the view is detached for full screen, the player is left running for the full
        // screen activity.
        if (mVideoControl.getParent() != null) {
            VideoPlayerManager.getInstance().pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released before the presenter is detached.
        VideoPlayerManager.getInstance().release();
        presenter.detachView();
        super.onDestroy();
    }
}
