/*
 * Shows a bottom-style popup for starting a phone consultation. It lists the doctor's weekly
 * answering hours with today's row highlighted, shows the price when the doctor is not on service,
 * and holds the callback telephone number. The number toggles between a display mode (telText plus
 * an edit button) and an edit mode (telEdit with ok and back buttons). loadTelephone picks the
 * initial number and mode. The dial button accepts only a validated number from display mode,
 * saves it to preferences, and then opens either the dial-waiting screen or the payment screen.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConsInfo;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.util.KeyboardUtils;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.ToastUtils;

import timber.log.Timber;

import java.util.Calendar;

public class TelConsultPopup extends PopupWindow {

    private Activity activity;
    private ConsInfo consInfo;
    private LinearLayout contentLayout;
    private LinearLayout acceptTimeLayout;
    private View contentView;
    private TextView priceText;
    private TextView vipPriceText;
    private TextView cancelButton;
    private TextView dialButton;
    private TextView telText;
    private TextView editButton;
    private EditText telEdit;
    private TextView backButton;
    private TextView okButton;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so it is used only to find today's label.
     */
    private String[] weekNamesSundayFirst = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Matches the order of consInfo.getDialTimeList(), where entry 0 is the Monday hours. It
     * supplies the visible row labels.
     */
    private String[] weekNamesMondayFirst = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Holds the raw device line number read in loadTelephone, before its first three characters
     * are dropped for display.
     */
    private String lineNumber = "";

    public TelConsultPopup(Activity context, ConsInfo consInfo) {
        super(context);
        this.activity = context;
        this.consInfo = consInfo;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwindow_tel_cons, null);
        contentLayout = (LinearLayout) contentView.findViewById(R.id.lly_content);
        acceptTimeLayout = (LinearLayout) contentView.findViewById(R.id.lly_accept_time);
        priceText = (TextView) contentView.findViewById(R.id.tv_price);
        vipPriceText = (TextView) contentView.findViewById(R.id.tv_vip_price);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel);
        dialButton = (TextView) contentView.findViewById(R.id.tv_dial);
        telText = (TextView) contentView.findViewById(R.id.tv_tel);
        editButton = (TextView) contentView.findViewById(R.id.tv_edit);
        telEdit = (EditText) contentView.findViewById(R.id.et_tel);
        okButton = (TextView) contentView.findViewById(R.id.tv_ok);
        backButton = (TextView) contentView.findViewById(R.id.tv_back);

        // Requires getDialTimeList() to hold at least seven entries. Each entry is cast to String
        // and paired with the Monday-first label at the same index.
        for (int i = 0; i < 7; i++) {
            acceptTimeLayout.addView(createDialTimeRow(weekNamesMondayFirst[i], (String) consInfo.getDialTimeList().get(i)));
        }

        // When the doctor is on service, both price lines are hidden, and the dial button later
        // skips payment.
        if (consInfo.isOnService()) {
            priceText.setVisibility(View.GONE);
            vipPriceText.setVisibility(View.GONE);
        } else {
            priceText.setVisibility(View.VISIBLE);
            vipPriceText.setVisibility(View.VISIBLE);
            priceText.setText(consInfo.getPriceDes());
            vipPriceText.setText(consInfo.getVipPriceDes());
        }

        // Must run after the views are looked up, because it sets the text and toggles edit-mode
        // visibility on them.
        loadTelephone();

        initWindow();
        setListeners();
    }

    private void initWindow() {
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText inside the popup can receive keyboard input.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.pop_alpha_in);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.bg_transport_half));
        this.setBackgroundDrawable(dw);

        // The content view covers the whole popup, and contentLayout sits inside it. A touch above
        // contentLayout's top edge therefore lands on the half-transparent area.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = contentLayout.getTop();
                int y = (int) event.getY();
                // Dismisses only on release. For example, with contentLayout's top at 400 px,
                // lifting a finger at y=250 closes the popup, while lifting at y=600 does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Always consumes the touch, so gestures on the background never reach views
                // behind it.
                return true;
            }
        });
    }

    private void setListeners(){
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInputFromWindow(telEdit, activity);
                dismiss();
            }
        });
        dialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible ok button means the number is still being edited and has not been
                // confirmed, so dialing is refused.
                if(okButton.getVisibility() == View.VISIBLE){
                    ToastUtils.show(activity, activity.getResources().getString(R.string.hint_confirm_your_telephone));
                    return;
                }
                DoctorInfo doctorInfo = consInfo.getDoctorInfo();
                // Uses the displayed number, not the edit field, because only a confirmed number
                // reaches telText.
                String telephone = telText.getText().toString();
                if(!validateTelephone(telephone)) {
                    return;
                }

                // Persists the number before navigating, so loadTelephone shows it the next time
                // the popup opens.
                ParamsFactory.getPreferencesHelper().setTelephone(telephone);

                if(consInfo.isOnService()) {
                    activity.startActivity(DialWaitingActivity.newIntent(activity
                            , doctorInfo
                            , consInfo.getDoctorId()
                            , telephone
                            , consInfo.getType()
                            , false));

                } else {
                    // The "is_high_risk_order" extra is copied from the hosting activity's intent
                    // and may be null if that activity was started without it.
                    activity.startActivity(PayActivity.createIntent(activity
                            , doctorInfo.getId()
                            , telephone
                            , "3"
                            , false
                            , activity.getIntent().getStringExtra("is_high_risk_order")));
                }
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field so the user starts from an empty entry rather than the old
                // number.
                telEdit.setText("");
                setEditMode(View.VISIBLE);
                KeyboardUtils.showSoftInput(telEdit, activity);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode is refused while telText is empty, because display mode would
                // then show no number to dial.
                if("".equals(telText.getText().toString())){
                    ToastUtils.show(activity, R.string.hint_input_telephone);
                    telText.requestFocus();
                    return;
                }
                setEditMode(View.GONE);
                KeyboardUtils.hideSoftInputFromWindow(telEdit, activity);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telephone = telEdit.getText().toString();
                // Only a valid number replaces the displayed one and is saved. On failure,
                // validateTelephone shows a toast and the popup stays in edit mode.
                if(validateTelephone(telephone)){
                    setEditMode(View.GONE);
                    telText.setText(telephone);
                    KeyboardUtils.hideSoftInputFromWindow(telEdit, activity);

                    ParamsFactory.getPreferencesHelper().setTelephone(telephone);
                }
            }
        });
    }

    /**
     * VISIBLE shows the edit controls and hides the display controls. Any other value is applied
     * to the edit controls while the display controls are shown, so passing GONE returns to
     * display mode.
     */
    private void setEditMode(int mode){
        if(mode == View.VISIBLE){
            telEdit.setVisibility(mode);
            okButton.setVisibility(mode);
            backButton.setVisibility(mode);
            telText.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
        } else {
            telEdit.setVisibility(mode);
            okButton.setVisibility(mode);
            backButton.setVisibility(mode);
            telText.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param timeStr 从getDialTimeList()取出的某一段时间
     * @return 某一段时间的布局
     */
    private LinearLayout createDialTimeRow(String weekName, String timeStr) {

        // Margins and the later 60 px left margin are raw pixels, while setTextSize(13) is in
        // scaled pixels.
        LinearLayout onelayout = new LinearLayout(activity);
        LayoutParams onelayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        onelayoutParams.setMargins(0, 8, 0, 8);
        onelayout.setLayoutParams(onelayoutParams);
        onelayout.setOrientation(LinearLayout.HORIZONTAL);

        // Calendar默认周日是一周的第一天
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int textColor = activity.getResources().getColor(R.color.body_text);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. On a Wednesday it is 4, which
        // selects weekNamesSundayFirst[3]; that label equals weekNamesMondayFirst[2], so the third
        // row is drawn in green.
        if (weekName.equals(weekNamesSundayFirst[day - 1])) {
            textColor = activity.getResources().getColor(R.color.secondary_green);
        }

        TextView week = new TextView(activity);
        LayoutParams weekParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        week.setText(weekName);
        week.setTextSize(13);
        week.setTextColor(textColor);
        week.setPadding(2, 2, 2, 2);
        week.setLayoutParams(weekParams);
        onelayout.addView(week);

        TextView dtime = new TextView(activity);
        LayoutParams dtimeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dtimeParams.setMargins(60, 0, 0, 0);
        dtime.setText(timeStr);
        dtime.setGravity(Gravity.LEFT);
        dtime.setTextSize(13);
        dtime.setTextColor(textColor);
        dtime.setPadding(2, 2, 2, 2);
        dtime.setLayoutParams(dtimeParams);
        onelayout.addView(dtime);

        return onelayout;
    }

    /**
     * Chooses the initial number: the saved preference first, then the device line number, and
     * otherwise an empty edit mode.
     */
    public void loadTelephone(){
        telText.setText("");
        String phone = ParamsFactory.getPreferencesHelper().getTelephone();
        // A saved number is shown in display mode and the device is not queried.
        if(!"".equals(phone)){
            setEditMode(View.GONE);
            telText.setText(phone);
        } else {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) activity.
                        getSystemService(Context.TELEPHONY_SERVICE);
                lineNumber = telephonyManager.getLine1Number();
                // Drops the first three characters of the line number. A null or shorter value
                // throws, and the catch below swallows it, leaving telText empty.
                telText.setText(lineNumber.substring(3));
            } catch (Exception e) {
                Timber.e("获取电话号码失败");
            }
            // With no number available, the popup opens in edit mode with the back button hidden,
            // so the user must enter a valid number via ok.
            if("".equals(telText.getText().toString())){
                setEditMode(View.VISIBLE);
                backButton.setVisibility(View.GONE);
            } else {
                setEditMode(View.GONE);
            }
        }
    }

    /**
     * Returns false and shows a toast for an empty string or a number that RegexUtils rejects.
     * Either way, focus moves to the edit field.
     */
    private boolean validateTelephone(String telephone){
        if("".equals(telephone)){
            ToastUtils.show(activity, R.string.hint_input_telephone);
            telEdit.requestFocus();
            return false;
        }
        if(!RegexUtils.checkPhoneNumberIsValid(telephone)){
            ToastUtils.show(activity, R.string.hint_input_err_telephone);
            telEdit.requestFocus();
            return false;
        }
        return true;
    }
}
