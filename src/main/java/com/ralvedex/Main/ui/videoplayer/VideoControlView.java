/*
 * Custom RelativeLayout holding a video surface and its controls. Every constructor ends in the
 * three-argument one, which inflates view_video_control into this view and looks up each child.
 * Callers then drive it through methods that show or hide the play button, control bar, buy
 * overlay, first-frame image and zoom icon. Times are given in milliseconds and shown as mm:ss or
 * hh:mm:ss. The seek bar uses the same millisecond units for its maximum and its progress.
 */
package com.ralvedex.Main.ui.videoplayer;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

public class VideoControlView extends RelativeLayout {

    @BindView(R.id.video_surfaceview)
    public SurfaceView mVideoSurfaceView;

    @BindView(R.id.video_control_lay)
    LinearLayout mVideoControlLay;

    @BindView(R.id.video_btn)
    ImageView mVideoBtn;


    @BindView(R.id.video_currtime)
    TextView mVideoCurrtime;
    @BindView(R.id.video_seekbar)
    SeekBar mVideoSeekbar;
    @BindView(R.id.video_alltime)
    TextView mVideoTotaltime;
    @BindView(R.id.video_zoom)
    ImageView mVideoZoom;

    @BindView(R.id.video_firstview)
    ImageView mVideoFirstview;

    @BindView(R.id.btn_click_to_buy)
    Button mBtnClickToBuy;
    @BindView(R.id.video_pause_btn)
    View mBtnPause;
    /**
     * Unlike the other child views it has no BindView annotation, so it is set only by initViews.
     */
    private View buyLayout;

    /**
     * Remembers the last value passed to setZoomHidden, so callers can read it back through
     * isZoomHidden.
     */
    private boolean zoomHidden = false;


    public VideoControlView(Context context) {
        this(context, null);
    }

    String timeSeparator = ":";
    String zeroDigit = "0";


    /**
     * Splits milliseconds into hours, minutes and seconds, each zero-padded to two digits. For
     * example, 3,725,000 ms gives 3725 s, 62 min and 1 h, which becomes "01:02:05". 65,000 ms has
     * no hour part and becomes "01:05".
     */
    private String formatTime(long time) {
        long totalSeconds = time / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;

        long minutes = totalMinutes % 60;
        long seconds = totalSeconds % 60;

        // The hour part is left out entirely when it is zero. From 100 hours up it grows past two
        // digits.
        String strHours = totalHours == 0 ? "" :
                totalHours < 10 ? zeroDigit + totalHours + timeSeparator :
                        totalHours + timeSeparator;


        String strMinites = minutes < 10 ? zeroDigit + minutes + timeSeparator :
                minutes + timeSeparator;

        String strSeconds = seconds < 10 ? zeroDigit + seconds :
                String.valueOf(seconds);


        return strHours + strMinites + strSeconds;
    }

    /**
     * Looks every child up directly, so the fields are filled even without a ButterKnife bind. It
     * must run after the layout has been inflated into this view.
     */
    private void initViews() {
        mVideoSurfaceView = findViewById(R.id.video_surfaceview);
        mVideoControlLay = findViewById(R.id.video_control_lay);
        mVideoBtn = findViewById(R.id.video_btn);

        mVideoSeekbar = findViewById(R.id.video_seekbar);
        mVideoCurrtime = findViewById(R.id.video_currtime);
        mVideoTotaltime = findViewById(R.id.video_alltime);
        mVideoZoom = findViewById(R.id.video_zoom);
        mVideoFirstview = findViewById(R.id.video_firstview);
        mBtnClickToBuy = findViewById(R.id.btn_click_to_buy);
        buyLayout = findViewById(R.id.layout_buy);
        mBtnPause = findViewById(R.id.video_pause_btn);
    }

    public void setDuration(long duration) {
        mVideoTotaltime.setText(formatTime(duration));
        // Narrowed to int, so the seek bar's maximum and its progress share the millisecond scale
        // that setProgress uses.
        mVideoSeekbar.setMax((int) duration);
    }

    public void setPlaying(boolean isPlaying) {
    if (isPlaying) {
            mVideoBtn.setImageResource(R.drawable.icon_video_pause);
        } else {
            mVideoBtn.setImageResource(R.drawable.icon_video_paly);
        }
    }

    /**
     * Always shows the play icon, unlike showPlayingControls, which shows the pause icon.
     */
    public void showControls() {
        mVideoBtn.setImageResource(R.drawable.icon_video_paly);
        mVideoBtn.setVisibility(View.VISIBLE);
        mVideoControlLay.setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        hideControlsAndReset();

    }

    /**
     * Also sets the progress to zero, so the seek bar returns to its start and the current time
     * reads "00:00".
     */
    public void hideControlsAndReset() {
        mVideoBtn.setImageResource(R.drawable.icon_video_paly);
        mVideoBtn.setVisibility(View.VISIBLE);
        mVideoControlLay.setVisibility(INVISIBLE);
        setProgress(0);
    }

    /**
     * Hides the central button completely (GONE) while keeping the control bar visible.
     */
    public void showControlsOnly() {
        mVideoBtn.setVisibility(View.GONE);
        mVideoControlLay.setVisibility(View.VISIBLE);
    }

    public void showPlayingControls() {
        mVideoBtn.setImageResource(R.drawable.icon_video_pause);
        mVideoBtn.setVisibility(View.VISIBLE);
        mVideoControlLay.setVisibility(View.VISIBLE);
    }

    public VideoControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view with true makes the inflated children direct descendants, so the
        // lookups in initViews can find them.
        LayoutInflater.from(context).inflate(R.layout.view_video_control, this, true);
        initViews();

    }



    public void setPlayerListener(VideoPlayerListener playerListener) {

        // Only onBuyClick is wired, and it fires on taps of mVideoBtn. Calling this again replaces
        // the earlier listener.
        mVideoBtn.setOnClickListener(v -> playerListener.onBuyClick());

    }

    public void setZoomHidden(boolean hidden) {
        zoomHidden = hidden;
        if (hidden) {
            mVideoZoom.setVisibility(View.GONE);
        } else {
            mVideoZoom.setVisibility(View.VISIBLE);
        }


    }

    public void setProgress(long progress) {
        // Android N added the two-argument setProgress, which animates the change. Older versions
        // jump straight to the value.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mVideoSeekbar.setProgress((int) progress, true);
        } else {
            mVideoSeekbar.setProgress((int) progress);
        }
        // The current-time label is formatted from the same millisecond value as the seek bar
        // position.
        mVideoCurrtime.setText(formatTime(progress));
    }

    public void loadFirstFrame(String p) {
        ImageUtils.loadImage(p,mVideoFirstview);
    }

    public void showBuyButton(View.OnClickListener onClickListener, float price) {
        buyLayout.setVisibility(View.VISIBLE);
        mVideoBtn.setVisibility(View.GONE);
        // The price is truncated to int before AppUtils.turnFenToYuan formats it into the button
        // label.
        mBtnClickToBuy.setText(String.format("¥%s   点击购买", AppUtils.turnFenToYuan((int) price)));
        mBtnClickToBuy.setOnClickListener(onClickListener);

    }
    public void hideFirstFrame(){
            mVideoFirstview.setVisibility(View.GONE);
    }

    public boolean isZoomHidden()
    {
        return zoomHidden;
    }

    public void hideBuyButton(){
        // Brings back the central button that showBuyButton hid.
        buyLayout.setVisibility(View.GONE);
        mVideoBtn.setVisibility(View.VISIBLE);
    }
}
