package com.bralenix.android.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.bralenix.android.R;
import com.bralenix.android.library.camera.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code scanner: decodes the frame the camera gives and returns its text as
 * Intent.EXTRA_TEXT with RESULT_OK; when no QR code is found it says so and stays open.
 */
public class CaptureActivity extends Activity {

    private TextView mTvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mTvTip = (TextView) findViewById(R.id.tv_capture_tip);
        // The button retries on demand; the first attempt runs at once below.
        findViewById(R.id.btn_capture_scan).setOnClickListener(v -> scan());
        scan();
    }

    private void scan() {
        String text = decode(CameraSource.getFrame());
        if (text == null) {
            mTvTip.setText(R.string.scan_no_qrcode);
            // On failure the tip and a toast are shown, and the activity stays open for another
            // try.
            Toast.makeText(this, R.string.scan_no_qrcode, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // The decoded text goes back to the caller as Intent.EXTRA_TEXT.
        data.putExtra(Intent.EXTRA_TEXT, text);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The QR code's text in the frame, or null when there is no frame or no QR code in it.
     */
    private static String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One int per pixel. Example: a 1280x720 frame needs 921,600 ints, about 3.7 MB.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Restricting to QR codes keeps the reader from trying other barcode formats.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // TRY_HARDER spends more time per frame for a better chance of finding a code.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
