/*
 * Adds a doctor's card data to the common element fields: hospital, job title, telephone, like
 * count, service end time and flag, recommend flag, question id, unread count and service packs.
 * Every member is a plain getter or setter with no logic, so values are exactly what the
 * deserializer or a caller stores. Unset ints and longs read as 0, booleans as false, and strings
 * and the packs list as null. PacksBean is nested here and is a different type from
 * MySignDoctorTeamInfo.PacksBean, which has no quota or price.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

/**
 * A signed doctor or doctor team element; name, picture and id come from BaseElement, and packs
 * holds the phone and question services with their quotas.
 */
public class MyDoctorInfo extends BaseElement {

    private int likeCount;

    private String hospitalName;

    private String jobtitle;

    private String telephone;

    /**
     * 服务到期时间 (timestamp)
     */
    private long serviceEndDate;

    /**
     * Kept apart from serviceEndDate; nothing here derives one from the other, so the two only
     * agree if both are set together.
     */
    private boolean serviceEnded;

    private boolean recommendInfoDoctor;

    private String questionId;

    /**
     * 未读数
     */
    private int disCount;

    /**
     * Null until set, so callers that loop over the services must check it first.
     */
    private List<PacksBean> packs;

    /**
     * Reads 0 when the data has no unread count.
     */
    public int getDisCount() {
        return disCount;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<PacksBean> getPacks() {
        return packs;
    }

    public String getQuestionId() {
        return questionId;
    }

    public long getServiceEndDate() {
        return serviceEndDate;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isRecommendInfoDoctor() {
        return recommendInfoDoctor;
    }

    public boolean isServiceEnded() {
        return serviceEnded;
    }

    public void setDisCount(int disCount) {
        this.disCount = disCount;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPacks(List<PacksBean> packs) {
        this.packs = packs;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRecommendInfoDoctor(boolean recommendInfoDoctor) {
        this.recommendInfoDoctor = recommendInfoDoctor;
    }

    /**
     * Stored as given; nothing here checks it against serviceEnded or the current time.
     */
    public void setServiceEndDate(long serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public void setServiceEnded(boolean serviceEnded) {
        this.serviceEnded = serviceEnded;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * One service of the doctor: type is "phone" or "question", times the quota (-1 marks growth
     * development), useTimes how many are used, price the text shown once the quota is used up.
     */
    public static class PacksBean {

        private String type;

        /**
         * A count like useTimes except for the -1 marker, so it cannot be used as a plain number
         * without checking for -1 first.
         */
        private int times;

        private int useTimes;

        /**
         * Kept as a String, so it is shown as the data gives it, with no numeric formatting or
         * currency handling here.
         */
        private String price;

        /**
         * A plain boolean, so it reads false whenever the data leaves it out.
         */
        private boolean provide;

        public String getPrice() {
            return price;
        }

        public int getTimes() {
            return times;
        }

        public String getType() {
            return type;
        }

        public int getUseTimes() {
            return useTimes;
        }

        public boolean isProvide() {
            return provide;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProvide(boolean provide) {
            this.provide = provide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseTimes(int useTimes) {
            this.useTimes = useTimes;
        }
    }
}
