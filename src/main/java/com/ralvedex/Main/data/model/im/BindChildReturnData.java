/*
 * Holds one child's info and a list of child infos, written through setters and read through
 * getters; nothing sets them at construction, so both are null until set.
 */
package com.ralvedex.Main.data.model.im;

import com.ralvedex.Main.data.model.ChildInfo;

import java.util.List;

public class BindChildReturnData {

    // 孩子信息
    private ChildInfo childInfo;
    // 孩子信息列表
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
