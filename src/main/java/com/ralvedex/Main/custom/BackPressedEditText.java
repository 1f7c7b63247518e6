package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * An edit text that reports the back key, even while the soft keyboard is showing (the keyboard
 * would otherwise take the key and only hide itself).
 */
public class BackPressedEditText extends AppCompatEditText {

    /**
     * Called when back is pressed while this view has focus.
     */
    public interface OnBackPressedListener {
        void onBackPressed();
    }

    /**
     * Null means back is not reported.
     */
    private OnBackPressedListener mOnBackPressedListener;

    public BackPressedEditText(Context context) {
        super(context);
    }

    public BackPressedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        mOnBackPressedListener = listener;
    }

    /**
     * onKeyPreIme runs before the input method sees the key, so back still reaches the listener
     * while the keyboard is up. The result of super is returned rather than true, so the key is
     * not consumed and the keyboard still hides.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reported once, when the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mOnBackPressedListener != null) {
            mOnBackPressedListener.onBackPressed();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
