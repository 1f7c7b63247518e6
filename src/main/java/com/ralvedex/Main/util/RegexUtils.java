/*
 * Validates user input against precompiled patterns, each exposed through its own check method.
 * Every check goes through matches, which treats null input as invalid.
 */
package com.ralvedex.Main.util;

import java.util.regex.Pattern;

/*
 * class: RegexUtils
 *
 * description:
 * 输入内容的正则校验
 *
 */
public final class RegexUtils {

    /**
     * 大陆手机号：1开头的11位数字
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    /**
     * "yyyy-MM-dd"格式的日期，月为01-12，日为01-31
     */
    private static final Pattern DATE = Pattern.compile("^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[12]\\d|3[01])$");

    /**
     * 参与签名的参数值：至少含有一个非空白字符
     */
    private static final Pattern PARAM = Pattern.compile(".*\\S.*", Pattern.DOTALL);

    /**
     * 密码：6-16位字母或数字
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private RegexUtils() {
    }

    /**
     * 校验手机号，如13800000000
     */
    public static boolean checkPhoneNumberIsValid(String phoneNumber) {
        return matches(PHONE_NUMBER, phoneNumber);
    }

    /**
     * 校验"yyyy-MM-dd"格式的日期，如2024-03-05
     */
    public static boolean checkDateIsValid(String date) {
        // Only the shape is checked: 2023-02-31 passes, since day 31 is allowed for every month
        // and no calendar is consulted.
        return matches(DATE, date);
    }

    /**
     * 校验签名参数值，空串和空白字符串无效
     */
    public static boolean checkParamIsValid(String param) {
        // With DOTALL, a value whose only non-blank character comes after a line break, such as
        // "\n a", still passes.
        return matches(PARAM, param);
    }

    /**
     * 校验密码
     */
    public static boolean checkPasswordIsValid(String password) {
        return matches(PASSWORD, password);
    }

    private static boolean matches(Pattern pattern, String input) {
        // matches() requires the whole string to fit, so the ^ and $ anchors add nothing; null
        // returns false before a matcher is made.
        return input != null && pattern.matcher(input).matches();
    }
}
