/*
 * Static helpers for files the app keeps: building timestamp-named files, deleting single files
 * and whole directory trees, adding or removing image rows in MediaStore, writing a Bitmap or an
 * InputStream to disk, measuring and formatting folder sizes, and reading a cached voice file. The
 * methods share no state. Those that touch MediaStore reach the ContentResolver through the
 * GrowthCommunityApp.getInstance() singleton. deleteImages and deleteDirectory both use deleteFile
 * for plain files. loadImageFromSDCard returns a cold Observable, so its insert happens only when
 * someone subscribes.
 */
package com.ralvedex.Main.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.util.constant.AppConfig;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * 文件工具，读写存储在应用内的文件
 */
public class FileUtils {

    /**
     * Makes the directory if it is missing (the mkdirs result is ignored), then names the file
     * prefix + yyyyMMdd_HHmmssSSS + suffix. Only a File object is returned; nothing is created on
     * disk for the file itself.
     */
    public static File createFile(File path,String prefix, String suffix) {
        File target=null;
        if(!path.exists() || !path.isDirectory()){
            path.mkdirs();
        }
        // Names carry millisecond precision, so two calls in the same millisecond with the same
        // prefix and suffix get the same name.
        String name = prefix+new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date(System.currentTimeMillis()))+ suffix;
        target=new File(path, name);
        return target;
    }



    /**
     * 从MediaStore中删除媒体文件记录
     */
    private static void deleteDbImage(File dir) {
        // Matches rows whose DATA column equals the absolute path. The path must be the same
        // string that was stored at insert time, as loadImageFromSDCard stores getAbsolutePath().
        final String where = MediaStore.Images.Media.DATA + "=?";
        final String[] selectionArgs = new String[] {
                dir.getAbsolutePath()
        };
        final ContentResolver resolver = GrowthCommunityApp.getInstance().getApplicationContext().getContentResolver();
        // 删除图片
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, selectionArgs);
    }



    /**
     * 删除文件夹和文件夹里面的文件
     *
     * @param dir 要删除的目录
     */
    public static boolean deleteDirectory(File dir) {
        // Plain files are removed first and subdirectories recursively, so the directory is empty
        // before dir.delete() runs. The first failure returns false at once and leaves the rest in
        // place. A null, missing or non-directory argument gives false.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    if (!deleteFile(file.getAbsolutePath()))
                        return false;
                } else
                    // 递归删除子目录
                    if (!deleteDirectory(file))
                        return false;
            }
            // True is returned whatever this delete reports, once every child has gone.
            dir.delete();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除单个文件
     *  path   要删除的文件路径
     */
    public static boolean deleteFile(String path) {
        // A true result means the file existed and delete did not throw. The boolean that
        // File.delete returns is not consulted.
        File file = new File(path);
        if (file.exists()) {
            try {
                file.delete();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 删除指定路径的文件
     *  path
     */
    public static boolean deleteFiles(String path) {
        return deleteDirectory(new File(path));

    }

    /**
     * 删除指定目录中的媒体文件及其媒体库记录
     *  path
     */
    public static void deleteImages(final File path) {
        // The walk runs in fromCallable on Schedulers.io(), so the caller returns at once and the
        // Boolean outcome is only logged. Each plain file in the top directory also loses its
        // MediaStore row, even if the file delete failed, because deleteDbImage runs before the
        // check. Subdirectories go through deleteDirectory, which leaves MediaStore untouched.
        Observable.fromCallable(new Callable<Boolean>() {
             @Override
             public Boolean call() throws Exception {
                 if (path != null && path.exists() && path.isDirectory()) {
                     for (File file : path.listFiles()) {
                         if (file.isFile()) {
                             boolean deleted = deleteFile(file.getAbsolutePath());
                             deleteDbImage(file);
                             if (!deleted) {
                                 return false;
                             }
                         } else
                             // 递归删除子目录
                             if (!deleteDirectory(file))
                                 return false;
                     }
                     // Here the final delete of the top directory is checked, unlike in
                     // deleteDirectory.
                     if (!path.delete())
                         return false;
                     return true;
                 } else {
                     return false;
                 }
            }
         }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Timber.d("文件删除" + aBoolean);

                    }
                });
    }






    /**
     * 加载从相册中加载图片
     *  file  文件
     * return
     */
    public static  Observable<Image> loadImageFromSDCard(final File file){
        // No work happens until subscription. Then one MediaStore row is inserted with the path,
        // display name and DATE_ADDED set to the current millis. An Image is built from the same
        // path, time and name so it matches the row. No scheduler is set here, so the insert runs
        // on the subscribing thread unless the caller adds subscribeOn.
        return Observable.fromCallable(new Callable<Image>() {
            @Override
            public Image call() throws Exception {
                Image imageItem=null;
                final Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final ContentResolver resolver = GrowthCommunityApp.getInstance().getApplicationContext().getContentResolver();
                final ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                long time = System.currentTimeMillis();
                values.put(MediaStore.Images.Media.DATE_ADDED, time);
                resolver.insert(mImageUri, values);
                values.clear();
                imageItem= new Image(file.getAbsolutePath(), time, file.getName());
                return imageItem;
            }
        });

    }

    /**
     * 保存文件
     * @param bm 要保存的图片
     * @param file 目标文件
     */
    public static void saveBitmap(Bitmap bm, File file) {
        try {
            File f = file;
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        } catch (Exception e) {
            // Any exception, including one from a null bitmap, is logged and swallowed, so callers
            // get no failure signal.
            Timber.d(e.getMessage());
        }
    }


    /**
     * Copies the stream into the file in 1 KB chunks and overwrites existing content because
     * append is false. Both streams are closed on success. An IOException, including
     * FileNotFoundException from opening the file, yields false; other exceptions escape through
     * the throws clause.
     */
    public static boolean writeFile(InputStream instream, File file)
            throws Exception {
        OutputStream outstream;
        try {
            outstream = new FileOutputStream(file, false);
            byte[] bs = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream. Only len bytes are written because the last chunk
            // is usually partial.
            while ((len = instream.read(bs)) != -1){
                outstream.write(bs, 0, len);
            }
            instream.close();
            outstream.close();
            return true;
        } catch (IOException e) {
            Timber.d(String.format("文件写入失败%s", e.toString()));
            return false;
        }
    }

    /**
     * 获取文件或文件夹的大小，单位为byte
     *  file   文件或文件夹
     * return  返回文件或文件夹的大小，单位为byte
     */
    public static long getFileLongSize(File file) {
        // Adds up the lengths of all files below a directory, recursing into subdirectories.
        // Passing a plain file or an unreadable directory gives 0, because listFiles returns null
        // for them.
        long l = 0;
        if (file == null)
            return 0;
        File[] listFiles = file.listFiles();
        if (listFiles == null)
            return 0;
        for (File f : listFiles) {
            if (f.isDirectory())
                l += getFileLongSize(f);
            else
                l += f.length();
        }
        return l;
    }

    /**
     * 将表示文件大小的long值格式化为带单位的文件大小字符串，如：1024 to "1K"
     *  size  文件大小
     * return 带单位的文件大小字符串
     */
    public static String formatLongSizeToString(long size) {
        // Thresholds are powers of 1024, and "#.##" keeps at most two decimals with trailing zeros
        // dropped. Examples: 500 gives "500B". 1536 gives 1536/1024 = 1.5, so "1.5K". 1048576 is
        // not below 1048576, so it falls to the M branch as "1M".
        DecimalFormat df = new DecimalFormat("#.##");
        String result = "";
        if (size < 1024) {
            result = df.format((double) size) + "B";
        } else if (size < 1048576) {
            result = df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            result = df.format((double) size / 1048576) + "M";
        } else {
            result = df.format((double) size / 1073741824) + "G";
        }
        return result;
    }

    /**
     * 从语音文件中获取字节
     * @param filename 语音文件名，用于计算缓存文件名
     * @return 文件内容，文件不存在或读取失败时为 null
     */
    public static byte[] getVoiceFileBytes(String filename) {
        // The cache file is found by hashing the given name with AppUtils.createMD5String and
        // adding ".r" under AppConfig.VOICE_PATH. The caller must pass the same name that was used
        // when the file was written.
        String cache_name = AppUtils.createMD5String(filename);
        String file_name = AppConfig.VOICE_PATH + cache_name + ".r";
        File file_cache = new File(file_name);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        if (file_cache.exists()) {
            InputStream in = null;
            try {
                byte[] buffer = new byte[1024];
                int size = 0;
                in = new FileInputStream(file_cache);
                while ((size = in.read(buffer)) != -1) {
                    bout.write(buffer, 0, size);
                }
                byte[] bytes = bout.toByteArray();
                return bytes;
            } catch (FileNotFoundException e) {
                Timber.d(e.getMessage());
                return null;
            } catch (IOException e) {
                Timber.d( e.getMessage());
                return null;
            } catch (OutOfMemoryError e) {
                System.gc();
                return null;
            } finally {
                // Runs on every return path to close both streams. Closing bout does not affect
                // the array already returned, since toByteArray hands out a copy.
                try {
                    if (in != null)
                        in.close();
                    bout.close();
                } catch (IOException e) {
                    Timber.d(e.getMessage());
                }
            }
        }
        return null;
    }
}
