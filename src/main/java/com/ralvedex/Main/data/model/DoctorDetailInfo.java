package com.ralvedex.Main.data.model;

/**
 * Doctor details. Callers so far only use its nested PackInfo, which ConsInfo reuses for its
 * service packs.
 */
public class DoctorDetailInfo {

    /**
     * One service pack. Prices are in fen and are turned into yuan for display.
     */
    public static class PackInfo {

        private String id;

        private String name;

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
}
