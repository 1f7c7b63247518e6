/*
 * Carries a signed doctor team's job title, hospital name and how often each service was used, on
 * top of the common element fields; it has only accessors. Its PacksBean is a separate, smaller
 * type than MyDoctorInfo.PacksBean, holding type and useTimes but no quota or price.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

/**
 * 我签约的医生团队：职称、医院和服务包使用次数。
 */
public class MySignDoctorTeamInfo extends BaseElement {

    private String jobtitle;
    private String hospitalName;
    /**
     * Null until set, so callers must check before looping over the services.
     */
    private List<PacksBean> packs;

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public List<PacksBean> getPacks() {
        return packs;
    }

    public void setPacks(List<PacksBean> packs) {
        this.packs = packs;
    }

    /**
     * type : question（图文咨询）或 phone（电话咨询）；useTimes 已使用次数
     */
    public static class PacksBean {
        private String type;
        private int useTimes;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Reads 0 when the data has no count for that service.
         */
        public int getUseTimes() {
            return useTimes;
        }

        public void setUseTimes(int useTimes) {
            this.useTimes = useTimes;
        }
    }
}
