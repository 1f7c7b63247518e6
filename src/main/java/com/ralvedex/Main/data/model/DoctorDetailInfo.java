package com.ralvedex.Main.data.model;

/**
 * Doctor details (getDoctorDetails): the doctor, whether the user is bound to the doctor, and the
 * three ways to consult (picture, telephone, service packs). The nested PackInfo is also reused by
 * ConsInfo for its service packs.
 */
public class DoctorDetailInfo {

    /**
     * One service pack. Prices are in fen and are turned into yuan for display.
     */
    public static class PackInfo {

        private String id;

        private String name;

        /**
         * In fen, like vipPrice; e.g. 1990 is shown as 19.90 yuan.
         */
        private int price;

        private int vipPrice;

        private String remark;

        private String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * Any of the object fields may be null when the reply omits them.
     */
    private DoctorInfo doctor;
    /**
     * 是否已关联（绑定）该医生
     */
    private boolean bind;
    /**
     * 图文咨询
     */
    private ConsInfo picCons;
    /**
     * 电话咨询
     */
    private ConsInfo telCons;
    /**
     * 服务套餐
     */
    private ConsInfo packCons;

    public DoctorInfo getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorInfo doctor) {
        this.doctor = doctor;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public ConsInfo getPicCons() {
        return picCons;
    }

    public void setPicCons(ConsInfo picCons) {
        this.picCons = picCons;
    }

    public ConsInfo getTelCons() {
        return telCons;
    }

    public void setTelCons(ConsInfo telCons) {
        this.telCons = telCons;
    }

    public ConsInfo getPackCons() {
        return packCons;
    }

    public void setPackCons(ConsInfo packCons) {
        this.packCons = packCons;
    }
}
