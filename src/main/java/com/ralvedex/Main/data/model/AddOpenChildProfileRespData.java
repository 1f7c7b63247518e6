/*
 * Pairs one ChildInfo with a list of ChildInfo entries, both held as plain mutable fields with
 * getters and setters and no validation.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class AddOpenChildProfileRespData {

    private ChildInfo childInfo;
    private List<ChildInfo> userList;

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public List<ChildInfo> getUserList() {
        return userList;
    }

    public void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
    }

    public void setUserList(List<ChildInfo> userList) {
        this.userList = userList;
    }
}
