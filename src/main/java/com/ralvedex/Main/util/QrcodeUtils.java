/*
 * Turns a string into a black-on-white QR code bitmap. generateQRCode asks ZXing's QRCodeWriter
 * for a 500 by 500 module matrix, and bitMatrix2Bitmap converts that matrix to pixels.
 */
package com.ralvedex.Main.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 二维码生成工具
 */
public final class QrcodeUtils {

    /**
     * Takes its size from the matrix itself and fills a row-major pixel array, where column i of
     * row j lands at i + j * w; e.g. with w 500, cell (3, 2) goes to index 1003.
     */
    private static Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j)) {
                    color = Color.BLACK;
                }
                rawData[i + (j * w)] = color;
            }
        }
        // RGB_565 has no alpha channel, which is enough for pixels that are only black or white.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap generateQRCode(String content) throws WriterException {
        int height = 500;
        int width = 500;
        Bitmap bitmap = null;
        BitMatrix result;
        // A WriterException from encoding is passed to the caller, and no bitmap is built.
        result = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
        bitmap = bitMatrix2Bitmap(result);
        return bitmap;
    }
}
