/*
 * Static helpers that hide, show or toggle the soft keyboard through the system
 * InputMethodManager. Hiding needs a window token taken from a view, and showing first makes the
 * target field focusable and focused.
 */
package com.ralvedex.Main.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 * 
 */

public final class KeyboardUtils {
  /**
   * The private constructor keeps this class from being instantiated.
   */
  private KeyboardUtils() {
  }

  /**
   * 关闭软键盘
   *
   * @param activity 开启软键盘的Activity
   */
  public static void hideSoftInput(Activity activity) {
    View view = activity.getCurrentFocus();
    // When nothing has focus, a new unattached View is used so that there is still a view to ask
    // for a window token.
    if (view == null) {
      view = new View(activity);
    }
    InputMethodManager imm = (InputMethodManager) activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * 关闭软键盘
   *
   * @param editText 开启软键盘的editText
   * @param context  context
   */
  public static void hideSoftInputFromWindow(EditText editText, Context context) {
    InputMethodManager imm = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // The token comes from the given EditText, and flags 0 adds no extra hide conditions.
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  /**
   * 显示软键盘
   *
   * @param editText 要聚焦的editText
   * @param context  context
   */
  public static void showSoftInput(EditText editText, Context context) {
    // Focus is enabled and requested before showSoftInput, because the input manager shows the
    // keyboard for the focused view.
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();

    InputMethodManager inputManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(editText, 0);
  }

  /**
   * 切换软键盘的显示状态
   *
   * @param context context
   */
  public static void toggleSoftInput(Context context) {
    InputMethodManager imm = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flips the keyboard between shown and hidden, depending on its current state.
    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
  }
}
