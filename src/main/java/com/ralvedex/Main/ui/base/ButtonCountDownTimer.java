/*
 * CountDownTimer that forwards each tick and the finish event to an optional listener, passing
 * back the Button set alongside it; events are dropped until setListenerAndButton is called.
 */
package com.ralvedex.Main.ui.base;

import android.os.CountDownTimer;
import android.widget.Button;

public class ButtonCountDownTimer extends CountDownTimer {

    private ButtonTimerListener listener;

    private Button button;

    public ButtonCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListenerAndButton(ButtonTimerListener listener, Button button) {
        this.listener = listener;
        this.button = button;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onTimerFinish(button);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // Integer division truncates: 59,999 ms remaining reports 59 seconds, and 999 ms
            // reports 0.
            listener.onTimerTick((int) (millisUntilFinished / 1000), button);
        }
    }

    public interface ButtonTimerListener {
        void onTimerTick(int seconds, Button button);

        void onTimerFinish(Button button);
    }
}
