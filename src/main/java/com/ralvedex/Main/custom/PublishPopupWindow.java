/*
 * A full-screen popup offering four publish types (text, picture, voice, video), each of which
 * launches GrowthSendActivity with its own mode string. showAt must be called first: it inflates
 * the layout, sizes the window, stores the views the animation methods use and starts the
 * staggered entrance. Every tap, on a publish item or on the close button, goes to onClick, which
 * launches the chosen screen if there is one and then runs the staggered exit, whose last timer
 * dismisses the window. RxJava timers schedule the item animations and deliver them on the main
 * thread, where the view changes happen.
 */
package com.ralvedex.Main.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.growthtree.GrowthSendActivity;
import com.ralvedex.Main.util.AnimaUtil;
import com.ralvedex.Main.util.ScreenUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PublishPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private RelativeLayout contentView;
    private View contentBackground;
    private ImageView closeIcon;

    public PublishPopupWindow(Context context) {
        this.context = context;
    }

    /**
     * After i * 50 ms, each child except the close button slides up 600 px over 300 ms on the
     * overshoot curve, starting from hidden. i also counts the close button, so the delays keep
     * its slot. This is also where the items become this window's click targets.
     */
    private void animateItemsIn(ViewGroup parent){
        rotateCloseIcon(true);
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child.getId() == R.id.llyt_close){
                continue;
            }
            child.setOnClickListener(this);
            child.setVisibility(View.INVISIBLE);
            Observable.timer(i * 50, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                child.setVisibility(View.VISIBLE);
                ObjectAnimator animator ;
                animator = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                animator.setDuration(300);
                OvershootEvaluator evaluator = new OvershootEvaluator();
                evaluator.setFraction(150);
                animator.setEvaluator(evaluator);
                animator.start();
            });
        }
    }

    @SuppressLint("InflateParams")
    public void showAt(View anchor){
        View content = LayoutInflater.from(context).inflate(R.layout.publish_popup_window, null, false);

        int screeenHeight = ScreenUtils.getScreenHeight(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        setContentView(content);
        setWidth(screenWidth);
        // The height is the screen height minus the status bar, so the bottom-anchored window
        // reaches up to the status bar.
        setHeight(screeenHeight - ScreenUtils.getStatusBarHeight(context));

        closeIcon = (ImageView) content.findViewById(R.id.iv_close);
        LinearLayout closeBtn = (LinearLayout) content.findViewById(R.id.llyt_close);
        contentView = (RelativeLayout) content.findViewById(R.id.content_view);
        contentBackground = content.findViewById(R.id.content_bg);
        // The background fades in while the items animate in.
        contentBackground.startAnimation(AnimaUtil.getInstance().getAlphalShown());

        closeBtn.setOnClickListener(this);
        // closeIcon is assigned above, before this call, because animateItemsIn starts by rotating
        // it.
        animateItemsIn(contentView);

        setOutsideTouchable(true);
        setFocusable(true);

        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llyt_publish_text:
                GrowthSendActivity.launch(v.getContext(), "words");
                UmengUtil.onEvent(v.getContext(), "tree_addtype", "文字");
                break;
            case R.id.llyt_publish_picture:
                GrowthSendActivity.launch(v.getContext(), "normal");
                UmengUtil.onEvent(v.getContext(), "tree_addtype", "图片");
                break;
            case R.id.llyt_publish_voice:
                GrowthSendActivity.launch(v.getContext(), "normalAudio");
                UmengUtil.onEvent(v.getContext(), "tree_addtype", "录音");
                break;
            case R.id.llyt_publish_video:
                GrowthSendActivity.launch(v.getContext(), "normalVideo");
                UmengUtil.onEvent(v.getContext(), "tree_addtype", "视频");
                break;
            default:
                break;
        }

        // The close button matches no case and also reaches this point, so every tap while the
        // popup is showing ends in the exit animation and dismissal.
        if (this.isShowing()){
            animateItemsOut(contentView);
        }

    }

    private void showToast(String toast){
        ToastUtils.show(this.getContentView().getContext(), toast);
    }

    /**
     * Reverses the entrance: the close icon rotates back, and the items slide down 600 px over 200
     * ms in reverse order, later children first. Each item turns invisible when its slide ends.
     * With 5 children, the delays for i = 0..4 are 120, 90, 60, 30 and 0 ms.
     */
    private void animateItemsOut(ViewGroup parent){
        rotateCloseIcon(false);
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child.getId() == R.id.llyt_close){
                continue;
            }
            Observable.timer((parent.getChildCount() - i - 1) * 30, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                child.setVisibility(View.VISIBLE);
                ObjectAnimator animator;
                animator = ObjectAnimator.ofFloat(child, "translationY", 0, 600);
                animator.setDuration(200);
                OvershootEvaluator evaluator = new OvershootEvaluator();
                evaluator.setFraction(100);
                animator.setEvaluator(evaluator);
                animator.start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        child.setVisibility(View.INVISIBLE);
                    }
                });
            });

            // dismiss once the last item has finished sliding out
            if (child.getId() == R.id.llyt_publish_voice){
                // This delay is the voice item's own slide delay plus 30 + 80 = 110 ms; with 5
                // children and the voice item at i = 3, it is 2 * 30 + 80 = 140 ms. If no child
                // has this id, nothing here dismisses the window.
                Observable.timer((parent.getChildCount() - i) * 30 + 80, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    dismiss();
                });
            }
        }
        // The fade-out starts at once, alongside the first item slides.
        contentBackground.startAnimation(AnimaUtil.getInstance().getAlphalHidden());
    }

    private void rotateCloseIcon(boolean clockwise){
        float fromDegrees = clockwise ? 0 : -45;
        float toDegrees = clockwise ? -45 : 0;
        // Opening turns the icon from 0 to -45 degrees and closing turns it back, both around its
        // centre over 150 ms; fillAfter keeps the end angle after the animation finishes.
        RotateAnimation anim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setDuration(150);
        anim.setRepeatCount(0);
        anim.setStartOffset(0);
        anim.setFillAfter(true);
        closeIcon.clearAnimation();
        closeIcon.setAnimation(anim);
    }
}
