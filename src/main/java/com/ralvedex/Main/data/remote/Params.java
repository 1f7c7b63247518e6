/*
 * Collects named request parameters through a fluent builder and hands them out as an ordered map,
 * with or without a signature entry. Every public setter on Builder goes through the private set
 * method, which stores or removes one key in an insertion-ordered map. build copies that map into
 * a new Params, and Params never exposes its own map: getParamMap returns a fresh copy, and
 * getSignParamMap adds "sign" to such a copy. So the stored parameters cannot change after build,
 * and a builder can go on being used without affecting any Params it already built.
 */
package com.ralvedex.Main.data.remote;

import com.ralvedex.Main.util.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求参数
 * <p>
 * Built with {@code Params.getParamsBuilder().x(..).y(..).build()}. Each builder setter puts its
 * value under the key named like the setter; values left unset or set to null are not in the map.
 */
public class Params {

    /**
     * Filled once in the constructor and never written again; only copies of it leave the object.
     * Being a LinkedHashMap copy, it keeps the builder's key order, which is also the order the
     * getters hand out.
     */
    private final Map<String, Object> params;

    /**
     * Copies the builder's map rather than keeping a reference to it. Without the copy, calling a
     * setter after build would silently change parameters already built, including ones whose
     * signature was computed earlier.
     */
    private Params(Builder builder) {
        this.params = new LinkedHashMap<>(builder.params);
    }

    /**
     * Each call returns a new, empty Builder, so parameters never carry over from one request to
     * the next unless the caller reuses the same builder.
     */
    public static Builder getParamsBuilder() {
        return new Builder();
    }

    /**
     * The parameters that were set, unsigned.
     */
    public Map<String, Object> getParamMap() {
        // The copy is shallow: the map itself is new, so callers may add or remove keys without
        // touching this Params. The values are the same objects, which here are Strings and boxed
        // primitives. Each call allocates a new map, so two calls return equal but distinct maps.
        return new LinkedHashMap<>(params);
    }

    /**
     * The parameters that were set plus "sign", the signature AppUtils.composeSignature builds over
     * them with the secret key.
     */
    public Map<String, Object> getSignParamMap(String secretKey) {
        // Works on a fresh copy, so adding "sign" below never changes the stored parameters.
        // Signing the same Params again with another key does not stack a second signature.
        Map<String, Object> map = getParamMap();
        // The signature is computed before "sign" is put, so the map composeSignature sees holds
        // only the builder's parameters. No Builder setter uses the key "sign", so this put always
        // adds a new last entry and never overwrites a caller's value. For example, with age and
        // childId set, the result has three entries in the order age, childId, sign.
        map.put("sign", AppUtils.composeSignature(secretKey, map));
        // The caller owns the returned map; changing it has no effect on this Params or on later
        // calls.
        return map;
    }

    /**
     * Mutable accumulator behind Params. Each setter returns the same builder so calls can be
     * chained, and the last call for a given key wins. Nothing is checked here beyond null: empty
     * strings, zero, negative numbers and repeated calls are all stored as given.
     */
    public static class Builder {

        /**
         * Insertion-ordered, so the key order in the built maps follows the order of the first
         * setter call for each key, not the order the setters are declared in.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        /**
         * Single point through which every setter writes. The key string passed in, not the
         * setter's name, is what reaches the map, so each setter's literal decides the parameter
         * name sent.
         */
        private Builder set(String key, Object value) {
            // Null means "leave this parameter out". Removing instead of putting null also clears
            // a value set by an earlier call. For example, childId("c1") followed by childId(null)
            // leaves no childId key at all.
            if (value == null) {
                params.remove(key);
            } else {
                // Putting an existing key replaces its value but keeps its original position in a
                // LinkedHashMap. With age(3).childId("c1").age(4) the order stays age=4,
                // childId=c1. A key that was removed and then set again moves to the end.
                params.put(key, value);
            }
            return this;
        }

        /**
         * Can be called any number of times. Each Params gets its own snapshot of the builder's
         * state at that moment.
         */
        public Params build() {
            return new Params(this);
        }

        /**
         * The String setters like this one accept null, which removes the key as described in set,
         * so passing null is the way to undo an earlier call.
         */
        public Builder addressJson(String addressJson) {
            return set("addressJson", addressJson);
        }

        /**
         * The int is boxed to an Integer, which is never null. Once age is called, the key stays
         * present (0 included) until the builder is discarded; this setter has no way to remove
         * it.
         */
        public Builder age(int age) {
            return set("age", age);
        }

        public Builder ageGroupId(String ageGroupId) {
            return set("ageGroupId", ageGroupId);
        }

        public Builder analysisResultEnum(String analysisResultEnum) {
            return set("analysisResultEnum", analysisResultEnum);
        }

        public Builder answerId(String answerId) {
            return set("answerId", answerId);
        }

        public Builder appointmentId(String appointmentId) {
            return set("appointmentId", appointmentId);
        }

        public Builder appointmentKeyDataJson(String appointmentKeyDataJson) {
            return set("appointmentKeyDataJson", appointmentKeyDataJson);
        }

        /**
         * Boxed to Float, so the map value is a Float, not a String or Double. Whatever turns the
         * map into a request sees that type, and 0f is stored like any other value. The key is
         * spelled exactly as the literal here.
         */
        public Builder artificalAdditiveAmount(float artificalAdditiveAmount) {
            return set("artificalAdditiveAmount", artificalAdditiveAmount);
        }

        public Builder artificalAdditiveBrand(String artificalAdditiveBrand) {
            return set("artificalAdditiveBrand", artificalAdditiveBrand);
        }

        public Builder birthday(String birthday) {
            return set("birthday", birthday);
        }

        public Builder breastMilkAdditiveBrandId(String breastMilkAdditiveBrandId) {
            return set("breastMilkAdditiveBrandId", breastMilkAdditiveBrandId);
        }

        public Builder breastMilkAdditiveBrandName(String breastMilkAdditiveBrandName) {
            return set("breastMilkAdditiveBrandName", breastMilkAdditiveBrandName);
        }

        public Builder breastMilkMinute(String breastMilkMinute) {
            return set("breastMilkMinute", breastMilkMinute);
        }

        public Builder bust(String bust) {
            return set("bust", bust);
        }

        /**
         * The key literal is sent exactly as written, so changing its spelling changes the
         * parameter name the other side receives.
         */
        public Builder canCreatReservation(String canCreatReservation) {
            return set("canCreatReservation", canCreatReservation);
        }

        public Builder centerType(String centerType) {
            return set("centerType", centerType);
        }

        public Builder chartFentongChoiceEnum(String chartFentongChoiceEnum) {
            return set("chartFentongChoiceEnum", chartFentongChoiceEnum);
        }

        public Builder chartTypeChoiceEnum(String chartTypeChoiceEnum) {
            return set("chartTypeChoiceEnum", chartTypeChoiceEnum);
        }

        public Builder childId(String childId) {
            return set("childId", childId);
        }

        /**
         * Takes one String and stores it unchanged. The builder does no joining or splitting of
         * several child ids, so the caller passes whatever combined form is needed.
         */
        public Builder childIds(String childIds) {
            return set("childIds", childIds);
        }

        public Builder childName(String childName) {
            return set("childName", childName);
        }

        public Builder childPhonenumber(String childPhonenumber) {
            return set("childPhonenumber", childPhonenumber);
        }

        public Builder childPhoneOpenId(String childPhoneOpenId) {
            return set("childPhoneOpenId", childPhoneOpenId);
        }

        public Builder city(String city) {
            return set("city", city);
        }

        public Builder clientVersion(String clientVersion) {
            return set("clientVersion", clientVersion);
        }

        public Builder code(String code) {
            return set("code", code);
        }

        public Builder contact(String contact) {
            return set("contact", contact);
        }

        public Builder content(String content) {
            return set("content", content);
        }

        public Builder contents(String contents) {
            return set("contents", contents);
        }

        public Builder copyData(String copyData) {
            return set("copyData", copyData);
        }

        public Builder couponsId(String couponsId) {
            return set("couponsId", couponsId);
        }

        public Builder couponStatusEnum(String couponStatusEnum) {
            return set("couponStatusEnum", couponStatusEnum);
        }

        public Builder currentDate(String currentDate) {
            return set("currentDate", currentDate);
        }

        public Builder dataList(String dataList) {
            return set("dataList", dataList);
        }

        public Builder date(String date) {
            return set("date", date);
        }

        public Builder dateStr(String dateStr) {
            return set("dateStr", dateStr);
        }

        public Builder des(String des) {
            return set("des", des);
        }

        public Builder description(String description) {
            return set("description", description);
        }

        public Builder deviceCode(String deviceCode) {
            return set("deviceCode", deviceCode);
        }

        public Builder doctorCode(String doctorCode) {
            return set("doctorCode", doctorCode);
        }

        public Builder doctorId(String doctorId) {
            return set("doctorId", doctorId);
        }

        public Builder doctorTeamId(String doctorTeamId) {
            return set("doctorTeamId", doctorTeamId);
        }

        public Builder eating(String eating) {
            return set("eating", eating);
        }

        public Builder endDate(String endDate) {
            return set("endDate", endDate);
        }

        public Builder endDateStr(String endDateStr) {
            return set("endDateStr", endDateStr);
        }

        public Builder endTime(String endTime) {
            return set("endTime", endTime);
        }

        public Builder examineDate(String examineDate) {
            return set("examineDate", examineDate);
        }

        public Builder fatherHeight(String fatherHeight) {
            return set("fatherHeight", fatherHeight);
        }

        public Builder fecesColor(String fecesColor) {
            return set("fecesColor", fecesColor);
        }

        public Builder fecesShape(String fecesShape) {
            return set("fecesShape", fecesShape);
        }

        public Builder fecesType(String fecesType) {
            return set("fecesType", fecesType);
        }

        public Builder feedingDate(String feedingDate) {
            return set("feedingDate", feedingDate);
        }

        public Builder feedingFormula(String feedingFormula) {
            return set("feedingFormula", feedingFormula);
        }

        public Builder feedingFormulaName(String feedingFormulaName) {
            return set("feedingFormulaName", feedingFormulaName);
        }

        /**
         * Boxed to Float like the other float setters, so the key cannot be cleared once it is
         * set.
         */
        public Builder feedingTime(float feedingTime) {
            return set("feedingTime", feedingTime);
        }

        public Builder feedingType(String feedingType) {
            return set("feedingType", feedingType);
        }

        public Builder feedingVolume(String feedingVolume) {
            return set("feedingVolume", feedingVolume);
        }

        public Builder feedingWeight(String feedingWeight) {
            return set("feedingWeight", feedingWeight);
        }

        public Builder feedPosition(String feedPosition) {
            return set("feedPosition", feedPosition);
        }

        public Builder feedShow(String feedShow) {
            return set("feedShow", feedShow);
        }

        /**
         * Primitive int, boxed to Integer; the value is stored without any range check, so 0 or a
         * negative length is kept as given.
         */
        public Builder fileLength(int fileLength) {
            return set("fileLength", fileLength);
        }

        public Builder files(String files) {
            return set("files", files);
        }

        public Builder firstDate(String firstDate) {
            return set("firstDate", firstDate);
        }

        /**
         * Boxed to Boolean. false is stored as a real entry rather than being left out, so the key
         * appears with value false.
         */
        public Builder flag(boolean flag) {
            return set("flag", flag);
        }

        public Builder foodMaterial(String foodMaterial) {
            return set("foodMaterial", foodMaterial);
        }

        public Builder from(String from) {
            return set("from", from);
        }

        public Builder goodsId(String goodsId) {
            return set("goodsId", goodsId);
        }

        public Builder goodsOrderExpandJson(String goodsOrderExpandJson) {
            return set("goodsOrderExpandJson", goodsOrderExpandJson);
        }

        public Builder growthDataTypeEnum(String growthDataTypeEnum) {
            return set("growthDataTypeEnum", growthDataTypeEnum);
        }

        public Builder growthStandardEnum(String growthStandardEnum) {
            return set("growthStandardEnum", growthStandardEnum);
        }

        public Builder growthStandardEnumBefore(String growthStandardEnumBefore) {
            return set("growthStandardEnumBefore", growthStandardEnumBefore);
        }

        /**
         * Boxed to Long. The map value is a Long, and with no null form the key cannot be removed
         * once this has been called.
         */
        public Builder gtDate(long gtDate) {
            return set("gtDate", gtDate);
        }

        public Builder headCircumference(String headCircumference) {
            return set("headCircumference", headCircumference);
        }

        public Builder height(String height) {
            return set("height", height);
        }

        public Builder hospitalId(String hospitalId) {
            return set("hospitalId", hospitalId);
        }

        public Builder id(String id) {
            return set("id", id);
        }

        /**
         * Like childIds, a single String that is stored unchanged; any list format is the caller's
         * concern.
         */
        public Builder idList(String idList) {
            return set("idList", idList);
        }

        public Builder individuationguidanceId(String individuationguidanceId) {
            return set("individuationguidanceId", individuationguidanceId);
        }

        public Builder inputDate(String inputDate) {
            return set("inputDate", inputDate);
        }

        /**
         * Boxed Boolean, unlike isHighRiskOrder and isSpecialtyDoctor, which take Strings. The map
         * value types therefore differ between these similar flags.
         */
        public Builder isDoctorTeamOrder(boolean isDoctorTeamOrder) {
            return set("isDoctorTeamOrder", isDoctorTeamOrder);
        }

        public Builder isHighRiskOrder(String isHighRiskOrder) {
            return set("isHighRiskOrder", isHighRiskOrder);
        }

        public Builder isSpecialtyDoctor(String isSpecialtyDoctor) {
            return set("isSpecialtyDoctor", isSpecialtyDoctor);
        }

        public Builder jsonString(String jsonString) {
            return set("jsonString", jsonString);
        }

        /**
         * Boxed to Long; once set, the key cannot be cleared through this builder.
         */
        public Builder landmarkDate(long landmarkDate) {
            return set("landmarkDate", landmarkDate);
        }

        public Builder lastDate(String lastDate) {
            return set("lastDate", lastDate);
        }

        public Builder liveId(String liveId) {
            return set("liveId", liveId);
        }

        public Builder location(String location) {
            return set("location", location);
        }

        public Builder loginName(String loginName) {
            return set("loginName", loginName);
        }

        public Builder loginPass(String loginPass) {
            return set("loginPass", loginPass);
        }

        public Builder medicationName(String medicationName) {
            return set("medicationName", medicationName);
        }

        public Builder medicine(String medicine) {
            return set("medicine", medicine);
        }

        /**
         * Boxed to Float; the key stays present once set, even when the amount is 0f.
         */
        public Builder milkAmount(float milkAmount) {
            return set("milkAmount", milkAmount);
        }

        public Builder milkBrand(String milkBrand) {
            return set("milkBrand", milkBrand);
        }

        public Builder milkBrandId(String milkBrandId) {
            return set("milkBrandId", milkBrandId);
        }

        public Builder milkBrandName(String milkBrandName) {
            return set("milkBrandName", milkBrandName);
        }

        public Builder milkType(String milkType) {
            return set("milkType", milkType);
        }

        public Builder month(String month) {
            return set("month", month);
        }

        public Builder motherHeight(String motherHeight) {
            return set("motherHeight", motherHeight);
        }

        public Builder msgType(String msgType) {
            return set("msgType", msgType);
        }

        public Builder myGrowthRecordTypeEnum(String myGrowthRecordTypeEnum) {
            return set("myGrowthRecordTypeEnum", myGrowthRecordTypeEnum);
        }

        public Builder name(String name) {
            return set("name", name);
        }

        /**
         * newPassword and newpwd write two different keys. Setting one leaves the other untouched,
         * and both can end up in the same map.
         */
        public Builder newPassword(String newPassword) {
            return set("newPassword", newPassword);
        }

        public Builder newpwd(String newpwd) {
            return set("newpwd", newpwd);
        }

        public Builder nickname(String nickname) {
            return set("nickname", nickname);
        }

        public Builder objId(String objId) {
            return set("objId", objId);
        }

        public Builder oldphoneCode(String oldphoneCode) {
            return set("oldphoneCode", oldphoneCode);
        }

        public Builder oldphonenumber(String oldphonenumber) {
            return set("oldphonenumber", oldphonenumber);
        }

        /**
         * Stored as plain text in the map like every other value. No hashing or encoding happens
         * in this class.
         */
        public Builder oldpwd(String oldpwd) {
            return set("oldpwd", oldpwd);
        }

        public Builder openuserId(String openuserId) {
            return set("openuserId", openuserId);
        }

        public Builder openUserKey(String openUserKey) {
            return set("openUserKey", openUserKey);
        }

        public Builder openUserSecretKey(String openUserSecretKey) {
            return set("openUserSecretKey", openUserSecretKey);
        }

        public Builder openUserType(String openUserType) {
            return set("openUserType", openUserType);
        }

        public Builder orderBy(String orderBy) {
            return set("orderBy", orderBy);
        }

        public Builder orderId(String orderId) {
            return set("orderId", orderId);
        }

        public Builder orderStatus(String orderStatus) {
            return set("orderStatus", orderStatus);
        }

        public Builder pacifyMode(String pacifyMode) {
            return set("pacifyMode", pacifyMode);
        }

        /**
         * Boxed Integer with no lower bound, so pageNo(0) or a negative page goes into the map as
         * is.
         */
        public Builder pageNo(int pageNo) {
            return set("pageNo", pageNo);
        }

        public Builder parentCommentId(String parentCommentId) {
            return set("parentCommentId", parentCommentId);
        }

        public Builder payType(String payType) {
            return set("payType", payType);
        }

        /**
         * Boxed to Integer; the key cannot be removed once this has been called.
         */
        public Builder personCount(int personCount) {
            return set("personCount", personCount);
        }

        public Builder phone(String phone) {
            return set("phone", phone);
        }

        public Builder phoneCode(String phoneCode) {
            return set("phoneCode", phoneCode);
        }

        public Builder phoneNumber(String phoneNumber) {
            return set("phoneNumber", phoneNumber);
        }

        public Builder phoneRecordId(String phoneRecordId) {
            return set("phoneRecordId", phoneRecordId);
        }

        public Builder pics(String pics) {
            return set("pics", pics);
        }

        /**
         * Stored as given, with no clamping to any range.
         */
        public Builder progress(int progress) {
            return set("progress", progress);
        }

        public Builder pwd(String pwd) {
            return set("pwd", pwd);
        }

        public Builder questionId(String questionId) {
            return set("questionId", questionId);
        }

        public Builder readed(String readed) {
            return set("readed", readed);
        }

        public Builder realAmount(String realAmount) {
            return set("realAmount", realAmount);
        }

        public Builder recommendCode(String recommendCode) {
            return set("recommendCode", recommendCode);
        }

        /**
         * An int flag rather than a boolean, so any integer, not just 0 or 1, is accepted and
         * stored.
         */
        public Builder redEnvelopFlag(int redEnvelopFlag) {
            return set("redEnvelopFlag", redEnvelopFlag);
        }

        public Builder refundId(String refundId) {
            return set("refundId", refundId);
        }

        public Builder refundType(String refundType) {
            return set("refundType", refundType);
        }

        public Builder relationship(String relationship) {
            return set("relationship", relationship);
        }

        /**
         * remark and remarks are separate keys. Calling one never replaces the other's value.
         */
        public Builder remark(String remark) {
            return set("remark", remark);
        }

        public Builder remarks(String remarks) {
            return set("remarks", remarks);
        }

        public Builder remindInfoId(String remindInfoId) {
            return set("remindInfoId", remindInfoId);
        }

        /**
         * Boxed to Long; the key cannot be cleared once set.
         */
        public Builder remindTime(long remindTime) {
            return set("remindTime", remindTime);
        }

        public Builder remindType(String remindType) {
            return set("remindType", remindType);
        }

        public Builder requestDate(String requestDate) {
            return set("requestDate", requestDate);
        }

        public Builder requestRecords(String requestRecords) {
            return set("requestRecords", requestRecords);
        }

        public Builder resDes(String resDes) {
            return set("resDes", resDes);
        }

        public Builder reservationDate(String reservationDate) {
            return set("reservationDate", reservationDate);
        }

        public Builder reservationId(String reservationId) {
            return set("reservationId", reservationId);
        }

        public Builder reservationTime(String reservationTime) {
            return set("reservationTime", reservationTime);
        }

        public Builder resId(String resId) {
            return set("resId", resId);
        }

        public Builder restId(String restId) {
            return set("restId", restId);
        }

        /**
         * The only numeric setter that takes a boxed Integer. Because it can receive null,
         * resType(null) removes the key, which the primitive setters cannot do.
         */
        public Builder resType(Integer resType) {
            return set("resType", resType);
        }

        public Builder scaleId(String scaleId) {
            return set("scaleId", scaleId);
        }

        /**
         * Boxed Boolean; false is kept as an entry rather than left out.
         */
        public Builder scanDoctorIdFlag(boolean scanDoctorIdFlag) {
            return set("scanDoctorIdFlag", scanDoctorIdFlag);
        }

        public Builder searchHospitalName(String searchHospitalName) {
            return set("searchHospitalName", searchHospitalName);
        }

        /**
         * Only stores a "secretKey" request parameter like any other value. It has no link to the
         * secretKey argument of getSignParamMap, and if set, it also becomes part of the map that
         * gets signed.
         */
        public Builder secretKey(String secretKey) {
            return set("secretKey", secretKey);
        }

        public Builder servicePackId(String servicePackId) {
            return set("servicePackId", servicePackId);
        }

        public Builder sex(String sex) {
            return set("sex", sex);
        }

        public Builder showYearMonth(String showYearMonth) {
            return set("showYearMonth", showYearMonth);
        }

        public Builder sleepEndDate(String sleepEndDate) {
            return set("sleepEndDate", sleepEndDate);
        }

        public Builder sleepStartDate(String sleepStartDate) {
            return set("sleepStartDate", sleepStartDate);
        }

        public Builder sleepTime(String sleepTime) {
            return set("sleepTime", sleepTime);
        }

        public Builder specialty(String specialty) {
            return set("specialty", specialty);
        }

        public Builder specialType(String specialType) {
            return set("specialType", specialType);
        }

        public Builder sportTime(String sportTime) {
            return set("sportTime", sportTime);
        }

        public Builder startDate(String startDate) {
            return set("startDate", startDate);
        }

        public Builder startDateStr(String startDateStr) {
            return set("startDateStr", startDateStr);
        }

        public Builder startTime(String startTime) {
            return set("startTime", startTime);
        }

        public Builder summary(String summary) {
            return set("summary", summary);
        }

        /**
         * Boxed Integer, unlike sleepTime and sportTime, which are Strings, so the map value types
         * differ.
         */
        public Builder time(int time) {
            return set("time", time);
        }

        public Builder title(String title) {
            return set("title", title);
        }

        public Builder topicTypeId(String topicTypeId) {
            return set("topicTypeId", topicTypeId);
        }

        public Builder topicTypeName(String topicTypeName) {
            return set("topicTypeName", topicTypeName);
        }

        public Builder type(String type) {
            return set("type", type);
        }

        public Builder typeId(String typeId) {
            return set("typeId", typeId);
        }

        public Builder updateInfo(String updateInfo) {
            return set("updateInfo", updateInfo);
        }

        public Builder uploadType(String uploadType) {
            return set("uploadType", uploadType);
        }

        public Builder userAccessLogsjson(String userAccessLogsjson) {
            return set("userAccessLogsjson", userAccessLogsjson);
        }

        public Builder userId(String userId) {
            return set("userId", userId);
        }

        public Builder validCode(String validCode) {
            return set("validCode", validCode);
        }

        public Builder vodId(String vodId) {
            return set("vodId", vodId);
        }

        /**
         * Last setter; like the other String setters, null removes the key and any other value,
         * empty included, is stored unchanged.
         */
        public Builder weight(String weight) {
            return set("weight", weight);
        }
    }
}
