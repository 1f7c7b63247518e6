/*
 * Holds the data for choosing a voice or video purchase: an object id, a red envelope count and
 * amount, two lists of VoiceVideoPriceInfo options and a list of PayMethod entries. Accessors read
 * and write the fields directly, and lists are stored and returned by reference, so callers share
 * them with this object. The two-argument constructor fills only the monthly price list and the
 * payment methods.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class VoiceVideoPrePayInfo {

    /**
     * objectId : string
     * redEnvelopeCount : int
     * paySpecialistVoiceMonth : [{"discountedPrice":"int","price":"int","redEnvelopeCount":"int","redEnvelopeAmount":"int","effectiveTimeDes":"string","id":"string","title":"string","typeDes":"string","fileTypeDes":"string","imageUrl":"string","payAudioVideoType":"string","discountFlag":"boolean"}]
     * payVoiceVideoList : [{"discountedPrice":"int","price":"int","redEnvelopeCount":"int","redEnvelopeAmount":"int","effectiveTimeDes":"string","id":"string","title":"string","typeDes":"string","fileTypeDes":"string","imageUrl":"string","payAudioVideoType":"string","discountFlag":"boolean"}]
     * paymethods : [{"payMethod":"string","payMethodDes":"string"}]
     */

    private String objectId;
    private int redEnvelopeCount;
    private int redEnvelopeAmount;
    /**
     * Any of the three lists may be null when not set, so callers check before iterating.
     */
    private List<VoiceVideoPriceInfo> paySpecialistVoiceMonth;
    private List<VoiceVideoPriceInfo> payVoiceVideoList;
    private List<PayMethod> paymethods;

    /**
     * Leaves every field at its default: lists and objectId null, ints 0.
     */
    public VoiceVideoPrePayInfo() {
    }

    /**
     * objectId, payVoiceVideoList and both red envelope ints stay at their defaults, so
     * getPayVoiceVideoList returns null until it is set.
     */
    public VoiceVideoPrePayInfo(List<VoiceVideoPriceInfo> paySpecialistVoiceMonth, List<PayMethod> paymethods) {
        this.paySpecialistVoiceMonth = paySpecialistVoiceMonth;
        this.paymethods = paymethods;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * Returns the stored list itself, so changing it changes this object's contents.
     */
    public List<VoiceVideoPriceInfo> getPaySpecialistVoiceMonth() {
        return paySpecialistVoiceMonth;
    }

    public List<VoiceVideoPriceInfo> getPayVoiceVideoList() {
        return payVoiceVideoList;
    }

    public List<PayMethod> getPaymethods() {
        return paymethods;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public int getRedEnvelopeCount() {
        return redEnvelopeCount;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPaySpecialistVoiceMonth(List<VoiceVideoPriceInfo> paySpecialistVoiceMonth) {
        this.paySpecialistVoiceMonth = paySpecialistVoiceMonth;
    }

    public void setPayVoiceVideoList(List<VoiceVideoPriceInfo> payVoiceVideoList) {
        this.payVoiceVideoList = payVoiceVideoList;
    }

    public void setPaymethods(List<PayMethod> paymethods) {
        this.paymethods = paymethods;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public void setRedEnvelopeCount(int redEnvelopeCount) {
        this.redEnvelopeCount = redEnvelopeCount;
    }

}
