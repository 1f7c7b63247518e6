/*
 * Four public string fields; birthday is stored as text, not a date.
 */
package com.ralvedex.Main.data.model;

public class ParentInfo{
    public String gravatar;
    public String nickname;
    public String sex;
    public String birthday;
}
