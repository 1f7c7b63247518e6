/*
 * Bottom popup where the user writes a picture consultation and adds images. Sending with empty
 * text shows a toast. Otherwise, when consInfo says the service is active, the images are uploaded
 * and the listener's onSubmit receives the URL string, the text and the doctor id; when it is not
 * active, PayActivity is started instead. The listener must be set through setListener before a
 * submit, and touches released above the content panel close the popup.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConsInfo;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.util.AnimaUtil;
import com.ralvedex.Main.util.KeyboardUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.oss.OnStateListener;
import com.ralvedex.Main.util.oss.OssUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PicConsPopup extends PopupWindow {
    private View contentView;
    private TextView sendButton;
    private TextView cancelButton;
    private EditText inputEditText;
    private BaseActivity activity;
    private ImagePickerView imagePicker;
    /* 遮罩层 */
    private View backgroundView;
    private LinearLayout contentLayout;
    /**
     * The %s slot takes the doctor name from consInfo in the constructor.
     */
    private String hintTemplate = "您即将向%s发起图文咨询对话，请尽量用简洁的文字清楚描述问题及症状（300字以内）";

    private PicConsListener listener;
    private ConsInfo consInfo;

    private Queue<String> pendingContents = new ConcurrentLinkedQueue<>();
    private Queue<String> pendingUrls = new ConcurrentLinkedQueue<>();
    private TextView priceView;
    private TextView vipPriceView;

    public PicConsPopup(BaseActivity activity, ConsInfo consInfo) {
        super(activity);
        this.activity = activity;
        this.consInfo = consInfo;

        pendingContents.clear();

        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mLayoutInflater.inflate(R.layout.popwindow_pic_cons, null);
        contentLayout = contentView.findViewById(R.id.lly_content);
        priceView = contentView.findViewById(R.id.tv_price);
        vipPriceView = contentView.findViewById(R.id.tv_vip_price);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        sendButton = contentView.findViewById(R.id.tv_send);
        inputEditText = contentView.findViewById(R.id.et_content);
        imagePicker = contentView.findViewById(R.id.image_picker_view);
        backgroundView = contentView.findViewById(R.id.content_bg);
        // Prices are hidden for an active service; otherwise they are shown with their
        // descriptions.
        if (consInfo.isOnService()) {
            priceView.setVisibility(View.GONE);
            vipPriceView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            vipPriceView.setVisibility(View.VISIBLE);
            priceView.setText(consInfo.getPriceDes());
            vipPriceView.setText(consInfo.getVipPriceDes());
        }
        //设置监听
        setupPopup();
        bindClickListeners();
        inputEditText.setHint(String.format(hintTemplate, consInfo.getDoctorName()));
        // The picker's current image list is passed to the selector when the add action fires.
        imagePicker.setAddImageListener(() -> ImageSelectorUtils.openPhoto(activity, 18, false, 4, imagePicker.getImageList()));
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicConsPopup.this.dismiss();
                KeyboardUtils.showSoftInput(inputEditText, activity);
            }
        });
        //发送
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is refused here; text made of spaces alone passes
                // on.
                if ("".equals(inputEditText.getText().toString())) {
                    ToastUtils.show(activity, activity.getResources().getString(R.string.hint_input_content_pic));
                } else {
                    // Without an active service, sending opens PayActivity for this doctor, and
                    // nothing is uploaded or submitted.
                    if (consInfo.isOnService()) {
                        submit();
                    } else {
                        // The high-risk flag is copied from the hosting activity's intent, so it
                        // is null when that extra is absent.
                        activity.startActivity(PayActivity.createIntent(activity, consInfo.getDoctorId(), "", "4", false,
                                activity.getIntent().getStringExtra("is_high_risk_order")));
                    }
                }
            }
        });
    }

    /**
     * 设置popup属性监听
     */
    private void setupPopup() {
        this.setContentView(contentView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // ARGB value with zero alpha, so the background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentLayout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release above the panel's top dismisses; for example, with the top at
                    // 600, releasing at y=400 closes the popup, while releasing at y=700 leaves it
                    // open.
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, not only the dismissing
                // ones.
                return true;
            }
        });
    }

    public void setListener(PicConsListener listener) {
        this.listener = listener;
        pendingContents.clear();
        pendingUrls.clear();
    }

    public void submit() {
        String content = inputEditText.getText().toString();
        ArrayList<Image> list = imagePicker.getImageList();
        List<String> paths = new ArrayList<>();
        // Every picked image contributes its path, in the picker's order.
        for (Image image : list) {
            paths.add(image.getPath());
        }
        // The doctor id comes from consInfo, not from the caller.
        uploadAndSubmit(consInfo.getDoctorId(), content, paths);
    }

    public void showAtView(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //蒙板出现,渐现动画
        backgroundView.setVisibility(View.VISIBLE);
        //使用工具类
        backgroundView.startAnimation(AnimaUtil.getInstance().getAlphalShown());
        // The mask fades in while the content panel runs its own alpha_in animation.
        final Animation via = AnimationUtils.loadAnimation(activity, R.anim.alpha_in);
        contentLayout.startAnimation(via);
    }

    public void setImages(ArrayList<Image> list) {
        imagePicker.setImageList(list);
    }

    public void uploadAndSubmit(final String doctorId, final String content, List<String> imgs) {
        // Loading is shown with the upload message even when there are no images to upload. This
        // relies on setListener having run, because listener is used here directly.
        listener.showLoading(true, activity.getString(R.string.uoload_loading));
        KeyboardUtils.hideSoftInputFromWindow(inputEditText, activity);
        // A null or empty image list skips the upload and submits at once with an empty URL
        // string.
        if (imgs == null || imgs.size() == 0) {
            listener.onSubmit("", content, doctorId);
        } else {
            try {
                OssUtils.asyncUploadFiles(activity, imgs, "questionMulti", ".png", null, new OnStateListener() {
                    @Override
                    public void upload(String imgUrlList) {
                        // Called from the uploader once the upload finishes; content and doctorId
                        // are the values captured when the upload started.
                        listener.onSubmit(imgUrlList, content, doctorId);
                    }
                });
            } catch (Exception e) {
                // An exception while starting the upload is only logged, and onSubmit is not
                // called on that path.
                Timber.e(e.getMessage());
            }
        }
    }

    public String getContent() {
        return inputEditText.getText().toString();
    }
}
