/*
 * Custom LinearLayout that inflates a form for mother and father details (name, ID card number,
 * birthday, phone, profession), binds its fields with ButterKnife and wires input helpers to them.
 * Birthday fields open date pickers, profession fields open a list of fixed options, and an
 * 18-character ID card number fills an empty birthday. Phone and ID fields are checked for length
 * when they lose focus, and validate() rechecks those rules plus required items. setActivity must
 * be called before any click, because the click handlers cast and use the stored activity.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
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
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.List;

public class AppFileParentsInfoView extends LinearLayout implements AppFileBornInfoContract, View.OnClickListener {
    @BindView(R.id.et_motherName)
    EditText mEtMotherName;
    @BindView(R.id.lly_motherName)
    LinearLayout mLlyMotherName;
    @BindView(R.id.et_motherIdCardNo)
    EditText mEtMotherIdCardNo;
    @BindView(R.id.lly_motherIdCardNo)
    LinearLayout mLlyMotherIdCardNo;
    @BindView(R.id.et_motherBirthday)
    EditText mEtMotherBirthday;
    @BindView(R.id.lly_motherBirthday)
    LinearLayout mLlyMotherBirthday;
    @BindView(R.id.et_motherPhone)
    EditText mEtMotherPhone;
    @BindView(R.id.lly_motherPhone)
    LinearLayout mLlyMotherPhone;
    @BindView(R.id.et_motherProfession)
    EditText mEtMotherProfession;
    @BindView(R.id.lly_motherProfession)
    LinearLayout mLlyMotherProfession;
    @BindView(R.id.et_fatherName)
    EditText mEtFatherName;
    @BindView(R.id.lly_fatherName)
    LinearLayout mLlyFatherName;
    @BindView(R.id.et_fatherIdCardNo)
    EditText mEtFatherIdCardNo;
    @BindView(R.id.lly_fatherIdCardNo)
    LinearLayout mLlyFatherIdCardNo;
    @BindView(R.id.et_fatherBirthday)
    EditText mEtFatherBirthday;
    @BindView(R.id.lly_fatherBirthday)
    LinearLayout mLlyFatherBirthday;
    @BindView(R.id.et_fatherPhone)
    EditText mEtFatherPhone;
    @BindView(R.id.lly_fatherPhone)
    LinearLayout mLlyFatherPhone;
    @BindView(R.id.et_fatherProfession)
    EditText mEtFatherProfession;
    @BindView(R.id.lly_fatherProfession)
    LinearLayout mLlyFatherProfession;
    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Built once in setupListeners and reused on every click, so a reopened picker keeps its own
     * state.
     */
    private TimePickerDialog motherBirthdayPicker;
    private TimePickerDialog fatherBirthdayPicker;
    private Context context;
    private Activity activity;
    private List<AppFileInfo.Item> items;
    private boolean editable;
    /**
     * The two profession popups are created on first use and cached; currentPopup holds whichever
     * was shown last, so popupKeyListener knows what to dismiss.
     */
    private PopupWindow motherPopup, fatherPopup,currentPopup;

    /**
     * Every key event except a Menu key that is not a key-down dismisses the current popup and is
     * consumed. A Menu key-down therefore also dismisses it, while the Menu key-up is passed on.
     */
    private final View.OnKeyListener popupKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
            return true;
        }
    };

    /**
     * Labels shown in both profession lists; the chosen label's text is copied as it is into the
     * EditText.
     */
    private static final String[] PROFESSION_OPTIONS = new String[]{"管理人员", "专业技术", "办事人员", "商业服务", "农林牧渔", "生产运输", "军人", "其他"};

    public AppFileParentsInfoView(Context context) {
        this(context, null);
    }

    /**
     * inflate must come before ButterKnife.bind, because bind looks up views inside the inflated
     * layout. setupListeners runs last, since it uses the bound fields.
     */
    public AppFileParentsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_file_parentsinfo, this);
        ButterKnife.bind(this);
        setupListeners();
    }

    private void setupListeners() {
        mEtMotherBirthday.setOnClickListener(this);
        mEtMotherProfession.setOnClickListener(this);
        mEtFatherBirthday.setOnClickListener(this);
        mEtFatherProfession.setOnClickListener(this);

        // The mother name field starts with focus.
        mEtMotherName.requestFocus();

        // On focus loss, a non-empty trimmed value shorter than 11 characters shows a toast and
        // pulls focus back. For example, 7 digits fail, while an empty field or one of 11 or more
        // characters passes.
        mEtMotherPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String value = ((EditText) v).getText().toString().trim();
                    if (!"".equals(value) && value.length() < 11) {
                        ToastUtils.show(context, getResources().getString(R.string.mother_phone_error_info));
                        AppUtils.setFocus(mEtMotherPhone);
                    }
                }
            }
        });

        // Same check for the ID card number, with 18 characters as the minimum. An empty field is
        // accepted here and left to validate's required-item check.
        mEtMotherIdCardNo.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String value = ((EditText) v).getText().toString().trim();
                    if (!"".equals(value) && value.length() < 18) {
                        ToastUtils.show(context, getResources().getString(R.string.mother_idcard_error_info));
                        AppUtils.setFocus(mEtMotherIdCardNo);
                    }
                }
            }
        });

        // Only afterTextChanged does work; it reacts to every edit, including text set in code.
        mEtMotherIdCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                if ("".equals(value)) {
                    return;
                }
                // fill an empty birthday from the date part of an 18-digit ID card number
                if (value.length() == 18 && AppUtils.isNull(mEtMotherBirthday.getText().toString().trim())) {
                    // The date is taken from character indexes 6–13. For example, if those digits
                    // read 19900307, the birthday becomes "1990-03-07". An already filled birthday
                    // is never overwritten.
                    mEtMotherBirthday.setText(value.substring(6, 10) + "-" + value.substring(10, 12) + "-" + value.substring(12, 14));
                }
            }
        });

        mEtFatherIdCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                if ("".equals(value)) {
                    return;
                }
                // fill an empty birthday from the date part of an 18-digit ID card number
                if (value.length() == 18 && AppUtils.isNull(mEtFatherBirthday.getText().toString().trim())) {
                    mEtFatherBirthday.setText(value.substring(6, 10) + "-" + value.substring(10, 12) + "-" + value.substring(12, 14));
                }
            }
        });

        // Father counterpart of the mother phone check: fewer than 11 characters, when not empty,
        // shows a toast and refocuses.
        mEtFatherPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String value = ((EditText) v).getText().toString().trim();
                    if (!"".equals(value) && value.length() < 11) {
                        ToastUtils.show(context, getResources().getString(R.string.father_phone_error_info));
                        AppUtils.setFocus(mEtFatherPhone);
                    }
                }
            }
        });

        // Father counterpart of the mother ID check, with 18 characters as the minimum.
        mEtFatherIdCardNo.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String value = ((EditText) v).getText().toString().trim();
                    if (!"".equals(value) && value.length() < 18) {
                        ToastUtils.show(context, getResources().getString(R.string.father_idcard_error_info));
                        AppUtils.setFocus(mEtFatherIdCardNo);
                    }
                }
            }
        });

        // These casts require the activity set through setActivity to be an
        // AppFileCompleteActivity. The Pre button requests step "3" and Next requests step "2".
        mBtnPre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppFileCompleteActivity)activity).switchStep("3");
            }
        });
        mBtnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppFileCompleteActivity)activity).switchStep("2");
            }
        });

        // The picker allows dates from 1950-01-01 up to the time this view was constructed, and
        // opens on 1990-01-01. Both the set and change listeners write the field, so the text
        // follows the wheel while it scrolls.
        motherBirthdayPicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMinMilliseconds(TimeUtils.convertString2Date("1950-01-01").getTime())
                .setCurrentMilliseconds(TimeUtils.convertString2Date("1990-01-01").getTime())
                .setMaxMilliseconds(AppUtils.getCurrentTimes())
                .setTimeSetListener(new OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog dialog, long millseconds) {
                        setMotherBirthday(millseconds);
                    }
                })
                .setTimeChangeListener(new OnTimeChangeListener() {
                    @Override
                    public void onTimeChange(long milliseconds) {
                        setMotherBirthday(milliseconds);
                    }
                })
                .build();

        // Same configuration as the mother picker, writing to the father birthday field.
        fatherBirthdayPicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMinMilliseconds(TimeUtils.convertString2Date("1950-01-01").getTime())
                .setCurrentMilliseconds(TimeUtils.convertString2Date("1990-01-01").getTime())
                .setMaxMilliseconds(AppUtils.getCurrentTimes())
                .setTimeSetListener(new OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog dialog, long millseconds) {
                        setFatherBirthday(millseconds);
                    }
                })
                .setTimeChangeListener(new OnTimeChangeListener() {
                    @Override
                    public void onTimeChange(long milliseconds) {
                        setFatherBirthday(milliseconds);
                    }
                })
                .build();
    }

    @Override
    public boolean validate(List<AppFileInfo.Item> items) {
        String warnInfo = "";
        for (AppFileInfo.Item item : items) {
            View view = findFieldView("et", item.getId());
            if (view == null) {
                continue;
            }
            String value = ((EditText) view).getText().toString().trim();
            // Required-ness comes from the item data, while the length rules below are tied to
            // four fixed ids.
            if (item.isRequired() && AppUtils.isNull(value)) {
                warnInfo += item.getWarningInformation() + ",";
            }
            if ("motherPhone".equals(item.getId()) && !"".equals(value) && value.length() < 11) {
                warnInfo += getResources().getString(R.string.mother_phone_error_info) + ",";
            }
            if ("motherIdCardNo".equals(item.getId()) && !"".equals(value) && value.length() < 18) {
                warnInfo += getResources().getString(R.string.mother_idcard_error_info) + ",";
            }
            if ("fatherPhone".equals(item.getId()) && !"".equals(value) && value.length() < 11) {
                warnInfo += getResources().getString(R.string.father_phone_error_info) + ",";
            }
            if ("fatherIdCardNo".equals(item.getId()) && !"".equals(value) && value.length() < 18) {
                warnInfo += getResources().getString(R.string.father_idcard_error_info) + ",";
            }
        }
        if ("".equals(warnInfo)) {
            return true;
        } else {
            ToastUtils.show(context, warnInfo.substring(0, warnInfo.length() - 1));
            return false;
        }
    }

    // looks up a child view by its resource name, e.g. "et_motherPhone"
    private View findFieldView(String prefix, String fieldName) {
        // getIdentifier returns 0 when no id resource has this name.
        int id = getResources().getIdentifier(prefix + "_" + fieldName, "id", context.getPackageName());

        return findViewById(id);
    }

    /**
     * Builds a list popup over the given options that dismisses itself on outside touches, on
     * touches of its own content and on a pick. A pick writes the chosen text into editText. The
     * popup is focusable, so the list receives key events for popupKeyListener.
     */
    private PopupWindow createProfessionPopup(final EditText editText, String[] options) {
        View view = LinearLayout.inflate(context, R.layout.popwindow_app_file, null);
        ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, options));
        listView.setOnKeyListener(popupKeyListener);

        // Both popups take the current width of the mother name row. That width is read at first
        // click, when layout has already happened.
        final PopupWindow popupWindow = new PopupWindow(view, mLlyMotherName.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch continue to the list after the dismiss is
                // started.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Each row comes from simple_spinner_dropdown_item, which is a TextView, so its
                // text is the chosen label.
                String value = ((TextView) view).getText().toString();
                editText.setText(value);
            }
        });

        return popupWindow;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(List<AppFileInfo.Item> items, boolean editable) {
        this.items = items;
        this.editable = editable;
    }



    @Override
    public void onClick(final View view) {
        int delay = 0;
        if (AppUtils.isSoftShowing(activity)) {
            delay = 200;
        }
        AppUtils.hideInputKeyboard(activity);

        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (view.getId()) {
                    case R.id.et_motherBirthday:
                        motherBirthdayPicker.show(fragmentActivity.getSupportFragmentManager(), "year_month_day");
                        break;
                    case R.id.et_motherProfession:
                        AppUtils.hideInputKeyboard(activity);
                        // The popup is created on the first click and reused afterwards. Setting
                        // currentPopup before showing lets the key listener dismiss this one.
                        if (motherPopup == null) {
                            motherPopup = createProfessionPopup(mEtMotherProfession, PROFESSION_OPTIONS);
                        }
                        currentPopup = motherPopup;
                        // The mother list drops down under its row, while the father list below is
                        // centred on the screen.
                        motherPopup.showAsDropDown(mLlyMotherProfession);
                        break;
                    case R.id.et_fatherBirthday:
                        fatherBirthdayPicker.show(fragmentActivity.getSupportFragmentManager(), "year_month_day");
                        break;
                    case R.id.et_fatherProfession:
                        AppUtils.hideInputKeyboard(activity);
                        if (fatherPopup == null) {
                            fatherPopup = createProfessionPopup(mEtFatherProfession, PROFESSION_OPTIONS);
                        }
                        currentPopup = fatherPopup;
                        fatherPopup.showAtLocation(mLlyFatherProfession, Gravity.CENTER, 0, 0);
                        break;
                }
            }
        }, delay);
    }
    public void setMotherPhone(String motherPhone) {
        mEtMotherPhone.setText(motherPhone);
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd, the same pattern that the ID card fill produces.
     */
    protected void setFatherBirthday(long date) {
        mEtFatherBirthday.setText(TimeUtils.turnTimestamp2Date(date, "yyyy-MM-dd"));
    }

    protected void setMotherBirthday(long date) {
        mEtMotherBirthday.setText(TimeUtils.turnTimestamp2Date(date, "yyyy-MM-dd"));
    }
}
