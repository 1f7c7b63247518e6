/*
 * Holds one payment order with its checkout options: VIP and doctor info, prices, pay methods,
 * coupons, order status and dates, service period and red-envelope figures. It travels between
 * Android components as a Parcelable. Code builds an empty instance and fills it through setters.
 * writeToParcel then flattens the fields in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence. Nested objects
 * and typed lists are rebuilt through their own class loader or CREATOR.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayInfo implements Parcelable {
    private VipInfoForPay vipInfo;
    private DoctorInfo doctor;
    private VoiceVideoPriceInfo payVoiceVideo;
    private List<PayMethod> paymethods;
    private List<Coupons> couponsList;
    private List<VoiceVideoPriceInfo> payVoiceVideoList;
    private List<VoiceVideoPriceInfo> paySpecialistVoiceMonth;
    private String orderAuditingStatus;
    /**
     * Plain int with no unit or currency handling here; it defaults to 0 when never set and is
     * copied through the parcel as written.
     */
    private int amount;
    private String serviceStartDate;
    private String orderId;
    private String orderStatus;
    private String serviceEndDate;
    private String servicePackType;
    private String tips;
    private String orderPaymethods;
    /**
     * Stored and parcelled as an int, not a boolean, so any value the caller sets is kept
     * unchanged.
     */
    private int lock;
    /**
     * A primitive long, so an unset create date reads as 0. orderPayDate below is a boxed Long and
     * can stay null.
     */
    private long orderCreateDate;
    private String orderStatusDes;
    private Long orderPayDate;
    private String orderPaymethodsDes;
    private String servicePackId;
    private String position;
    private String serviceDes;
    private String objectId;

    private int redEnvelopeAmount;//返回红包的价格
    private int redEnvelopeCount;//返回红包的数量
    private String warnMessage;//查询是否有返现展示文案
    /**
     * Public and set directly. It is not written by writeToParcel, so an instance rebuilt from a
     * Parcel always has it null.
     */
    public AcceptServiceTime acceptServiceTime;

    /**
     * One list of DoctorDialTime.DialTime entries per weekday. Any day may be null when no entries
     * were given for it.
     */
    public static class AcceptServiceTime{
        public List<DoctorDialTime.DialTime> monday;
        public List<DoctorDialTime.DialTime> tuesday;
        public List<DoctorDialTime.DialTime> wednesday;
        public List<DoctorDialTime.DialTime> thursday;
        public List<DoctorDialTime.DialTime> friday;
        public List<DoctorDialTime.DialTime> saturday;
        public List<DoctorDialTime.DialTime> sunday;
    }

    /**
     * Builds an empty instance: object fields are null and numeric fields are 0 until the setters
     * fill them.
     */
    public PayInfo() {
    }

    public int getAmount() {
        return amount;
    }

    public List<Coupons> getCouponsList() {
        return couponsList;
    }

    public DoctorInfo getDoctor() {
        return doctor;
    }

    public int getLock() {
        return lock;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getOrderAuditingStatus() {
        return orderAuditingStatus;
    }

    public long getOrderCreateDate() {
        return orderCreateDate;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * May return null. Unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getOrderPayDate() {
        return orderPayDate;
    }

    public String getOrderPaymethods() {
        return orderPaymethods;
    }

    public String getOrderPaymethodsDes() {
        return orderPaymethodsDes;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDes() {
        return orderStatusDes;
    }

    public List<VoiceVideoPriceInfo> getPaySpecialistVoiceMonth() {
        return paySpecialistVoiceMonth;
    }

    public VoiceVideoPriceInfo getPayVoiceVideo() {
        return payVoiceVideo;
    }

    public List<VoiceVideoPriceInfo> getPayVoiceVideoList() {
        return payVoiceVideoList;
    }

    public List<PayMethod> getPaymethods() {
        return paymethods;
    }

    public String getPosition() {
        return position;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public int getRedEnvelopeCount() {
        return redEnvelopeCount;
    }

    public String getServiceDes() {
        return serviceDes;
    }

    public String getServiceEndDate() {
        return serviceEndDate;
    }

    public String getServicePackId() {
        return servicePackId;
    }

    public String getServicePackType() {
        return servicePackType;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public String getTips() {
        return tips;
    }

    public VipInfoForPay getVipInfo() {
        return vipInfo;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCouponsList(List<Coupons> couponsList) {
        this.couponsList = couponsList;
    }

    public void setDoctor(DoctorInfo doctor) {
        this.doctor = doctor;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOrderAuditingStatus(String orderAuditingStatus) {
        this.orderAuditingStatus = orderAuditingStatus;
    }

    public void setOrderCreateDate(long orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Accepts null, meaning no pay date. writeToParcel keeps that null through writeValue.
     */
    public void setOrderPayDate(Long orderPayDate) {
        this.orderPayDate = orderPayDate;
    }

    public void setOrderPaymethods(String orderPaymethods) {
        this.orderPaymethods = orderPaymethods;
    }

    public void setOrderPaymethodsDes(String orderPaymethodsDes) {
        this.orderPaymethodsDes = orderPaymethodsDes;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusDes(String orderStatusDes) {
        this.orderStatusDes = orderStatusDes;
    }

    public void setPaySpecialistVoiceMonth(List<VoiceVideoPriceInfo> paySpecialistVoiceMonth) {
        this.paySpecialistVoiceMonth = paySpecialistVoiceMonth;
    }

    public void setPayVoiceVideo(VoiceVideoPriceInfo payVoiceVideo) {
        this.payVoiceVideo = payVoiceVideo;
    }

    public void setPayVoiceVideoList(List<VoiceVideoPriceInfo> payVoiceVideoList) {
        this.payVoiceVideoList = payVoiceVideoList;
    }

    public void setPaymethods(List<PayMethod> paymethods) {
        this.paymethods = paymethods;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public void setRedEnvelopeCount(int redEnvelopeCount) {
        this.redEnvelopeCount = redEnvelopeCount;
    }

    public void setServiceDes(String serviceDes) {
        this.serviceDes = serviceDes;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public void setServicePackId(String servicePackId) {
        this.servicePackId = servicePackId;
    }

    public void setServicePackType(String servicePackType) {
        this.servicePackType = servicePackType;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVipInfo(VipInfoForPay vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name before its contents, or a null marker.
        // readParcelable then returns null for a null field instead of failing.
        dest.writeParcelable(this.vipInfo, flags);
        dest.writeParcelable(this.doctor, flags);
        dest.writeParcelable(this.payVoiceVideo, flags);
        // writeTypedList writes the element count and then each element; a null list is written as
        // -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.paymethods);
        dest.writeTypedList(this.couponsList);
        dest.writeTypedList(this.payVoiceVideoList);
        dest.writeTypedList(this.paySpecialistVoiceMonth);
        // From here on, the order of writes is the parcel layout. Adding, removing or moving a
        // field here needs the same change at the same position in the Parcel constructor, or
        // every later field is read from the wrong spot.
        dest.writeString(this.orderAuditingStatus);
        dest.writeInt(this.amount);
        dest.writeString(this.serviceStartDate);
        dest.writeString(this.orderId);
        dest.writeString(this.orderStatus);
        dest.writeString(this.serviceEndDate);
        dest.writeString(this.servicePackType);
        dest.writeString(this.tips);
        dest.writeString(this.orderPaymethods);
        dest.writeInt(this.lock);
        dest.writeLong(this.orderCreateDate);
        dest.writeString(this.orderStatusDes);
        // Written with writeValue rather than writeLong, because the value tag lets a null Long
        // survive; writeLong would need unboxing and would throw on null.
        dest.writeValue(this.orderPayDate);
        dest.writeString(this.orderPaymethodsDes);
        dest.writeString(this.servicePackId);
        dest.writeString(this.position);
        dest.writeString(this.serviceDes);
        dest.writeString(this.objectId);
        dest.writeInt(this.redEnvelopeAmount);
        dest.writeInt(this.redEnvelopeCount);
        dest.writeString(this.warnMessage);
    }

    /**
     * Must read the fields in the same order and with the same types as writeToParcel wrote them;
     * the Parcel carries no field names.
     */
    protected PayInfo(Parcel in) {
        this.vipInfo = in.readParcelable(VipInfoForPay.class.getClassLoader());
        this.doctor = in.readParcelable(DoctorInfo.class.getClassLoader());
        this.payVoiceVideo = in.readParcelable(VoiceVideoPrePayInfo.class.getClassLoader());
        // Each list is rebuilt by its element type's CREATOR, one element per written entry. A
        // list written as null comes back null, not empty.
        this.paymethods = in.createTypedArrayList(PayMethod.CREATOR);
        this.couponsList = in.createTypedArrayList(Coupons.CREATOR);
        this.payVoiceVideoList = in.createTypedArrayList(VoiceVideoPriceInfo.CREATOR);
        this.paySpecialistVoiceMonth = in.createTypedArrayList(VoiceVideoPriceInfo.CREATOR);
        this.orderAuditingStatus = in.readString();
        this.amount = in.readInt();
        this.serviceStartDate = in.readString();
        this.orderId = in.readString();
        this.orderStatus = in.readString();
        this.serviceEndDate = in.readString();
        this.servicePackType = in.readString();
        this.tips = in.readString();
        this.orderPaymethods = in.readString();
        this.lock = in.readInt();
        this.orderCreateDate = in.readLong();
        this.orderStatusDes = in.readString();
        // readValue returns Object, so the cast is needed; a written null stays null.
        this.orderPayDate = (Long) in.readValue(Long.class.getClassLoader());
        this.orderPaymethodsDes = in.readString();
        this.servicePackId = in.readString();
        this.position = in.readString();
        this.serviceDes = in.readString();
        this.objectId = in.readString();
        this.redEnvelopeAmount = in.readInt();
        this.redEnvelopeCount = in.readInt();
        // Matches the last write in writeToParcel. Nothing after this is read, so
        // acceptServiceTime keeps its default null.
        this.warnMessage = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel hands the Parcel
     * to the protected constructor, and newArray returns an array of the given size with every
     * slot null.
     */
    public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel source) {
            return new PayInfo(source);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };
}
