/*
 * Groups a list of PhoneData entries with one ChildInfo, all as public fields with no logic.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class ChildIdPsdLoginData {
    public List<PhoneData> phoneList;
    public ChildInfo childInfo;

    public static class PhoneData {
        public String openuserId;
        public boolean openuserIdIsPhone;
        public String phone;
    }
}
