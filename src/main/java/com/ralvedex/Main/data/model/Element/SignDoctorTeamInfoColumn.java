/*
 * Column element that holds DoctorInfoForList entries.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.DoctorInfoForList;

import java.util.List;

public class SignDoctorTeamInfoColumn extends BaseElement {

    /**
     * Null until setDataList runs. The getter returns that same reference, so callers need a null
     * check.
     */
    private List<DoctorInfoForList> dataList;

    public List<DoctorInfoForList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DoctorInfoForList> dataList) {
        this.dataList = dataList;
    }
}
