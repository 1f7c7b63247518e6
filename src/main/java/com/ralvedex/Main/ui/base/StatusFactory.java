/*
 * Builds the page-state Status objects shown in place of content: loading, empty, empty with an
 * action button, and empty with pull-to-refresh. Every call returns a new Status that pairs a
 * message with a drawable. For StatusAction it also carries a button label and a click listener;
 * for StatusCanRefreshEmpty it carries a refresh listener. Resource strings are looked up through
 * the application singleton at call time, so these methods need no Context but need the app
 * instance to exist.
 */
package com.ralvedex.Main.ui.base;

import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bralenix.android.widget.status.Status;
import com.bralenix.android.widget.status.StatusAction;
import com.bralenix.android.widget.status.StatusCanRefreshEmpty;
import com.bralenix.android.widget.status.StatusEmpty;
import com.bralenix.android.widget.status.StatusLoading;
import com.bralenix.android.widget.status.StatusLottieLoading;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;

/**
 * 创建各种页面状态的Status对象
 */

public final class StatusFactory {

  /**
   * The single string lookup used by every factory below; it reads from the application instance,
   * so callers pass no Context.
   */
  private static String getString0(@StringRes int resId) {
    return GrowthCommunityApp.getInstance().getString(resId);
  }

  public static Status createLoading() {
    return new StatusLoading(getString0(R.string.loading));
  }

  /**
   * Same StatusLoading as createLoading, but with caller-supplied text instead of the standard
   * loading string.
   */
  public static Status createLoadingMessage(String text) {
    return new StatusLoading(text);
  }

  public static Status createTryLoading() {
    return new StatusLottieLoading(getString0(R.string.try_loading));
  }

  public static Status createLottieLoading(String text) {
    return new StatusLottieLoading(text);
  }

  /**
   * Caller text with the generic default-page image, for empty states that have no image of their
   * own.
   */
  public static Status createEmptyMessage(String text) {
    return new StatusEmpty(text,
        R.drawable.img_common_default_page);
  }

  /**
   * StatusAction takes a message, an image, a button label and a listener; here the label is
   * status_action_text_no_internet and the listener is passed through unchanged.
   */
  public static Status createNoInternet(View.OnClickListener listener) {
    return new StatusAction(getString0(R.string.status_msg_no_internet),
        R.drawable.img_status_no_internet,
        getString0(R.string.status_action_text_no_internet), listener);
  }

  public static Status createNoPackage(View.OnClickListener listener) {
    return new StatusAction(getString0(R.string.status_msg_no_package),
        R.drawable.img_status_no_package,
        getString0(R.string.status_action_text_no_package), listener);
  }

  public static Status createNoRelease() {
    return new StatusEmpty(getString0(R.string.status_msg_no_release),
        R.drawable.img_status_no_release);
  }

  public static Status createNoDefault() {
    return new StatusEmpty(getString0(R.string.status_msg_no_default),
        R.drawable.img_common_default_page);
  }

  /**
   * Refreshable form of createNoDefault: the same message and image, plus a SwipeRefreshLayout
   * listener for pull-to-refresh.
   */
  public static Status createNoDefaultRefreshable(SwipeRefreshLayout.OnRefreshListener listener) {
    return new StatusCanRefreshEmpty(getString0(R.string.status_msg_no_default),
        R.drawable.img_common_default_page, listener);
  }

  /**
   * Has its own image; createNoMedicalReportRefreshable below adds a refresh listener to the same
   * message and image.
   */
  public static Status createNoMedicalReport() {
    return new StatusEmpty(getString0(R.string.status_msg_no_medical_report),
        R.drawable.img_status_no_medical_report);
  }

  public static Status createNoMedicalReportRefreshable(SwipeRefreshLayout.OnRefreshListener listener) {
    return new StatusCanRefreshEmpty(getString0(R.string.status_msg_no_medical_report),
        R.drawable.img_status_no_medical_report, listener);
  }

  public static Status createTopicDeleted() {
    return new StatusEmpty(getString0(R.string.status_msg_topic_deleted),
        R.drawable.img_status_topic_deleted);
  }

  public static Status createCallFail(View.OnClickListener listener) {
    return new StatusAction(getString0(R.string.status_msg_call_fail),
        R.drawable.img_status_call_phone_failure,
        getString0(R.string.status_action_text_call_again), listener);
  }

  public static Status createNoOrder() {
    return new StatusEmpty(getString0(R.string.status_msg_no_order),
        R.drawable.img_status_no_order);
  }

  /**
   * Same message and image as createNoSearch, plus an action whose label is the
   * function_ask_the_doctor string.
   */
  public static Status createNoSearchWithAction(View.OnClickListener listener) {
    return new StatusAction(getString0(R.string.status_msg_no_search),
        R.drawable.img_status_no_search,
        getString0(R.string.function_ask_the_doctor), listener);
  }

  public static Status createNoSearch() {
    return new StatusEmpty(getString0(R.string.status_msg_no_search),
        R.drawable.img_status_no_search);
  }

  public static Status createNoTopic() {
    return new StatusEmpty(getString0(R.string.status_msg_no_topic),
        R.drawable.img_status_no_topic);
  }

  public static Status createNoCollection() {
    return new StatusEmpty(getString0(R.string.status_msg_no_collection),
        R.drawable.img_status_no_collection);
  }

  public static Status createNoCollectionRefreshable(SwipeRefreshLayout.OnRefreshListener listener) {
    return new StatusCanRefreshEmpty(getString0(R.string.status_msg_no_collection),
        R.drawable.img_status_no_collection, listener);
  }

  public static Status createNoComment() {
    return new StatusEmpty(getString0(R.string.status_msg_no_comment),
        R.drawable.img_status_no_comment);
  }

  public static Status createNoCommentRefreshable(SwipeRefreshLayout.OnRefreshListener listener) {
    return new StatusCanRefreshEmpty(getString0(R.string.status_msg_no_comment),
        R.drawable.img_status_no_comment, listener);
  }

  /**
   * Has its own message but uses the generic default-page image.
   */
  public static Status createNoHealthService() {
    return new StatusEmpty(getString0(R.string.status_msg_no_health_service),
        R.drawable.img_common_default_page);
  }

  /**
   * 创建没有消息的空布局，支持刷新
   *
   * @param text 未使用，始终显示默认的无消息文案
   * @param listener 发生刷新时回调
   */
  public static Status createNoMessageRefreshable(String text, SwipeRefreshLayout.OnRefreshListener listener) {
    return new StatusCanRefreshEmpty(getString0(R.string.status_msg_no_message),
        R.drawable.img_status_no_message, listener);
  }

  /**
   * Uses the generic default-page image; the action button's label is text_to_record.
   */
  public static Status createNotFedToday(View.OnClickListener listener) {
    return new StatusAction(getString0(R.string.text_not_feed_today),
        R.drawable.img_common_default_page,
        getString0(R.string.text_to_record), listener);
  }

  public static Status createNoFeedingRecords() {
    return new StatusEmpty(getString0(R.string.status_msg_no_feeding_records),
        R.drawable.img_status_no_feeding_records);
  }

  /**
   * createNoDoctor and createNoDoctors share the same image and differ only in their message
   * resource.
   */
  public static Status createNoDoctor() {
    return new StatusEmpty(getString0(R.string.status_msg_no_doctor),
        R.drawable.img_status_no_doctors);
  }

  public static Status createNoDoctors() {
    return new StatusEmpty(getString0(R.string.status_msg_no_doctors),
        R.drawable.img_status_no_doctors);
  }

  /**
   * 根据优惠券类型 创建相应的空布局
   *
   * @param type 优惠券类型
   * @return 空布局
   */
  public static Status createVouchers(String type) {
    int stringId;
    // Only "canUse" maps to status_msg_no_vouchers. "alreadyUse", "expireUse" and any unknown
    // string, for example "foo", all get status_msg_no_used_vouchers. A null type makes this
    // String switch throw NullPointerException.
    switch (type) {
      case "canUse":
        stringId = R.string.status_msg_no_vouchers;
        break;
      case "alreadyUse":
      case "expireUse":
      default:
        stringId = R.string.status_msg_no_used_vouchers;
        break;
    }
    // The image is the same for every type; only the message changes.
    return new StatusEmpty(getString0(stringId), R.drawable.img_status_no_vouchers);
  }
}
