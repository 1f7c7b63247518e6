/*
 * Stand-in for the device camera (there is no camera here): it hands the scanner the frame a test
 * put with setFrame, or, if none, the image file named by the system property "camera.frame"
 * (set by the start command); otherwise no frame.
 */
package com.bralenix.android.library.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraSource {

    private static Bitmap frame;

    public static void setFrame(Bitmap bitmap) {
        frame = bitmap;
    }

    /**
     * The current frame, or null when nothing is in front of the "camera".
     */
    public static Bitmap getFrame() {
        if (frame != null) {
            return frame;
        }
        String path = System.getProperty("camera.frame");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
