/*
 * CountDownTimer that forwards ticks, as whole seconds, and the finish event to a listener; events
 * are silently dropped while no listener is set.
 */
package com.ralvedex.Main.ui.base;

import android.os.CountDownTimer;

public class CallbackCountDownTimer extends CountDownTimer {

    private TimerListener listener;

    public CallbackCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onTimerFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // Truncates rather than rounds: 4,500 ms left reports 4, and the last ticks before
            // finishing can report 0.
            listener.onTimerTick((int) (millisUntilFinished / 1000));
        }
    }

    public interface TimerListener {
        void onTimerTick(int seconds);

        void onTimerFinish();
    }
}
