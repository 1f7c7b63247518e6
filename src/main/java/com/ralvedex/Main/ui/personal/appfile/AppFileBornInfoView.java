/*
 * Renders the birth-information step of an app file form as a LinearLayout, where most input
 * fields act as pickers that open a PopupWindow list of fixed options. A click on a picker field
 * hides the soft keyboard, waits briefly if the keyboard was open, then builds that field's popup
 * (or reuses the cached one) and shows it below the row or centred on screen. Single-choice popups
 * replace the field text and close. The multi-choice fields in multiSelectIds build up a
 * comma-joined list of labels. validate reads the inputs named by the given items and reports
 * every problem in one toast.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.AppFileInfo;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ScreenUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the step contract (setActivity, setData, validate) and is the one click listener
 * shared by every picker field registered in initListeners; setActivity must run before any click
 * because keyboard handling, screen size and the back button all use the activity.
 */
public class AppFileBornInfoView extends LinearLayout implements AppFileBornInfoContract,View.OnClickListener{


    /**
     * Each array supplies the rows of one field's popup, in display order; the five arrays used by
     * multi-choice fields end with the entry that createPopup treats as clearing the field.
     */
    private static final String[] birthStatusOptions = {"顺产","剖宫","胎头吸引","产钳产","臀位"};
    private static final String[] asphyxiaOptions = {"无","轻","中","重"};
    private static final String[] hearingScreeningOptions = {"未检查","通过","双耳未通过","左耳未通过","右耳未通过"};
    private static final String[] neonateScreeningOptions = {"未做","不详","通过","筛查阳性"};
    private static final String[] diseaseScreeningOptions = {"甲低","PKU","CAH","G-6-PD","清空"};
    private static final String[] motherDiseaseOptions = {"糖尿病","高血压","贫血","清空"};
    private static final String[] impregnateTypeOptions = {"自然受孕","人工授精","试管婴儿"};
    private static final String[] amnioticFluidOptions = {"正常","过多","过少","浑浊","污染"};
    private static final String[] defectOptions = {"无","先心病","多指(趾)","唇裂","腭裂","脑积水","神经管缺陷","肢体短缩"};
    private static final String[] placentaStatusOptions = {"正常","早剥","前置胎盘","钙化","绒毛膜羊膜炎","其他","清空"};
    private static final String[] bornHospitalOptions = {"本院","外院"};
    private static final String[] familyHistoryOptions = {"先天愚型","多指","色盲","血友病","性腺发育不良","癫痫","智力低下","脑瘫","清空"};
    private static final String[] earlySymptomsOptions = {"哺乳困难","呛奶","表情异常","自发动作少","肢体打挺","痉挛发作","清空"};

    /**
     * Shared by validate and the neonate-screening popup, so a positive result both reveals the
     * disease-screening row and makes it mandatory.
     */
    private static final String screeningPositiveLabel = "筛查阳性";


    private Activity activity;
    private Context context;

    @BindView(R.id.lly_birthStatus) LinearLayout mLlyBirthStatus;
    @BindView(R.id.lly_asphyxia) LinearLayout mLlyAsphyxia;
    @BindView(R.id.lly_apgar1Minute) LinearLayout mLlyApgar1Minute;
    @BindView(R.id.lly_apgar5Minutes) LinearLayout mLlyApgar5Minutes;
    @BindView(R.id.lly_apgar10Minutes) LinearLayout mLlyApgar10Minutes;
    @BindView(R.id.lly_hearingScreening) LinearLayout mLlyHearingScreening;
    @BindView(R.id.lly_neonateScreening) LinearLayout mLlyNeonateScreening;
    @BindView(R.id.lly_diseaseScreening) LinearLayout mLlyDiseaseScreening;
    @BindView(R.id.lly_babyWeek) LinearLayout mLlyBabyWeek;
    @BindView(R.id.lly_weight) LinearLayout mLlyWeight;
    @BindView(R.id.lly_length) LinearLayout mLlyLength;
    @BindView(R.id.lly_headCircumference) LinearLayout mLlyHeadCircumference;
    @BindView(R.id.lly_bust) LinearLayout mLlyBust;
    @BindView(R.id.lly_pregnancyNum) LinearLayout mLlyPregnancyNum;
    @BindView(R.id.lly_medicationsDuringPregnancy) LinearLayout mLlyMedicationsDuringPregnancy;
    @BindView(R.id.lly_medicationsAfterPregnancy) LinearLayout mLlyMedicationsAfterPregnancy;
    @BindView(R.id.lly_impregnateType) LinearLayout mLlyImpregnateType;
    @BindView(R.id.lly_motherDisease) LinearLayout mLlyMotherDisease;
    @BindView(R.id.lly_amnioticFluid) LinearLayout mLlyAmnioticFluid;
    @BindView(R.id.lly_defect) LinearLayout mLlyDefect;
    @BindView(R.id.lly_placentaStatus) LinearLayout mLlyPlacentaStatus;
    @BindView(R.id.lly_bornHospital) LinearLayout mLlyBornHospital;
    @BindView(R.id.lly_familyHistoryOfGenetics) LinearLayout mLlyFamilyHistoryOfGenetics;
    @BindView(R.id.lly_earlySymptoms) LinearLayout mLlyEarlySymptoms;

    @BindView(R.id.et_birthStatus) EditText mEtBirthStatus;
    @BindView(R.id.et_asphyxia) EditText mEtAsphyxia;
    @BindView(R.id.et_apgar1Minute) EditText mEtApgar1Minute;
    @BindView(R.id.et_apgar5Minutes) EditText mEtApgar5Minutes;
    @BindView(R.id.et_apgar10Minutes) EditText mEtApgar10Minutes;
    @BindView(R.id.et_hearingScreening) EditText mEtHearingScreening;
    @BindView(R.id.et_neonateScreening) EditText mEtNeonateScreening;
    @BindView(R.id.et_diseaseScreening) EditText mEtDiseaseScreening;
    @BindView(R.id.et_babyWeek) EditText mEtBabyWeek;
    @BindView(R.id.et_babyWeekDays) EditText mEtBabyWeekDays;
    @BindView(R.id.et_weight) EditText mEtWeight;
    @BindView(R.id.et_length) EditText mEtLength;
    @BindView(R.id.et_headCircumference) EditText mEtHeadCircumference;
    @BindView(R.id.et_bust) EditText mEtBust;
    @BindView(R.id.et_fetusCount) EditText mEtFetusCount;
    @BindView(R.id.et_pregnancyNum) EditText mEtPregnancyNum;
    @BindView(R.id.et_medicationsDuringPregnancy) EditText mEtMedicationsDuringPregnancy;
    @BindView(R.id.et_medicationsAfterPregnancy) EditText mEtMedicationsAfterPregnancy;
    @BindView(R.id.et_impregnateType) EditText mEtImpregnateType;
    @BindView(R.id.et_motherDisease) EditText mEtMotherDisease;
    @BindView(R.id.et_amnioticFluid) EditText mEtAmnioticFluid;
    @BindView(R.id.et_defect) EditText mEtDefect;
    @BindView(R.id.et_placentaStatus) EditText mEtPlacentaStatus;
    @BindView(R.id.et_bornHospital) EditText mEtBornHospital;
    @BindView(R.id.et_birthNum) EditText mEtBirthNum;
    @BindView(R.id.et_familyHistoryOfGenetics) EditText mEtFamilyHistoryOfGenetics;
    @BindView(R.id.et_earlySymptoms) EditText mEtEarlySymptoms;
    @BindView(R.id.tv_pre) Button mTvPre;

    @BindView(R.id.tv_base_info18) TextView mTvBaseInfo18;
    @BindView(R.id.tv_base_info19) TextView mTvBaseInfo19;
    @BindView(R.id.tv_base_info20) TextView mTvBaseInfo20;
    @BindView(R.id.tv_base_info21) TextView mTvBaseInfo21;
    @BindView(R.id.tv_base_info22) TextView mTvBaseInfo22;
    @BindView(R.id.tv_base_info23) TextView mTvBaseInfo23;
    @BindView(R.id.tv_base_info24) TextView mTvBaseInfo24;
    @BindView(R.id.tv_base_info25) TextView mTvBaseInfo25;

    /**
     * The popup shown most recently; keyListener dismisses it, so it must be assigned before each
     * showPopup call.
     */
    private PopupWindow currentPopup;
    /**
     * One cached popup per picker field, created on first click; its list keeps its rows and its
     * width from that first creation.
     */
    private PopupWindow birthStatusPopup;
    private PopupWindow asphyxiaPopup;
    private PopupWindow hearingScreeningPopup;
    private PopupWindow neonateScreeningPopup;
    private PopupWindow diseaseScreeningPopup;
    private PopupWindow motherDiseasePopup;
    private PopupWindow impregnateTypePopup;
    private PopupWindow amnioticFluidPopup;
    private PopupWindow defectPopup;
    private PopupWindow placentaStatusPopup;
    private PopupWindow bornHospitalPopup;
    private PopupWindow familyHistoryPopup;
    private PopupWindow earlySymptomsPopup;

    /**
     * EditText ids whose popups stay open and add to the text instead of replacing it; createPopup
     * checks membership on every item click.
     */
    private List<Integer> multiSelectIds;

    private List<AppFileInfo.Item> items;
    private boolean required;

    public AppFileBornInfoView(Context context) {
        this(context, null);
    }

    public AppFileBornInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout must be inflated into this view before ButterKnife.bind, and binding must
        // come before initListeners, which uses the bound fields.
        LinearLayout.inflate(context, R.layout.item_file_borninfo, this);
        ButterKnife.bind(this);
        initListeners();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(List<AppFileInfo.Item> items, boolean required) {
        this.items = items;
        this.required = required;
    }

    @Override
    public boolean validate(List<AppFileInfo.Item> items) {
        // Local codes that choose the extra check for each item; typeNone is reused for the
        // neonate-screening rule, and -1 means no extra check.
        final int typeNone = 0;
        final int typeWeight = 1;
        final int typeLength = 2;
        final int typeHead = 3;
        final int typeBust = 4;
        int type = typeNone;
        String warning = "";
        for (AppFileInfo.Item item : items){
            // Looks up the view with resource name "et_" plus the item id; items with no matching
            // view are skipped, so they are neither required nor checked.
            View view = findInputView("et", item.getId());
            if (view == null){
                continue;
            }
            String result = ((EditText)view).getText().toString().trim();
            // A required item that is empty after trimming adds its own warning text with a
            // trailing comma; the checks below still run for that item.
            if (item.isRequired() && AppUtils.isNull(result)) {
                warning += item.getWarningInformation() + ",";
            }
            // type is reset for every item, so only the five listed ids get a check beyond the
            // required test.
            switch (item.getId()) {
                case "neonateScreening":
                    type = typeNone;
                    break;
                case "weight":
                    type = typeWeight;
                    break;
                case "length":
                    type = typeLength;
                    break;
                case "headCircumference":
                    type = typeHead;
                    break;
                case "bust":
                    type = typeBust;
                    break;
                default:
                    type = -1;
            }
            switch (type) {
                case typeNone:
                    String diseaseScreeningStr = mEtDiseaseScreening.getText().toString().trim();
                    // Applies when the neonate result equals screeningPositiveLabel and no
                    // positive item has been picked in the disease-screening field, which is read
                    // directly.
                    if (screeningPositiveLabel.equals(result) && "".equals(diseaseScreeningStr)) {
                        warning += "请选择新生儿疾病筛查阳性项目,";
                    }
                    break;
                case typeWeight:
                    // These read the bound field again rather than result; the value is the same,
                    // since the view was found by the same id.
                    if (!isValidMeasure(mEtWeight.getText().toString().trim())) {
                        warning += "请输入正确的出生体重,";
                    }
                    break;
                case typeLength:
                    if (!isValidMeasure(mEtLength.getText().toString().trim())) {
                        warning += "请输入正确的出生身长,";
                    }
                    break;
                case typeHead:
                    if (!isValidMeasure(mEtHeadCircumference.getText().toString().trim())) {
                        warning += "请输入正确的出生头围,";
                    }
                    break;
                case typeBust:
                    if (!isValidMeasure(mEtBust.getText().toString().trim())) {
                        warning += "请输入正确的出生胸围,";
                    }
                    break;
                default:
                    break;
            }
        }
        // Warnings are joined with commas and the last comma is cut off; for example, an empty
        // required weight with warning text W and a bust of "." give "W,请输入正确的出生胸围," and a toast
        // without the final comma.
        if (!"".equals(warning)) {
            ToastUtils.show(context, warning.substring(0, warning.length() - 1));
            return false;
        }
        return true;
    }

    /**
     * 初始化注册组件事件监听器
     */
    private void initListeners(){
        // Registers the fields whose popups allow several choices; it is filled before any click
        // can reach createPopup.
        multiSelectIds = new ArrayList<>();
        multiSelectIds.add(R.id.et_diseaseScreening);
        multiSelectIds.add(R.id.et_motherDisease);
        multiSelectIds.add(R.id.et_placentaStatus);
        multiSelectIds.add(R.id.et_familyHistoryOfGenetics);
        multiSelectIds.add(R.id.et_earlySymptoms);

        mEtBirthStatus.setOnClickListener(this);
        mEtAsphyxia.setOnClickListener(this);
        mEtHearingScreening.setOnClickListener(this);
        mEtNeonateScreening.setOnClickListener(this);
        mEtDiseaseScreening.setOnClickListener(this);
        mEtMotherDisease.setOnClickListener(this);
        mEtImpregnateType.setOnClickListener(this);
        mEtAmnioticFluid.setOnClickListener(this);
        mEtPlacentaStatus.setOnClickListener(this);
        mEtFamilyHistoryOfGenetics.setOnClickListener(this);
        mEtEarlySymptoms.setOnClickListener(this);
        mEtDefect.setOnClickListener(this);


        // Going back to the previous step casts the activity to AppFileCompleteActivity and asks
        // for step "4", so setActivity must have received that activity type.
        mTvPre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppFileCompleteActivity) activity).switchStep("4");
            }
        });

    }

    private View findInputView(String tag, String id){
        // Builds a resource name such as "et_weight" from tag "et" and id "weight" and resolves it
        // in the app package, so item ids must match the layout's view ids.
        return findViewById(getResources().getIdentifier(tag + "_" + id, "id", context.getPackageName()));
    }

    private boolean isValidMeasure(String result){
        // Rejects only an input that is exactly "."; an empty string or any other text passes, so
        // emptiness is left to the required check.
        return !".".equals(result);
    }

    @Override
    public void onClick(final View view) {
        //1.强制隐藏当前软键盘
        int delay = (AppUtils.isSoftShowing(activity)) ? 300 : 0;
        AppUtils.hideInputKeyboard(activity);
        //2.软键盘显示时延时300ms再弹出选择框
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each case follows the same order: create and cache the popup if needed, record
                // it as currentPopup, then show it anchored to that field's row.
                switch (view.getId()){
                    case R.id.et_birthStatus:
                        if (birthStatusPopup == null) {
                            birthStatusPopup = createPopup(mEtBirthStatus, birthStatusOptions);
                        }
                        currentPopup = birthStatusPopup;
                        showPopup(mLlyBirthStatus, birthStatusPopup);
                        break;
                    case R.id.et_asphyxia:
                        if (asphyxiaPopup == null) {
                            asphyxiaPopup = createPopup(mEtAsphyxia, asphyxiaOptions);
                        }
                        currentPopup = asphyxiaPopup;
                        showPopup(mLlyAsphyxia, asphyxiaPopup);
                        break;
                    case R.id.et_hearingScreening:
                        if (hearingScreeningPopup == null) {
                            hearingScreeningPopup = createPopup(mEtHearingScreening, hearingScreeningOptions);
                        }
                        currentPopup = hearingScreeningPopup;
                        showPopup(mLlyHearingScreening, hearingScreeningPopup);
                        break;
                    case R.id.et_neonateScreening:
                        if (neonateScreeningPopup == null) {
                            neonateScreeningPopup = createPopup(mEtNeonateScreening, neonateScreeningOptions);
                        }
                        currentPopup = neonateScreeningPopup;
                        showPopup(mLlyNeonateScreening, neonateScreeningPopup);
                        break;
                    case R.id.et_diseaseScreening:
                        if (diseaseScreeningPopup == null) {
                            diseaseScreeningPopup = createPopup(mEtDiseaseScreening, diseaseScreeningOptions);
                        }
                        currentPopup = diseaseScreeningPopup;
                        showPopup(mLlyDiseaseScreening, diseaseScreeningPopup);
                        break;
                    case R.id.et_motherDisease:
                        if (motherDiseasePopup == null) {
                            motherDiseasePopup = createPopup(mEtMotherDisease, motherDiseaseOptions);
                        }
                        currentPopup = motherDiseasePopup;
                        showPopup(mLlyMotherDisease, motherDiseasePopup);
                        break;
                    case R.id.et_impregnateType:
                        if (impregnateTypePopup == null) {
                            impregnateTypePopup = createPopup(mEtImpregnateType, impregnateTypeOptions);
                        }
                        currentPopup = impregnateTypePopup;
                        showPopup(mLlyImpregnateType, impregnateTypePopup);
                        break;
                    case R.id.et_amnioticFluid:
                        if (amnioticFluidPopup == null) {
                            amnioticFluidPopup = createPopup(mEtAmnioticFluid, amnioticFluidOptions);
                        }
                        currentPopup = amnioticFluidPopup;
                        showPopup(mLlyAmnioticFluid, amnioticFluidPopup);
                        break;
                    case R.id.et_defect:
                        if (defectPopup == null) {
                            defectPopup = createPopup(mEtDefect, defectOptions);
                        }
                        currentPopup = defectPopup;
                        showPopup(mLlyDefect, defectPopup);
                        break;
                    case R.id.et_placentaStatus:
                        if (placentaStatusPopup == null) {
                            placentaStatusPopup = createPopup(mEtPlacentaStatus, placentaStatusOptions);
                        }
                        currentPopup = placentaStatusPopup;
                        showPopup(mLlyPlacentaStatus, placentaStatusPopup);
                        break;
                    case R.id.et_bornHospital:
                        if (bornHospitalPopup == null) {
                            bornHospitalPopup = createPopup(mEtBornHospital, bornHospitalOptions);
                        }
                        currentPopup = bornHospitalPopup;
                        showPopup(mLlyBornHospital, bornHospitalPopup);
                        break;
                    case R.id.et_familyHistoryOfGenetics:
                        if (familyHistoryPopup == null) {
                            familyHistoryPopup = createPopup(mEtFamilyHistoryOfGenetics, familyHistoryOptions);
                        }
                        currentPopup = familyHistoryPopup;
                        showPopup(mLlyFamilyHistoryOfGenetics, familyHistoryPopup);
                        break;
                    case R.id.et_earlySymptoms:
                        if (earlySymptomsPopup == null) {
                            earlySymptomsPopup = createPopup(mEtEarlySymptoms, earlySymptomsOptions);
                        }
                        currentPopup = earlySymptomsPopup;
                        showPopup(mLlyEarlySymptoms, earlySymptomsPopup);
                        break;
                    default:
                        break;
                }
            }
        }, delay);
    }

    /**
     * MENU key events other than ACTION_DOWN pass through unconsumed; every other key event
     * reaching the list, including BACK, dismisses currentPopup and is consumed.
     */
    private final OnKeyListener keyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_MENU)
                    && (event.getAction() != KeyEvent.ACTION_DOWN)) {
                return false;
            }
            if (currentPopup!=null) {
                currentPopup.dismiss();
            }
            return true;
        }
    };


    private PopupWindow createPopup(final EditText editText, final String[] options){
        // A fresh content view and ListView are inflated for each popup, backed by a plain
        // ArrayAdapter over the given option labels.
        View contentView = LinearLayout.inflate(context, R.layout.popwindow_app_file, null);
        ListView listView = (ListView) contentView.findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, options));
        listView.setOnKeyListener(keyListener);
        // The width is copied from the weight row at creation time, and the final true makes the
        // window focusable so the list receives key events.
        final PopupWindow popupWindow = new PopupWindow(contentView, mLlyWeight.getWidth(),
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A touch reaching the content view itself closes the popup; returning false leaves the
        // event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-choice popups close before the text is set; multi-choice popups stay open
                // so more labels can be added.
                if (popupWindow != null && !multiSelectIds.contains(editText.getId())) {
                    popupWindow.dismiss();
                }
                if (multiSelectIds.contains(editText.getId())) {
                    String result = ((TextView) view).getText().toString();
                    String original = editText.getText().toString();

                    // The clear entry empties the field and closes the popup even in multi-choice
                    // mode.
                    if ("清空".equals(result)) {
                        editText.setText(null);
                        popupWindow.dismiss();
                        return;
                    }
                    // An empty field takes the label alone, for example "A"; tapping "B" then
                    // gives "A,B"; tapping "A" again leaves the text as it is, since a label
                    // already found anywhere in the text (substring match) is not added.
                    if ("".equals(original)) {
                        editText.setText(result);
                    } else {
                        if (original.indexOf(result) == -1) {
                            editText.setText(original + "," + result);
                        } else {
                            editText.setText(original);
                        }
                    }
                } else {
                    String result = ((TextView) view).getText().toString();
                    editText.setText(result);
                    // Choosing screeningPositiveLabel shows the disease-screening row and any
                    // other neonate result hides it; the row's previous text is left in place.
                    if (editText.getId() == R.id.et_neonateScreening) {
                        if (screeningPositiveLabel.equals(result)) {
                            mLlyDiseaseScreening.setVisibility(VISIBLE);
                        } else {
                            mLlyDiseaseScreening.setVisibility(GONE);
                        }
                    }
                }
            }
        });
        return popupWindow;
    }

    /**
     * Returns the trimmed comma-joined labels picked in the disease-screening field, or an empty
     * string if none.
     */
    public String getDiseaseScreeningText(){
        return  mEtDiseaseScreening.getText().toString().trim();
    }

    /**
     * Places the popup next to the row it belongs to, using the row's position on screen and the
     * screen height from the activity.
     */
    private void showPopup(View showView, PopupWindow popupWindow) {
        int[] location = new int[2];
        showView.getLocationOnScreen(location);
        int viewHeight=showView.getHeight();
        int sh= ScreenUtils.getScreenHeight(activity);
        int sw=ScreenUtils.getScreenWidth(activity);
        // measure(0,0) passes UNSPECIFIED specs, so the measured size is the content's natural
        // size rather than the window's width.
        popupWindow.getContentView().measure(0,0);
        int popHeight=popupWindow.getContentView().getMeasuredHeight();
        int popWidth=popupWindow.getContentView().getMeasuredWidth();
        // Fewer than 300 px below the row counts as bottom; for example, with a 1920 px screen, a
        // row top at 1700 and height 100, 120 px remain, so the popup is centred.
        boolean isBottom = (sh-location[1]-viewHeight) < 300;
        int ShowLoc_X=location[0];
        if(isBottom){
            int ShowLoc_Y=location[1];
            // Near the bottom the popup is centred in the window instead of dropping below the
            // row.
            popupWindow.showAtLocation(showView, Gravity.CENTER, 0, 0);
        }else{
            int ShowLoc_Y=location[1];
            // Otherwise it is anchored directly under the row, at the row's left edge.
            popupWindow.showAsDropDown(showView);
        }
    }

}
