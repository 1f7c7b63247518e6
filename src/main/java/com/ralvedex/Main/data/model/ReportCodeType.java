/*
 * Collects four report code strings as constants in a final class, along with a marker annotation.
 */
package com.ralvedex.Main.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 报告类型
 */
public final class ReportCodeType {
  //出院小结
  public static final String USER_DISCHARGE_SUMMARY= "userDischargeSummary";
  //健康档案
  public static final String USER_MEDICAL_RECORD= "userMedicalRecord";
  //医院检查报告
  public static final String USER_PHYSICAL_REPORT= "userPhysicalReport";
  //早产儿档案
  public static final String USER_PREMATURE_MEDICAL_RECORD= "userPrematureMedicalRecord";


  /**
   * Kept only in source, so it leaves no trace in the class file and has no effect at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface UpLoadCodeType {}

}
