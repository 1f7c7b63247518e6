/*
 * Gathers the data of one child's archive upload in a single flat record: the child's identity and
 * registered address, birth and pregnancy details, and both parents' identity, age, job and phone.
 * It also holds screening and medication history, body measurements and submitted picture names.
 * Every field is public and also has a getter and setter, so reading or writing either way has the
 * same effect. Counts and APGAR scores use Integer and measurements use Float, so each can stay
 * null when unknown, while everything else, dates and ages included, is a String with no parsing
 * here.
 */
package com.ralvedex.Main.data.model;

/**
 * No constructor is declared, so the default one leaves every field null until something assigns
 * it.
 */
public class AppFileUploadInfo {
    // 姓名
    public String name;
    // 身份证号
    public String idCardNo;
    // 出生年月日
    public String birthday;
    // 性别
    public String gender;
    // 民族
    public String nation;
    // 户口所在省/市
    public String addressZone;
    // 户口所在省/市下边的街道
    public String addressCouncil;
    // 户口所在省/市下边的社区/村
    public String addressCommunity;
    // 详细地址
    public String detailAddress;
    // 出生胎龄（孕周）
    public Integer babyWeek;
    // 出生胎龄(天)
    public Integer babyWeekDays;
    // 母亲姓名
    public String motherName;
    // 母亲身份证号
    public String motherIdCardNo;
    // 父亲姓名
    public String fatherName;
    // 父亲身份证号
    public String fatherIdCardNo;
    // 出生医院全称
    public String bornHospital;
    // 第几胎
    public Integer birthNum;
    // 出生情况
    public String birthStatus;
    // 出生胎数
    public Integer fetusCount;
    // 孕次
    public Integer pregnancyNum;
    // 受孕方式
    public String impregnateType;
    // 羊水
    public String amnioticFluid;
    // 胎盘情况
    public String placentaStatus;
    // 缺陷
    public String defect;
    // 母亲病史
    public String motherDisease;
    // 窒息情况
    public String asphyxia;
    // 1分钟APGAR
    public Integer apgar1Minute;
    // 5分钟APGAR
    public Integer apgar5Minutes;
    // 10分钟APGAR
    public Integer apgar10Minutes;
    // 父亲出生日期
    public String fatherBirthday;
    // 母亲出生日期
    public String motherBirthday;
    // 父亲年龄
    public String fatherAge;
    // 母亲年龄
    public String motherAge;
    // 母亲职业
    public String motherProfession;
    // 父亲职业
    public String fatherProfession;
    // 联系电话
    public String familyPhone;
    // 母亲联系电话
    public String motherPhone;
    // 父亲联系电话
    public String fatherPhone;
    // 孕期用药情况
    public String medicationsDuringPregnancy;
    // 新生儿疾病筛查
    public String neonateScreening;
    // 听力筛查
    public String hearingScreening;
    // 疾病筛查
    public String diseaseScreening;
    // 产后用药情况
    public String medicationsAfterPregnancy;
    // 家族遗传史
    public String familyHistoryOfGenetics;
    // 头围
    public Float headCircumference;
    // 胸围
    public Float bust;
    // 身长
    public Float length;
    // 体重
    public Float weight;
    // 早期症状
    public String earlySymptoms;
    // 提交的图片名称, 用逗号分开
    public String pictureName;

    /**
     * The registered address is split over addressZone, addressCouncil and addressCommunity plus
     * detailAddress, four independent strings; nothing here checks that they agree or builds a
     * combined address.
     */
    public String getAddressCommunity() {
        return addressCommunity;
    }

    public String getAddressCouncil() {
        return addressCouncil;
    }

    public String getAddressZone() {
        return addressZone;
    }

    public String getAmnioticFluid() {
        return amnioticFluid;
    }

    /**
     * Returns the boxed Integer, so assigning a never-set score to an int throws
     * NullPointerException; test for null first.
     */
    public Integer getApgar10Minutes() {
        return apgar10Minutes;
    }

    public Integer getApgar1Minute() {
        return apgar1Minute;
    }

    public Integer getApgar5Minutes() {
        return apgar5Minutes;
    }

    public String getAsphyxia() {
        return asphyxia;
    }

    /**
     * Gestational age is stored as whole weeks here and leftover days in babyWeekDays, so 38 weeks
     * and 4 days is 38 and 4; both are kept as given, so a days value of 7 or more is not carried
     * into the weeks.
     */
    public Integer getBabyWeek() {
        return babyWeek;
    }

    public Integer getBabyWeekDays() {
        return babyWeekDays;
    }

    /**
     * Birth order, fetus count and pregnancy count are separate Integer fields, and no accessor
     * compares one with another.
     */
    public Integer getBirthNum() {
        return birthNum;
    }

    public String getBirthStatus() {
        return birthStatus;
    }

    /**
     * Dates in this class, the child's and both parents' birthdays, are strings whose format
     * nothing here enforces, so writers and readers must use the same one.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getBornHospital() {
        return bornHospital;
    }

    /**
     * The four measurements, bust, headCircumference, length and weight, are boxed Float values
     * that may be null; this class fixes no unit for them.
     */
    public Float getBust() {
        return bust;
    }

    public String getDefect() {
        return defect;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDiseaseScreening() {
        return diseaseScreening;
    }

    public String getEarlySymptoms() {
        return earlySymptoms;
    }

    public String getFamilyHistoryOfGenetics() {
        return familyHistoryOfGenetics;
    }

    /**
     * There are three phone fields, family, mother and father, each an unchecked String with no
     * rule about which one is filled.
     */
    public String getFamilyPhone() {
        return familyPhone;
    }

    /**
     * Age and birthday are kept side by side as strings; nothing here derives one from the other,
     * so setting only the birthday leaves the age null.
     */
    public String getFatherAge() {
        return fatherAge;
    }

    public String getFatherBirthday() {
        return fatherBirthday;
    }

    public String getFatherIdCardNo() {
        return fatherIdCardNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherPhone() {
        return fatherPhone;
    }

    public String getFatherProfession() {
        return fatherProfession;
    }

    public Integer getFetusCount() {
        return fetusCount;
    }

    public String getGender() {
        return gender;
    }

    public Float getHeadCircumference() {
        return headCircumference;
    }

    public String getHearingScreening() {
        return hearingScreening;
    }

    /**
     * ID numbers for the child and both parents are strings, which keeps leading zeros and any
     * non-digit character that a numeric type would drop.
     */
    public String getIdCardNo() {
        return idCardNo;
    }

    public String getImpregnateType() {
        return impregnateType;
    }

    public Float getLength() {
        return length;
    }

    public String getMedicationsAfterPregnancy() {
        return medicationsAfterPregnancy;
    }

    public String getMedicationsDuringPregnancy() {
        return medicationsDuringPregnancy;
    }

    public String getMotherAge() {
        return motherAge;
    }

    public String getMotherBirthday() {
        return motherBirthday;
    }

    public String getMotherDisease() {
        return motherDisease;
    }

    public String getMotherIdCardNo() {
        return motherIdCardNo;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMotherPhone() {
        return motherPhone;
    }

    public String getMotherProfession() {
        return motherProfession;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNeonateScreening() {
        return neonateScreening;
    }

    /**
     * Several picture names share this one string, joined with commas, for example a.jpg,b.jpg;
     * splitting on the comma recovers the list, so a name that itself contains a comma would split
     * into two entries.
     */
    public String getPictureName() {
        return pictureName;
    }

    public String getPlacentaStatus() {
        return placentaStatus;
    }

    public Integer getPregnancyNum() {
        return pregnancyNum;
    }

    public Float getWeight() {
        return weight;
    }

    /**
     * Each setter assigns the public field directly and does not copy, trim or check its argument,
     * so null is accepted everywhere.
     */
    public void setAddressCommunity(String addressCommunity) {
        this.addressCommunity = addressCommunity;
    }

    public void setAddressCouncil(String addressCouncil) {
        this.addressCouncil = addressCouncil;
    }

    public void setAddressZone(String addressZone) {
        this.addressZone = addressZone;
    }

    public void setAmnioticFluid(String amnioticFluid) {
        this.amnioticFluid = amnioticFluid;
    }

    /**
     * Any Integer is accepted, including null and values outside the 0 to 10 range of the APGAR
     * scale.
     */
    public void setApgar10Minutes(Integer apgar10Minutes) {
        this.apgar10Minutes = apgar10Minutes;
    }

    public void setApgar1Minute(Integer apgar1Minute) {
        this.apgar1Minute = apgar1Minute;
    }

    public void setApgar5Minutes(Integer apgar5Minutes) {
        this.apgar5Minutes = apgar5Minutes;
    }

    public void setAsphyxia(String asphyxia) {
        this.asphyxia = asphyxia;
    }

    public void setBabyWeek(Integer babyWeek) {
        this.babyWeek = babyWeek;
    }

    /**
     * Stores the days part of gestational age exactly as passed; see getBabyWeek for how weeks and
     * days combine.
     */
    public void setBabyWeekDays(Integer babyWeekDays) {
        this.babyWeekDays = babyWeekDays;
    }

    public void setBirthNum(Integer birthNum) {
        this.birthNum = birthNum;
    }

    public void setBirthStatus(String birthStatus) {
        this.birthStatus = birthStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBornHospital(String bornHospital) {
        this.bornHospital = bornHospital;
    }

    public void setBust(Float bust) {
        this.bust = bust;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDiseaseScreening(String diseaseScreening) {
        this.diseaseScreening = diseaseScreening;
    }

    public void setEarlySymptoms(String earlySymptoms) {
        this.earlySymptoms = earlySymptoms;
    }

    public void setFamilyHistoryOfGenetics(String familyHistoryOfGenetics) {
        this.familyHistoryOfGenetics = familyHistoryOfGenetics;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public void setFatherAge(String fatherAge) {
        this.fatherAge = fatherAge;
    }

    public void setFatherBirthday(String fatherBirthday) {
        this.fatherBirthday = fatherBirthday;
    }

    public void setFatherIdCardNo(String fatherIdCardNo) {
        this.fatherIdCardNo = fatherIdCardNo;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFatherPhone(String fatherPhone) {
        this.fatherPhone = fatherPhone;
    }

    public void setFatherProfession(String fatherProfession) {
        this.fatherProfession = fatherProfession;
    }

    public void setFetusCount(Integer fetusCount) {
        this.fetusCount = fetusCount;
    }

    /**
     * Gender is free text here; no fixed set of values is enforced.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadCircumference(Float headCircumference) {
        this.headCircumference = headCircumference;
    }

    public void setHearingScreening(String hearingScreening) {
        this.hearingScreening = hearingScreening;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setImpregnateType(String impregnateType) {
        this.impregnateType = impregnateType;
    }

    /**
     * Taking Float means a float literal such as 50.5f autoboxes, while passing 50.5 or 50 without
     * a cast does not compile, because Java will not widen and then box into Float.
     */
    public void setLength(Float length) {
        this.length = length;
    }

    public void setMedicationsAfterPregnancy(String medicationsAfterPregnancy) {
        this.medicationsAfterPregnancy = medicationsAfterPregnancy;
    }

    public void setMedicationsDuringPregnancy(String medicationsDuringPregnancy) {
        this.medicationsDuringPregnancy = medicationsDuringPregnancy;
    }

    public void setMotherAge(String motherAge) {
        this.motherAge = motherAge;
    }

    public void setMotherBirthday(String motherBirthday) {
        this.motherBirthday = motherBirthday;
    }

    public void setMotherDisease(String motherDisease) {
        this.motherDisease = motherDisease;
    }

    public void setMotherIdCardNo(String motherIdCardNo) {
        this.motherIdCardNo = motherIdCardNo;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setMotherPhone(String motherPhone) {
        this.motherPhone = motherPhone;
    }

    public void setMotherProfession(String motherProfession) {
        this.motherProfession = motherProfession;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNeonateScreening(String neonateScreening) {
        this.neonateScreening = neonateScreening;
    }

    /**
     * The argument must already be comma-joined, since one string holds every name and this class
     * does no joining.
     */
    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setPlacentaStatus(String placentaStatus) {
        this.placentaStatus = placentaStatus;
    }

    /**
     * Like the other Integer setters, passing null clears the count rather than setting it to 0.
     */
    public void setPregnancyNum(Integer pregnancyNum) {
        this.pregnancyNum = pregnancyNum;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

}
