/*
 * Holds login response data: whether a phone is bound, the OpenUser, the current ChildInfo, an
 * InHospitalChildInfo linked to the phone, and a list of ChildInfo entries. Every field is null or
 * false until its setter runs. The list is kept by reference, so later changes to the passed list
 * show through getUserList.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class LoginData {

    private boolean bindedPhone;
    private OpenUser openUser;
    private ChildInfo childInfo;
    private InHospitalChildInfo phoneIsInHospitalChildInfo;

    private List<ChildInfo> userList;

    public List<ChildInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<ChildInfo> userList) {
        this.userList = userList;
    }

    public boolean isBindedPhone() {
        return bindedPhone;
    }

    public void setBindedPhone(boolean bindedPhone) {
        this.bindedPhone = bindedPhone;
    }

    public OpenUser getOpenUser() {
        return openUser;
    }

    public void setOpenUser(OpenUser openUser) {
        this.openUser = openUser;
    }

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
    }

    public InHospitalChildInfo getPhoneIsInHospitalChildInfo() {
        return phoneIsInHospitalChildInfo;
    }

    public void setPhoneIsInHospitalChildInfo(InHospitalChildInfo phoneIsInHospitalChildInfo) {
        this.phoneIsInHospitalChildInfo = phoneIsInHospitalChildInfo;
    }

}
