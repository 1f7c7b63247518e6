package com.ralvedex.Main.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.UpdateDietRecordEvent;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.oss.OnStateListener;
import com.ralvedex.Main.util.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 喂养、睡眠、便便等记录表单的基类。布局中可选的部分按 id 查找：
 * tv_last_time（上次记录时间）、btn_feed_time（记录时间，点击选择）、
 * ipv_feed_images（图片，保存前先上传）、et_feed_input（备注）。
 */
public abstract class BaseFeedingFragment extends BaseFragment {

    /**
     * Request code for the image selector, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 0x21;
    /**
     * Used by getTimeString; the time shown on screen drops the seconds.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    protected TextView lastTimeText;
    protected TextView timeText;
    protected ImagePickerView imagePickerView;
    protected EditText inputEdit;

    /**
     * 记录时间，默认为打开页面的时间
     */
    private long currentMillis = System.currentTimeMillis();
    /**
     * 上传后的图片地址，逗号分隔
     */
    private String description;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view is optional in a subclass layout, so each is null-checked before use.
        lastTimeText = (TextView) view.findViewById(R.id.tv_last_time);
        timeText = (TextView) view.findViewById(R.id.btn_feed_time);
        imagePickerView = (ImagePickerView) view.findViewById(R.id.ipv_feed_images);
        inputEdit = (EditText) view.findViewById(R.id.et_feed_input);
        if (timeText != null) {
            // Shows the default time right away, before the user picks one.
            updateTimeText();
            timeText.setOnClickListener(v -> showTimePicker());
        }
        if (imagePickerView != null) {
            // The selection comes back through onActivityResult under REQUEST_CODE_SELECT_IMAGE.
            imagePickerView.setAddImageListener(() -> ImageSelectorUtils.openPhoto(BaseFeedingFragment.this,
                    REQUEST_CODE_SELECT_IMAGE, false, 4, imagePickerView.getImageList()));
        }
    }

    private void showTimePicker() {
        // The latest time that can be picked is the moment the dialog opens; isTimeValid checks
        // again when saving.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setCyclic(false)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurrentMilliseconds(currentMillis)
                .setTimeSetListener((dialog, millseconds) -> onTimeChange(millseconds))
                .build()
                .show(getChildFragmentManager(), "year_month_day_hour_min");
    }

    private void updateTimeText() {
        if (timeText != null) {
            timeText.setText(TimeUtils.turnTimestamp2Date(currentMillis, "yyyy-MM-dd HH:mm"));
        }
    }

    public long getCurrentMillis() {
        return currentMillis;
    }

    /**
     * 记录时间改变（选择时间，或由页面传入）
     */
    public void onTimeChange(long millis) {
        currentMillis = millis;
        updateTimeText();
    }

    /**
     * 页面传入的时长（分钟），由有时长输入的表单显示
     */
    public void onDescriptionChanged(String des) {
    }

    public boolean isTimeValid() {
        // A time passed in through onTimeChange is not bounded by the picker, so it is checked
        // here and rejected with a message.
        if (currentMillis > System.currentTimeMillis()) {
            showMessage(R.string.cannot_select_future_time);
            return false;
        }
        return true;
    }

    public String getTimeString() {
        return TimeUtils.turnTimestamp2Date(currentMillis, TIME_FORMAT);
    }

    /**
     * 显示上次记录的时间，0 表示没有记录
     */
    public void setTimestamp(long timestamp) {
        if (lastTimeText == null) {
            return;
        }
        // Zero or a negative value means there is no earlier record, and the line is hidden.
        if (timestamp > 0) {
            lastTimeText.setVisibility(View.VISIBLE);
            lastTimeText.setText(getString(R.string.text_last_record_time,
                    TimeUtils.turnTimestamp2Date(timestamp, "yyyy-MM-dd HH:mm")));
        } else {
            lastTimeText.setVisibility(View.GONE);
        }
    }

    public void setDescription(String des) {
        description = des;
    }

    public String getDescription() {
        return description;
    }

    public String getInputText() {
        // Returns "" when the form has no input field.
        return inputEdit == null ? "" : inputEdit.getText().toString().trim();
    }

    protected boolean isImageListEmpty() {
        // Also true when the form has no image picker.
        return imagePickerView == null || imagePickerView.getImageList() == null
                || imagePickerView.getImageList().isEmpty();
    }

    /**
     * 上传所选图片，结束后把地址交给 setDescription
     */
    protected void uploadImages() {
        // Call only when isImageListEmpty is false, because the picker view must exist.
        List<String> paths = new ArrayList<>();
        for (Image image : imagePickerView.getImageList()) {
            paths.add(image.getPath());
        }
        showLoadingIndicator(true);
        // description is set only when this callback runs, so it is not ready when uploadImages
        // returns.
        OssUtils.asyncUploadFiles(getActivity(), paths, "feedRecord", ".png", null, new OnStateListener() {
            @Override
            public void upload(String imgUrlList) {
                showLoadingIndicator(false);
                setDescription(imgUrlList);
            }
        });
    }

    /**
     * 保存成功：提示，刷新当天的记录，关闭页面
     */
    public void onSubmitSuccess() {
        showMessage(R.string.tips_save_success);
        // The event carries the record time, so listeners can refresh that record's day even
        // though the page is closing.
        EventBus.getDefault().post(new UpdateDietRecordEvent(currentMillis));
        // If the fragment is already detached, only the message and the event go out.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result keeps the current images.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null && imagePickerView != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
            // Replaces the whole list with the selector's result.
            imagePickerView.setImageList(images);
        }
    }
}
