/*
 * Groups the current OpenUser, one ChildInfo and a list of ChildInfo entries as plain mutable
 * fields; nothing here ties childInfo to an entry of userList or checks the list for duplicates.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * 切换用户界面数据源
 */
public class ChangeUserData {

    private OpenUser openUser; // 当前用户
    private ChildInfo childInfo;

    private List<ChildInfo> userList;

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public OpenUser getOpenUser() {
        return openUser;
    }

    public List<ChildInfo> getUserList() {
        return userList;
    }

    public void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
    }

    public void setOpenUser(OpenUser openUser) {
        this.openUser = openUser;
    }

    public void setUserList(List<ChildInfo> userList) {
        this.userList = userList;
    }
}
