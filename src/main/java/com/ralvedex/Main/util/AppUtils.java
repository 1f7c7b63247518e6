/*
 * Static helpers shared across the app: request-signature building, system contacts maintenance,
 * launcher badge counts, login checks and post-login routing, push account binding, text-height
 * estimates and fixed-zone date formatting. Several mutable static fields (the density cache, the
 * click timestamp, the cached location, the login-validity flag, the hospital list and the clock
 * offset) are shared by every caller with no synchronization, so they are meant for main-thread
 * use. getCurrentTimes and getCurrentDate depend on timeDifference being set first. Contact
 * helpers query, delete and insert through the system contacts provider and need the contacts
 * permissions at run time.
 */
package com.ralvedex.Main.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.StaticLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.hash.Hashing;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Coupons;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.model.OpenUser;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.loginvf.AddChildActivity;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneActivity;
import com.ralvedex.Main.ui.loginvf.VerifyByChildNameActivity;
import com.ralvedex.Main.ui.register.RegisterActivity;
import com.ralvedex.Main.util.constant.AppConfig;
import com.ralvedex.Main.util.oss.OssUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {

    /**
     * Display name that saveTelNumber gives to every contact it inserts; deleteTelphone searches
     * for the same text as a literal rather than through this constant, so the two must be kept in
     * step.
     */
    public static final String ANSWER = "示例联系人";
    /**
     * addContact inserts only this number; the other two numbers are only looked up, and a match
     * on either one triggers deleteTelphone.
     */
    public static final String TELEPHONE_ALI_NEW  = "17000000000";
    public static final String TELEPHONENEW  = "01055550101";

    public static final String TELEPHONE  = "010-55550100";


    /**
     * 微信包名
     */
    private static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";

    /**
     * QQ包名
     */
    private static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    /**
     * Held only in memory through setmCurrOrgan/getmCurrOrgan; it is not persisted and resets to 0
     * in a new process.
     */
    private static int mCurrOrgan;
    /**
     * Holds whatever list setmHospitalList was given, null until then.
     */
    private static List<ChildInfo> mHospitalList;

    @SuppressWarnings("SameParameterValue")
    public static void addAppBadgeCount(Context context, int addCount) {
        // Read-add-write on the persisted count, then push to the launcher; a negative addCount
        // can take the stored value below zero, while setAppBadgeCount still displays 0.
        int currentCount = ParamsFactory.getPreferencesHelper().getBadgeCount();
        int total = currentCount + addCount;
        ParamsFactory.getPreferencesHelper().setBadgeCount(total);
        setAppBadgeCount(context, total);
    }

    /**
     * Looks up the three numbers in order, deletes the named contact if either older number is
     * present, and inserts the newer one only when absent. Any failure, such as a
     * SecurityException without contacts permission, is logged and the remaining steps are
     * skipped.
     */
    public static void addContact() {
        String name = null;
        String nameNew = null;
        String aliNew = null;
        try {
            name = queryContactNameByNumber(TELEPHONE);
            // isEmpty already covers ""; the empty branch means there is nothing to delete.
            if (android.text.TextUtils.isEmpty(name) || "".equals(name)) {

            } else {
                deleteTelphone();
            }

            nameNew = queryContactNameByNumber(TELEPHONENEW);
            aliNew = queryContactNameByNumber(TELEPHONE_ALI_NEW);


            if (android.text.TextUtils.isEmpty(nameNew) || "".equals(nameNew)) {

            } else {
                // deleteTelphone removes by display name, so it deletes the same named contact
                // whichever number matched.
                deleteTelphone();
            }

            // Checked against the lookup made before any deletion; it decides whether the new
            // number is inserted.
            if (android.text.TextUtils.isEmpty(aliNew) || "".equals(aliNew)) {
                saveTelNumber(TELEPHONE_ALI_NEW);
            }

        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

    }

    /**
     * Opening the camera and writing its own parameters back is used as a probe: any failure,
     * including no permission or the camera held elsewhere, yields false and a toast. Camera.open
     * returns null when there is no back camera, which then fails on getParameters and lands in
     * the same catch.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();

            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
            ToastUtils.show(GrowthCommunityApp.getInstance(), "拍照功能不可使用，请确认开启使用摄像头权限！");
        }

        // Release whatever was opened, even when the probe failed partway, so the camera is not
        // left held; a failure to release is swallowed.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
            }
        }
        return isCanUse;
    }

    /**
     * 检查App是否安装（微信、QQ）
     *
     * @param context
     * @param packageName 包名
     * @return true已安装，false未安装
     */
    private static boolean checkAppAvailable(Context context, String packageName) {
        // Linear scan of the installed-package list for an exact package-name match; an empty or
        // null list gives false.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (CollectionUtils.isNotEmpty(packageInfos)) {
            for (PackageInfo info : packageInfos) {
                if (info.packageName.equals(packageName)) return true;
            }
        }
        return false;
    }

    /**
     * Returns at once; the dialog is shown asynchronously, so a guest gets false whichever button
     * they later tap. The three buttons open phone login, open registration, or just close.
     */
    public static boolean checkLogin(Context context) {
        boolean isLogin = isLogin();
        if (!isLogin) {
            DialogUtils.showGeneralDialog(context, R.drawable.ic_general_dialog_login,
                    "您当前为游客身份，登录用户享更多权益，快去注册登录吧！",
                    "现在登录", (view) -> {
                        tryToLoginActivity(context);
                    }, "立即注册", (view) -> {
                        context.startActivity(RegisterActivity.newIntent(context, false));
                    }, "先用用看", (view) -> {
                    });
        }
        return isLogin;
    }

    /**
     * One timestamp shared by every caller, so a tap on one view can throttle a tap on another.
     */
    private static long lastTime = 0L;

    /**
     * The timestamp is updated on rejected calls too, so a steady stream of taps stays blocked.
     * Example: taps at 1000, 1300, 1700 and 1900 ms pass, are rejected, are rejected (400 ms after
     * 1300) and pass (600 ms after 1700). A gap of exactly 500 ms is rejected; the first call
     * always passes because lastTime starts at 0.
     */
    public static boolean clickAble () {
        if (System.currentTimeMillis() - lastTime > 500) {
            lastTime = System.currentTimeMillis();
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Builds the request signature: the filtered, sorted "key=value" chain, then "&key=" plus
     * apiKey appended last, hashed with MD5 over the string and upper-cased. Example:
     * {b=2, a=1} with apiKey k hashes "a=1&b=2&key=k". The server must rebuild the same string, so
     * changing the filter, the order or the separators changes every signature.
     */
    @NonNull
    public static String composeSignature(String apiKey, Map<String, Object> params) {
        // 装配为链式
        String chained = AppUtils.convertChained(params);
        //加装apikey
        String todo = String.format("%s&key=%s", chained, apiKey);
        // 加密
        String md5 = Hashing.md5().newHasher().putString(
                todo, Charsets.UTF_8).hash().toString().toUpperCase();
        return md5;
    }

    /**
     * Both branches must build identical strings, because the result feeds composeSignature.
     * Sorting compares whole "key=value" strings by code unit, not keys alone: "a=1" sorts before
     * "ab=2" because '=' is below 'b', and uppercase keys sort before lowercase. Values are not
     * URL-encoded, and an empty map yields "".
     */
    static String convertChained(Map<String, Object> params) {
        String chained;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // 装配为链式，并过滤有效值
            chained = params.entrySet().stream()
                    .filter(entry -> entry.getValue() != null
                            && RegexUtils.checkParamIsValid(entry.getValue().toString()))
                    .map(entry -> String.format("%s=%s", entry.getKey(), entry.getValue().toString()))
                    .sorted().collect(Collectors.joining("&"));
        } else {
            // 装配为链式
            List<String> paramsList = new ArrayList<>();
            // Manual loop used before API 24, where streams are not available; it skips null
            // values, "" and values that RegexUtils rejects.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value == null || "".equals(value) || !RegexUtils.checkParamIsValid(value.toString())) {
                    continue;
                }
                paramsList.add(String.format("%s=%s", entry.getKey(), value.toString()));
            }
            Collections.sort(paramsList);
            chained = Joiner.on("&").join(paramsList);
        }
        return chained;
    }

    /**
     * Same chaining and sorting as convertChained, but values are not checked with RegexUtils;
     * only null is dropped on API 24 and above, and null or "" below it.
     */
    static String convertChainedWithoutFilter (Map<String, Object> params) {
        String chained;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            chained = params.entrySet().stream()
                    .filter(entry -> entry.getValue() != null)
                    .map(entry -> String.format("%s=%s", entry.getKey(), entry.getValue().toString()))
                    .sorted().collect(Collectors.joining("&"));
        } else {
            // 装配为链式
            List<String> paramsList = new ArrayList<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value == null || "".equals(value)) {
                    continue;
                }
                paramsList.add(String.format("%s=%s", entry.getKey(), value.toString()));
            }
            Collections.sort(paramsList);
            chained = Joiner.on("&").join(paramsList);
        }
        return chained;
    }

    /**
     * Uppercase 32-character hex MD5 of the UTF-8 bytes, the same digest form that
     * composeSignature uses.
     */
    public static String createMD5String(String string) {
        String md5 = Hashing.md5().newHasher().putString(
                string, Charsets.UTF_8).hash().toString().toUpperCase();
        return md5;
    }

    @SuppressWarnings("SameParameterValue")
    public static void deleteAppBadgeCount(Context context, int deleteCount) {
        // Mirror of addAppBadgeCount; deleting more than the stored count leaves a negative stored
        // value, shown as 0.
        int currentCount = ParamsFactory.getPreferencesHelper().getBadgeCount();
        int total = currentCount - deleteCount;
        ParamsFactory.getPreferencesHelper().setBadgeCount(total);
        setAppBadgeCount(context, total);
    }

    /**
     * Reads the id of the first raw contact with that display name before deleting, because the
     * row is gone afterwards. All raw contacts with the name are removed, but data rows only for
     * that first id. A null cursor raises an exception that callers catch.
     */
    public static void deleteTelphone() throws Exception {

        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        ContentResolver resolver = GrowthCommunityApp.getInstance().getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{"_id"}, "display_name=?", new String[]{"示例联系人"}, null);
        if (cursor.moveToNext()) {
            int contactsId = cursor.getInt(0);
            resolver.delete(uri, "display_name=?", new String[]{"示例联系人"});
            uri = Uri.parse("content://com.android.contacts/data");
            resolver.delete(uri, "raw_contact_id=?", new String[]{contactsId + ""});
        }
    }

    /**
     * 0 means "not read yet"; density is read once from the application resources and reused, so
     * later density changes are not seen.
     */
    private static float scale = 0;

    public static int dip2px(float dpValue) {
        if (scale == 0) {
            final float scale = GrowthCommunityApp.getInstance().getResources().getDisplayMetrics().density;
            AppUtils.scale = scale;
        }
        // Rounds half up for positive values by adding 0.5 before truncation: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px. Negative values truncate toward zero: -10 dp gives -27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns [title, keyWord, type] in that order, or an empty list when extraMap is missing or
     * not valid JSON. Missing JSON keys come back as "" from optString, and a null title becomes
     * "".
     */
    public static List<String> getAliData(Intent intent) {
        String s = intent.getStringExtra("extraMap");
        List<String> list = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(s);
            String content = intent.getStringExtra("title");
            String summary = intent.getStringExtra("summary");
            if (content == null) {
                content = "";
            }
            String keyWord = data.optString("keyWord");
            String type = data.optString("type");
            list.add(content);
            list.add(keyWord);
            list.add(type);
        } catch (Exception e) {
            Timber.e("获取阿里推送数据错误！");
        }
        return list;
    }

    /**
     * Falls back from the user-selected city to the located city, then to the nationwide label
     * when both are empty.
     */
    public static String getCity() {
        String city = ParamsFactory.getPreferencesHelper().getSelectCity();
        if (StringUtils.isEmpty(city)) {
            city = ParamsFactory.getPreferencesHelper().getGpsCity(); //定位城市
            if (StringUtils.isEmpty(city)) {
                city = "全国";
            }
        }
        return city;
    }

    /**
     * Discount amounts are tenths (85 gives "8.5折券"). Money fields are in fen: limit 10000 and
     * amount 1500 give "满100.0元减15.0元券"; double formatting always shows at least one decimal. The
     * coupon type must be non-null, because a switch on a null String throws; unknown types give
     * the default text.
     */
    public static String getCouponsDes(Coupons coupons) {

        String couponsDes = "暂无代金券";
        if (coupons == null) {
            return "暂无代金券";
        }
        switch (coupons.getCouponsType()) {
            case "discount":
                //折扣券
                couponsDes = ((double) coupons.getAmount() / 10) + "折券";
                break;
            case "fullReduction":
                //满减券
                couponsDes = "满" + ((double) coupons.getAmountLimit() / 100) + "元减" + ((double) coupons.getAmount() / 100) + "元券";
                break;
            case "reducePrice":
                //减免券
                couponsDes = ((double) coupons.getAmount() / 100) + "元代金券";
                break;
            default:
                break;
        }
        return couponsDes;
    }

    /**
     * Uses server-adjusted time from getCurrentTimes, but formats in the device's default time
     * zone, unlike the turnTime helpers which use a fixed zone.
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(AppUtils.getCurrentTimes());
        return format.format(currentTime);
    }

    /**
     * Device clock plus the offset in timeDifference; with the offset at 0 this is plain device
     * time.
     */
    public static long getCurrentTimes() {
        Date date = new Date();

        return date.getTime() + timeDifference;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array starting
     * at Sunday; the device's default zone decides the day.
     */
    public static String getDayOfWeek(long key) {
        String DayOfWeek = "";
        final String dayNames[] = {"星期日", "星期一", "星期二", "星期三",
                "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(key);
        DayOfWeek = dayNames[cal.get(Calendar.DAY_OF_WEEK) - 1];
        return DayOfWeek;
    }

    /**
     * 获取App的安全Id，的户在 清除数据/重装软件后会发生变化, 设备厂商在同一台设备不变
     *
     * @return id
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(GrowthCommunityApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Picks the single largest deduction among the coupons rather than summing them. For the
     * discount type, the coupon's deducted amount is multiplied by the order amount. Example:
     * reducePrice deducting 500 and fullReduction deducting 800 give 800. An empty list or unknown
     * types give 0.
     */
    public static int getDiscountAmount(List<Coupons> couponsList, int amount) {

        int deductAmount = 0;
        for (Coupons coupons : couponsList) {
            int deduct = 0;
            if ("discount".equals(coupons.getCouponsType())) {
                //折扣券
                deduct = coupons.getDeductedAmount() * amount;
            } else if ("reducePrice".equals(coupons.getCouponsType())) {
                //减免券
                deduct = coupons.getDeductedAmount();
            } else if ("fullReduction".equals(coupons.getCouponsType())) {
                //满减券
                deduct = coupons.getDeductedAmount();
            }

            // Keeps the running maximum; on a tie the earlier value stays.
            if (deductAmount > deduct) {
            } else {
                deductAmount = deduct;
            }
        }
        return deductAmount;
    }


    /**
     * Caches the first non-null "longitude,latitude" result for the life of the process; a null
     * result is not cached, so the lookup is retried on the next call, and callers get ""
     * meanwhile.
     */
    public static String getLocationInfo() {
        if (mLoctionInfo == null) {
            mLoctionInfo = getLocationInfoWithoutCheck();
        }
        return mLoctionInfo == null ? "" : mLoctionInfo;
    }


    private static String mLoctionInfo;

    /**
     * Uses only last-known fixes and never requests new ones, trying GPS, then network, then
     * passive. It returns null when none of those providers is enabled, when none has a fix, or
     * when location permission is missing (the SecurityException is logged).
     */
    private static String getLocationInfoWithoutCheck() {
        LocationManager locationManager = (LocationManager) GrowthCommunityApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // 没有可用的位置提供器
        if (!providers.contains(LocationManager.GPS_PROVIDER)
                && !providers.contains(LocationManager.NETWORK_PROVIDER)
                && !providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            return null;
        }
        try {
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gpsLocation != null) {
                return gpsLocation.getLongitude() + "," + gpsLocation.getLatitude();
            }
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (networkLocation != null) {
                return networkLocation.getLongitude() + "," + networkLocation.getLatitude();
            }
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (passiveLocation != null) {
                return passiveLocation.getLongitude() + "," + passiveLocation.getLatitude();
            }
        } catch (SecurityException e) {
            Timber.e(e.getMessage());
        }
        return null;
    }


    /**
     * 得到textView一行的高度
     */
    public static int getOneTextViewHeight(TextView tv, CharSequence desc, int width) {
        // Estimates the number of lines by dividing the text's single-line width by the available
        // width and rounding up, ignoring word wrapping. Example: text 250 px wide in width 100
        // gives n = 3 and a height of 3 line heights plus 2 line-spacing extras. Text of zero
        // width gives 0, and width must be non-zero.
        int tvHeight = 0;
        int SpaceHeight = 0;
        if (tv != null) {
            int h = tv.getLineHeight();  // textView每一行的高度
            int fm = (int) StaticLayout.getDesiredWidth(desc == null ? tv.getText() : desc, tv.getPaint());// textView的文本字符串的长度
            if (fm != 0) {
                int n;
                if (fm % width == 0) {
                    n = fm / width;
                } else {
                    n = (fm / width) + 1; // 文本字符在textview里面占有的行数
                }
                tvHeight = n * h;
                // Spacing is added only between lines, hence n - 1; the float extra is truncated
                // to int before multiplying.
                SpaceHeight = (int) (tv.getLineSpacingExtra()) * (n - 1);
            }
        }
        return tvHeight + SpaceHeight;
    }

    /**
     * Never returns null: on lookup failure it returns an empty PackageInfo whose fields are null,
     * so getVersionName can return null.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }

        return pi == null ? new PackageInfo() : pi;
    }

    /**
     * Integer division floors the values: 999 gives "999", 1000 gives "1k", 1500 gives "1k+", 9999
     * gives "9k+", 10000 gives "1w", 25000 gives "2w+" and 120000 gives "12w". Negative counts
     * fall into the first branch.
     */
    public static String getPraiseStr(int praiseCount) {
        String str = "";
        if (praiseCount < 1000) {
            str = String.valueOf(praiseCount);
        } else if (praiseCount == 1000) {
            str = "1k";
        } else if (praiseCount < 10000) {
            str = praiseCount / 1000 + "k+";
        } else if (praiseCount == 10000) {
            str = "1w";
        } else if (praiseCount < 100000) {
            str = praiseCount / 10000 + "w+";
        } else {
            str = praiseCount / 10000 + "w";
        }
        return str;
    }

    /**
     * This session store is the one isLogin, isSignFamilyDoctor and the update*Config methods
     * read; the badge methods go through ParamsFactory instead.
     */
    private static AppPreferences getPreferencesHelper() {
        return GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    }

    /**
     * Reads the platform's internal status_bar_height resource id by reflection. If that fails, it
     * falls back to fixed pixel heights for four densities and returns 0 for any other density.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            Timber.e(e);
            float density = context.getResources().getDisplayMetrics().density;
            if (density == 2.0) {
                return 50;
            } else if (density == 1.5) {
                return 38;
            } else if (density == 1.0) {
                return 25;
            } else if (density == 0.75) {
                return 19;
            }
            return 0;
        }

    }

    /**
     * Splits on newlines and sums each paragraph's estimated height plus one line-spacing extra
     * per paragraph; text must be non-null. Trailing empty lines are dropped by split, and an
     * empty middle line adds only the spacing extra.
     */
    public static int getTextViewHeight(TextView tv, String text, int width) {
        String[] strs = text.split("\\n");
        int hight = 0;
        for (String str : strs) {
            hight += getOneTextViewHeight(tv, str, width) + tv.getLineSpacingExtra();
        }
        return hight;
    }

    public static String getVersionName() {
        return getPackageInfo(GrowthCommunityApp.getInstance()).versionName;
    }

    public static int getmCurrOrgan () {
        return mCurrOrgan;
    }

    public static List<ChildInfo> getmHospitalList() {
        return mHospitalList;
    }

    public static void hideInputKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // peekDecorView does not create the decor; no decor or no window token means there is
            // no attached window whose keyboard could be hidden.
            View localView = activity.getWindow().peekDecorView();
            if (localView != null && localView.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
    }

    /**
     * 初始化app
     */
    public static void initApp() {
        // Creates the media directories and initializes OSS before binding the push account. The
        // account alias is the user id plus "V3", so pushes addressed to that alias reach this
        // device until logoutApp unbinds it.
        mkDirCameraVoice();
        OssUtils.initOSS(GrowthCommunityApp.getInstance());
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setNotificationSmallIcon(R.drawable.ic_small_lancher);
        pushService.bindAccount(ParamsFactory.getUserId() + "V3", new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Timber.d("bindAccount success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Timber.d("bindAccount failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


    /**
     * 程序是否在运行
     *
     * @param context 上下文
     * @return 运行状态
     */
    public static boolean isAppRunning(Context context) {
        // On API 21 and later, getRunningTasks returns only the caller's own tasks. It reports
        // true when some task among the first 100 has both its top and base activity in this
        // package.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        // 获取包名
        String PackageName = AppUtils.getPackageInfo(context).packageName;
        boolean isAppRunning = false;
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(PackageName) &&
                    info.baseActivity.getPackageName().equals(PackageName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /**
     * True when any of up to 10 running tasks has the login activity class as its base; it matches
     * on a literal class name, so renaming or moving that class silently breaks the check.
     */
    public static boolean isExistRegisterActivity(Context context) {
        boolean isExist = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo info : taskList) { //获取正在运行的Activity
            if (info.baseActivity.getClassName().equals("com.ralvedex.Main.ui.login.LoginActivity")) {
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * Same scan as isExistRegisterActivity, matching the main activity class name literally.
     */
    public static boolean isExsitMainActivity(Context context) {
        boolean isExist = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo info : taskList) { //获取正在运行的Activity
            if (info.baseActivity.getClassName().equals("com.ralvedex.Main.ui.main.MainActivity")) {
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * Memory-only flag set through setHasRecommendGoods; it resets to false in a new process.
     */
    private static boolean hasRecommendGoods;

    public static boolean isHasRecommendGoods() {
        return hasRecommendGoods;
    }

    /**
     * Registers a receiver for one of the app's own broadcasts; on Android 13 and later it is not
     * exported, so other apps can't send to it.
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, String action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    /**
     * A user counts as logged in only when the stored open user has both a key and a phone number
     * and the session's logged-in flag is set.
     */
    public static boolean isLogin() {
        OpenUser openUser = getPreferencesHelper().getOpenUser();
        boolean isEffectiveOpenUser = false;
        if (openUser != null && !StringUtils.isEmpty(openUser.getOpenUserKey())
                && !StringUtils.isEmpty(openUser.getPhonenumber())) {
            isEffectiveOpenUser = true;
        }
        return isEffectiveOpenUser && getPreferencesHelper().isLoggedIn();
    }

    /**
     * 判断String是否null
     */
    public static boolean isNull(String s) {
        // Treats the literal text "null" as absent too, as well as null and "".
        if (s == null || "".equals(s) || "null".equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set by parsingLoginData from the presence of both open-user keys, or through
     * setOpenUserValid; it is not persisted.
     */
    private static boolean openUserValid;

    public static boolean isOpenUserValid() {
        return openUserValid;
    }

    public static boolean isQqAvailable(Context context) {
        return checkAppAvailable(context, QQ_PACKAGE_NAME);
    }


    /**
     * Null-checks each level, so a missing config or service status reads as "not signed".
     */
    public static boolean isSignFamilyDoctor() {
        ConfigData configData = getPreferencesHelper().getConfigData();
        //先判断是否签约成功，是否有服务
        return configData != null && configData.getServiceStatus() != null && configData.getServiceStatus().isFamilydoctor();
    }

    /**
     * Heuristic: the keyboard counts as shown when the visible frame ends above two thirds of the
     * decor height. Example: decor 1800 px and visible bottom 1000 px gives 1200 > 1000, so true.
     * Integer division is used.
     */
    public static boolean isSoftShowing(Activity context) {
        //获取当屏幕内容的高度
        int screenHeight = context.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //若不可视区域高度大于1 / 3 ,则视为键盘弹出
        return screenHeight * 2 / 3 > rect.bottom;
    }

    public static boolean isURL(String urlStr) {
        boolean isURL = false;
        try {
            URL url = new URL(urlStr);
            url.toString();
            isURL = true;
        } catch (Exception e) {
        }
        return isURL;
    }

    public static boolean isWechatAvailable(Context context) {
        return checkAppAvailable(context, WECHAT_PACKAGE_NAME);
    }

    /**
     * Case-insensitive compare of Build.MANUFACTURER against one vendor string; brand is not
     * checked here, unlike setAppBadgeCount for one other vendor.
     */
    public static boolean isXiaoMi() {
        return Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }

    /**
     * Returns the raw extraMap JSON text when the extra exists, including when it fails to parse
     * (the error is logged), and null when the extra is absent.
     */
    public static String judgeFrom(Intent intent) {
        String s = intent.getStringExtra("extraMap");
        if (s == null) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(s);
            if (data.optString("type") == null) {
                s = null;
            }
        } catch (JSONException e) {
            Timber.e("判断阿里推送数据错误！");
        }
        return s;
    }

    public static void logoutApp() {
        // Only unbinds the push account bound in initApp; stored session data is left untouched.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Timber.d("unbindAccount success");
            }

            @Override
            public void onFailed(String s, String s1) {
                Timber.d("unbindAccount failed -- errorcode:" + s + " -- errorMessage:" + s1);

            }
        });
    }


    public static void mkDirCameraVoice() {
        // mkdirs also creates missing parent directories; paths that already exist are left alone.
        File dir = new File(AppConfig.CAMERA_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File dirVoice = new File(AppConfig.VOICE_PATH);
        if (!dirVoice.exists()) {
            dirVoice.mkdirs();
        }
    }

    /**
     * @param loginData 登录对象属性
     * @param activity  登录页面
     */
    public static void parsingLoginData(BaseActivity activity, LoginData loginData) {
        // Missing login data or a missing open user skips every check and goes straight to the
        // main screen.
        if (loginData == null) {
            activity.openMainActivity();
            return;
        }
        if (loginData.getOpenUser() == null) {
            activity.openMainActivity();
            return;
        }
        //如果登录成功 直接保存
        String openUserSecretKey = loginData.getOpenUser().getSecretKey();
        String openUserKey = loginData.getOpenUser().getOpenUserKey();
        // Both keys are stored before validation, so empty or null values are written too;
        // openUserValid then records whether both were present.
        SPUtil.setConfigByThread("openUserSecretKey", openUserSecretKey);
        SPUtil.setConfigByThread("openUserKey", openUserKey);

        //验证可以登录
        if (!StringUtils.isEmpty(openUserSecretKey) && !StringUtils.isEmpty(openUserKey)) {
            openUserValid = true;
        } else {
            openUserValid = false;
        }

        List<ChildInfo> childList = loginData.getUserList();
        // Copied into an ArrayList because the verification screen's start method takes that type.
        if (childList != null && childList.size() > 0) {
            ArrayList<ChildInfo> childListArrayList = new ArrayList<>();
            childListArrayList.addAll(childList);
            //跳转名字验证页面
            boolean isExpired = System.currentTimeMillis() - loginData.getOpenUser().getLoginLastTime()
                    > AppUtils.theTermOfValidity;

            if (isExpired) {
                //参数  childListArrayList, true
                VerifyByChildNameActivity.startWithChildList(activity, childListArrayList, true);
            } else {
                // Within the validity window, name verification is still required if any child is
                // marked as not deletable; otherwise the user goes to the main screen.
                for (ChildInfo child : childList) {
                    //如果有不能删除的孩子，则需要验证名字
                    if (child.cannotDelete) {
                        VerifyByChildNameActivity.startWithChildList(activity, childListArrayList, true);
                        return;
                    }
                }
                activity.openMainActivity();
            }
        } else {
            //没有孩子则跳转添加孩子页面
            AddChildActivity.launch(activity, true);
        }
    }

    /**
     * 打印出配置信息
     */
    public static void printAlibabaConfigInfo(Context context) {
        // Logs the push app key from manifest meta-data and masks the secret, logging only whether
        // it is present.
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Integer appKey = (Integer) appInfo.metaData.getInt("com.alibaba.app.appkey");
            String appSecret = appInfo.metaData.getString("com.alibaba.app.appsecret");
            Timber.d("alibabaAppKey= " + appKey);
            // 不在日志中输出密钥明文
            Timber.d("alibabaAppSecret= " + (appSecret == null ? null : "******"));
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
    }

    /**
     * Exact string match on the stored number column, so a number saved with different punctuation
     * or spacing is not found. Returns the first row's display name, or "" when nothing matches or
     * the cursor is null; it can throw SecurityException without permission.
     */
    public static String queryContactNameByNumber(String tel) throws Exception {
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = null;
        String contactName = "";
        // 得到ContentResolver对象
        ContentResolver cr = GrowthCommunityApp.getInstance().getContentResolver();
        //按照号码查询相应的联系人
        cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?", new String[]{tel}, null);
        if (cursor == null) {
            return "";
        }
        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
            // 游标从index 0开始
            if (i <= 0) {
                cursor.moveToPosition(i);
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                contactName = cursor.getString(nameIndex);
            }
        }
        return contactName;
    }

    /**
     * Sends a launch request for a fixed mini-program page; the outcome arrives through the SDK's
     * callback, not as a return value here.
     */
    public static void runtoMiniProg(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/maps/page";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Adds one raw contact with a name row and a phone row in a single batch, always named ANSWER.
     * Failures are logged, not thrown.
     */
    public static void saveTelNumber(String telePhone) {
        try {
            ContentResolver resolver = GrowthCommunityApp.getInstance().getContentResolver();
            //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
            // insert into raw_contact(_id) values(null);
            ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)//URI:内容提供者的URI
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)//第一个参数：列名，第二个：列值  根据指定的--类型－分组
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .build());// 构造结果
            // Back reference 0 fills RAW_CONTACT_ID with the id produced by the first insert in
            // this batch, which is why that insert must stay at index 0.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, ANSWER)
                    .build());
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, telePhone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM)
                    .build());
            resolver.applyBatch("com.android.contacts", operations);
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }
    }

    /**
     * Negative counts are shown as 0; manufacturers without a branch get no badge update while the
     * stored count still changes.
     */
    private static void setAppBadgeCount(Context context, int count) {
        count = (count < 0) ? 0 : count;
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            AppBadgeUtil.setBadgeOfHuaWei(context, count);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO")) {
            AppBadgeUtil.setBadgeOfVIVO(context, count);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            AppBadgeUtil.setBadgeOfOPPO(context, count);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            AppBadgeUtil.setBadgeOfMIUI(context, count, R.mipmap.ic_launcher);
        }
    }

    public static void setFocus(final EditText editText) {
        // Delayed 100 ms so the request runs after the view is laid out and attached; the caret is
        // placed after the last character.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
            }
        }, 100);

    }

    public static void setHasRecommendGoods(boolean hasRecommendGoods) {
        AppUtils.hasRecommendGoods = hasRecommendGoods;
    }

    public static void setOpenUserValid(boolean openUserValid) {
        AppUtils.openUserValid = openUserValid;
    }

    public static void setmCurrOrgan (int currOrgan) {
        mCurrOrgan = currOrgan;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes are visible here;
     * null is accepted.
     */
    public static void setmHospitalList(List<ChildInfo> _mHospitalList) {
        mHospitalList = new ArrayList<>();
        mHospitalList = _mHospitalList;
    }

    /**
     * Starts this app's own launcher activity, looked up by its package name.
     */
    public static void startApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(getPackageInfo(context).packageName);
        context.startActivity(intent);
    }

    /**
     * Paragraph and <br> tags are turned into line breaks before the general tag removal;
     * otherwise they would be stripped with the rest. "&.dquo;" matches both &ldquo; and &rdquo;.
     */
    public static String stripHtml(String htmlStr) {
        if (htmlStr == null) {
            return null;
        }
        // Only "<p" followed by a space and attributes becomes a line break; a bare "<p>" and
        // closing tags are removed by the general rule below. Example: "a<br/>b&nbsp;c" gives
        // "a\r\nb c".
        htmlStr = htmlStr.replaceAll("<p .*?>", "\r\n"); //段落替换为换行
        htmlStr = htmlStr.replaceAll("<br\\s*/?>", "\r\n"); //<br>替换为换行
        htmlStr = htmlStr.replaceAll("\\<.*?>", "");   //去掉其它的<>之间的东西
        htmlStr = htmlStr.replaceAll("&.dquo;", "\"");
        htmlStr = htmlStr.replaceAll("&nbsp;", " ");
        return htmlStr;
    }

    /**
     * Single entry point used by checkLogin's login button; the false flag is passed through
     * unchanged.
     */
    public static void tryToLoginActivity(Context context) {
        LoginByPhoneActivity.start(context, false);
    }


    /**
     * 分转元
     */
    public static String turnFenToYuan(int fen) {
        // Dividing by 100 always terminates, so the exact divide never throws, and the result uses
        // the fewest decimals needed: 1234 gives "12.34", 150 gives "1.5", 100 gives "1" and 5
        // gives "0.05".
        String result = new BigDecimal(fen).divide(new BigDecimal(100)).toString();
        return result;
    }


    /**
     * 把时间戳转化为时间字符窜
     */
    public static String turnTimeLongToYMD(long time) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; the fixed zone
        // makes the output the same on every device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        format.setTimeZone(timeZone);
        String dateString = format.format(new Date(time));
        return dateString;
    }


    /**
     * 把时间戳转化为时间字符窜
     */
    public static String turnTimeLongToYYYYMM(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        format.setTimeZone(timeZone);
        String dateString = format.format(new Date(time));
        return dateString;
    }


    /**
     * 把时间字符串转化为时间戳，解析失败时返回当前时间
     */
    public static long turnTimeStringToLong(String dateString) {
        SimpleDateFormat format;
        // The default stays the current device time, so an unparsable string returns "now" rather
        // than failing.
        long time = System.currentTimeMillis();
        try {
            format = new SimpleDateFormat("yyyy-MM-dd");
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            format.setTimeZone(timeZone);
            time = format.parse(dateString).getTime();
        } catch (ParseException e) {
            e.getMessage();
        }
        return time;
    }

    /**
     * 时间戳转化为时间字符窜
     */
    public static String turnTimeToYYRHMS(long time) {
        // Same fixed zone as the other turnTime helpers, with a 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        format.setTimeZone(timeZone);
        Date date = new Date(time);
        String strDate = format.format(date);
        return strDate;
    }

    public static void updateConfigOnSevice() {
        // Read-modify-write of the stored config; the config and its service status must already
        // exist, because neither is null-checked here.
        ConfigData configData = getPreferencesHelper().getConfigData();
        configData.setOnService(true);
        configData.getServiceStatus().setFamilydoctor(true);
        getPreferencesHelper().setConfigData(configData);
    }

    public static void updateDoctorTeamConfigOnSevice(String flag) {
        ConfigData configData = getPreferencesHelper().getConfigData();
        configData.setOnService(true);
        // Only the two listed flags set a service bit; any other value still marks the config as
        // on service. A null flag throws in the switch.
        switch (flag) {
            case "growingDevelopment":
                configData.getServiceStatus().setGrowingDevelopment(true);
                break;
            case "prematureBaby":
                configData.getServiceStatus().setPrematureBaby(true);
                break;
        }
        getPreferencesHelper().setConfigData(configData);
    }

    public static void updateIsErbaoConfig(boolean erbao){
        ConfigData configData = getPreferencesHelper().getConfigData();
        // Same read-modify-write as above; the stored config must exist.
        configData.setErbao(erbao);
        getPreferencesHelper().setConfigData(configData);
    }

    public static void updatePlatTelNumber(String tel) {
        try {
            // Inserts the number as a new contact only when no contact holds exactly that number
            // string; errors, including missing permission, are logged.
            String nameNew = AppUtils.queryContactNameByNumber(tel);
            if (android.text.TextUtils.isEmpty(nameNew) || "".equals(nameNew)) {
                AppUtils.saveTelNumber(tel);
            }
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }
    }

    /**
     * Maximum age in milliseconds of the last login before parsingLoginData requires name
     * verification.
     */
    public static final long theTermOfValidity = 50065408L;

    /**
     * Public, mutable offset in milliseconds that getCurrentTimes adds to the device clock; 0
     * means plain device time.
     */
    public static long timeDifference = 0;
}
