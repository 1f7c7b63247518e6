/*
 * Stand-in for the Umeng share SDK (not served here), written for this app.
 * A picture to share: from a network address or from a bitmap (a screenshot).
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        if (url != null) {
            return url;
        }
        return "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
