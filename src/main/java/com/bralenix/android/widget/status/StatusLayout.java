/*
 * Frame layout that wraps one content child and switches between it and an inflated status panel.
 * After XML inflation, or after a child is added in code, init takes the content child, inflates
 * the panel inside a SwipeRefreshLayout and caches its views. showStatus reads a Status's options,
 * hides the content and shows either a loading indicator or an image, message, button and
 * pull-to-refresh. showContent switches back to the content.
 */
package com.bralenix.android.widget.status;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bralenix.android.widget.R;

/**
 * 包含正常状态页面，缺省（状态）提示的布局。
 *
 * @see Status
 * @see StatusProviderSample
 */
public class StatusLayout extends FrameLayout {

    private static final String MSG_ONE_CHILD = "缺省(状态)页布局StatusLayout必须包含一个子视图!";
    private SwipeRefreshLayout statusContainer;
    private ProgressBar statusProgress;
    private LottieAnimationView lottieAnimationView;
    private ImageView statusImage;
    private TextView statusMessage;
    private Button statusButton;
    private View content;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    public void addView(View child) {
        // Runs the same setup for a child added in code. Once the panel exists, any further
        // addView pushes the child count above one and init throws.
        super.addView(child);
        init();
    }
    
    private void init() {
        if(getChildCount() > 1) {
            throw new IllegalStateException(MSG_ONE_CHILD);
        }

        // With no child, or in the layout editor, nothing is inflated and the view fields stay
        // null, so the public methods below need a completed init.
        if(getChildCount() == 0 || isInEditMode()) {
            return;
        }

        content = getChildAt(0);

        // attachToRoot true adds the panel as a later child of this frame, drawn over the content.
        LayoutInflater.from(getContext()).inflate(R.layout.status_layout, this, true);
        statusContainer = findViewById(R.id.status_container);
        statusProgress = findViewById(R.id.pb_status_loading);
        lottieAnimationView = findViewById(R.id.lottie_animation_view);
        statusImage = findViewById(R.id.iv_status_image);
        statusMessage = findViewById(R.id.tv_status_message);
        statusButton = findViewById(R.id.btn_status_action);

        statusContainer.setColorSchemeResources(R.color.green, R.color.yellow, R.color.blue, R.color.red);
    }

    /**
     * Owners call this when a reload started by pull-to-refresh ends, because showStatus never
     * clears the spinner itself.
     */
    public void setRefreshComplete() {
        if (statusContainer.isRefreshing()) {
            statusContainer.setRefreshing(false);
        }
    }

    public void showContent() {
        setRefreshComplete();
        statusContainer.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * 显示缺省（状态）页
     */
    public void showStatus(Status status) {
        StatusOptions statusOptions = status.getStatusOptions();
        if(statusOptions == null) {
            return;
        }

        content.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
        // Disabled up front so loading states can never be pulled; only the non-loading branch
        // re-enables it, and only when a refresh listener exists.
        statusContainer.setEnabled(false);

        if(!TextUtils.isEmpty(statusOptions.getMessage())) {
            statusMessage.setVisibility(View.VISIBLE);
            statusMessage.setText(statusOptions.getMessage());
        } else {
            statusMessage.setVisibility(View.GONE);
        }

        // Loading shows exactly one indicator and hides the image and button; isLottieLoading
        // chooses the animation view over the progress bar.
        if(statusOptions.isLoading()) {
            if (statusOptions.isLottieLoading()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                statusProgress.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
                statusButton.setVisibility(View.GONE);
            } else {
                statusProgress.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
                statusButton.setVisibility(View.GONE);
            }

        } else {
            statusProgress.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.GONE);

            // 0 is the builder's default and means no drawable was given.
            if(statusOptions.getImageRes() != 0) {
                statusImage.setVisibility(View.VISIBLE);
                statusImage.setImageResource(statusOptions.getImageRes());
            } else {
                statusImage.setVisibility(View.GONE);
            }

            if(statusOptions.getActionListener() != null) {
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setOnClickListener(statusOptions.getActionListener());
                // An empty action text keeps whatever text the button already had, from the layout
                // or from an earlier status.
                if(!TextUtils.isEmpty(statusOptions.getActionText())) {
                    statusButton.setText(statusOptions.getActionText());
                }
            } else {
                statusButton.setVisibility(View.GONE);
            }

            if(statusOptions.getRefreshListener() != null) {
                statusContainer.setEnabled(true);
                statusContainer.setOnRefreshListener(statusOptions.getRefreshListener());
            } else {
                statusContainer.setEnabled(false);
            }
        }

    }
}
