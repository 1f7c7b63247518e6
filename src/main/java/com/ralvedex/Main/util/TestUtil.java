/*
 * Checks whether the app holds a permission and builds a small JSON string that identifies the
 * device. getDeviceInfo calls checkPermission before reading the telephony device ID, then reads
 * the MAC address from a network interface file. It falls back first to the MAC and then to
 * ANDROID_ID whenever the previous id is blank. Any exception inside getDeviceInfo is logged and
 * yields null.
 */
package com.ralvedex.Main.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public class TestUtil {

    /**
     * On API 23 and above, calls Context.checkSelfPermission through reflection and returns false
     * if the lookup or the call throws; below 23, asks PackageManager about this package. Returns
     * true only for PERMISSION_GRANTED.
     */
    public static boolean checkPermission(Context context, String permission){
        boolean result = false;
        if(Build.VERSION.SDK_INT >= 23){
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if(rest == PackageManager.PERMISSION_GRANTED){
                    result = true;
                }else{
                    result = false;
                }
            } catch (Exception e) {
                Timber.e(e);
                result = false;
            }
        }else{
            PackageManager pm = context.getPackageManager();
            if(pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED){
                result = true;
            }
        }
        return result;
    }

    public static String getDeviceInfo(Context context) {
        try{
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = null;
            if(checkPermission(context, Manifest.permission.READ_PHONE_STATE)){
                device_id = tm.getDeviceId();
            }
            String mac = null;
            FileReader fstream = null;
            // Tries the wlan0 address file first and opens eth0 if it is missing. A
            // FileNotFoundException for eth0 escapes to the outer catch, so the whole method
            // returns null.
            try {
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                fstream = new FileReader("/sys/class/net/eth0/address");
            }
            BufferedReader in = null;
            if (fstream != null) {
                try {
                    in = new BufferedReader(fstream, 1024);
                    // Reads only the first line, which holds the address; mac stays null if the
                    // read fails.
                    mac = in.readLine();
                } catch (IOException e) {
                    Timber.e(e);
                } finally {
                    if (fstream != null) {
                        try {
                            fstream.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                }
            }
            json.put("mac", mac);
            // Example: without phone-state permission device_id is null, so it takes the MAC; if
            // that is also null or blank, ANDROID_ID is used.
            if(StringUtils.isEmpty(device_id))device_id = mac;
            if(StringUtils.isEmpty(device_id))device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            json.put("device_id", device_id);
            return json.toString();
        }catch(Exception e){
            Timber.e(e);
            return null;
        }
    }
}
