/*
 * Static helpers that build or show the app's dialogs, mostly through AlertDialog.Builder,
 * BottomSheetDialog or a plain Dialog with an inflated layout. Some helpers return a builder or
 * dialog for the caller to show; others call show() themselves and return nothing. The
 * custom-button showGeneralDialog overloads all end in one twelve-argument version, and
 * showOpenSettingDialog builds on it. The newcomer-guide tips read and write per-type "guide"
 * flags through SPUtil and step from one tip type to the next. They share the static mDlgShowing
 * flag with the tree-type dialog, so while either one is up a further guide tip is refused.
 */
package com.ralvedex.Main.util;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralenix.android.widget.calendar.CalendarView;
import com.bralenix.android.widget.calendar.helper.DefaultCalendarViewHelper;
import com.bralenix.android.widget.calendar.listener.OnDateSelectListener;
import com.bralenix.android.widget.calendar.listener.OnMonthChangeListener;
import com.bralenix.android.widget.timepicker.adapters.AbstractWheelTextAdapter;
import com.bralenix.android.widget.timepicker.adapters.NumericWheelAdapter;
import com.bralenix.android.widget.timepicker.config.PickerConfig;
import com.bralenix.android.widget.timepicker.wheel.WheelView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.BackPressedEditText;
import com.ralvedex.Main.custom.ItemPaddingDecoration;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Share;
import com.ralvedex.Main.data.model.UserTypeConfig;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.ui.base.ShareAdapter;
import com.ralvedex.Main.ui.base.ShareHelper;
import com.ralvedex.Main.ui.main.ChildSelectAdapter;
import com.ralvedex.Main.ui.main.OnPositionSelectedListener;
import com.ralvedex.Main.util.constant.AppConfig;

import java.util.List;

import org.joda.time.DateTime;

/**
 * 一些常用对话框
 */
public final class DialogUtils {

    /**
     * 获取带提示内容的确定对话框
     *
     * @param context  context
     * @param content  dialog content
     * @param okText   確定按鈕的文案
     * @param listener 按鈕回調
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String content, String okText, DialogInterface.OnClickListener listener) {
        // Only a positive button is set, and the builder is returned unshown so the caller can add
        // a title or more buttons first. With a null listener the button just closes the dialog,
        // since AlertDialog buttons dismiss after their listener runs.
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setMessage(content);
        dialog.setPositiveButton(okText, listener);
        return dialog;
    }

    /**
     * 获取仅确定的对话框
     *
     * @param context  context
     * @param title    标题
     * @param content  content
     * @param listener 按鈕回調
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String title, String content, DialogInterface.OnClickListener listener) {
        // Builds the message-only dialog first and then adds the title. The OK text and listener
        // handling are the same as the three-argument overload.
        AlertDialog.Builder dialog = getMessageDialog(context, content, listener);
        dialog.setTitle(title);
        return dialog;
    }

    /**
     * 获取仅确定的对话框
     *
     * @param context  context
     * @param content  content
     * @param listener 按钮回调
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String content, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setMessage(content);
        // The button label comes from the dialog_action_ok string resource, so callers cannot
        // change it here; use getConfirmDialog with okText for a custom label.
        dialog.setPositiveButton(context.getString(R.string.dialog_action_ok), listener);
        return dialog;
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String content) {
        // A null listener leaves the OK button with no work of its own beyond closing the dialog.
        return getMessageDialog(context, content, null);
    }

    /**
     * 获取包含取消的对话框
     *
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String content, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setMessage(content);
        dialog.setPositiveButton(context.getString(R.string.dialog_action_ok), okListener);
        // The OK and cancel labels come from resources; either listener may be null, and
        // AlertDialog closes the dialog after whichever one runs.
        dialog.setNegativeButton(context.getString(R.string.dialog_action_cancel), cancelListener);
        return dialog;
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String content, String okTitle, DialogInterface.OnClickListener okListener, String cancelTitle, DialogInterface.OnClickListener cancelListener) {
        // Same layout as the resource-labelled confirm dialog, but both button labels are supplied
        // by the caller.
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setMessage(content);
        dialog.setPositiveButton(okTitle, okListener);
        dialog.setNegativeButton(cancelTitle, cancelListener);
        return dialog;
    }

    /**
     * 获取一个有选项的Dialog
     *
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = getDialog(context);
        // The listener receives the tapped item's index in items as its which argument, and
        // AlertDialog closes the list after the tap.
        dialog.setItems(items, listener);
        // The title is set only when StringUtils.isEmpty says it has content, so the two-argument
        // overload, which passes "", gets a title-less list.
        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        // The cancel label sits in the positive-button slot with a null listener, so tapping it
        // only closes the dialog without calling the item listener.
        dialog.setPositiveButton(context.getString(R.string.dialog_action_cancel), null);
        return dialog;
    }

    /**
     * 获取一个有选项的Dialog
     *
     * @param items    選項陣列
     * @param listener 對話框回調
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String[] items, DialogInterface.OnClickListener listener) {
        // Passes an empty title, which the check in the four-argument overload turns into no title
        // at all.
        return getSelectDialog(context, "", items, listener);
    }

    private static AlertDialog.Builder getDialog(Context context) {
        // The shared starting point for the plain builder dialogs, using the context's default
        // dialog theme; the themed dialogs further down construct their own builder with a style.
        return new AlertDialog.Builder(context);
    }

    /**
     * 提示安装微信的对话框
     *
     * @param context context
     * @return {@link AlertDialog}
     */
    public static AlertDialog getInstallWechatDialog(Context context) {
        // Returns a created but unshown dialog; the caller decides when to call show().
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.tips));
        builder.setMessage(context.getString(R.string.msg_install_wechat));
        // Back and outside touch may dismiss it, and the negative button has no listener, so
        // dismissal alone never opens the download page.
        builder.setCancelable(true);
        builder.setNegativeButton(context.getText(R.string.cancel), null);
        builder.setPositiveButton(context.getText(R.string.confirm), (dialogInterface, which) -> {
            // The download address comes from a string resource and is opened with ACTION_VIEW,
            // which lets the system pick an app that can handle the URI.
            Uri uri = Uri.parse(context.getString(R.string.url_download_wechat));
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            dialogInterface.dismiss();
        });
        return builder.create();
    }

    /**
     * 单选列表dialog
     *
     * @param context     context
     * @param items       选数组
     * @param checkedItem 默认选中
     * @param listener    回调
     */
    public static void showSingleChoiceDialog(Context context, String title, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // Shown immediately. The listener fires on every tap with the tapped index, and
        // single-choice AlertDialogs do not close by themselves on selection, so the listener must
        // dismiss when it is done. A checkedItem of -1 starts with no row checked.
        getDialog(context).setSingleChoiceItems(items, checkedItem, listener).setTitle(title).create().show();
    }

    /**
     * 单选列表dialog
     *
     * @param context     context
     * @param items       选项数组
     * @param checkedItem 默认选中
     * @param listener    回调
     */
    public static void showSingleChoiceDialog(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // Delegates with an empty title string.
        showSingleChoiceDialog(context, "", items, checkedItem, listener);
    }

    public static AlertDialog getQuitDialog(Context context, String content, DialogInterface.OnClickListener okClickListener) {
        AlertDialog.Builder builder = getDialog(context);
        // Not cancelable and with only the quit button, so back and outside touches do nothing;
        // the quit listener is the intended way out. The dialog is returned unshown.
        builder.setPositiveButton(R.string.dialog_action_quit, okClickListener).setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setTitle(R.string.dialog_title_reminder_tips).setMessage(content)
                .setCancelable(false);
        return builder.create();
    }

    /**
     * 创建进度对话框
     *
     * @param context 上下文
     * @param msg     提示消息
     */
    public static AlertDialog createProgressDialog(Context context, String msg) {
        // The layout's default text stays in tv_message unless a non-empty msg replaces it.
        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        if (!StringUtils.isEmpty(msg)) {
            ((TextView) viewDialogContent.findViewById(R.id.tv_message)).setText(msg);
        }
        // The ProgressDialog style is applied through the builder; the result is returned unshown,
        // and the caller owns showing and dismissing it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.ProgressDialog);
        AlertDialog pDialog = dialog.setView(viewDialogContent).create();
        return pDialog;
    }

    /**
     * 创建透明对话框
     *
     * @param context 上下文
     */
    public static AlertDialog createTransparentProgressDialog(Context context) {
        // Same construction as createProgressDialog but with a layout that has no message to fill
        // in.
        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_transparent, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.ProgressDialog);
        AlertDialog pDialog = dialog.setView(viewDialogContent).create();
        return pDialog;
    }

    /**
     * 显示进度对话框
     *
     * @param context 上下文
     * @param msg     提示消息
     */
    @Deprecated
    public static ProgressDialog getProgressDialog(Context context, String msg) {
        // Built on the platform ProgressDialog class with the same ProgressDialog style and layout
        // as createProgressDialog.
        ProgressDialog dialog = new ProgressDialog(context, R.style.ProgressDialog);
        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        TextView tvMessage = (TextView) viewDialogContent.findViewById(R.id.tv_message);
        if (!StringUtils.isEmpty(msg)) {
            tvMessage.setText(msg);
        }
        // show() runs first so the dialog is created before its content is replaced by the
        // inflated layout; the returned dialog is already visible.
        dialog.show();
        dialog.setContentView(viewDialogContent);
        return dialog;
    }

    /**
     * 通知或错误消息对话框
     *
     * @param context         上下文
     * @param messageIconId   提示图标资源Id
     * @param message         提示消息
     * @param positiveMessage 肯定按钮文本
     * @param positiveHandler 肯定按钮事件
     * @param negativeMessage 否定按钮文本
     * @param negativeHandler 否定按钮事件
     * @param neutralMessage  中立按钮文本
     * @param neutralHandler  中立按钮事件
     */
    public static void showGeneralDialog(Context context, @DrawableRes int messageIconId, String message, String positiveMessage, @Nullable View.OnClickListener positiveHandler, String negativeMessage, @Nullable View.OnClickListener negativeHandler, String neutralMessage, @Nullable View.OnClickListener neutralHandler) {
        // Delegates with a null title, which the full overload treats as no title and hides the
        // title view.
        showGeneralDialog(context, null, messageIconId, message, positiveMessage, positiveHandler, negativeMessage, negativeHandler, neutralMessage, neutralHandler);
    }

    /**
     * 通知或错误消息对话框
     *
     * @param context              上下文
     * @param title                标题
     * @param messageIconId        提示图标资源Id
     * @param message              提示消息
     * @param positiveMessage      肯定按钮文本
     * @param positiveHandler      肯定按钮事件
     * @param negativeMessage      否定按钮文本
     * @param negativeHandler      否定按钮事件
     * @param neutralMessage       中立按钮文本
     * @param neutralHandler       中立按钮事件
     * @param gravity              TextView文本gravity
     * @param cancelOutsideCanable 是否可触摸外部取消对话框
     */
    public static void showGeneralDialog(Context context, String title, @DrawableRes int messageIconId, String message, String positiveMessage, @Nullable View.OnClickListener positiveHandler, String negativeMessage, @Nullable View.OnClickListener negativeHandler, String neutralMessage, @Nullable View.OnClickListener neutralHandler, int gravity, boolean cancelOutsideCanable) {
        // Every other showGeneralDialog overload lands here. Each button appears only when its
        // handler is non-null. A click runs the handler and then dismisses. The dialog is shown
        // before returning, and no reference is handed back.
        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_general, null);
        TextView tvTitle = (TextView) viewDialogContent.findViewById(R.id.tv_title);
        // The gravity argument is applied to the title view only; the message keeps the gravity
        // from the layout.
        tvTitle.setGravity(gravity);
        View scrollView = viewDialogContent.findViewById(R.id.tv_scroll);
        TextView tvMessage = (TextView) viewDialogContent.findViewById(R.id.tv_message);
        ImageView ivIcon = (ImageView) viewDialogContent.findViewById(R.id.iv_icon);
        Button btnPositive = (AppCompatButton) viewDialogContent.findViewById(R.id.btn_positive);
        Button btnNegative = (AppCompatButton) viewDialogContent.findViewById(R.id.btn_negative);
        Button btnNeutral = (AppCompatButton) viewDialogContent.findViewById(R.id.btn_neutral);
        // The Dialog style wraps the custom dialog_general view; no AlertDialog title or buttons
        // are used, so everything visible comes from the inflated layout.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog)
                .setView(viewDialogContent);
        final AlertDialog dialog = dialogBuilder.create();
        // One flag controls both outside-touch and back-key cancelling, so a caller cannot allow
        // one without the other.
        dialog.setCanceledOnTouchOutside(cancelOutsideCanable);
        dialog.setCancelable(cancelOutsideCanable);
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(message)) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
            // The scroll container's height is fixed to the height AppUtils.getTextViewHeight
            // reports for this message with the value dip2px(232), plus 10. For example, a
            // reported 180 gives a container height of 190. The layout params are changed before
            // show(), so the first layout pass uses them.
            int h = AppUtils.getTextViewHeight(tvMessage, message, AppUtils.dip2px(232));
            scrollView.getLayoutParams().height = h + 10;
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        // A resource id of 0 means no icon, and the image view is removed from layout rather than
        // left empty.
        if (messageIconId != 0) {
            ivIcon.setImageResource(messageIconId);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        // A null handler hides the button and ignores positiveMessage, so passing text without a
        // handler shows nothing.
        if (null == positiveHandler) {
            btnPositive.setVisibility(View.GONE);
        } else {
            btnPositive.setText(positiveMessage);
            // The handler runs before dismiss(), so if it throws the dialog stays open; the
            // negative and neutral buttons below follow the same order.
            btnPositive.setOnClickListener(v -> {
                positiveHandler.onClick(v);
                dialog.dismiss();
            });
            btnPositive.setVisibility(View.VISIBLE);
        }
        if (null == negativeHandler) {
            btnNegative.setVisibility(View.GONE);
        } else {
            btnNegative.setText(negativeMessage);
            btnNegative.setOnClickListener(v -> {
                negativeHandler.onClick(v);
                dialog.dismiss();
            });
            btnNegative.setVisibility(View.VISIBLE);
        }
        if (null == neutralHandler) {
            btnNeutral.setVisibility(View.GONE);
        } else {
            btnNeutral.setText(neutralMessage);
            btnNeutral.setOnClickListener(v -> {
                neutralHandler.onClick(v);
                dialog.dismiss();
            });
            btnNeutral.setVisibility(View.VISIBLE);
        }
        // The dialog is shown here, so callers get no dialog reference and cannot dismiss it from
        // outside.
        dialog.show();
    }

    /**
     * 一般对话框
     *
     * @param context              上下文
     * @param title                标题text
     * @param messageIconId        提示图标资源Id
     * @param message              提示消息
     * @param positiveMessage      肯定按钮文本
     * @param positiveHandler      肯定按钮事件
     * @param negativeMessage      否定按钮文本
     * @param negativeHandler      否定按钮事件
     * @param neutralMessage       中立按钮文本
     * @param neutralHandler       中立按钮事件
     */
    public static void showGeneralDialog(Context context, String title, @DrawableRes int messageIconId, String message, String positiveMessage, @Nullable View.OnClickListener positiveHandler, String negativeMessage, @Nullable View.OnClickListener negativeHandler, String neutralMessage, @Nullable View.OnClickListener neutralHandler) {
        // Fixes the title gravity to LEFT and, through the next overload, makes the dialog
        // cancelable by back key and outside touch.
        showGeneralDialog(context, title, messageIconId, message, positiveMessage, positiveHandler, negativeMessage, negativeHandler, neutralMessage, neutralHandler, Gravity.LEFT);
    }

    /**
     * 一般对话框，可触摸外部取消
     *
     * @param gravity TextView文本gravity
     */
    public static void showGeneralDialog(Context context, String title, @DrawableRes int messageIconId, String message, String positiveMessage, @Nullable View.OnClickListener positiveHandler, String negativeMessage, @Nullable View.OnClickListener negativeHandler, String neutralMessage, @Nullable View.OnClickListener neutralHandler, int gravity) {
        // Always passes true, so every caller of this overload gets a cancelable dialog.
        showGeneralDialog(context, title, messageIconId, message, positiveMessage, positiveHandler, negativeMessage, negativeHandler, neutralMessage, neutralHandler, gravity, true);
    }

    /**
     * 通知或错误消息对话框
     *
     * @param context         上下文
     * @param messageIconId   提示图标资源Id
     * @param messageId       提示消息
     * @param positiveMessage 肯定按钮文本
     * @param positiveHandler 肯定按钮事件
     * @param negativeMessage 否定按钮文本
     * @param negativeHandler 否定按钮事件
     * @param neutralMessage  中立按钮文本
     * @param neutralHandler  中立按钮事件
     */
    public static void showGeneralDialog(Context context, @DrawableRes int messageIconId, @StringRes int messageId, @StringRes int positiveMessage, @Nullable View.OnClickListener positiveHandler, @StringRes int negativeMessage, @Nullable View.OnClickListener negativeHandler, @StringRes int neutralMessage, @Nullable View.OnClickListener neutralHandler) {
        // getString runs on all four ids before delegating, so each must name a real string
        // resource even when its handler is null; getString throws on an unknown id such as 0.
        showGeneralDialog(context, messageIconId, context.getString(messageId), context.getString(positiveMessage), positiveHandler, context.getString(negativeMessage), negativeHandler, context.getString(neutralMessage), neutralHandler);
    }

    /**
     * 打开设置页面提示对话框
     *
     * @param activity       activity
     * @param permissionName permission group name
     * @param cancelHandler  取消按钮回调事件
     * @param okHandler      打开设置页面按钮回调事件
     */
    public static void showOpenSettingDialog(Activity activity, String permissionName, @Nullable View.OnClickListener cancelHandler, @Nullable View.OnClickListener okHandler) {
        // No title and icon id 0, so only the message and the two buttons show; the null neutral
        // handler hides the third button.
        DialogUtils.showGeneralDialog(activity,
                null, 0,
                activity.getString(R.string.tip_request_permission_when_not_remind_again, permissionName),
                activity.getString(R.string.button_action_ok), (v) -> {
                    // Opens the system application-details screen for this app's own package,
                    // found through AppUtils.getPackageInfo, where the user can grant the
                    // permission by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", AppUtils.getPackageInfo(activity).packageName, null));
                    activity.startActivity(intent);
                    // The optional okHandler runs only after the settings screen has been started,
                    // and the dialog closes after this lambda returns.
                    if (okHandler != null)
                        okHandler.onClick(v);
                },
                activity.getString(R.string.button_action_cancel), cancelHandler,
                null, null);
    }

    /**
     * 打开设置页面提示对话框
     *
     * @param activity       activity
     * @param permissionName permission group name
     * @param cancelHandler  取消按钮回调事件
     */
    public static void showOpenSettingDialog(Activity activity, String permissionName, @Nullable View.OnClickListener cancelHandler) {
        // No OK callback; the settings screen still opens on OK.
        showOpenSettingDialog(activity, permissionName, cancelHandler, null);
    }

    /**
     * 打开设置页面提示对话框
     *
     * @param activity       activity
     * @param permissionName permission group name
     */
    public static void showOpenSettingDialog(Activity activity, String permissionName) {
        // Passes a no-op listener instead of null because showGeneralDialog hides any button whose
        // handler is null, and the cancel button must stay visible.
        showOpenSettingDialog(activity, permissionName, (v) -> {
        });
    }

    /**
     * 打开设置页面提示对话框
     * for fragment
     *
     * @param fragment       fragment
     * @param permissionName permission group name
     */
    public static void showOpenSettingDialog(Fragment fragment, String permissionName, @Nullable View.OnClickListener cancelHandler) {
        // A null or detached fragment, one whose getContext() is null, makes this a silent no-op
        // with no dialog.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        DialogUtils.showGeneralDialog(fragment.getContext(),
                null, 0,
                fragment.getString(R.string.tip_request_permission_when_not_remind_again, permissionName),
                fragment.getString(R.string.button_action_ok), (v) -> {
                    // Starts the settings screen through the fragment, so the fragment must still
                    // be attached when OK is tapped; this variant has no okHandler hook.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", AppUtils.getPackageInfo(fragment.getContext()).packageName, null));
                    fragment.startActivity(intent);
                },
                fragment.getString(R.string.button_action_cancel), cancelHandler,
                null, null);
    }

    public static void showOpenSettingDialog(Fragment fragment, String permissionName) {
        // The no-op cancel handler keeps the cancel button visible, as in the Activity overload.
        showOpenSettingDialog(fragment, permissionName, (v) -> {
        });
    }

    /**
     * 获取分享BottomDialog
     *
     * @param context         上下文
     * @param clickTextDialog click complete handler
     * @return {@link BottomSheetDialog}
     */
    public static BottomSheetDialog getShareBottomSheetDialog(Context context, @Nullable BaseQuickAdapter.OnItemClickListener clickTextDialog) {
        // The content view is inflated with no parent and handed to a BottomSheetDialog that is
        // returned unshown.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_bottom_sheet, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        // The cancel button only dismisses. An item tap does not close the sheet, so the caller's
        // item listener must dismiss it when needed.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        RecyclerView shareRecycler = (RecyclerView) view.findViewById(R.id.rv_share);
        // 0: horizontal
        shareRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // Share targets come from ShareHelper.getShareList(); the caller's listener receives the
        // adapter, the item view and the position within that list.
        List<Share> shares = ShareHelper.getShareList();
        BaseQuickAdapter<Share, BaseViewHolder> shareAdapter = new ShareAdapter(shares);
        shareAdapter.setOnItemClickListener(clickTextDialog);
        shareRecycler.setAdapter(shareAdapter);
        // Marks the list's size as not changing with its content, which suits a fixed share list
        // set once here.
        shareRecycler.setHasFixedSize(true);
        shareRecycler.addItemDecoration(new ItemPaddingDecoration(32));

        // Hooks the sheet's drag states so that swiping it fully away also dismisses the dialog
        // instead of leaving an empty, invisible dialog open.
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 5: hidden
                if (newState == 5)
                    dialog.dismiss();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        // The content view's parent exists only after setContentView has wrapped it in the sheet
        // container, which is why this lookup comes after setContentView.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // Returned unshown; the caller calls show().
        return dialog;
    }

    /**
     * Two callbacks that each receive a mark string, one for a plain dismissal and one for a
     * dismissal after confirming.
     */
    public interface OnDialogDismissListener {
        void onDialogDismiss(String mark);

        void onConfirmDismiss(String mark);
    }

    /**
     * 底部弹出输入框
     * 有listener监听
     *
     * @param context   上下文
     * @param hint      输入提示
     * @param content   初始内容
     * @param onOkClick 确认回调
     * @param watcher   输入监听
     * @param listener  对话框关闭监听
     */
    public static void showInputDialog(Context context, @NonNull String hint, String content, @NonNull View.OnClickListener onOkClick, TextWatcher watcher, DialogInterface.OnDismissListener listener) {
        // A title-less Dialog that the back key or an outside touch can cancel, holding the
        // comment input view built by initView.
        Dialog dlg = new Dialog(context, R.style.Dialog_NoTitle);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(true);
        // initView also installs the dismiss listener on this same dialog, so the dialog must be
        // created before the view is built.
        dlg.setContentView(initView(context, hint, content, dlg, watcher, onOkClick, listener));
        Window window = dlg.getWindow();
        if (window != null) {
            // Full width and content height, pinned to the bottom of the screen like a bottom
            // input bar.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // Asks for the soft keyboard to be shown as soon as the window takes focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dlg.show();
    }

    /**
     * Wires the input layout to the given dialog. Cancel and the edit text's back-press both
     * dismiss it. Confirm closes it only for input of at least five characters after trimming. The
     * dismiss listener passed in is set on the dialog here.
     */
    static View initView(Context context, String hint, String content, Dialog dialog, TextWatcher watcher, View.OnClickListener onOkClick, DialogInterface.OnDismissListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_input, null);
        BackPressedEditText etContent = (BackPressedEditText) view.findViewById(R.id.bp_et_comment_content);
        Button btnCancel = (AppCompatButton) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (AppCompatButton) view.findViewById(R.id.btn_confirm);

        //延迟打开键盘
        RxTimerUtils.timer(200, l -> {
            // Focus is set up inside the RxTimerUtils.timer(200, ...) callback, not straight away.
            // With no initial text the field requests focus; with text the cursor is moved to its
            // end, for example index 5 for "hello".
            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);
            if (StringUtils.isEmpty(content)) {
                etContent.requestFocus();
            } else {
                etContent.setSelection(content.length());
            }
        });
        etContent.setHint(hint);
        // The initial text is set before the timer fires, so setSelection(content.length()) points
        // inside the text.
        etContent.setText(content);

        // BackPressedEditText reports the back key through this listener, which closes the whole
        // dialog.
        etContent.setOnBackPressedListener(dialog::dismiss);
        // The watcher is attached after setText, so it does not see the initial content, only
        // later edits.
        etContent.addTextChangedListener(watcher);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // Length is counted after trimming whitespace. For example "  abcd " trims to four
            // characters, which is below five, so a toast appears and the dialog stays open with
            // the text kept.
            int commentLength = etContent.getText().toString().trim().trim().length();
            if (commentLength < 5) {
                ToastUtils.show(context, R.string.tips_comment_too_short);
                return;
            }
            // The dialog is dismissed, firing the dismiss listener set below, before onOkClick
            // runs; the caller reads the text from its own watcher or view state.
            dialog.dismiss();
            onOkClick.onClick(v);
        });
        // This overrides any dismiss listener already set on the dialog, so each dialog has
        // exactly this one.
        dialog.setOnDismissListener(listener);
        return view;
    }

    /**
     * 展示选择孩子dialog
     *
     * @param context    上下文
     * @param data       孩子数据
     * @param currSelect 当前选中的孩子
     * @param selected   選中回調
     */
    public static void showSelectChildDialog(Context context, List<ChildInfo> data, ChildInfo currSelect, OnPositionSelectedListener selected, View.OnClickListener onAddChildClick) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_child, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        Button btn_add = (AppCompatButton) view.findViewById(R.id.btn_add_child);
        // The adapter receives the current choice alongside the data so it can mark which child is
        // selected.
        BaseQuickAdapter childAdapter = new ChildSelectAdapter(data, currSelect);
        recyclerView.setAdapter(childAdapter);
        // 1: vertical
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        // The divider orientation is also 1, matching the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The listener receives the tapped row's position within data, and the dialog closes right
        // after, so one tap both selects and closes.
        childAdapter.setOnItemClickListener((adapter, view1, position) -> {
            selected.onPositionSelected(position);
            dialog.dismiss();
        });
        // Window attributes are changed after create() so the window exists, and before show() so
        // they apply from the first frame.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Places the dialog near the top of the screen, shifted down by 140 dp, with no dimming of
        // the screen behind it.
        p.gravity = Gravity.TOP;
        p.y = DensityUtils.dp2px(context, 140);
        p.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(p);
        // The add-child handler runs and then the picker closes, so the caller opens any follow-up
        // screen from that handler.
        btn_add.setOnClickListener(v -> {
            onAddChildClick.onClick(v);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shared by the guide tips and the tree-type dialog. showTipsDialog refuses to show while it
     * is true; it is set when either dialog is shown, and cleared when a tip chain is finished or
     * the tree-type dialog is dismissed.
     */
    private static boolean mDlgShowing = false;

    /**
     * Called once, when the last tip shown in a guide dialog is confirmed.
     */
    public interface GuideListener {
        void onGuideDone();
    }

    /**
     * Returns {imageX, imageY, buttonX, buttonY} in pixels for a tip type. Each non-zero offset
     * replaces that axis's default. A zero offset means "use the default", so a position of
     * exactly 0 cannot be forced for types whose default differs from 0.
     */
    private static int[] getTipsXY(Activity context, Drawable drawable, int tipType, int offsetX, int offsetY) {
        if (drawable == null)
            drawable = getTipsDrawable(context, tipType);
        if (drawable == null)
            return new int[]{0, 0};

        int x = 0;
        int y = 0;
        // Positions are worked out from the full display size, so they assume the guide layout
        // fills the screen.
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        switch (tipType) {
            case 1:
                x = offsetX != 0 ? offsetX : screenWidth / 6;
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(255);
                break;
            case 2:
                x = offsetX != 0 ? offsetX : 0;
                y = offsetY != 0 ? offsetY : 0;
                break;
            case 3:
                // For example, with a screen 1080 wide and a drawable 670 wide: 1080*3/10 = 324,
                // 670*20/67 = 200, so x = 124 in integer arithmetic.
                x = offsetX != 0 ? offsetX : screenWidth * 3 / 10 - drawable.getIntrinsicWidth() * 20 / 67;
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(300);
                break;
            case 4:
                // Aligns the image's right edge with the screen's right edge; types 4 and 5 share
                // this placement.
                x = offsetX != 0 ? offsetX : screenWidth - drawable.getIntrinsicWidth();
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(5);
                break;
            case 5:
                x = offsetX != 0 ? offsetX : screenWidth - drawable.getIntrinsicWidth();
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(5);
                break;
            case 6:
                // Centres the image horizontally and shifts it 3 dp right. Its default y puts the
                // bottom edge at the screen height minus the status bar height.
                x = offsetX != 0 ? offsetX : (screenWidth - drawable.getIntrinsicWidth()) / 2 + AppUtils.dip2px(3);
                y = offsetY != 0 ? offsetY : (screenHeight - drawable.getIntrinsicHeight() - AppUtils.getStatusBarHeight(context));
                break;
            case 7:
                x = offsetX != 0 ? offsetX : AppUtils.dip2px(3);
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(8);
                break;
            case 8:
                x = offsetX != 0 ? offsetX : 0;
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(240);
                break;
            case 9:
                x = offsetX != 0 ? offsetX : 0;
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(288);
                break;
            case 11:
                x = offsetX != 0 ? offsetX : screenWidth * 2 / 5 - drawable.getIntrinsicWidth() / 2;
                y = offsetY != 0 ? offsetY : AppUtils.dip2px(220);
                break;
            default:
                break;
        }

        // The confirm button's x is (screenWidth - dip2px(128)) / 2. For example, a 1080 screen
        // where dip2px(128) gives 384 yields 348, which centres a 128 dp span.
        int textX = (screenWidth - AppUtils.dip2px(128)) / 2;
        // Type 6 puts the button 200 dp above the bottom instead of 130 dp, to clear its image,
        // which is placed low on the screen.
        if (tipType == 6) {
            return new int[]{x, y, textX, screenHeight - AppUtils.dip2px(200)};
        } else {
            return new int[]{x, y, textX, screenHeight - AppUtils.dip2px(130)};
        }
    }

    /**
     * Maps each known tip type to its guide image; unmapped types, including 10, return null.
     */
    private static Drawable getTipsDrawable(Context context, int tipType) {
        Drawable drawable = null;
        switch (tipType) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_knowledge_caneat);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_home_add_change);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_home_doctorvoice);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_growthrecord_add);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_growthtree_share);
                break;
            case 6:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_growthtree_add);
                break;
            case 7:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_healthservice_city);
                break;
            case 8:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_sign_doctor);
                break;
            case 9:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_sign_doctor_team);
                break;
            case 11:
                drawable = ContextCompat.getDrawable(context, R.drawable.guide_home_auto_answer);
                break;
            default:
                break;
        }
        return drawable;
    }

    public static boolean showTipsDialog(Activity context, int tipType) {
        // No offsets and no listener; chained calls inside the full overload also go through here,
        // so they drop any offsets and listener given to the first call.
        return showTipsDialog(context, tipType, 0, 0, null);
    }

    /**
     * 展示新手引导的dialog
     *
     * @param context
     * @param tipType
     */
    public static boolean showTipsDialog(Activity context, int tipType, int offsetX, int offsetY, GuideListener listener) {
        // Only one guide dialog at a time. The flag is cleared when the last tip of a chain is
        // confirmed or the tree-type dialog is dismissed.
        if (mDlgShowing) {
            // Only one guide dialog at a time; refusing here returns false so the caller knows
            // nothing was shown.
            return false;
        }

        if (!ParamsFactory.getPreferencesHelper().isGuideEnabled()) {
            // A global preference can turn off every guide, and then no tip is shown.
            return false;
        }

        if (tipType == 2) {
            // Type 2 shows only when AppConfig.mCurrPageNo is 0. If there is no stored child info,
            // it is bumped to type 3, which then passes the page-0 check below.
            if (AppConfig.mCurrPageNo != 0) {
                return false;
            } else {
                if (ParamsFactory.getPreferencesHelper().getChildInfo() == null) {
                    tipType++;
                }
            }
        }

        // Each tip type is tied to one value of AppConfig.mCurrPageNo: 2, 3 and 11 to 0; 1 to 1; 5
        // and 6 to 2; 7 to 3; 8 and 9 to 4. A mismatch shows nothing.
        if ((tipType == 3 || tipType == 11) && AppConfig.mCurrPageNo != 0) {
            return false;
        }

        if (tipType == 1 && AppConfig.mCurrPageNo != 1) {
            return false;
        }

        if ((tipType == 5 || tipType == 6) && AppConfig.mCurrPageNo != 2) {
            return false;
        }

        if (tipType == 7 && AppConfig.mCurrPageNo != 3) {
            return false;
        }

        if ((tipType == 8 || tipType == 9) && AppConfig.mCurrPageNo != 4) {
            return false;
        }

        // Type 4 shows only when the activity's local class name ends with GrowthChartActivity.
        if (tipType == 4 && !context.getLocalClassName().endsWith("GrowthChartActivity")) {
            return false;
        }

        // A tip already marked seen under "guide" + type is skipped. Types 2, 3, 5 and 8 then try
        // the next tip in their chain (2→3, 3→11, 5→6, 8→9) and return that attempt's result; any
        // other seen type returns false.
        if (SPUtil.getBooleanConfig("guide" + tipType, false)) {
            switch (tipType) {
                case 2:
                    return showTipsDialog(context, 3);
                case 3:
                    return showTipsDialog(context, 11);
                case 5:
                    return showTipsDialog(context, 6);
                case 8:
                    return showTipsDialog(context, 9);
                default:
                    break;
            }
            return false;
        }

        Drawable drawable = getTipsDrawable(context, tipType);
        // The same drawable serves both the image and the position maths, so getTipsXY does not
        // look it up again.
        showTipsDialog(context, drawable, tipType, getTipsXY(context, drawable, tipType, offsetX, offsetY), listener);

        return true;
    }

    /**
     * Shows a full-screen, non-cancelable guide overlay. Its confirm button marks the current tip
     * seen and then either redraws the same dialog with the next unseen tip of the chain, or
     * closes it and reports completion.
     */
    private static void showTipsDialog(Activity context, Drawable drawable, int tipType, int[] arrayOfInt, GuideListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);

        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        ImageView tips_show = (ImageView) view.findViewById(R.id.tips_show);
        TextView mBtnOk = (TextView) view.findViewById(R.id.tips_makesure);
        tips_show.setImageDrawable(drawable);
        // The image and the confirm button are placed by absolute coordinates from getTipsXY
        // rather than by the layout's own rules.
        tips_show.setX(arrayOfInt[0]);
        tips_show.setY(arrayOfInt[1]);
        mBtnOk.setX(arrayOfInt[2]);
        mBtnOk.setY(arrayOfInt[3]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TipsDialog);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        // An anonymous listener whose type field tracks which tip is showing, so one dialog can
        // step through a chain without being rebuilt.
        mBtnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tip now on screen is recorded as seen before moving on, so it is not shown
                // again even if the app exits mid-chain.
                SPUtil.setConfig("guide" + type, true);
                // Chains run 2→3→11, 5→6 and 8→9. Type 3 always moves to 11; 2, 5 and 8 move to
                // the next number. For example, starting at 2 with nothing seen gives three taps:
                // 2, then 3, then 11, and then the dialog closes.
                if (type == 3) {
                    type = 11;
                    type = updateTipsView(type);
                } else if (type == 2 || type == 5 || type == 8) {
                    type = updateTipsView(++type);
                } else {
                    // Any type without a successor ends the chain: the shared flag is cleared, the
                    // dialog closes, and the listener, if any, gets onGuideDone.
                    mDlgShowing = false;
                    dialog.dismiss();

                    if (listener != null) {
                        listener.onGuideDone();
                    }
                }
            }

            // Starts at the tip type the dialog was opened with, which may already have been
            // bumped from 2 to 3 by the caller.
            private int type = tipType;

            // If the requested tip is unseen, moves the image and button to its position and
            // returns it as the new current type. If it is already seen, the step moves on: a seen
            // 3 yields 11, and a seen 2, 5 or 8 recurses to its following type.
            private int updateTipsView(int type) {
                int retType = type;
                if (!SPUtil.getBooleanConfig("guide" + type, false)) {
                    Drawable drawable = getTipsDrawable(context, type);
                    int[] position = getTipsXY(context, drawable, type, 0, 0);
                    tips_show.setX(position[0]);
                    tips_show.setY(position[1]);
                    tips_show.setImageDrawable(drawable);
                    mBtnOk.setX(position[2]);
                    mBtnOk.setY(position[3]);
                } else if (type == 3) {
                    retType = 11;
                } else if (type == 2 || type == 5 || type == 8) {
                    retType = updateTipsView(++type);
                }
                return retType;
            }
        });

        // Not cancelable, so the back key cannot close the overlay; only the confirm path ends it
        // and clears mDlgShowing.
        dialog.setCancelable(false);
        dialog.show();
        // Set after show(), and shared with the tree-type dialog, so any later showTipsDialog call
        // returns false until the chain finishes.
        mDlgShowing = true;
    }

    /**
     * Asks for a whole number and, on confirm, broadcasts it with the given resId instead of
     * returning it through a callback; cancle controls both back-key and outside-touch cancelling.
     */
    public static void showInputNumberDialog(Context context, String resId, boolean cancle) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_number2, null);

        TextView mTvTitle = (TextView) view.findViewById(R.id.dlg_title);

        EditText mInputNumber = (EditText) view.findViewById(R.id.dlg_input);

        Button mBtnConfirm = (Button) view.findViewById(R.id.dlg_btn);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog);
        builder.setView(view);

        final AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(cancle);

        dialog.setCancelable(cancle);

        mBtnConfirm.setOnClickListener(v -> {
            InputMethodManager manager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden first, so it goes away even when the input is rejected below.
            manager.hideSoftInputFromWindow(mInputNumber.getWindowToken(), 0);
            try {
                // Integer.valueOf throws on empty text, non-digits or values outside the int
                // range, and all of these land in the catch below.
                int personCount = Integer.valueOf(mInputNumber.getText().toString());
                // Sends a broadcast with action NORMAL_RECEIVER and extras type = 1, personCount
                // and resId; a receiver registered for that action handles the number.
                Intent intent = new Intent("NORMAL_RECEIVER");
                intent.putExtra("type", 1);
                intent.putExtra("personCount", personCount);
                intent.putExtra("resId", resId);
                context.sendBroadcast(intent);
                // The dialog closes only after a successful parse and broadcast.
                dialog.dismiss();
            } catch (Exception e) {
                // On bad input the dialog stays open and a toast reports it, so the user can
                // correct the number.
                e.printStackTrace();
                ToastUtils.show(context, "输入内容不正确！");
            }
        });
        dialog.show();
    }

    /**
     * Receives the value built from the digit wheels, with one decimal place.
     */
    public interface NumberSelectListener {
        void onNumberSelect(float number);
    }

    /**
     * 数字输入对话框，带百位
     *
     * @param context      Context context
     * @param noHundred    whether has hundred select
     * @param titleStrId   the title string resource id
     * @param listener     number select listener call back
     */

    public static void showInputNumberDialog(Context context, boolean noHundred, @StringRes int titleStrId, NumberSelectListener listener) {
        // A default of 0 starts every wheel at digit 0.
        showInputNumberDialog(context, noHundred, titleStrId, 0, listener);
    }

    /**
     * Shows four 0–9 wheels for hundreds, tens, units and tenths, then hands the composed number
     * to the listener on OK. The close button dismisses without calling it.
     */
    public static void showInputNumberDialog(Context context, boolean noHundred, @StringRes int titleStrId, float defaultValue, NumberSelectListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_number, null);

        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);

        ImageButton mBtnClose = (AppCompatImageButton) view.findViewById(R.id.ibtn_close);

        Button mBtnOk = (AppCompatButton) view.findViewById(R.id.btn_ok);

        WheelView mWvHundred = (WheelView) view.findViewById(R.id.wv_hundred);
        WheelView mWvDecade = (WheelView) view.findViewById(R.id.wv_decade);
        WheelView mWvUnit = (WheelView) view.findViewById(R.id.wv_unit);
        WheelView mWvDecimal = (WheelView) view.findViewById(R.id.wv_decimal);

        //初始化默认值
        int decimal = Double.valueOf(Math.floor(defaultValue * 10)).intValue() % 10;
        // Each digit is the floor of a scaled value, modulo 10. For example, 123.45 gives decimal
        // floor(1234.5) % 10 = 4, unit 3, decade 2 and hundred 1. Digits above hundreds are
        // dropped: 1234.5 starts the wheels at 2, 3, 4 and 5.
        int unit = Double.valueOf(Math.floor(defaultValue)).intValue() % 10;
        int decade = Double.valueOf(Math.floor(defaultValue / 10)).intValue() % 10;
        int hundred = Double.valueOf(Math.floor(defaultValue / 100)).intValue() % 10;

        // Every wheel uses the same 0–9 adapter, so each wheel index equals its digit.
        setupNumberWheelView(context, mWvHundred, hundred);
        setupNumberWheelView(context, mWvDecade, decade);
        setupNumberWheelView(context, mWvUnit, unit);
        setupNumberWheelView(context, mWvDecimal, decimal);
        // Hiding the hundreds wheel does not remove it from the result, which still reads its
        // current item: the hundreds digit of defaultValue.
        if (noHundred) {
            mWvHundred.setVisibility(View.GONE);
        }

        // A title id of 0 keeps the layout's own title text.
        if (titleStrId != 0) {
            mTvTitle.setText(titleStrId);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog);
        builder.setView(view);

        final AlertDialog dialog = builder.create();

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, wheels at 0, 7, 5 and 2 build the string "075.2", which
                // Float.valueOf turns into 75.2.
                int hundred = mWvHundred.getCurrentItem();
                int decade = mWvDecade.getCurrentItem();
                int unit = mWvUnit.getCurrentItem();
                int decimal = mWvDecimal.getCurrentItem();
                StringBuilder sb = new StringBuilder();
                sb.append(hundred).append(decade).append(unit).append('.').append(decimal);
                float resultNum = Float.valueOf(sb.toString());
                // The listener runs before dismiss(), so a throw in it leaves the dialog open.
                listener.onNumberSelect(resultNum);
                dialog.dismiss();
            }
        });

        // Closing does not call the listener; no value is reported for a cancelled pick.
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Sets up one non-cyclic wheel of digits 0–9 with the accent line colour, text size 14 and
     * three visible rows, starting at defaultIndex.
     */
    private static void setupNumberWheelView(Context context, WheelView view, int defaultIndex) {
        view.setCyclic(false);
        AbstractWheelTextAdapter unitAdapter = new NumericWheelAdapter(context, 0, 9);
        PickerConfig sampleConfig = new PickerConfig();
        sampleConfig.mLineColor = ContextCompat.getColor(context, R.color.accent);
        sampleConfig.mWheelTextSize = 14;
        unitAdapter.setConfig(sampleConfig);
        view.setViewAdapter(unitAdapter);
        // The index equals the digit because the adapter runs from 0 to 9.
        view.setCurrentItem(defaultIndex);
        view.setVisibleItems(3);
    }

    /**
     * Builds a vertical list of centred text rows inside the dialog_normal_list layout and reports
     * the tapped row's index to the listener before closing.
     */
    public static void showNormalListSelectDialog(Context context, String title, String[] data, OnPositionSelectedListener onPositionSelectedListener) {

        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_normal_list, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog);
        builder.setView(viewDialogContent);
        final AlertDialog dialog = builder.create();

        TextView tvTitle = (TextView) viewDialogContent.findViewById(R.id.title_txt);
        tvTitle.setText(title);

        LinearLayout listLayout = (LinearLayout) viewDialogContent.findViewById(R.id.list_lay);

        int padding = AppUtils.dip2px(10);

        // A null or empty array produces a dialog holding only the title.
        if (data != null && data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                TextView textView = new TextView(context);
                // The row's view id is its index in data, so the click handler reads the position
                // back with getId(); for example the third row has id 2.
                textView.setId(i);
                textView.setText(data[i]);
                textView.setTextSize(14);
                // Each row is styled in code (14 size, body_text colour, centred, 10 dp padding,
                // pressed-state background) because the rows are created here, not inflated.
                textView.setTextColor(context.getResources().getColor(R.color.body_text));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(padding, padding, padding, padding);
                textView.setBackgroundResource(R.drawable.item_bg_whitepress);

                listLayout.addView(textView);
                // The listener runs, then the dialog closes.
                textView.setOnClickListener((view) -> {
                    onPositionSelectedListener.onPositionSelected(view.getId());
                    dialog.dismiss();
                });
            }
        }
        dialog.show();
    }

    public static void showPreviewImgDlg(Context context, String avatarUrl) {
        // Loads the image URL into a fullscreen dialog, scaled with FIT_CENTER so the whole image
        // fits.
        SimpleDraweeView view = new SimpleDraweeView(context);
        Dialog dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.setContentView(view);
        view.setImageURI(avatarUrl);
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        // Tapping anywhere on the image cancels the dialog, the only built-in way to close it
        // besides the back key.
        view.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * 红包或活动弹窗
     *
     * @param context    上下文
     * @param element    弹窗内容
     * @param cancelable 是否可取消
     */
    public static void showRedPocketOrActivity(Context context, BaseElement element, boolean cancelable) {
        // The close icon always dismisses; the cancelable flag controls both back-key and
        // outside-touch cancelling.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_redpocket, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivContentBg = (ImageView) view.findViewById(R.id.iv_content_bg);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog).setView(view).create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        ivClose.setOnClickListener(v -> dialog.dismiss());
        // With a null element only the empty layout and the close icon appear, and the background
        // has no click action.
        if (element != null) {
            // 315103: 红包类型，使用本地背景图
            if (element.resType.intValue() == 315103) {
                if (!StringUtils.isEmpty(element.resName)) {
                    tvName.setText(element.resName);
                    tvName.setVisibility(View.VISIBLE);
                } else {
                    tvName.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(element.resDes)) {
                    tvDes.setText(element.resDes);
                    tvDes.setVisibility(View.VISIBLE);
                } else {
                    tvDes.setVisibility(View.GONE);
                }
                ivContentBg.setImageResource(R.drawable.dlg_redpocket);
            } else if (!StringUtils.isEmpty(element.resPic)) {
                ImageUtils.loadImage(element.resPic, ivContentBg);
            }
            // Tapping the picture hands the element to ElementClickHandler, records a
            // clickPopoDialog event through UserRecord, and closes the dialog.
            ivContentBg.setOnClickListener(v -> {
                ElementClickHandler.getInstance().handleClick(context, element, null, null);
                UserRecord.onEvent("clickPopoDialog", element);
                dialog.dismiss();
            });
        }
        dialog.show();
    }


    /**
     * Offers three focus types as radio buttons, with a picture and description that follow the
     * selection. On confirm the listener receives the key of the chosen type.
     */
    public static void showSwitchFocusContentDialog(Context context, UserTypeConfig config, FocusContentListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_focus_content, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_content_background);
        TextView tvDes = (TextView) view.findViewById(R.id.tv_desc);
        Button btnSwitch = (AppCompatButton) view.findViewById(R.id.btn_ok);
        RadioButton rbtnChildNormal = (RadioButton) view.findViewById(R.id.rbtn_child_normal);
        RadioButton rbtnChildShortPrecocious = (RadioButton) view.findViewById(R.id.rbtn_child_short_precocious);
        RadioButton rbtnChildPremature = (RadioButton) view.findViewById(R.id.rbtn_child_premature);
        RadioGroup rgFocusContent = (RadioGroup) view.findViewById(R.id.rg_focus_content);


        // config.getTypes() must hold at least three entries. Index 0 backs the normal button, 1
        // the short-precocious button and 2 the premature button, in that order.
        UserTypeConfig.TypesEntity typeNormal = config.getTypes().get(0);
        UserTypeConfig.TypesEntity typeZWC = config.getTypes().get(1);
        UserTypeConfig.TypesEntity typeZCC = config.getTypes().get(2);

        imageView.setBackgroundResource(R.drawable.img_focus_daily_nurture);
        // The first type is preselected, with its description and picture shown, before any
        // listener is attached.
        rbtnChildNormal.setChecked(true);
        tvDes.setText(typeNormal.getDes());
        rbtnChildNormal.setText(typeNormal.getTitle());
        rbtnChildShortPrecocious.setText(typeZWC.getTitle());
        rbtnChildPremature.setText(typeZCC.getTitle());

        // Each check change swaps the background picture and description to match the newly
        // checked button.
        rgFocusContent.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.rbtn_child_normal:
                    imageView.setBackgroundResource(R.drawable.img_focus_daily_nurture);
                    tvDes.setText(typeNormal.getDes());
                    break;
                case R.id.rbtn_child_short_precocious:
                    imageView.setBackgroundResource(R.drawable.img_focus_grow_taller);
                    tvDes.setText(typeZWC.getDes());
                    break;
                case R.id.rbtn_child_premature:
                    imageView.setBackgroundResource(R.drawable.img_focus_premature_baby_pursue_grow);
                    tvDes.setText(typeZCC.getDes());
                    break;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog).setView(view);
        final AlertDialog dlg = builder.create();
        btnSwitch.setOnClickListener(v -> {

            // Starts from index 0's key, so any checked id other than the two handled below
            // reports the first type.
            String typeKey = config.getTypes().get(0).getKey();
            switch (rgFocusContent.getCheckedRadioButtonId()) {
                case R.id.rbtn_child_short_precocious:
                    typeKey = config.getTypes().get(1).getKey();
                    break;
                case R.id.rbtn_child_premature:
                    typeKey = config.getTypes().get(2).getKey();
                    break;
            }

            // The listener runs before the dialog closes.
            listener.onFocusSelect(typeKey);
            dlg.dismiss();
        });
        dlg.show();

    }

    /**
     * 关注内容切换监听
     */
    public interface FocusContentListener {

        /**
         * 关注内容切换监听
         *
         * @param receiverType
         */
        void onFocusSelect(String receiverType);
    }

    /*---------------------树类型选择对话框-------------------*/
    public interface TypeSelectedListener {
        /**
         * Receives the chosen item's string resource id, for example R.string.tree_kind_all.
         */
        void onSelected(int typeId);
    }

    /**
     * Calls the listener, records a tree_changetype event through UmengUtil labelled with the text
     * of that string resource, and then closes the dialog.
     */
    private static void doSlected(TypeSelectedListener listener, Dialog dialog, int id) {
        listener.onSelected(id);
        UmengUtil.onEvent(dialog.getContext(), "tree_changetype", dialog.getContext().getResources().getString(id));
        dialog.dismiss();
    }

    /**
     * Shows a five-item tree-type picker. The item whose string resource id equals defaultSelect
     * is tinted with the primary colour and the others with body_text.
     */
    public static void showTreeTypeDialog(Activity context, int defaultSelect, TypeSelectedListener selectedListener) {
        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_treetype, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TreeTypeDialog);
        builder.setView(viewDialogContent);

        final AlertDialog dialog = builder.create();

        TextView textAll = (TextView) viewDialogContent.findViewById(R.id.select_all);
        TextView textLifeScene = (TextView) viewDialogContent.findViewById(R.id.select_life);
        TextView textGrow = (TextView) viewDialogContent.findViewById(R.id.select_growth);
        TextView textEvaluate = (TextView) viewDialogContent.findViewById(R.id.select_evaluation);
        TextView textHealth = (TextView) viewDialogContent.findViewById(R.id.select_health);

        View popLayout = viewDialogContent.findViewById(R.id.pop_window);
        View bgLayout = viewDialogContent.findViewById(R.id.pop_bg);

        // defaultSelect is compared against the string resource ids; a value matching none of them
        // leaves all five items in body_text.
        if (defaultSelect == R.string.tree_kind_all) {
            textAll.setTextColor(context.getResources().getColor(R.color.primary));
        } else {
            textAll.setTextColor(context.getResources().getColor(R.color.body_text));
        }

        if (defaultSelect == R.string.tree_kind_life) {
            textLifeScene.setTextColor(context.getResources().getColor(R.color.primary));
        } else {
            textLifeScene.setTextColor(context.getResources().getColor(R.color.body_text));
        }

        if (defaultSelect == R.string.tree_kind_growth) {
            textGrow.setTextColor(context.getResources().getColor(R.color.primary));
        } else {
            textGrow.setTextColor(context.getResources().getColor(R.color.body_text));
        }

        if (defaultSelect == R.string.tree_kind_evaluation) {
            textEvaluate.setTextColor(context.getResources().getColor(R.color.primary));
        } else {
            textEvaluate.setTextColor(context.getResources().getColor(R.color.body_text));
        }

        if (defaultSelect == R.string.tree_kind_health) {
            textHealth.setTextColor(context.getResources().getColor(R.color.primary));
        } else {
            textHealth.setTextColor(context.getResources().getColor(R.color.body_text));
        }
        // Each item passes its own string resource id, so the same id serves as the type value and
        // as the event label.
        textAll.setOnClickListener((v) -> doSlected(selectedListener, dialog, R.string.tree_kind_all));

        textLifeScene.setOnClickListener((v) -> doSlected(selectedListener, dialog, R.string.tree_kind_life));

        textGrow.setOnClickListener((v) -> doSlected(selectedListener, dialog, R.string.tree_kind_growth));

        textEvaluate.setOnClickListener((v) -> doSlected(selectedListener, dialog, R.string.tree_kind_evaluation));

        textHealth.setOnClickListener((v) -> doSlected(selectedListener, dialog, R.string.tree_kind_health));

        // Tapping the dimmed background closes the picker without calling the listener.
        bgLayout.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.setCancelable(true);
        // Because mDlgShowing is shared with the guide tips, any dismissal of this picker, whether
        // by item, background or back key, clears it and lets showTipsDialog run again.
        dialog.setOnDismissListener(d -> mDlgShowing = false);
        dialog.show();
        // The animations start after show(), once the views are attached to the window.
        bgLayout.startAnimation(AnimaUtil.getInstance().getAlphalShown());
        popLayout.startAnimation(AnimaUtil.getInstance().getTopUpDown());
        // Set after show() and shared with the guide tips, so showTipsDialog returns false while
        // this picker is up.
        mDlgShowing = true;

    }


    public static void showAnimaDialog(Context context, int type) {
        View v;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 1 and type 2 pick their own layouts, and every other value falls back to a third.
        switch (type) {
            case 1:
                v = inflater.inflate(R.layout.dialog_anima_like, null);
                break;
            case 2:
                v = inflater.inflate(R.layout.dialog_anima_collect, null);
                break;
            default:
                v = inflater.inflate(R.layout.dialog_anima_attention, null);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AnimaDialog).setView(v);
        Dialog dialog = builder.create();
        // Not cancelable, so the back key cannot close it; it closes only when the animation ends.
        dialog.setCancelable(false);

        LottieAnimationView animationView = (LottieAnimationView) v.findViewById(R.id.dlg_anima);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On animation end the dialog is dismissed and the animation cancelled. No
                // listener is passed in, so callers cannot learn when it has finished.
                dialog.dismiss();
                animationView.cancelAnimation();
                dialog.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        dialog.show();
    }

    /**
     * 显示弹出式日历
     *
     * @param context
     * @param markDateList
     * @param monthChanged
     * @param dateSelected
     */
    public static BottomSheetDialog showBottomCalendarDialog(Context context, long timeInMilis, List<DateTime> markDateList, OnMonthChangedListener monthChanged, OnDateSelectListener dateSelected) {
        // Builds a bottom-sheet month calendar. Arrows move the months, Today selects the current
        // time, and picking a date reports it and closes the sheet; the dialog is returned
        // unshown.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_calendar_bottom_sheet, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);


        // The views are found through the dialog, which works only after setContentView has
        // attached the layout.
        Button btnToday = (Button) dialog.findViewById(R.id.btn_today);
        CalendarView calendarView = (CalendarView) dialog.findViewById(R.id.calendar_view);
        ImageButton ibPre = (ImageButton) dialog.findViewById(R.id.ib_pre);
        ImageButton ibNext = (ImageButton) dialog.findViewById(R.id.ib_next);

        btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the current device time on the calendar; whether the sheet closes
                // depends on the calendar's own callbacks.
                calendarView.setSelectDateTime(new DateTime(System.currentTimeMillis()));
            }
        });
        ibNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calendarView.gotoNextMonth();
            }
        });
        ibPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.gotoPreviousMonth();
            }
        });

        TextView tvMonth = (TextView) dialog.findViewById(R.id.tv_month_change);
        DateTime selectTime = new DateTime(timeInMilis);
        // The header starts at the month of timeInMilis, formatted as year, 年, month without
        // leading zero, 月.
        tvMonth.setText(selectTime.toString("yyyy年M月"));

        // The helper receives markDateList for the dates to mark on the calendar.
        DefaultCalendarViewHelper helper = new DefaultCalendarViewHelper(context, markDateList);
        calendarView.setCalendarViewHelper(helper);
        calendarView.setSelectDateTime(selectTime);
        calendarView.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChanged(int year, int month) {
                // The header is rebuilt with the same year-年-month-月 pattern as the initial label,
                // and the caller then gets the calendar view so it can load data for the new
                // month.
                tvMonth.setText(String.format("%d年%d月", year, month));
                monthChanged.onMonthChanged(calendarView, year, month);
            }


        });
        calendarView.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelect(DateTime dateTime) {
                // The date goes to the caller first, then the sheet closes.
                dateSelected.onDateSelect(dateTime);
                dialog.dismiss();
            }
        });

        // Dismisses the dialog when the sheet is swiped fully down, as in the share sheet.
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 5: hidden
                if (newState == 5)
                    dialog.dismiss();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        // The parent exists only after setContentView, so this lookup must stay after it.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // Returned unshown; the caller calls show().
        return dialog;
    }

    /**
     * 月份改变可以加载数据回调接口
     */
    public interface OnMonthChangedListener {
        /**
         * 月份改变回调
         *
         * @param calendarView
         * @param year
         * @param month
         */
        void onMonthChanged(CalendarView calendarView, int year, int month);
    }

    /**
     * 带加粗前缀消息的提示对话框，关闭时回调否定按钮事件
     *
     * @param context         上下文
     * @param messageIconId   提示图标资源Id
     * @param message         提示消息
     * @param prefix          加粗显示的前缀
     * @param positiveMessage 肯定按钮文本
     * @param positiveHandler 肯定按钮事件
     * @param negativeMessage 否定按钮文本
     * @param negativeHandler 否定按钮事件
     */
    public static void showAlarmDialog(Context context, @DrawableRes int messageIconId, String message, String prefix, String positiveMessage, @Nullable View.OnClickListener positiveHandler, String negativeMessage, @Nullable View.OnClickListener negativeHandler) {
        // Reuses the dialog_general layout but always shows a message with a bold prefix, never a
        // title-view change or a neutral button, and it is not made non-cancelable.
        View viewDialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_general, null);
        TextView tvMessage = (TextView) viewDialogContent.findViewById(R.id.tv_message);
        ImageView ivIcon = (ImageView) viewDialogContent.findViewById(R.id.iv_icon);
        Button btnPositive = (AppCompatButton) viewDialogContent.findViewById(R.id.btn_positive);
        Button btnNegative = (AppCompatButton) viewDialogContent.findViewById(R.id.btn_negative);
        Button btnNeutral = (AppCompatButton) viewDialogContent.findViewById(R.id.btn_neutral);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog)
                .setView(viewDialogContent);
        final AlertDialog dialog = dialogBuilder.create();
        // The message is centred horizontally, unlike showGeneralDialog, which leaves the message
        // gravity to the layout.
        tvMessage.setGravity(Gravity.CENTER_HORIZONTAL);
        // Shows "prefix:message" with characters 0 to prefix.length()+1 in bold, the prefix and
        // its colon. For example, prefix "Tip" and message "x" give "Tip:x" with "Tip:" bold.
        // prefix must be non-null because its length is read.
        tvMessage.setText(TextUtils.getBoldSpannableString(String.format("%s:%s", prefix, message), 0, prefix.length() + 1));
        // With id 0 the icon view keeps whatever the layout shows, rather than being hidden as in
        // showGeneralDialog.
        if (messageIconId != 0) {
            ivIcon.setImageResource(messageIconId);
        }
        if (null == positiveHandler) {
            btnPositive.setVisibility(View.GONE);
        } else {
            btnPositive.setText(positiveMessage);
            btnPositive.setOnClickListener(v -> {
                positiveHandler.onClick(v);
                dialog.dismiss();
            });
            btnPositive.setVisibility(View.VISIBLE);
        }
        if (null == negativeHandler) {
            btnNegative.setVisibility(View.GONE);
        } else {
            btnNegative.setText(negativeMessage);
            btnNegative.setOnClickListener(v -> {
                negativeHandler.onClick(v);
                dialog.dismiss();
            });
            btnNegative.setVisibility(View.VISIBLE);
        }
        // The third button is always hidden here, whatever the caller wants.
        btnNeutral.setVisibility(View.GONE);
        // negativeHandler is called with the negative button on every dismissal, including those
        // that follow a button click and those from the back key or an outside touch.
        dialog.setOnDismissListener(v -> {
            if (negativeHandler != null) {
                negativeHandler.onClick(btnNegative);
            }
        });
        dialog.show();
    }


    /**
     * 只有文案、图标和回调的简单弹窗
     *
     * @param context
     * @param iconRes            图标图片资源
     * @param message            信息
     * @param dismissListener    弹窗销毁回调函数
     */
    public static void showAutoCloseDialog(Context context, @DrawableRes int iconRes, @StringRes int message, DialogInterface.OnDismissListener dismissListener) {
        // Shows an icon, a message and a Lottie animation, and closes itself when the animation
        // ends, which then fires dismissListener.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_finish_with_icon_message, null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation_view);
        // A message id of 0 leaves the message view with its layout visibility.
        if (message != 0) {
            ((TextView) view.findViewById(R.id.tv_message)).setText(message);
            ((TextView) view.findViewById(R.id.tv_message)).setVisibility(View.VISIBLE);
        }
        if (iconRes != 0) {
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(iconRes);
        }
        // Nothing is shown for a non-Activity context, and dismissListener is then never called.
        if (context instanceof Activity) {
            Dialog dialog = new AlertDialog.Builder(context, R.style.ProgressDialog)
                    .setView(view).create();
            // The dismiss listener is attached before show(), so it fires for the animation-driven
            // dismissal as well as for a back-key cancel.
            dialog.setOnDismissListener(dismissListener);
            dialog.show();

            // The listener is added after show(); the dialog closes only when the animation
            // reports its end.
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * 只有文案、图标和回调的简单弹窗
     *
     * @param context
     * @param iconRes            图标图片资源
     * @param message            信息
     * @param dismissListener    弹窗销毁回调函数
     */
    public static void showAutoCloseDialog(Context context, @DrawableRes int iconRes, String message, DialogInterface.OnDismissListener dismissListener) {
        // Same as the resource-id overload, but the message is a String.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_finish_with_icon_message, null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation_view);
        // Here a null message, instead of id 0, leaves the message view as laid out; an empty
        // string is still set and made visible.
        if (message != null) {
            ((TextView) view.findViewById(R.id.tv_message)).setText(message);
            ((TextView) view.findViewById(R.id.tv_message)).setVisibility(View.VISIBLE);
        }
        if (iconRes != 0) {
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(iconRes);
        }
        // As in the other overload, only an Activity context shows the dialog and later fires the
        // dismiss listener.
        if (context instanceof Activity) {
            Dialog dialog = new AlertDialog.Builder(context, R.style.ProgressDialog)
                    .setView(view).create();
            dialog.setOnDismissListener(dismissListener);
            dialog.show();

            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }
}
