package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkImageGrid;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.player.AudioPlayCallback;
import com.ralvedex.Main.player.AudioPlayer;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.video.VideoPlayActivty;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import javax.inject.Inject;

/**
 * 生长树上一条记录的详情：日期、文字、图片、录音或视频；可以删除这条记录，删除后生长树刷新
 */
public class GrowthDetailActivity extends ToolbarActivity implements GrowthTreeContract.View2 {

    private static final String EXTRA_ELEMENT_JSON = "extra_element_json";

    @Inject
    GrowthTreePresenter presenter;

    TextView mTvDate;
    TextView mTvContent;
    NetworkImageGrid mImageGrid;
    LinearLayout mLlytAudio;
    ImageView mIvAudioPlay;
    TextView mTvAudioDuration;
    LinearLayout mLlytVideo;

    private TreeElement element;
    /**
     * The tag is unique to this activity instance and goes with every play request to the shared
     * player.
     */
    private final String playTag = "growth_detail_" + System.identityHashCode(this);

    /**
     * @param elementJson 生长树节点（TreeElement）的 JSON
     */
    public static void start(Context context, String elementJson) {
        Intent intent = new Intent(context, GrowthDetailActivity.class);
        intent.putExtra(EXTRA_ELEMENT_JSON, elementJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growth_detail);
        setTitle(R.string.title_activity_growth_detail);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mImageGrid = (NetworkImageGrid) findViewById(R.id.image_grid);
        mLlytAudio = (LinearLayout) findViewById(R.id.llyt_audio);
        mIvAudioPlay = (ImageView) findViewById(R.id.iv_audio_play);
        mTvAudioDuration = (TextView) findViewById(R.id.tv_audio_duration);
        mLlytVideo = (LinearLayout) findViewById(R.id.llyt_video);

        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Everything shown comes from the intent, so the content appears at once without a
        // first-load state.
        setFirstTimeLoading(false);
        showContent();

        // A missing extra parses to null, and the activity closes without showing anything.
        element = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ELEMENT_JSON), TreeElement.class);
        if (element == null) {
            finish();
            return;
        }
        showElement();
    }

    private void showElement() {
        // The date is optional. When time is absent, the date view keeps its layout text.
        if (element.time != null) {
            mTvDate.setText(TimeUtils.turnTimestamp2Date(element.time, "yyyy-MM-dd HH:mm"));
        }
        // "-1" 表示发布时没有文字
        if (StringUtils.isEmpty(element.resDes) || "-1".equals(element.resDes)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setText(element.resDes);
        }
        // The image grid is hidden when there are no pictures.
        if (element.picList != null && !element.picList.isEmpty()) {
            mImageGrid.setPictures(element.picList);
        } else {
            mImageGrid.setVisibility(View.GONE);
        }

        // Media is shown only when playUrl starts with "http". Any other URL, including an empty
        // one, hides both the audio and video rows.
        boolean hasMedia = element.playUrl != null && element.playUrl.startsWith("http");
        // mouldType 308003 selects the audio row and 308002 the video row. equals on an Integer
        // avoids unboxing a null mouldType.
        boolean isAudio = hasMedia && Integer.valueOf(308003).equals(element.mouldType);
        boolean isVideo = hasMedia && Integer.valueOf(308002).equals(element.mouldType);
        mLlytAudio.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        mLlytVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isAudio) {
            // Integer division truncates. Example: fileLength 65400 shows 65.
            mTvAudioDuration.setText(getString(R.string.text_recorded_duration, element.fileLength / 1000));
            mIvAudioPlay.setOnClickListener(v -> playAudio());
        }
        if (isVideo) {
            mLlytVideo.setOnClickListener(v -> VideoPlayActivty.startWithUrl(this, element.playUrl));
        }
    }

    private void playAudio() {
        AudioPlayer player = AudioPlayer.getInstance();
        // A tap while something is playing always stops that playback first.
        if (player.isPlaying()) {
            player.stopPlayback();
            if (playTag.equals(player.getSourceUrl())) {
                return;
            }
        }
        player.playWithCallback(element.playUrl, new AudioPlayCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int currentTime, int totalTime) {
                // Shows the remaining time. Example: total 60000 and current 15500 show 44.
                mTvAudioDuration.setText(getString(R.string.text_recorded_duration, (totalTime - currentTime) / 1000));
            }

            @Override
            public void onStop() {
                // When playback stops, the label goes back to the full recording length.
                mTvAudioDuration.setText(getString(R.string.text_recorded_duration, element.fileLength / 1000));
            }

            @Override
            public void onError() {
                showMessage(R.string.msg_play_audio_failed);
            }
        }, playTag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.growth_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // The record is deleted only after the user confirms. Deletion goes through
            // presenter.loadTree with this record's resId, and success arrives in onTreeLoaded.
            DialogUtils.getConfirmDialog(this, getString(R.string.msg_confirm_delete_growth_record),
                    (dialog, which) -> presenter.loadTree(element.resId), null).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 删除成功：通知生长树刷新并关闭
     */
    @Override
    public void onTreeLoaded() {
        // Only receivers holding the custom permission get the refresh broadcast.
        sendBroadcast(new Intent(AppConfig.REFRESH_GROWTHTREE), "com.ralvedex.main.custom.permission");
        showMessage(R.string.msg_delete_growth_record_success);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player is released whenever this page leaves the foreground, so audio does
        // not keep playing after leaving.
        AudioPlayer.getInstance().release();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
