/*
 * Runs with no layout of its own: onCreate reads the single-choice flag, the maximum count and the
 * images already selected from the extras that getStartIntent sets, then launches the system
 * picker once. onActivityResult collects the returned URIs from the ClipData or from the single
 * data URI and turns each one into an Image through toImage. It then returns the merged list under
 * SELECT_RESULT and finishes. toImage uses queryDisplayName for a file name and copies content
 * URIs into the cache directory, so the result paths point at local files. A cancelled or empty
 * picker result ends the activity with RESULT_CANCELED.
 */
package com.bralenix.android.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 无界面的选择页：打开系统图片选择器（ACTION_GET_CONTENT, image/*），把选中的图片变成本地文件，
 * 与已选图片合并（不超过最多张数）后，以 {@link ImageSelectorUtils#SELECT_RESULT} 返回给调用方。
 * content:// 的图片先复制到应用缓存目录，调用方拿到的 path 总是可读的本地文件。
 */
public class ImageSelectorActivity extends Activity {

    /**
     * The extra keys are private, so callers must build the intent with getStartIntent for
     * onCreate to find these values.
     */
    private static final String KEY_IS_SINGLE = "is_single";
    private static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    private static final String KEY_SELECTED = "selected";

    /**
     * Request code for the system picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_SYSTEM_PICKER = 0x10;

    private boolean isSingle;
    private int maxSelectCount;
    private ArrayList<Image> selected;

    /**
     * Packs the arguments under the private keys; a null selected list is put as is, and onCreate
     * replaces it with an empty one.
     */
    public static Intent getStartIntent(Context context, boolean isSingle, int maxSelectCount,
                                        ArrayList<Image> selected) {
        Intent intent = new Intent(context, ImageSelectorActivity.class);
        intent.putExtra(KEY_IS_SINGLE, isSingle);
        intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
        intent.putParcelableArrayListExtra(KEY_SELECTED, selected);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isSingle = intent.getBooleanExtra(KEY_IS_SINGLE, false);
        // A missing count reads as 0; in multi-choice mode the limit below is then 0 and no new
        // image is added.
        maxSelectCount = intent.getIntExtra(KEY_MAX_SELECT_COUNT, 0);
        selected = intent.getParcelableArrayListExtra(KEY_SELECTED);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        // The system picker is opened only once; after a recreation its result is still on the way.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple selection is requested only when the caller allows more than one image;
            // with maxSelectCount 1 the picker is asked for a single image even in multi-choice
            // mode.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle && maxSelectCount > 1);
            startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Multiple picks arrive in ClipData and single ones in getData, and ClipData is checked
        // first so that a multiple result is not cut down to one. If neither is present, uris
        // stays empty and the caller gets back its selected list unchanged, or an empty list for
        // single choice.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        // Single choice returns just the picked image; otherwise the new ones follow the images
        // already selected, up to maxSelectCount in all.
        ArrayList<Image> result = isSingle ? new ArrayList<Image>() : new ArrayList<>(selected);
        int limit = isSingle ? 1 : maxSelectCount;
        for (Uri uri : uris) {
            // The limit is checked before converting, so nothing is copied once it is reached;
            // e.g. with 3 images already selected and maxSelectCount 4, copying stops as soon as
            // the result holds 4. If selected already holds limit or more images, nothing new is
            // added.
            if (result.size() >= limit) {
                break;
            }
            Image image = toImage(uri);
            // An image that cannot be read is skipped rather than failing the whole result.
            if (image != null) {
                result.add(image);
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * file:// 直接用其路径；content:// 复制到缓存目录的文件。读不出的返回null。
     */
    private Image toImage(Uri uri) {
        // A file URI keeps its own path and modification time; no copy is made.
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new Image(file.getAbsolutePath(), file.lastModified(), file.getName());
        }
        String name = queryDisplayName(uri);
        if (name == null) {
            // Fallback name when the provider gives no display name, in the form IMG_<millis>.jpg;
            // the .jpg ending is fixed whatever the image type.
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(getCacheDir(), "select_images");
        // The mkdirs result is not checked; if the directory is missing, opening the output stream
        // throws an IOException and this image is skipped.
        dir.mkdirs();
        // The millisecond prefix separates copies of images that share a display name, e.g.
        // <millis>_photo.jpg.
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // openInputStream can return null for a provider that gives no stream; such an image
            // is skipped.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Any read or write failure drops this image, and the finally block still closes both
            // streams.
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        // The time is the copy's modification time, which is when it was copied; the name is the
        // display name without the prefix.
        return new Image(file.getAbsolutePath(), file.lastModified(), name);
    }

    private String queryDisplayName(Uri uri) {
        // Only the display-name column is requested, so index 0 in the cursor is that column.
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor gives null, which toImage replaces with a generated name.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Errors on closing are ignored because the copy has already succeeded or failed by this
     * point.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
