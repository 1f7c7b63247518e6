/*
 * Collects the string values that name each purpose a verification code is requested for; the
 * class is final and holds only static constants.
 */
package com.ralvedex.Main.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:验证码的常量
 */

public final class CodeType {

    /**
     * With SOURCE retention, this empty annotation is dropped at compile time and has no runtime
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthCodeType {

    }

    /**
     * 登录获取验证码
     */
    public static final String LOGIN = "login";
    /**
     * 注册获取验证码
     */
    public static final String REGISTER = "regist";
    /**
     * 找回密码获取验证码
     */
    public static final String FIND_PASSWORD = "findpwd";

    /**
     * 绑定手机号获取验证码
     */
    public static final String BIND_PHONE_NUMBER = "bindPhonenumber";
    /**
     * 解绑手机号获取验证码
     */
    public static final String UNBIND_PHONE_NUMBER = "unBindPhonenumber";


}
