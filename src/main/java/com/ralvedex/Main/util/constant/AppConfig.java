/*
 * Collects app-wide constants: request and menu keys, paging defaults, resource element ids, file
 * names and paths, activity request codes, fragment tags, a broadcast action and open-platform app
 * ids and keys. Most fields are compile-time String or int constants that the compiler copies into
 * callers, so reading them does not initialize this class. The Integer ids, the two mutable
 * statics and the cache paths are not compile-time constants. Touching any of them runs the static
 * initializer, which calls GrowthCommunityApp.getInstance(), so the app instance must already be
 * available. WechatUtils reads WechatOpenSdk.APP_ID, and UserRecord broadcasts with
 * INTENT_UPLOAD_USEREVENT.
 */
package com.ralvedex.Main.util.constant;

import com.ralvedex.Main.GrowthCommunityApp;

/**
 * 应用 常量配置类
 */
public class AppConfig {

    /**
     * 网络请求回调Code
     */
    public static final String ORDER = "order";
    public static final String FEED_BACK = "feedback";
    public static final String DOCTOR = "doctor";
    public static final String QUESTION = "question";
    public static final String QUESTIONMULTI = "questionMulti";
    public static final String PHONE_ALL = "phoneAll";
    public static final String KEY_LANDMARK_DATE = "landmarkDate";
    /**
     * Paging counts pages from 1 (DEFAULT_PAGE_NO and PAGE_ONE), and each page holds 10 items.
     */
    public static final int PAGE_SIZE = 10;
    public static final int DEFAULT_PAGE_NO = 1;
    public static final int PAGE_ONE = 1;
    /**
     * 升级用到的
     */
    public static boolean mIsUpdate = false;
    /**
     * These shared values are not final, so any class can change them. They are plain statics with
     * no synchronization and start again at false and 0 only in a new process.
     */
    public static int mCurrPageNo = 0;
    /**
     * 推荐的医生栏目
      elementId
     */
    public static final Integer RECOMMEND_DOCTOR_ELEMENT_RESID = 302201;
    /**
     * 推荐医生的 element
     */
    public static final Integer RECOMMEND_DOCTOR_TRAM_ELEMENT_RESID = 302203;
    /**
     * 我的订单 列表
     */
    public static final Integer MY_ORDER_ELEMENT_RESID = 307301;
    /**
     * 推荐商品的列表
     */
    public static final Integer RECOMMENDGOODSRESID = 314101;
    /**
     * These ids are boxed Integers above 127, so compare them with equals or after unboxing; ==
     * between two separately boxed copies of the same number can be false.
     */
    public static final Integer RECOMMENDDOCTOMOUID = 302003;
    /************************************** 常量 *****************************************/
    public static final String CONSTANTONE = "1";
    public static final String CONSTANTTWO = "2";

    /**
     * SharedPreferences存储文件名
     */
    public static final String PREFERENCES_FILE_NAME = "growth_community_prefs_file";

    /**
     * 应用其他
     */
    // APK 文件名
    public static final String APK_NAME = "growth_community_app.apk";
    public static final String DATA_BASE_NAME = "growth_community.db";
    /**
     * 正则表达式
     * 文件命名规则
     */
    public static final String REGEX_MOBILE = "^(((13[0-9]{1})|(14[0-9]{1})|(15[0-9]{1})|(16[0-9]{1})|(18[0-9]{1})|(17[0-9]{1})|(19[0-9]{1}))\\d{8})$";// 手机号码的验证
    public static final String IMAGE_TYPE = ".png";
    public static final String REMINBI="¥";
    /**
     * The %s slot is filled by String.format, and the font tag colors the amount only when the
     * text is rendered as HTML.
     */
    public static final String VIPTIPINFO="会员卡：超低会员价，首单最高立减<font color='#f37255'>%s</font>元";
    public static final String FREE_INFO="家长朋友好，免费咨询问题是医生利用休息时间在回复，回复的医生不固定，也不能保证回复的时效性，免费咨询的机会有限，请大家珍惜。建议购买服务，可以与您认可的医生建立长期联系。";
    public static final String CHANGEORGANREECURR="change_organ";
    public static final String SERGROWTHTREECURR="setgrowthtreecurr";
    /**
     * Center types and pack ids are strings, so they must be compared with equals against strings,
     * not with ints.
     */
    public static final String GROWINGDEVELOPMEN_CENTERTYPE="5";
    public static final String PREMATUREBABY_CENTERTYPE="6";
    public static final String ONE_YEAR_PACK_ID="1";
    public static final String ONE_QUARTER_PACK_ID="2";
    public static final String SINGLE_PHONE_PACK_ID="3";
    public static final String SINGLE_QUESTION_PACK_ID="4";

    /**
     * 语音、照相、图片下载的路径
     */
    public static final String VOICE_PATH = GrowthCommunityApp.getInstance().getExternalCacheDirPath() + "/voice/";
    /**
     * These paths are computed once, during class initialization, from the app's external cache
     * directory. Each ends in a slash, so a file path is built as VOICE_PATH + name +
     * VOICE_FILE_TYPE.
     */
    public static final String CAMERA_PATH = GrowthCommunityApp.getInstance().getExternalCacheDirPath() + "/camera/";
    public static final String VIDEO_PATH = GrowthCommunityApp.getInstance().getExternalCacheDirPath() + "/video/";
    public static final String AUDIO_FILE_TYPE = ".amr";
    public static final String VIDEO_FILE_TYPE = ".mp4";
    /**
     * Uses the same ".amr" extension as AUDIO_FILE_TYPE.
     */
    public static final String VOICE_FILE_TYPE = ".amr";
    // 图片本地下载地址
    public static final String DOWNLOAD_PICTURE = "/06GrowthCommunity" + "/download/";
    public static final String ALL = "all";
    public static final String ALREADYUSE = "alreadyUse";
    public static final String EXPIREUSE = "expireUse";
    public static final String CANUSE = "canUse";
    public static final String PREMATUREBABY = "prematureBaby";
    public static final String TRY = "try";
    public static final String CHINA = "china";
    public static final String GRAVATAR = "gravatar";
    public static final String FENTON = "fenton";
    public static final String WHO = "who";
    /**
     * activity请求
     */
    public static final int REQUEST_CODE_VIDEO = 10000;
    /**
     * Codes run consecutively from 10000; each must differ from the others so that
     * onActivityResult can tell the results apart.
     */
    public static final int REQUEST_CODE_AUDIO = 10001;
    public static final int REQUEST_CODE_PICTURE = 10002;
    public static final int REQUEST_CODE_COMMENTLIST = 10003;
    public static final int REQUEST_CODE_TOPIC_PUBLISH = 10004;
    public static final int REQUEST_CODE_TOPIC_DETAIL = 10005;
    public static final int REQUEST_CODE_VIDEOZOOM = 10006;
    public static final int REQUEST_CODE_ZUOXI = 10007;
    /**
     * 刷新成长树fragment
     */
    public static final String REFRESH_GROWTHTREE = "REFRESH_GROWTHTREE";

    /**
     * MainActivity多个fragment标签
     */
    public static final String FRAGMENT_TREE = "GrowthTreeFragment";
    public static final String FRAGMENT_GROWTH = "GrowthCommunityFragment";
    public static final String FRAGMENT_KNOWLEDGE = "StudyKnowledgeFragment";
    public static final String FRAGMENT_SERVICE = "HealthServiceFragment";
    public static final String FRAGMENT_PERSONAL = "PersonalCenterFragment";
    /**
     * Broadcast action sent by UserRecord once 20 or more buffered events are uploaded; the JSON
     * array travels in the "userevent" extra.
     */
    public static final String INTENT_UPLOAD_USEREVENT = "INTENT_UPLOAD_USEREVENT";
    public static final String LOADDATATIPS = "数据加载中，请稍等";
    /**
     * 医生档案菜单
     */
    public static final String DOCTORTEAM = "doctorTeam";
    public static final String COMPLETEINFO = "transferReport";
    public static final String MY_GROWTHRECORD = "myGrowthRecord";
    public static final String SCANCODE = "scanCode";
    public static final String CLINIC_RECORD = "clinicRecord";
    public static final String MEDICATION_RECORD = "medicationRecord";
    public static final String TELPHONE_UPLOAD = "telphoneUpload";
    public static final String MEDICALRECORD = "medicalRecord";
    public static final String GROWINGDEVELOPMENT = "growingDevelopment";
    public static final String ARCHIVINGPIC = "archivingPic";

    /**
     * Both birthday bounds are yyyy-MM-dd strings and must be parsed before they can be compared
     * with dates.
     */
    public static final String PARENTS_BIRTHDAY_MINDATE = "1950-01-01";
    public static final String PARENTS_BIRTHDAY_CURDATE = "1990-01-01";
    /**
     * 推荐的医生  生成的 id
     */
    public static final Integer RECOMMENDDOCTORRESID = 302101;
    public static final String SYSINFO="sysInfo";
    public static final String REMINDINFO="remindInfo";
    public static final String PARENTING_TOPIC="parentingTopic";
    /**
     * Has the same value as MEDICALRECORD, so a string match cannot tell these two keys apart.
     */
    public static final String MEDICAL_RECORD="medicalRecord";

    // QQ 开放平台 应用开发者信息
    public static final class QqOpenSdk {
        /**
         * The nested holders are separate classes, so reading their constants does not initialize
         * AppConfig or call getInstance().
         */
        public static final String APP_ID = "YOUR_QQ_APP_ID";
        public static final String APP_SECRET = "YOUR_QQ_APP_SECRET";
    }

    // 新浪微博开放平台 应用开发者信息
    public static final class SinaWeiboSdk {
        public static final String APP_KEY = "YOUR_SINA_WEIBO_APP_KEY";
        public static final String APP_SECRET = "YOUR_SINA_WEIBO_APP_SECRET";
        public static final String REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    }

    // 微信开放平台 应用开发者信息
    public static final class WechatOpenSdk {
        /**
         * Passed by WechatUtils to both WXAPIFactory.createWXAPI and registerApp.
         */
        public static final String APP_ID = "YOUR_WECHAT_APP_ID";
        public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    }

}
