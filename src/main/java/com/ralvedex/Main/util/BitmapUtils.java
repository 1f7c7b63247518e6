/*
 * Decodes image files and resources into memory-reduced bitmaps, turns file images upright from
 * their EXIF orientation, and writes results back out as JPEG or PNG. Each decode follows the same
 * order: a bounds-only pass fills outWidth and outHeight, one of the two sample-size calculators
 * picks a reduction from them, and a second pass decodes the pixels, mostly in RGB_565.
 * getSmallBitmap combines this with getPicRotate and rotaingImageView, and compress and
 * compressBmp480800 build on it to re-encode into a new file. The class keeps no state beyond its
 * log tag, and returned bitmaps are left to the caller to recycle.
 */
package com.ralvedex.Main.util;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import timber.log.Timber;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Return the compressed bitmap using sample size.<br>
 * 使用采样率压缩图片
 *
 */
public class BitmapUtils {
    /**
     * Tag that each Timber log call in this class uses.
     */
    public static final String BITMAPUTILSTAGTAG = "BitmapUtils";

    /**
     * Picks a power-of-two sample size from bounds already in options. It compares half of each
     * side with the request and doubles while both halves still exceed it, or while either half is
     * over 2048. Example: 4000x3000 with reqWidth 480 and reqHeight 800 gives halves 2000 and
     * 1500. At 1 both exceed, so the size becomes 2. At 2, 750 is not above 800 and neither half
     * is over 2048, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {

        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image no larger than the request on both sides keeps sample size 1, so the 2048 cap
        // in the loop is not applied to it.
        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = height / 2;
            final int widthRatio = width / 2;

            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            while ((heightRatio / inSampleSize > reqHeight && widthRatio / inSampleSize > reqWidth)
                    || heightRatio / inSampleSize > 2048 || widthRatio / inSampleSize > 2048) {
                // Starting at 1 and only doubling means the result is always a power of two.
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Computes a sample size from the rounded ratio of image size to requested size and takes the
     * larger of the two ratios, so the side that needs more reduction decides. It then lowers odd
     * values above 1 by one. A request side of zero or less drops that side from the calculation,
     * and both non-positive returns 1. Example: 4000x3000 with reqWidth 480 and reqHeight 800
     * gives round(8.33)=8 and round(3.75)=4, so 8 is returned.
     */
    public static int calculateInSampleSize1(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // Raw height and width of image
        if (reqWidth <= 0 && reqHeight <= 0) {
            return 1; // 默认返回1
        }
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // With no width limit only height decides; e.g. height 3000 with reqHeight 1000 gives
        // round(3.0)=3, which the odd-value step below lowers to 2.
        if (reqWidth <= 0) {
            if (height > reqHeight) {
                // Calculate ratios of height
                int heightRatio = Math.round((float) height / (float) reqHeight);
                inSampleSize = heightRatio;
            }
        } else if (reqHeight <= 0) {
            if (width > reqWidth) {
                // Calculate ratios of width
                int widthRatio = Math.round((float) width / (float) reqWidth);
                inSampleSize = widthRatio;
            }
        } else if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the larger ratio as inSampleSize value.

            inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }

        // Odd results become even, e.g. 5 becomes 4 and 3 becomes 2; values of 1 are left alone,
        // so the result is never below 1.
        if (inSampleSize > 1) {
            // 优先选用偶数压缩
            int remainder = inSampleSize % 2; // 如果不能被2整除，即有余数的情况下，减一，变成偶数
            if (remainder != 0) {
                inSampleSize = inSampleSize - 1;
            }
        }
        return inSampleSize;
    }

    /**
     * 把图片解压和缩放再压缩，减少占用内存
     */
    @SuppressLint("NewApi")
    public static void compress(String oldPath, String newPath) throws Exception {
        // Scales oldPath toward 720x1280 through getSmallBitmap, with EXIF rotation included,
        // encodes it as quality-100 JPEG into memory, then writes those bytes to newPath.
        FileOutputStream out = null;
        ByteArrayOutputStream ab = new ByteArrayOutputStream();// 字节数组输出流
        Bitmap bmp = null;
        try {
            bmp = getSmallBitmap(oldPath, 720, 1280);// 缩放
            if (bmp != null) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, ab);
                out = new FileOutputStream(newPath);
                out.write(ab.toByteArray());
                out.flush();

            } else {
                // This exception is caught by the generic catch below and rewrapped, so the caller
                // sees it with the general failure prefix added.
                throw new Exception("上传压缩图片异常");
            }
        } catch (OutOfMemoryError e) {
            throw new Exception("上传压缩图片内存溢出");
        } catch (Exception e) {
            // OutOfMemoryError is caught separately above, so running out of memory also reaches
            // the caller as a plain Exception rather than an Error.
            throw new Exception("上传压缩图片异常：" + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                    ab.close();
                } catch (IOException e) {
                    Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
                }
            }
            // The intermediate bitmap is recycled on every exit because only its encoded bytes
            // leave this method.
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    }

    /**
     * 缩放到480x800并按旋转角度旋转，压缩后保存到newPath，返回处理后的图片
     */
    @SuppressLint("NewApi")
    public static Bitmap compressBmp480800(String oldPath, String newPath) {
        // Returned to the caller. It stays null when getSmallBitmap yields null, because
        // bmp.compress then throws and the catch only logs.
        Bitmap rotateBitmap = null;
        ByteArrayOutputStream ab = new ByteArrayOutputStream();// 字节数组输出流
        FileOutputStream out = null;
        Bitmap bmp = null;
        Bitmap bitmap = null;
        int rotate = 0;
        try {
            // getSmallBitmap already applies the rotation from the original file's EXIF data, so
            // no further rotation is needed here.
            rotate = 0;// 旋转角度
            // Scales toward 480x800; getSmallBitmap has already applied the EXIF rotation.
            bmp = getSmallBitmap(oldPath, 480, 800);// 缩放
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, ab);
            // Decoding the JPEG bytes again gives a separate bitmap object, so the returned bitmap
            // stays usable after bmp is recycled in finally.
            bitmap = BitmapFactory.decodeStream(
                    new ByteArrayInputStream(ab.toByteArray()), null, null);
            if (Math.abs(rotate) > 0) {
                rotateBitmap = rotaingImageView(rotate, bitmap);
            } else {
                rotateBitmap = bitmap;
            }
            // The buffer is cleared first, so only this second encoding is written to newPath.
            ab.reset();
            // The file receives a second, quality-80 encoding of the round-tripped bitmap.
            rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 80, ab);
            out = new FileOutputStream(newPath);
            out.write(ab.toByteArray());
            out.flush();
        } catch (Exception e) {
            // Errors are only logged. A write failure after decoding still returns the bitmap, so
            // a non-null result does not by itself show that newPath was written.
            Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
                }
            }
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }

        }
        return rotateBitmap;
    }

    /**
     * Stretches src to exactly dstWidth x dstHeight without filtering, ignoring aspect ratio, and
     * takes over src. When a new bitmap is made, src is recycled and must not be used again.
     */
    private static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        // createScaledBitmap can return src itself when the size already matches, and recycling it
        // then would destroy the returned bitmap.
        if (src != dst) { // 如果没有缩放，那么不回收
            src.recycle(); // 释放Bitmap的native像素数组
        }
        return dst;
    }

    /**
     * Decodes a file downsampled by calculateInSampleSize, then rotates it about its centre by the
     * EXIF angle. The method returns null if the file cannot be opened; a failed decode or EXIF
     * read leaves the bitmap null or unrotated instead of throwing.
     */
    public static Bitmap decodeSampledBitmapFromFd(String path, int reqWidth,
                                                   int reqHeight) throws IOException {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        // calculateInSampleSize reads those values, so this pass must run first.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel instead of four, which halves memory but drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        File file = new File(path);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e1.getMessage());
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
            if (bitmap != null) {
                bitmap.getByteCount();
            }
        } catch (IOException e) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
            }
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int digree = 0;
            // Only the three pure rotation tags map to an angle. Normal, flipped and transposed
            // orientations, and a missing tag, leave 0.
            switch (tag) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
                default:
                    break;
            }
            // A rotation that runs out of memory is swallowed by the catch below, and the
            // unrotated bitmap is returned; for 90 or 270 degrees the returned width and height
            // are swapped.
            if (digree != 0 && bitmap != null) {
                // 旋转图片
                Matrix m = new Matrix();
                m.setRotate(digree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
        } catch (OutOfMemoryError e) {
            // 内存OOM (转换时内存不足)
        } catch (IOException e) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
        }
        return bitmap;
    }

    /**
     * Runs a bounds pass, samples with calculateInSampleSize and decodes, then stretches to
     * exactly reqWidth x reqHeight via createScaleBitmap. The result has the requested size even
     * when the aspect ratio differs, and the intermediate decode is recycled when scaling creates
     * a new bitmap.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res,
                                                         int resId, int reqWidth, int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeResource(res, resId, options);
        return createScaleBitmap(src, reqWidth, reqHeight);
    }

    /**
     * Decodes a file downsampled toward 480x800 with calculateInSampleSize1 in RGB_565, without
     * applying EXIF rotation. Any exception while decoding, including one raised because the file
     * could not be opened, leaves the result null.
     */
    @SuppressWarnings("unused")
    public static Bitmap getBitmap(String src) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        BitmapFactory.decodeFile(src, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int ww = 480;
        int hh = 800;
        int be = 1;
        newOpts.inSampleSize = be;// 设置采样率
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // Replaces the sample size of 1 set just above. It relies on outWidth and outHeight from
        // the bounds pass, which stay set after inJustDecodeBounds is cleared.
        newOpts.inSampleSize = calculateInSampleSize1(newOpts, ww, hh);
        // 重新读入图片，注意这次要把options.inJustDecodeBounds 设为 false
        File file = new File(src);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e1.getMessage());
        }
        try {
            bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(),
                    null, newOpts);
        } catch (Exception e) {
            String str = "压缩图片异常：" + e.getMessage();
        }
        return bitmap;
    }

    /**
     * Maps the file's EXIF orientation tag to 0, 90, 180 or 270 degrees. Any other tag value, a
     * missing tag (read as normal) or an I/O error gives 0.
     */
    public static int getPicRotate(String path) {// 获取图片旋转角度
        try {
            int digree = 0;
            ExifInterface exif = new ExifInterface(path);
            int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (tag) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
                default:
                    break;
            }
            return digree;
        } catch (IOException e) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
            return 0;
        }
    }

    @SuppressLint("NewApi")
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        // A null or empty path returns null before any file access.
        if (path == null || path.equals("") || path.equals("")) {
            return null;
        }

        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        // The bounds-only decode returns no pixels; it only fills outWidth and outHeight for
        // calculateInSampleSize1.
        BitmapFactory.decodeFile(path, newOpts);// 此时返回bm为空

        // 计算缩放比
        newOpts.inSampleSize = calculateInSampleSize1(newOpts, reqWidth, reqHeight);
        newOpts.inJustDecodeBounds = false;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        File file = new File(path);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e1.getMessage());
        }
        try {
            // If the file could not be opened, fis is null and getFD throws; the Exception branch
            // then returns null. Running out of memory also ends in null, through the check below.
            bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, newOpts);
        } catch (OutOfMemoryError e) {
            String str = "decodeFileDescriptor压缩图片内存溢出：" + e.getMessage();
            bitmap = null;
        } catch (Exception e) {
            Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
            return bitmap;
        }
        if (bitmap == null) {
            return null;
        }
        int digree = 0;
        try {
            // Rotates only for 90, 180 or 270 degrees. The rotated copy replaces bitmap, so
            // callers get an upright image whose sides are swapped for 90 and 270.
            digree = getPicRotate(path);// 旋转角度
            // 旋转图片
            if (Math.abs(digree) > 0) {
                bitmap = rotaingImageView(digree, bitmap);
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();

                } catch (IOException e) {
                    Timber.tag(BITMAPUTILSTAGTAG).e(e.getMessage());
                }
            }

        }
        return bitmap;
    }

    /**
     * Rotates an already decoded bitmap by the EXIF angle of path, using a matrix with no pivot.
     * At angle 0 the same bitmap object comes back unchanged.
     */
    public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
        int digree = 0;
        // 获取图片旋转角度
        digree = getPicRotate(path);
        if (digree != 0) {
            Matrix m = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            m.setRotate(digree); // 旋转angle度
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    m, true);// 从新生成图片
        }
        return bitmap;
    }

    /**
     * Builds a new bitmap rotated by degree, with filtering. The input is not recycled here, so
     * the caller still holds it.
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap ddd = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return ddd;
    }

    // 把bitmap保存为PNG文件
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        // An existing file is deleted first, so the old image is gone even when the write fails;
        // a failed write returns false.
        File file = new File(filePath);
        if (file.exists())
            file.delete();
        FileOutputStream out;
        boolean saved;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so quality 90 does not change the output. The value returned is
            // compress's own success flag.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            String str = "图片保存错误，原因为：" + e.toString();
            return false;
        }
        return saved;
    }
}
