package com.ralvedex.Main.ui.main.growthtree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.SPUtil;

import javax.inject.Inject;

/**
 * 成长任务里的录像任务：录一段视频，完成后把视频路径记在本地（任务卡片据此回放），并把任务标为已完成
 */
public class VideoRecordActivity extends VoiceRecordActivity implements GrowthTreeContract2.View2 {

    private static final String EXTRA_TASK_ID = "extra_task_id";

    @Inject
    GrowthTreePresenter2 mPresenter;

    private String taskId;

    public static void startForGrowthTask(Activity activity, String taskId) {
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        intent.putExtra(EXTRA_TYPE, RecordTypes.NORMAL_VIDEO);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activity_video_record);
        taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected boolean isVideoMode() {
        return true;
    }

    /**
     * 记下视频路径（任务卡片用 "videoPath" + 任务 id 读取），再请求把任务标为完成
     */
    @Override
    protected void onRecordConfirmed(String path, int durationMillis) {
        SPUtil.setConfig("videoPath" + taskId, path);
        mPresenter.loadGrowthTree(taskId);
    }

    @Override
    public void onTreeLoaded() {
        showMessage(R.string.msg_growth_task_done);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
