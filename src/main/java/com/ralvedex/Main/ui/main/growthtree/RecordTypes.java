/*
 * Holds the string values that identify kinds of growth-tree records. GrowthSendPresenter uses
 * NORMAL for text and image posts and compares the type against "normalVideo" to pick a video
 * upload. Several upload kinds have a matching value ending in Delete.
 */
package com.ralvedex.Main.ui.main.growthtree;

public class RecordTypes {

  public static final String OTHER = "other";
  /**
   * Sent by sendGrowthRecord for every text or image post.
   */
  public static final String NORMAL = "normal";
  /**
   * GrowthSendPresenter.uploadRecord tests the literal "normalVideo" rather than this constant, so
   * both must change together.
   */
  public static final String NORMAL_VIDEO = "normalVideo";

  /**
   * Any type other than NORMAL_VIDEO, this one included, is uploaded as an .amr file by
   * uploadRecord.
   */
  public static final String NORMAL_AUDIO = "normalAudio";

  public static final String NORMAL_APPOINTMENT = "normalAppointment";
  public static final String FEED_RECORD = "feedRecord";
  public static final String EVALUATE_RECORD = "evaluateRecord";
  public static final String GROWTH_RECORD = "growthRecord";
  public static final String APPOINTMENT = "appointment";
  public static final String LANDMARK = "landmark";
  public static final String AUTO_LANDMARK = "autoLandMark";


  public static final String HIGH_RISK = "highRisk";
  public static final String BODY_WEAK = "bodyWeak";

  public static final String CUSTOM_APPOINTMENT = "customAppointment";

  /**
   * Each of these values is a base upload type with "Delete" appended; for example,
   * userMedicalRecord becomes userMedicalRecordDelete.
   */
  public static final String DOCTOR_UPLOAD_DELETE = "doctorUploadDelete";
  public static final String USER_MEDICAL_RECORD_DELETE = "userMedicalRecordDelete";
  public static final String USER_PHYSICAL_REPORT_DELETE = "userPhysicalReportDelete";
  public static final String USER_DISCHARGE_SUMMARY_DELETE = "userDischargeSummaryDelete";
  public static final String USER_PREMATURE_MEDICAL_RECORD_DELETE =
      "userPrematureMedicalRecordDelete";

  /**
   * 低体重儿预约体检
   */
  public static final String LOW_BIRTH_WEIGHT_CHILD_APPOINTMENT = "lowBirthWeightChildAppointment";
  /**
   * 重要节点
   */
  public static final String KEY_DATA = "keyData";
  /**
   * 重要节点预约
   */
  public static final String KEY_DATA_APPOINTMENT = "keyDataAppointment";

  public static final String KEY_DATA_APPOINTMENT_FOR_YEAR = "keyDataAppointmentForYear";
  /**
   * 用户上传档案
   */
  public static final String USER_UPLOAD = "userUpload";

  /**
   * 医生上传的
   */
  public static final String DOCTOR_UPLOAD = "doctorUpload";
  /**
   * 用户上传的-》用户就诊记录单
   */
  public static final String USER_MEDICAL_RECORD = "userMedicalRecord";
  /**
   * 用户上传的-》用户体格检查表
   */
  public static final String USER_PHYSICAL_REPORT = "userPhysicalReport";
  /**
   * 用户上传的-》用户出院小结
   */
  public static final String USER_DISCHARGE_SUMMARY = "userDischargeSummary";

  public static final String USER_PREMATURE_MEDICAL_RECORD = "userPrematureMedicalRecord";
}
