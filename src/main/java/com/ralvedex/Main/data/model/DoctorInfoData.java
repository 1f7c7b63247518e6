/*
 * Carries one page of doctor list entries with its pager, plus a description text and the hospital
 * name and specialty lists that come with it. Every field is null until set.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

/**
 * 医生分页数据
 */

public class DoctorInfoData {
    private List<DoctorInfoForList> dataList;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    private String des;

    public List<String> getHospitalNames() {
        return hospitalNames;
    }

    public void setHospitalNames(List<String> hospitalNames) {
        this.hospitalNames = hospitalNames;
    }

    private List<String> hospitalNames;

    public List<String> getSpecialtys() {
        return specialtys;
    }

    public void setSpecialtys(List<String> specialtys) {
        this.specialtys = specialtys;
    }

    private List<String> specialtys;
    private PagerElement pager;

    public List<DoctorInfoForList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DoctorInfoForList> dataList) {
        this.dataList = dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }

    /**
     * Treats only null and the exact empty string as empty; for example, " " returns false because
     * the text is not trimmed. It reads no field of this object.
     */
    public boolean isEmpty(String text){
        return text == null || "".equals(text);
    }
}
