/*
 * Wires the views of an AppFileBornInfoView to its fields and later releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up each id in a source view and stores
 * the typed result directly into the target's fields, so those fields must be reachable from this
 * package. unbind reverses this by nulling every field it set. A binding must be created after the
 * target's layout exists under source, and unbind may run only once.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Holds the bound target only between construction and unbind, so a null target marks the binding
 * as already released.
 */
public class AppFileBornInfoView_ViewBinding implements Unbinder {
  private AppFileBornInfoView target;

  /**
   * Uses the target itself as the search root, so the lookups below search the target's own child
   * views and need its layout already inflated into it.
   */
  @UiThread
  public AppFileBornInfoView_ViewBinding(AppFileBornInfoView target) {
    this(target, target);
  }

  @UiThread
  public AppFileBornInfoView_ViewBinding(AppFileBornInfoView target, View source) {
    // Stored before the lookups so that unbind can later reach every field assigned below.
    this.target = target;

    // Each lookup throws an IllegalStateException carrying the quoted field description when the
    // id is absent from source or the view is of another class. One missing id in the layout
    // therefore stops the constructor at that line and leaves the later fields unassigned.
    target.mEtBabyWeek = Utils.findRequiredViewAsType(source, R.id.et_babyWeek, "field 'mEtBabyWeek'", EditText.class);
    target.mEtBabyWeekDays = Utils.findRequiredViewAsType(source, R.id.et_babyWeekDays, "field 'mEtBabyWeekDays'", EditText.class);
    // babyWeek has two inputs, et_babyWeek and et_babyWeekDays, but a single lly_babyWeek
    // container is bound for them.
    target.mLlyBabyWeek = Utils.findRequiredViewAsType(source, R.id.lly_babyWeek, "field 'mLlyBabyWeek'", LinearLayout.class);
    // pregnancyNum, birthNum and fetusCount likewise bind three inputs against the one
    // lly_pregnancyNum container.
    target.mEtPregnancyNum = Utils.findRequiredViewAsType(source, R.id.et_pregnancyNum, "field 'mEtPregnancyNum'", EditText.class);
    target.mEtBirthNum = Utils.findRequiredViewAsType(source, R.id.et_birthNum, "field 'mEtBirthNum'", EditText.class);
    target.mEtFetusCount = Utils.findRequiredViewAsType(source, R.id.et_fetusCount, "field 'mEtFetusCount'", EditText.class);
    target.mLlyPregnancyNum = Utils.findRequiredViewAsType(source, R.id.lly_pregnancyNum, "field 'mLlyPregnancyNum'", LinearLayout.class);
    // From here most fields come as an input and container pair whose ids share the suffix after
    // et_ or lly_. For example, et_weight pairs with lly_weight.
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mLlyWeight = Utils.findRequiredViewAsType(source, R.id.lly_weight, "field 'mLlyWeight'", LinearLayout.class);
    target.mEtLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'mEtLength'", EditText.class);
    target.mLlyLength = Utils.findRequiredViewAsType(source, R.id.lly_length, "field 'mLlyLength'", LinearLayout.class);
    target.mEtHeadCircumference = Utils.findRequiredViewAsType(source, R.id.et_headCircumference, "field 'mEtHeadCircumference'", EditText.class);
    target.mLlyHeadCircumference = Utils.findRequiredViewAsType(source, R.id.lly_headCircumference, "field 'mLlyHeadCircumference'", LinearLayout.class);
    target.mEtBust = Utils.findRequiredViewAsType(source, R.id.et_bust, "field 'mEtBust'", EditText.class);
    target.mLlyBust = Utils.findRequiredViewAsType(source, R.id.lly_bust, "field 'mLlyBust'", LinearLayout.class);
    target.mEtBirthStatus = Utils.findRequiredViewAsType(source, R.id.et_birthStatus, "field 'mEtBirthStatus'", EditText.class);
    target.mLlyBirthStatus = Utils.findRequiredViewAsType(source, R.id.lly_birthStatus, "field 'mLlyBirthStatus'", LinearLayout.class);
    // The three Apgar fields (1, 5 and 10 minutes) each have their own input and container, so six
    // separate ids must exist in the layout.
    target.mEtApgar1Minute = Utils.findRequiredViewAsType(source, R.id.et_apgar1Minute, "field 'mEtApgar1Minute'", EditText.class);
    target.mLlyApgar1Minute = Utils.findRequiredViewAsType(source, R.id.lly_apgar1Minute, "field 'mLlyApgar1Minute'", LinearLayout.class);
    target.mEtApgar5Minutes = Utils.findRequiredViewAsType(source, R.id.et_apgar5Minutes, "field 'mEtApgar5Minutes'", EditText.class);
    target.mLlyApgar5Minutes = Utils.findRequiredViewAsType(source, R.id.lly_apgar5Minutes, "field 'mLlyApgar5Minutes'", LinearLayout.class);
    target.mEtApgar10Minutes = Utils.findRequiredViewAsType(source, R.id.et_apgar10Minutes, "field 'mEtApgar10Minutes'", EditText.class);
    target.mLlyApgar10Minutes = Utils.findRequiredViewAsType(source, R.id.lly_apgar10Minutes, "field 'mLlyApgar10Minutes'", LinearLayout.class);
    target.mEtAsphyxia = Utils.findRequiredViewAsType(source, R.id.et_asphyxia, "field 'mEtAsphyxia'", EditText.class);
    target.mLlyAsphyxia = Utils.findRequiredViewAsType(source, R.id.lly_asphyxia, "field 'mLlyAsphyxia'", LinearLayout.class);
    target.mEtDefect = Utils.findRequiredViewAsType(source, R.id.et_defect, "field 'mEtDefect'", EditText.class);
    target.mLlyDefect = Utils.findRequiredViewAsType(source, R.id.lly_defect, "field 'mLlyDefect'", LinearLayout.class);
    // The screening rows (hearing, neonate, disease) follow the same pairing. Note that the
    // tv_base_info18 label is looked up between the neonate and disease pairs.
    target.mEtHearingScreening = Utils.findRequiredViewAsType(source, R.id.et_hearingScreening, "field 'mEtHearingScreening'", EditText.class);
    target.mLlyHearingScreening = Utils.findRequiredViewAsType(source, R.id.lly_hearingScreening, "field 'mLlyHearingScreening'", LinearLayout.class);
    target.mEtNeonateScreening = Utils.findRequiredViewAsType(source, R.id.et_neonateScreening, "field 'mEtNeonateScreening'", EditText.class);
    target.mLlyNeonateScreening = Utils.findRequiredViewAsType(source, R.id.lly_neonateScreening, "field 'mLlyNeonateScreening'", LinearLayout.class);
    // TextView labels tv_base_info18 through tv_base_info25 are bound for only some rows, each
    // listed just before the pair it precedes. No label with a lower number is bound here.
    target.mTvBaseInfo18 = Utils.findRequiredViewAsType(source, R.id.tv_base_info18, "field 'mTvBaseInfo18'", TextView.class);
    target.mEtDiseaseScreening = Utils.findRequiredViewAsType(source, R.id.et_diseaseScreening, "field 'mEtDiseaseScreening'", EditText.class);
    target.mLlyDiseaseScreening = Utils.findRequiredViewAsType(source, R.id.lly_diseaseScreening, "field 'mLlyDiseaseScreening'", LinearLayout.class);
    target.mTvBaseInfo19 = Utils.findRequiredViewAsType(source, R.id.tv_base_info19, "field 'mTvBaseInfo19'", TextView.class);
    // The mother-disease pair and the two medication pairs have no bound label between them,
    // unlike the rows that follow.
    target.mEtMotherDisease = Utils.findRequiredViewAsType(source, R.id.et_motherDisease, "field 'mEtMotherDisease'", EditText.class);
    target.mLlyMotherDisease = Utils.findRequiredViewAsType(source, R.id.lly_motherDisease, "field 'mLlyMotherDisease'", LinearLayout.class);
    target.mEtMedicationsDuringPregnancy = Utils.findRequiredViewAsType(source, R.id.et_medicationsDuringPregnancy, "field 'mEtMedicationsDuringPregnancy'", EditText.class);
    target.mLlyMedicationsDuringPregnancy = Utils.findRequiredViewAsType(source, R.id.lly_medicationsDuringPregnancy, "field 'mLlyMedicationsDuringPregnancy'", LinearLayout.class);
    target.mEtMedicationsAfterPregnancy = Utils.findRequiredViewAsType(source, R.id.et_medicationsAfterPregnancy, "field 'mEtMedicationsAfterPregnancy'", EditText.class);
    target.mLlyMedicationsAfterPregnancy = Utils.findRequiredViewAsType(source, R.id.lly_medicationsAfterPregnancy, "field 'mLlyMedicationsAfterPregnancy'", LinearLayout.class);
    target.mTvBaseInfo20 = Utils.findRequiredViewAsType(source, R.id.tv_base_info20, "field 'mTvBaseInfo20'", TextView.class);
    target.mEtImpregnateType = Utils.findRequiredViewAsType(source, R.id.et_impregnateType, "field 'mEtImpregnateType'", EditText.class);
    target.mLlyImpregnateType = Utils.findRequiredViewAsType(source, R.id.lly_impregnateType, "field 'mLlyImpregnateType'", LinearLayout.class);
    target.mTvBaseInfo21 = Utils.findRequiredViewAsType(source, R.id.tv_base_info21, "field 'mTvBaseInfo21'", TextView.class);
    target.mEtAmnioticFluid = Utils.findRequiredViewAsType(source, R.id.et_amnioticFluid, "field 'mEtAmnioticFluid'", EditText.class);
    target.mLlyAmnioticFluid = Utils.findRequiredViewAsType(source, R.id.lly_amnioticFluid, "field 'mLlyAmnioticFluid'", LinearLayout.class);
    target.mTvBaseInfo22 = Utils.findRequiredViewAsType(source, R.id.tv_base_info22, "field 'mTvBaseInfo22'", TextView.class);
    target.mEtPlacentaStatus = Utils.findRequiredViewAsType(source, R.id.et_placentaStatus, "field 'mEtPlacentaStatus'", EditText.class);
    target.mLlyPlacentaStatus = Utils.findRequiredViewAsType(source, R.id.lly_placentaStatus, "field 'mLlyPlacentaStatus'", LinearLayout.class);
    target.mTvBaseInfo23 = Utils.findRequiredViewAsType(source, R.id.tv_base_info23, "field 'mTvBaseInfo23'", TextView.class);
    target.mEtBornHospital = Utils.findRequiredViewAsType(source, R.id.et_bornHospital, "field 'mEtBornHospital'", EditText.class);
    target.mLlyBornHospital = Utils.findRequiredViewAsType(source, R.id.lly_bornHospital, "field 'mLlyBornHospital'", LinearLayout.class);
    target.mTvBaseInfo24 = Utils.findRequiredViewAsType(source, R.id.tv_base_info24, "field 'mTvBaseInfo24'", TextView.class);
    target.mEtFamilyHistoryOfGenetics = Utils.findRequiredViewAsType(source, R.id.et_familyHistoryOfGenetics, "field 'mEtFamilyHistoryOfGenetics'", EditText.class);
    target.mLlyFamilyHistoryOfGenetics = Utils.findRequiredViewAsType(source, R.id.lly_familyHistoryOfGenetics, "field 'mLlyFamilyHistoryOfGenetics'", LinearLayout.class);
    target.mTvBaseInfo25 = Utils.findRequiredViewAsType(source, R.id.tv_base_info25, "field 'mTvBaseInfo25'", TextView.class);
    target.mEtEarlySymptoms = Utils.findRequiredViewAsType(source, R.id.et_earlySymptoms, "field 'mEtEarlySymptoms'", EditText.class);
    target.mLlyEarlySymptoms = Utils.findRequiredViewAsType(source, R.id.lly_earlySymptoms, "field 'mLlyEarlySymptoms'", LinearLayout.class);
    // tv_pre is bound with Button.class, so the view with that id must be a Button or a subclass,
    // even though its id and field use the tv prefix.
    target.mTvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'mTvPre'", Button.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the binding's own reference can be dropped before the
    // target's fields are nulled through the local.
    AppFileBornInfoView target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order the constructor set them, releasing the target's
    // references to the inflated views. Any later use of these fields in the target gives a
    // NullPointerException.
    target.mEtBabyWeek = null;
    target.mEtBabyWeekDays = null;
    target.mLlyBabyWeek = null;
    target.mEtPregnancyNum = null;
    target.mEtBirthNum = null;
    target.mEtFetusCount = null;
    target.mLlyPregnancyNum = null;
    target.mEtWeight = null;
    target.mLlyWeight = null;
    target.mEtLength = null;
    target.mLlyLength = null;
    target.mEtHeadCircumference = null;
    target.mLlyHeadCircumference = null;
    target.mEtBust = null;
    target.mLlyBust = null;
    target.mEtBirthStatus = null;
    target.mLlyBirthStatus = null;
    target.mEtApgar1Minute = null;
    target.mLlyApgar1Minute = null;
    target.mEtApgar5Minutes = null;
    target.mLlyApgar5Minutes = null;
    target.mEtApgar10Minutes = null;
    target.mLlyApgar10Minutes = null;
    target.mEtAsphyxia = null;
    target.mLlyAsphyxia = null;
    target.mEtDefect = null;
    target.mLlyDefect = null;
    target.mEtHearingScreening = null;
    target.mLlyHearingScreening = null;
    target.mEtNeonateScreening = null;
    target.mLlyNeonateScreening = null;
    // Labels are cleared along with inputs and containers, matching every assignment in the
    // constructor one for one.
    target.mTvBaseInfo18 = null;
    target.mEtDiseaseScreening = null;
    target.mLlyDiseaseScreening = null;
    target.mTvBaseInfo19 = null;
    target.mEtMotherDisease = null;
    target.mLlyMotherDisease = null;
    target.mEtMedicationsDuringPregnancy = null;
    target.mLlyMedicationsDuringPregnancy = null;
    target.mEtMedicationsAfterPregnancy = null;
    target.mLlyMedicationsAfterPregnancy = null;
    target.mTvBaseInfo20 = null;
    target.mEtImpregnateType = null;
    target.mLlyImpregnateType = null;
    target.mTvBaseInfo21 = null;
    target.mEtAmnioticFluid = null;
    target.mLlyAmnioticFluid = null;
    target.mTvBaseInfo22 = null;
    target.mEtPlacentaStatus = null;
    target.mLlyPlacentaStatus = null;
    target.mTvBaseInfo23 = null;
    target.mEtBornHospital = null;
    target.mLlyBornHospital = null;
    target.mTvBaseInfo24 = null;
    target.mEtFamilyHistoryOfGenetics = null;
    target.mLlyFamilyHistoryOfGenetics = null;
    target.mTvBaseInfo25 = null;
    target.mEtEarlySymptoms = null;
    target.mLlyEarlySymptoms = null;
    // Only writes nulls; it does not remove listeners from these views or change the views
    // themselves.
    target.mTvPre = null;
  }
}
