/*
 * Both openPhoto overloads build the intent with ImageSelectorActivity.getStartIntent and start it
 * for a result. The picked images therefore come back to the caller under SELECT_RESULT with the
 * caller's request code.
 */
package com.bralenix.android.imageselector.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bralenix.android.imageselector.ImageSelectorActivity;
import com.bralenix.android.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * 打开图片选择器。选择结果以 ArrayList&lt;Image&gt; 放在结果Intent的 {@link #SELECT_RESULT} 中，
 * 回到调用方的 onActivityResult(requestCode, ...)。
 */
public class ImageSelectorUtils {

    /**
     * 结果Intent中选中图片列表的key
     */
    public static final String SELECT_RESULT = "select_result";

    /**
     * 从Activity打开图片选择器
     *
     * @param activity       发起的Activity，结果回到它的 onActivityResult
     * @param requestCode    请求码
     * @param isSingle       是否单选
     * @param maxSelectCount 最多选择的张数（含已选的）
     * @param selected       已选的图片，结果在它们之后追加新选的图片；可为null
     */
    public static void openPhoto(Activity activity, int requestCode, boolean isSingle,
                                 int maxSelectCount, ArrayList<Image> selected) {
        // maxSelectCount counts the images already selected, so passing 4 with 3 selected leaves
        // room for one more.
        activity.startActivityForResult(ImageSelectorActivity.getStartIntent(activity, isSingle,
                maxSelectCount, selected), requestCode);
    }

    /**
     * 从Fragment打开图片选择器，结果回到该Fragment的 onActivityResult
     */
    public static void openPhoto(Fragment fragment, int requestCode, boolean isSingle,
                                 int maxSelectCount, ArrayList<Image> selected) {
        // The fragment's activity supplies the context for the intent, but starting from the
        // fragment sends the result to the fragment's own onActivityResult.
        fragment.startActivityForResult(ImageSelectorActivity.getStartIntent(fragment.getActivity(),
                isSingle, maxSelectCount, selected), requestCode);
    }
}
