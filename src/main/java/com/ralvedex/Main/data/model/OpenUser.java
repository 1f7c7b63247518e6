/*
 * Holds an external-login account record behind plain accessors and derives one login flag from
 * the stored type string.
 */
package com.ralvedex.Main.data.model;

public class OpenUser {

    private String openUserKey;
    private String secretKey;
    private String openUserType;
    /**
     * Primitive long, so it reads 0 until set and is never null.
     */
    private long loginLastTime;
    private String phonenumber;

    public String getOpenUserKey() {
        return openUserKey;
    }

    public void setOpenUserKey(String openUserKey) {
        this.openUserKey = openUserKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getOpenUserType() {
        return openUserType;
    }

    public void setOpenUserType(String openUserType) {
        this.openUserType = openUserType;
    }

    public long getLoginLastTime() {
        return loginLastTime;
    }

    public void setLoginLastTime(long loginLastTime) {
        this.loginLastTime = loginLastTime;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    /**
     * True only when openUserType equals "weiXin" exactly; the null check runs first, so a null
     * type gives false, and the match is case-sensitive, so "WeiXin" also gives false.
     */
    public boolean isWechatLogin() {
        return openUserType != null && openUserType.equals("weiXin");
    }
}
