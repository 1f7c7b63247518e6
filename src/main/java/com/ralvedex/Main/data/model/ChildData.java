/*
 * Holds a nested, mutable snapshot of one child's account data, growth record, recommended doctor
 * with its service packs, and extended birth details, with plain getters and setters and no other
 * logic. ChildData keeps one reference each to a ChildInfoBean, GrowingBean, RecommendDoctorBean
 * and UserExtendBean. GrowingBean in turn holds a RegisterUserDevelopmentSpecialtyBean, and
 * RecommendDoctorBean holds a list of PacksBean. No method validates, copies or derives a value,
 * so whatever a caller sets comes back unchanged. Nothing checks that related fields agree. The
 * classes share no state and need no call order.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every reference field
 * null, signed at 0 and both boolean flags false until the setters run.
 */
public class ChildData {
    /**
     * Kept as a raw String; nothing here parses it or checks it against the other QR code fields.
     */
    private String afterQRCodeStatus;
    private ChildInfoBean childInfo;
    private GrowingBean growing;
    /**
     * The field name is all capitals, so the accessors are getQRCode and setQRCode; any name-based
     * mapping has to match that spelling exactly.
     */
    private String QRCode;
    private RecommendDoctorBean recommendDoctor;
    private String shareQRCodeUrl;
    /**
     * A plain int that defaults to 0; no range check is made on it.
     */
    private int signed;
    private UserExtendBean userExtend; //孕期信息
    private boolean showAppArchivigInfo; //是否展示建档资料链接
    /**
     * Defaults to false like the flag above and is only changed through its setter.
     */
    private boolean showFourItemEnabled;

    public String getAfterQRCodeStatus() {
        return afterQRCodeStatus;
    }

    public void setAfterQRCodeStatus(String afterQRCodeStatus) {
        this.afterQRCodeStatus = afterQRCodeStatus;
    }

    public ChildInfoBean getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(ChildInfoBean childInfo) {
        this.childInfo = childInfo;
    }

    public GrowingBean getGrowing() {
        return growing;
    }

    public void setGrowing(GrowingBean growing) {
        this.growing = growing;
    }

    /**
     * Returns the stored reference as is, which is null when setQRCode was never called.
     */
    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public RecommendDoctorBean getRecommendDoctor() {
        return recommendDoctor;
    }

    public void setRecommendDoctor(RecommendDoctorBean recommendDoctor) {
        this.recommendDoctor = recommendDoctor;
    }

    public String getShareQRCodeUrl() {
        return shareQRCodeUrl;
    }

    public void setShareQRCodeUrl(String shareQRCodeUrl) {
        this.shareQRCodeUrl = shareQRCodeUrl;
    }

    /**
     * Returns 0 both when the value was never set and when it was set to 0, so callers cannot tell
     * the two cases apart.
     */
    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    /**
     * The boolean accessors use the "is" prefix, so the bean property names are
     * showAppArchivigInfo and showFourItemEnabled, keeping the field's spelling.
     */
    public boolean isShowAppArchivigInfo() {
        return showAppArchivigInfo;
    }

    public void setShowAppArchivigInfo(boolean showAppArchivigInfo) {
        this.showAppArchivigInfo = showAppArchivigInfo;
    }

    public boolean isShowFourItemEnabled() {
        return showFourItemEnabled;
    }

    public void setShowFourItemEnabled(boolean showFourItemEnabled) {
        this.showFourItemEnabled = showFourItemEnabled;
    }

    /**
     * Returns null until setUserExtend is called, so callers must check it before reading any of
     * the nested fields.
     */
    public UserExtendBean getUserExtend() {
        return userExtend;
    }

    public void setUserExtend(UserExtendBean userExtend) {
        this.userExtend = userExtend;
    }

    /**
     * Groups the child's account and service fields. Strings default to null, ints to 0 and
     * booleans to false. All getters come first, then the is-methods for booleans, then the
     * setters.
     */
    public static class ChildInfoBean {
        private boolean baseServiceEnded;
        /**
         * Stored as a String and never parsed. Nothing ties it to baseServiceEnded or
         * baseServiceEndedLeftDays, so the three can disagree if set that way.
         */
        private String baseServiceEndedDate;
        private int baseServiceEndedLeftDays;
        private String childBirthDay;
        private String childId;
        private String childName;
        private String childSex;
        /**
         * The numeric age and its display string are separate fields; setting one does not update
         * the other.
         */
        private int currentAge;
        private String currentAgeName;
        //体验版
        private boolean experienceEnded;
        /**
         * Like the base-service fields, this date, experienceEnded and experienceLeftDays are
         * independent values with no consistency check.
         */
        private String experienceEndedDate;
        private int experienceLeftDays;
        private String gravatar;
        /**
         * The underscore is kept in the accessor names getGravatar_big and setGravatar_big, so
         * name-based mapping must use that exact form.
         */
        private String gravatar_big;
        private boolean haveBindHealthnumber;
        private boolean haveBindPhone;
        private boolean haveUnReadMsg;
        private String hospitalId;
        private String hospitalName;
        private String loginName;
        private String monthsOfAgeName;
        private String phonenumber;
        private String secretKey;

        /**
         * Each getter returns the field as stored. For strings that is null until the matching
         * setter runs.
         */
        public String getBaseServiceEndedDate() {
            return baseServiceEndedDate;
        }

        public int getBaseServiceEndedLeftDays() {
            return baseServiceEndedLeftDays;
        }

        public String getChildBirthDay() {
            return childBirthDay;
        }

        public String getChildId() {
            return childId;
        }

        public String getChildName() {
            return childName;
        }

        public String getChildSex() {
            return childSex;
        }

        /**
         * Returns 0 when unset, the same as a real age of 0.
         */
        public int getCurrentAge() {
            return currentAge;
        }

        public String getCurrentAgeName() {
            return currentAgeName;
        }

        public String getExperienceEndedDate() {
            return experienceEndedDate;
        }

        public int getExperienceLeftDays() {
            return experienceLeftDays;
        }

        public String getGravatar() {
            return gravatar;
        }

        public String getGravatar_big() {
            return gravatar_big;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMonthsOfAgeName() {
            return monthsOfAgeName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getSecretKey() {
            return secretKey;
        }

        /**
         * The boolean getters use the "is" prefix, so the bean property names are
         * baseServiceEnded, experienceEnded, haveBindHealthnumber, haveBindPhone and
         * haveUnReadMsg.
         */
        public boolean isBaseServiceEnded() {
            return baseServiceEnded;
        }

        public boolean isExperienceEnded() {
            return experienceEnded;
        }

        public boolean isHaveBindHealthnumber() {
            return haveBindHealthnumber;
        }

        public boolean isHaveBindPhone() {
            return haveBindPhone;
        }

        public boolean isHaveUnReadMsg() {
            return haveUnReadMsg;
        }

        /**
         * Setters store values without checks. For example, setBaseServiceEndedLeftDays(-3) keeps
         * -3, and getBaseServiceEndedLeftDays returns -3.
         */
        public void setBaseServiceEnded(boolean baseServiceEnded) {
            this.baseServiceEnded = baseServiceEnded;
        }

        public void setBaseServiceEndedDate(String baseServiceEndedDate) {
            this.baseServiceEndedDate = baseServiceEndedDate;
        }

        public void setBaseServiceEndedLeftDays(int baseServiceEndedLeftDays) {
            this.baseServiceEndedLeftDays = baseServiceEndedLeftDays;
        }

        public void setChildBirthDay(String childBirthDay) {
            this.childBirthDay = childBirthDay;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setChildSex(String childSex) {
            this.childSex = childSex;
        }

        public void setCurrentAge(int currentAge) {
            this.currentAge = currentAge;
        }

        public void setCurrentAgeName(String currentAgeName) {
            this.currentAgeName = currentAgeName;
        }

        public void setExperienceEnded(boolean experienceEnded) {
            this.experienceEnded = experienceEnded;
        }

        public void setExperienceEndedDate(String experienceEndedDate) {
            this.experienceEndedDate = experienceEndedDate;
        }

        public void setExperienceLeftDays(int experienceLeftDays) {
            this.experienceLeftDays = experienceLeftDays;
        }

        public void setGravatar(String gravatar) {
            this.gravatar = gravatar;
        }

        public void setGravatar_big(String gravatar_big) {
            this.gravatar_big = gravatar_big;
        }

        public void setHaveBindHealthnumber(boolean haveBindHealthnumber) {
            this.haveBindHealthnumber = haveBindHealthnumber;
        }

        public void setHaveBindPhone(boolean haveBindPhone) {
            this.haveBindPhone = haveBindPhone;
        }

        public void setHaveUnReadMsg(boolean haveUnReadMsg) {
            this.haveUnReadMsg = haveUnReadMsg;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMonthsOfAgeName(String monthsOfAgeName) {
            this.monthsOfAgeName = monthsOfAgeName;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }
    }

    /**
     * Holds an int flag that defaults to 0 and one nested specialty record that stays null until
     * setRegisterUserDevelopmentSpecialty is called.
     */
    public static class GrowingBean {
        private int flag;
        private RegisterUserDevelopmentSpecialtyBean registerUserDevelopmentSpecialty;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * May return null, so check it before reading heights, dates or history from the nested
         * record.
         */
        public RegisterUserDevelopmentSpecialtyBean getRegisterUserDevelopmentSpecialty() {
            return registerUserDevelopmentSpecialty;
        }

        public void setRegisterUserDevelopmentSpecialty(RegisterUserDevelopmentSpecialtyBean registerUserDevelopmentSpecialty) {
            this.registerUserDevelopmentSpecialty = registerUserDevelopmentSpecialty;
        }

        /**
         * The measurement and date fields are boxed (Float, Long), so an absent value stays null
         * instead of becoming 0. Unboxing a null one throws NullPointerException.
         */
        public static class RegisterUserDevelopmentSpecialtyBean {
            private Float fatherHeight;
            private Float motherHeight;
            private Float birthWeight;
            private Float birthHeight;
            /**
             * visitingDate and visitingDateStrForAppShow are stored separately; setting one never
             * updates the other.
             */
            private Long visitingDate;
            private String visitingReason;
            private String pastHistory;
            private String familyDiseaseHistory;
            private String referralUrl;
            /**
             * The flag and the familyDiseaseHistory text are independent; the flag can be true
             * while the text is null.
             */
            private boolean haveFamilyDiseaseHistory;
            /**
             * The field is named isPremature, but the accessors are isPremature() and
             * setPremature(), so the bean property derived from them is "premature".
             */
            private boolean isPremature;
            private String visitingDateStrForAppShow;
            /**
             * Independent of ChildInfoBean's childId; nothing here keeps the two ids equal.
             */
            private String childId;

            /**
             * Returns null when unset. For example, float h = getFatherHeight(); throws
             * NullPointerException in that case, so test for null first.
             */
            public Float getFatherHeight() {
                return fatherHeight;
            }

            public void setFatherHeight(Float fatherHeight) {
                this.fatherHeight = fatherHeight;
            }

            public Float getMotherHeight() {
                return motherHeight;
            }

            public void setMotherHeight(Float motherHeight) {
                this.motherHeight = motherHeight;
            }

            public Float getBirthWeight() {
                return birthWeight;
            }

            public void setBirthWeight(Float birthWeight) {
                this.birthWeight = birthWeight;
            }

            public Float getBirthHeight() {
                return birthHeight;
            }

            public void setBirthHeight(Float birthHeight) {
                this.birthHeight = birthHeight;
            }

            /**
             * Returns the boxed Long, which is null when unset; the value is not interpreted here.
             */
            public Long getVisitingDate() {
                return visitingDate;
            }

            public void setVisitingDate(Long visitingDate) {
                this.visitingDate = visitingDate;
            }

            public String getVisitingReason() {
                return visitingReason;
            }

            public void setVisitingReason(String visitingReason) {
                this.visitingReason = visitingReason;
            }

            public String getPastHistory() {
                return pastHistory;
            }

            public void setPastHistory(String pastHistory) {
                this.pastHistory = pastHistory;
            }

            public String getFamilyDiseaseHistory() {
                return familyDiseaseHistory;
            }

            public void setFamilyDiseaseHistory(String familyDiseaseHistory) {
                this.familyDiseaseHistory = familyDiseaseHistory;
            }

            public String getReferralUrl() {
                return referralUrl;
            }

            public void setReferralUrl(String referralUrl) {
                this.referralUrl = referralUrl;
            }

            public boolean isHaveFamilyDiseaseHistory() {
                return haveFamilyDiseaseHistory;
            }

            public void setHaveFamilyDiseaseHistory(boolean haveFamilyDiseaseHistory) {
                this.haveFamilyDiseaseHistory = haveFamilyDiseaseHistory;
            }

            public boolean isPremature() {
                return isPremature;
            }

            /**
             * The parameter name differs from the field, so the assignment needs no "this."
             * qualifier.
             */
            public void setPremature(boolean premature) {
                isPremature = premature;
            }

            public String getVisitingDateStrForAppShow() {
                return visitingDateStrForAppShow;
            }

            public void setVisitingDateStrForAppShow(String visitingDateStrForAppShow) {
                this.visitingDateStrForAppShow = visitingDateStrForAppShow;
            }

            public String getChildId() {
                return childId;
            }

            public void setChildId(String childId) {
                this.childId = childId;
            }
        }
    }

    /**
     * Describes one recommended doctor. Its strings default to null, isRecommend to 0 and packs to
     * null.
     */
    public static class RecommendDoctorBean {
        private String clientType;
        private String describe;
        private String doctorId;
        private String doctorName;
        private String gravatar;
        private String hospitalName;
        /**
         * An int rather than a boolean, so its getter is getIsRecommend and returns 0 when unset.
         */
        private int isRecommend;
        private String jobtitle;
        private String recommendCode;
        private String remark;
        private String telephone;
        /**
         * Null until setPacks runs. The setter stores the caller's list reference itself, so later
         * changes to that list show through getPacks, and the reverse.
         */
        private List<PacksBean> packs;

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getGravatar() {
            return gravatar;
        }

        public void setGravatar(String gravatar) {
            this.gravatar = gravatar;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getJobtitle() {
            return jobtitle;
        }

        public void setJobtitle(String jobtitle) {
            this.jobtitle = jobtitle;
        }

        public String getRecommendCode() {
            return recommendCode;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Returns the same list object that was set, possibly null, so iterate only after a null
         * check.
         */
        public List<PacksBean> getPacks() {
            return packs;
        }

        public void setPacks(List<PacksBean> packs) {
            this.packs = packs;
        }

        /**
         * One service pack entry. enable defaults to false, price and times to 0, and type to
         * null. No conversion or validation is applied to any of them.
         */
        public static class PacksBean {
            private boolean enable;
            private int price;
            private int times;
            private String type;

            /**
             * Returns the int exactly as set, with no scaling.
             */
            public int getPrice() {
                return price;
            }

            public int getTimes() {
                return times;
            }

            public String getType() {
                return type;
            }

            /**
             * Returns false both when the pack was disabled and when setEnable was never called.
             */
            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Every field is a boxed number or a String, so any value never set reads back as null rather
     * than 0.
     */
    public static class UserExtendBean {
        private Integer babyWeek;  // 孕周
        private Integer babyWeekDays;    // 孕周天数
        private Integer birthNum; // 第N胎
        private String birthStatus; // 足月，早产
        private String cardId;
        private String familyPhone;  // 家庭电话
        private Integer fatherAge; // 父亲年龄
        private String fatherName;  // 父亲姓名
        private Integer fetusCount;  // 胎次
        /**
         * The three Double measurements are stored as given, with no unit conversion or range
         * check.
         */
        private Double headCircumference;
        /**
         * These hospital fields are separate from the same-named fields in ChildInfoBean; nothing
         * keeps them in sync.
         */
        private String hospitalId;
        private String hospitalName;
        private Double length;
        private Integer motherAge;  // 母亲年龄
        private String motherName; // 母亲姓名
        private Integer pregnancyNum;   // 孕次
        private Double weight;

        /**
         * Returns an Integer. For example, int w = getBabyWeek(); throws NullPointerException when
         * the week was never set.
         */
        public Integer getBabyWeek() {
            return babyWeek;
        }

        public Integer getBabyWeekDays() {
            return babyWeekDays;
        }

        public Integer getBirthNum() {
            return birthNum;
        }

        public String getBirthStatus() {
            return birthStatus;
        }

        public String getCardId() {
            return cardId;
        }

        public String getFamilyPhone() {
            return familyPhone;
        }

        public Integer getFatherAge() {
            return fatherAge;
        }

        public String getFatherName() {
            return fatherName;
        }

        public Integer getFetusCount() {
            return fetusCount;
        }

        /**
         * Returns null when unset, like the other Double getters below.
         */
        public Double getHeadCircumference() {
            return headCircumference;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public Double getLength() {
            return length;
        }

        public Integer getMotherAge() {
            return motherAge;
        }

        public String getMotherName() {
            return motherName;
        }

        public Integer getPregnancyNum() {
            return pregnancyNum;
        }

        public Double getWeight() {
            return weight;
        }

        /**
         * The setters accept null, which clears a previously stored value.
         */
        public void setBabyWeek(Integer babyWeek) {
            this.babyWeek = babyWeek;
        }

        public void setBabyWeekDays(Integer babyWeekDays) {
            this.babyWeekDays = babyWeekDays;
        }

        public void setBirthNum(Integer birthNum) {
            this.birthNum = birthNum;
        }

        /**
         * The String is stored as given and never compared against the expected values noted
         * beside the field.
         */
        public void setBirthStatus(String birthStatus) {
            this.birthStatus = birthStatus;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setFamilyPhone(String familyPhone) {
            this.familyPhone = familyPhone;
        }

        public void setFatherAge(Integer fatherAge) {
            this.fatherAge = fatherAge;
        }

        public void setFatherName(String fatherName) {
            this.fatherName = fatherName;
        }

        public void setFetusCount(Integer fetusCount) {
            this.fetusCount = fetusCount;
        }

        public void setHeadCircumference(Double headCircumference) {
            this.headCircumference = headCircumference;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setLength(Double length) {
            this.length = length;
        }

        public void setMotherAge(Integer motherAge) {
            this.motherAge = motherAge;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public void setPregnancyNum(Integer pregnancyNum) {
            this.pregnancyNum = pregnancyNum;
        }

        /**
         * Stores the Double reference as given; null is allowed.
         */
        public void setWeight(Double weight) {
            this.weight = weight;
        }
    }
}
