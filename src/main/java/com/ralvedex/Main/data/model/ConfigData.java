/*
 * Bundles the app-wide configuration and status returned for a user: nested config objects,
 * several unread counters, user type, child and location data, a popup and service state. It is a
 * plain holder in which each getter returns the stored value unchanged and each setter overwrites
 * it, with no checks and no derived values. Int counters default to 0 and booleans to false, so an
 * unset value reads the same as a real zero or false.
 */
package com.ralvedex.Main.data.model;

public class ConfigData {
    /**
     * The nested objects here and below, such as chart, childInfo and questionConfig, stay null
     * until set, and their getters do not substitute defaults.
     */
    private HospitalConfig hospitalConfig;
    /**
     * 医生接诊问题数
     */
    private int questionUnReadCount;
    /**
     * 成长发育未读数
     */
    private int growingUnReadCount;
    private ChartConfig chart;
    /**
     * 1.孕期，2.孕期未绑定宝宝，3.产后，4.产后未绑定宝宝
     */
    private UserTypeConfig userType;
    private ChildInfo childInfo;
    /**
     * 早产问题未读数
     */
    private int prematureBabyUnReadCount;
    /**
     * 发育异常问题数量
     */
    private int answerMultiUnReadCount;
    /**
     * 是否需要补充初产档案(仅孕期，未初产显示相关：成长发育，生活笔记)
     */
    private boolean needFillProfileForGrowingDevelopment;
    /**
     * true 标识开通服务
     */
    private boolean isOpenUser;
    /**
     * true 服务中 false 过期了
     */
    @Deprecated
    private boolean onService;
    /**
     * 位置信息
     */
    private City localtion;
    /**
     * 弹窗数据
     */
    private PopDialog popDialog;

    private QuestionConfig questionConfig;


    /**
     * 服务状态
     */
   private ServiceStatus serviceStatus;

    /**
     * true 该产妇是二胞   false 该产妇是头胞
     */
    private boolean isErbao;
    /**
     * 消息未读数
     */
    private int unReadCount;


    /**
     * Each counter getter returns its raw int. None of them sums or combines the separate unread
     * counts, so a total such as unReadCount is only whatever was set.
     */
    public int getAnswerMultiUnReadCount() {
        return answerMultiUnReadCount;
    }

    public ChartConfig getChart() {
        return chart;
    }

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public int getGrowingUnReadCount() {
        return growingUnReadCount;
    }

    public HospitalConfig getHospitalConfig() {
        return hospitalConfig;
    }

    public City getLocaltion() {
        return localtion;
    }

    public PopDialog getPopDialog() {
        return popDialog;
    }

    public int getPrematureBabyUnReadCount() {
        return prematureBabyUnReadCount;
    }

    public QuestionConfig getQuestionConfig() {
        return questionConfig;
    }

    public int getQuestionUnReadCount() {
        return questionUnReadCount;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public UserTypeConfig getUserType() {
        return userType;
    }

    /**
     * The field carries the is prefix while the accessors are isErbao and setErbao, so the bean
     * property name taken from the accessors is erbao, not isErbao; isOpenUser follows the same
     * pattern.
     */
    public boolean isErbao() {
        return isErbao;
    }

    public boolean isNeedFillProfileForGrowingDevelopment() {
        return needFillProfileForGrowingDevelopment;
    }

    /**
     * onService is deprecated and kept separate from serviceStatus; nothing in this class keeps
     * the two in step.
     */
    public boolean isOnService() {
        return onService;
    }

    public boolean isOpenUser() {
        return isOpenUser;
    }

    public void setAnswerMultiUnReadCount(int answerMultiUnReadCount) {
        this.answerMultiUnReadCount = answerMultiUnReadCount;
    }

    public void setChart(ChartConfig chart) {
        this.chart = chart;
    }

    public void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
    }

    public void setErbao(boolean erbao) {
        isErbao = erbao;
    }

    public void setGrowingUnReadCount(int growingUnReadCount) {
        this.growingUnReadCount = growingUnReadCount;
    }

    public void setHospitalConfig(HospitalConfig hospitalConfig) {
        this.hospitalConfig = hospitalConfig;
    }

    /**
     * The spelling localtion is used by the field and both accessors; keep it identical in all
     * three, since renaming one changes the name the value is read or written under.
     */
    public void setLocaltion(City localtion) {
        this.localtion = localtion;
    }

    public void setNeedFillProfileForGrowingDevelopment(boolean needFillProfileForGrowingDevelopment) {
        this.needFillProfileForGrowingDevelopment = needFillProfileForGrowingDevelopment;
    }

    public void setOnService(boolean onService) {
        this.onService = onService;
    }

    public void setOpenUser(boolean openUser) {
        isOpenUser = openUser;
    }

    public void setPopDialog(PopDialog popDialog) {
        this.popDialog = popDialog;
    }

    public void setPrematureBabyUnReadCount(int prematureBabyUnReadCount) {
        this.prematureBabyUnReadCount = prematureBabyUnReadCount;
    }

    public void setQuestionConfig(QuestionConfig questionConfig) {
        this.questionConfig = questionConfig;
    }

    public void setQuestionUnReadCount(int questionUnReadCount) {
        this.questionUnReadCount = questionUnReadCount;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUserType(UserTypeConfig userType) {
        this.userType = userType;
    }
}
