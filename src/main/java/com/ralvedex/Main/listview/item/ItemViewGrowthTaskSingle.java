/*
 * Renders one growth-task row: title, description and icon come from any BaseElement, while the
 * done tip and the action button are set only when the element is a GrowthTaskElement. The
 * button's click handler branches on the button's resType to open ZuoxiActivity, to play a saved
 * recording, or to post a VideoRecordEvent on the default EventBus for another component to start
 * recording.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.GrowthTaskElement;
import com.ralvedex.Main.event.VideoRecordEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.feed.zuoxi.ZuoxiActivity;
import com.ralvedex.Main.ui.video.VideoPlayActivty;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class ItemViewGrowthTaskSingle extends BaseItemView {

    ImageView iconView;
    TextView titleView;
    TextView bodyView;
    TextView doneTipsView;
    TextView goView;

    public ItemViewGrowthTaskSingle(Context context) {
        super(context);

        // Views are looked up by id on the inflated root. The fields carry no binding annotations,
        // so these lookups are what fill them.
        View root = LinearLayout.inflate(context, R.layout.item_view_growthtask_sub, this);
        ButterKnife.bind(root);
        iconView = (ImageView) root.findViewById(R.id.item_title_icon);
        titleView = (TextView) root.findViewById(R.id.item_title_text);
        bodyView = (TextView) root.findViewById(R.id.item_body_text);
        doneTipsView = (TextView) root.findViewById(R.id.item_done_tips);
        goView = (TextView) root.findViewById(R.id.item_go);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        // Data that is not a BaseElement throws ClassCastException here. For elements that are not
        // growth tasks, the done tip and the button below are not touched and keep whatever an
        // earlier bind left on them.
        this.element = (BaseElement) data;
        titleView.setText(element.resName);
        bodyView.setText(element.resDes);
        Glide.with(getContext()).load(element.resPic).into(iconView);
        if (this.element instanceof GrowthTaskElement) {
            final GrowthTaskElement growthTask = (GrowthTaskElement) element;
            // Only finishFlag 1 shows the tip. Any other value, such as 0, hides it with GONE so
            // it takes no space.
            if (growthTask.finishFlag == 1) {
                doneTipsView.setVisibility(VISIBLE);
                doneTipsView.setText("完成");
            } else {
                doneTipsView.setVisibility(GONE);
            }
            goView.setText(growthTask.button.resName);
            // A fresh listener is set on each bind so a reused row acts on the element it now
            // shows. getContext() is cast to Activity, so the row must be created with an Activity
            // context.
            goView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (growthTask.button.resType == 318003) {
                        ZuoxiActivity.start((Activity) getContext(), growthTask.finishDate, false);
                    } else if (growthTask.button.resType == 318002) {
                        if (growthTask.finishFlag == 1) {
                            // play the saved recording if it is still on disk
                            String videoPath = SPUtil.getStringConfig("videoPath" + growthTask.resId, "");
                            // The path is read under the key "videoPath" plus resId, so resId 42
                            // reads "videoPath42". A missing entry, or a file no longer on disk,
                            // falls back to posting the record event.
                            if (!StringUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
                                VideoPlayActivty.startWithUrl((Activity) getContext(), videoPath);
                            } else {
                                //录制
                                EventBus.getDefault().post(new VideoRecordEvent(growthTask));
                            }
                        } else {
                            EventBus.getDefault().post(new VideoRecordEvent(growthTask));

                        }
                    } else {
                        // Any resType other than the two handled above also posts the record
                        // event.
                        EventBus.getDefault().post(new VideoRecordEvent(growthTask));
                    }
                }
            });
        }

    }


}
