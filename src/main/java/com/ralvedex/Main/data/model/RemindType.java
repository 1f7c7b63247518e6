/*
 * Holds three remind type strings as constants, plus a marker annotation kept only in source.
 */
package com.ralvedex.Main.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RemindType {
  public static final String TIME_ONCE="timeOnce";
  public static final String TIME_REPEAT="timeRepeat";
  public static final String YEAR_ONCE="yearOnce";

  /**
   * With SOURCE retention the annotation is dropped at compile time and cannot be read by
   * reflection.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface RemindTypeCode {
  }
}
