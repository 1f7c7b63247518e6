/*
 * Shows a child's basic profile form and checks its input before the user moves on to the next
 * step. On construction it inflates item_file_basicinfo into itself, binds the fields and prefills
 * name, gender and birthday from the stored ChildInfo. It also wires a gender drop-down popup, a
 * year-month-day birthday picker, and focus-loss length checks for phone and ID card. The host
 * must call setActivity with an AppFileCompleteActivity before clicks or validate, since those
 * paths cast and use it. validate walks the item list it is given, finds each field's view by a
 * name built from the item id, and reports all problems in one toast.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.bralenix.android.widget.timepicker.listener.OnTimeChangeListener;
import com.bralenix.android.widget.timepicker.listener.OnTimeSetListener;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppFileInfo;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.List;

/**
 * 宝宝基本信息 view
 *
 */
public class AppFileChildInfoView extends LinearLayout implements AppFileBornInfoContract,
        View.OnClickListener {
    /**
     * Fixed choices shown in the gender popup; the picked string is copied verbatim into
     * mEtGender.
     */
    private static final String[] genderOptions = { "男", "女" };
    private Context context;
    private List<AppFileInfo.Item> items;
    private boolean editable;
    private Activity activity;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.lly_name)
    LinearLayout mLlyName;
    @BindView(R.id.et_gender)
    EditText mEtGender;
    @BindView(R.id.lly_gender)
    LinearLayout mLlyGender;
    @BindView(R.id.et_nation)
    EditText mEtEthnic;
    @BindView(R.id.lly_nation)
    LinearLayout mLlyEthnic;
    @BindView(R.id.et_birthday)
    EditText mEtBirthday;
    @BindView(R.id.lly_birthday)
    LinearLayout mLlyBirthday;
    @BindView(R.id.et_idCardNo)
    EditText mEtIdCardNo;
    @BindView(R.id.lly_idCardNo)
    LinearLayout mLlyIdCardNo;
    @BindView(R.id.et_familyPhone)
    EditText mEtFamilyPhone;
    @BindView(R.id.lly_familyPhone)
    LinearLayout mLlyFamilyPhone;
    @BindView(R.id.et_addressZone)
    EditText mEtAddressZone;
    @BindView(R.id.lly_addressZone)
    LinearLayout mLlyAddressZone;
    @BindView(R.id.et_addressCouncil)
    EditText mEtAddressCouncil;
    @BindView(R.id.lly_addressCouncil)
    LinearLayout mLlyAddressCouncil;
    @BindView(R.id.et_addressCommunity)
    EditText mEtAddressCommunity;
    @BindView(R.id.lly_addressCommunity)
    LinearLayout mLlyAddressCommunity;
    @BindView(R.id.et_detailAddress)
    EditText mEtDetailAddress;
    @BindView(R.id.lly_detailAddress)
    LinearLayout mLlyDetailAddress;
    @BindView(R.id.tv_next)
    Button mTvNext;
    private TimePickerDialog birthdayPicker;
    private PopupWindow genderPopup;
    /**
     * The popup currently showing, read by popupKeyListener so that a key press can dismiss it.
     * Only the gender popup is ever assigned here.
     */
    private PopupWindow currentPopup;
    private final OnKeyListener popupKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // A menu-key release is passed on unhandled. Every other key event, including the menu
            // press itself, dismisses the current popup and is consumed.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() != KeyEvent.ACTION_DOWN) {

                return false;
            }
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
            return true;
        }
    };
    public AppFileChildInfoView(Context context) {
        // Delegates to the two-argument constructor, which does the inflation, binding and
        // initData call.
        this(context, null);
    }
    /**
     * Runs from the constructor, so activity is still null here. It is used only inside listeners
     * that fire later, after setActivity.
     */
    public void initData() {
        // The stored birthday is a timestamp, shown here as a formatted date and also used below
        // as the picker's starting time.
        ChildInfo childInfo = ParamsFactory.getPreferencesHelper().getChildInfo();
        mEtName.setText(childInfo.getChildName());
        mEtGender.setText(childInfo.getChildSex());
        mEtBirthday.setText(TimeUtils.parseTimestamp2Date(childInfo.getChildBirthDay()));
        mEtFamilyPhone.requestFocus();
        mEtGender.setOnClickListener(this);
        mEtBirthday.setOnClickListener(this);
        mEtFamilyPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked only when focus leaves the field. A non-empty value shorter than 11
                // characters shows the phone error and takes focus back: 10 digits fails, while a
                // blank or 11-character value passes. No upper length limit is checked.
                if (hasFocus == false) {
                    EditText et = (EditText) v;
                    String str = et.getText().toString().trim();
                    if (!"".equals(str) && str.length() < 11) {
                        ToastUtils.show(context, getResources().getString(R.string.phone_error_info));
                        AppUtils.setFocus(mEtFamilyPhone);
                    }
                }
            }
        });
        mEtIdCardNo.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    EditText et = (EditText) v;
                    String str = et.getText().toString().trim();
                    // Same rule with 18 characters for the ID card: a 15-character entry fails and
                    // a blank is allowed.
                    if (!"".equals(str) && str.length() < 18) {
                        ToastUtils.show(context, getResources().getString(R.string.idcard_error_info));
                        AppUtils.setFocus(mEtIdCardNo);
                    }
                }
            }
        });
        // Switches the activity to step "1"; this listener does not call validate itself.
        mTvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppFileCompleteActivity) activity).switchStep("1");
            }
        });
        // Built once, starting at the stored birthday. Both listeners write to the field, so the
        // text follows the wheel while scrolling as well as on confirmation.
        birthdayPicker = new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false).setTimeSetListener(new OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog timePickerDialog, long milliseconds) {
                setBirthday(milliseconds);
            }
        }).setTimeChangeListener(new OnTimeChangeListener() {
            @Override
            public void onTimeChange(long milliseconds) {
                setBirthday(milliseconds);
            }
        }).setCurrentMilliseconds(childInfo.getChildBirthDay()).build();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_birthday:
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                birthdayPicker.show(fragmentActivity.getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.et_gender:
                // Waits 200 ms when the soft keyboard is up, so it can close before the popup is
                // anchored; with no keyboard the popup opens at once.
                int delay = AppUtils.isSoftShowing(activity) ? 200 : 0;
                AppUtils.hideInputKeyboard(activity);
                postDelayed(new Runnable() {
                    public void run() {
                        AppUtils.hideInputKeyboard(activity);
                        // Created on first use and then reused, so its width is fixed from the
                        // gender row's width at that first click.
                        if (null == genderPopup) {
                            genderPopup = createGenderPopup(mEtGender, genderOptions);
                        }

                        currentPopup = genderPopup;
                        genderPopup.showAsDropDown(mLlyGender);
                    }
                }, delay);
                break;
            default:
                break;
        }
    }
    public String getName() {
        return mEtName.getText().toString().trim();
    }
    public String getFamilyPhone() {
        return mEtFamilyPhone.getText().toString().trim();
    }
    public AppFileChildInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout must be inflated into this view before binding, and binding must happen
        // before initData, because initData reads and wires the bound fields.
        this.inflate(context, R.layout.item_file_basicinfo, this);
        ButterKnife.bind(this);
        initData();
    }
    public String getGender() {
        return mEtGender.getText().toString().trim();
    }
    @Override
    public boolean validate(List<AppFileInfo.Item> items) {
        // The cast throws ClassCastException if setActivity received another activity type. A null
        // activity passes the cast but fails when the picture check dereferences it.
        AppFileCompleteActivity completeActivity = (AppFileCompleteActivity) activity;
        String str = "";
        // Messages collect in str, each followed by a comma. For example, failing items A and B
        // give "A,B,", and the toast shows "A,B" once the last comma is cut.
        for (AppFileInfo.Item item : items) {
            // The picture item is checked against the activity's picture URL, not against field
            // text, and only when a civ_pictureName view exists in this layout.
            if ("pictureName".equals(item.getId())) {
                View view = findFieldView("civ", item.getId());
                if (view != null) {
                    if (item.isRequired()) {
                        if (AppUtils.isNull(completeActivity.getPictureUrl())) {
                            str += item.getWarningInformation() + ",";
                        }
                    }
                }
            }
            // Every item, including pictureName, also gets an et_ lookup. Items whose id has no
            // matching view are skipped by the null check.
            View view = findFieldView("et", item.getId());
            if (view != null) {
                EditText editText = (EditText) view;
                String inputStr = editText.getText().toString().trim();
                // A value that is empty after trimming counts as missing only for required items,
                // so optional blanks pass.
                if (item.isRequired()) {
                    if (AppUtils.isNull(inputStr)) {
                        str += item.getWarningInformation() + ",";
                    }
                }
                // Repeats the focus-loss length checks, so a short value is still reported even if
                // the field never lost focus.
                if ("familyPhone".equals(item.getId())) {
                    if (!"".equals(inputStr) && inputStr.length() < 11) {
                        str += getResources().getString(R.string.phone_error_info) + ",";
                    }
                }
                if ("idCardNo".equals(item.getId())) {
                    if (!"".equals(inputStr) && inputStr.length() < 18) {
                        str += getResources().getString(R.string.idcard_error_info) + ",";
                    }
                }
            }
        }
        if ("".equals(str)) {
            return true;
        } else {
            // Cuts the final comma; str is non-empty here, so length - 1 is at least 0.
            ToastUtils.show(context, str.substring(0, str.length() - 1));
            return false;
        }
    }
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    /**
     * Only stores the items and the flag; validate takes its own item list as a parameter rather
     * than reading this field.
     */
    @Override
    public void setData(List<AppFileInfo.Item> items, boolean editable) {
        this.items = items;
        this.editable = editable;
    }
    /**
     * Builds a resource name from prefix, underscore and item id, for example "et" and
     * "familyPhone" give et_familyPhone. It then resolves that name at run time in the app's
     * package and searches this view's tree for it.
     */
    private View findFieldView(String preId, String id) {
        preId += "_" + id;
        int resourceId = getResources().getIdentifier(preId, "id", context.getPackageName());
        return findViewById(resourceId);
    }

    /**
     * The popup takes focus so that popupKeyListener on the list receives key events, and outside
     * touches close it.
     */
    private PopupWindow createGenderPopup(final EditText editText, String[] options) {
        final View root = inflate(context, R.layout.popwindow_app_file, null);
        ListView listView = (ListView) root.findViewById(R.id.list);
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, options);
        listView.setAdapter(spinnerAdapter);
        listView.setOnKeyListener(popupKeyListener);
        // Width comes from the gender row at creation time, so that row must already be laid out.
        final PopupWindow popupWindow = new PopupWindow(root, mLlyGender.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Touches on the popup root dismiss it but return false, so the event still continues to
        // its normal handling.
        root.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap closes the popup and copies the tapped row's text, one of the options,
                // into the target field.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                TextView tv = (TextView) view;
                String text = tv.getText().toString();
                editText.setText(text);
            }
        });
        return popupWindow;
    }
    public String getBirthday() {
        return mEtBirthday.getText().toString().trim();
    }
    /**
     * Formats the picked time as yyyy-MM-dd; both picker listeners call this.
     */
    protected void setBirthday(long milliseconds) {
        mEtBirthday.setText(TimeUtils.turnTimestamp2Date(milliseconds, "yyyy-MM-dd"));
    }
}
