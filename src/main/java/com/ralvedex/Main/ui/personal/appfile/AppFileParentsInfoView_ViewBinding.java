/*
 * Connects each ButterKnife-annotated field of AppFileParentsInfoView to its view by resource id,
 * and clears them again on unbind. The constructor looks up all 22 views under a source view, and
 * unbind nulls the same 22 fields. Each binding can be unbound only once.
 */
package com.ralvedex.Main.ui.personal.appfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Held only until unbind; a null value marks the binding as already cleared.
 */
public class AppFileParentsInfoView_ViewBinding implements Unbinder {
    private AppFileParentsInfoView target;

    /**
     * Uses the target view itself as the root to search, as happens when a custom view binds
     * itself.
     */
    @UiThread
    public AppFileParentsInfoView_ViewBinding(AppFileParentsInfoView target) {
        this(target, target);
    }

    /**
     * All lookups run under source. Every field is required, so the layout must contain each id
     * with a matching view type.
     */
    @UiThread
    public AppFileParentsInfoView_ViewBinding(AppFileParentsInfoView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.mEtMotherName = Utils.findRequiredViewAsType(source, R.id.et_motherName, "field 'mEtMotherName'", EditText.class);
        target.mLlyMotherName = Utils.findRequiredViewAsType(source, R.id.lly_motherName, "field 'mLlyMotherName'", LinearLayout.class);
        target.mEtMotherIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_motherIdCardNo, "field 'mEtMotherIdCardNo'", EditText.class);
        target.mLlyMotherIdCardNo = Utils.findRequiredViewAsType(source, R.id.lly_motherIdCardNo, "field 'mLlyMotherIdCardNo'", LinearLayout.class);
        target.mEtMotherBirthday = Utils.findRequiredViewAsType(source, R.id.et_motherBirthday, "field 'mEtMotherBirthday'", EditText.class);
        target.mLlyMotherBirthday = Utils.findRequiredViewAsType(source, R.id.lly_motherBirthday, "field 'mLlyMotherBirthday'", LinearLayout.class);
        target.mEtMotherPhone = Utils.findRequiredViewAsType(source, R.id.et_motherPhone, "field 'mEtMotherPhone'", EditText.class);
        target.mLlyMotherPhone = Utils.findRequiredViewAsType(source, R.id.lly_motherPhone, "field 'mLlyMotherPhone'", LinearLayout.class);
        target.mEtMotherProfession = Utils.findRequiredViewAsType(source, R.id.et_motherProfession, "field 'mEtMotherProfession'", EditText.class);
        target.mLlyMotherProfession = Utils.findRequiredViewAsType(source, R.id.lly_motherProfession, "field 'mLlyMotherProfession'", LinearLayout.class);
        target.mEtFatherName = Utils.findRequiredViewAsType(source, R.id.et_fatherName, "field 'mEtFatherName'", EditText.class);
        target.mLlyFatherName = Utils.findRequiredViewAsType(source, R.id.lly_fatherName, "field 'mLlyFatherName'", LinearLayout.class);
        target.mEtFatherIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_fatherIdCardNo, "field 'mEtFatherIdCardNo'", EditText.class);
        target.mLlyFatherIdCardNo = Utils.findRequiredViewAsType(source, R.id.lly_fatherIdCardNo, "field 'mLlyFatherIdCardNo'", LinearLayout.class);
        target.mEtFatherBirthday = Utils.findRequiredViewAsType(source, R.id.et_fatherBirthday, "field 'mEtFatherBirthday'", EditText.class);
        target.mLlyFatherBirthday = Utils.findRequiredViewAsType(source, R.id.lly_fatherBirthday, "field 'mLlyFatherBirthday'", LinearLayout.class);
        target.mEtFatherPhone = Utils.findRequiredViewAsType(source, R.id.et_fatherPhone, "field 'mEtFatherPhone'", EditText.class);
        target.mLlyFatherPhone = Utils.findRequiredViewAsType(source, R.id.lly_fatherPhone, "field 'mLlyFatherPhone'", LinearLayout.class);
        target.mEtFatherProfession = Utils.findRequiredViewAsType(source, R.id.et_fatherProfession, "field 'mEtFatherProfession'", EditText.class);
        target.mLlyFatherProfession = Utils.findRequiredViewAsType(source, R.id.lly_fatherProfession, "field 'mLlyFatherProfession'", LinearLayout.class);
        target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    }

    /**
     * Annotated with CallSuper, so a subclass that overrides this must still call it for these
     * fields to be cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppFileParentsInfoView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked as used before the fields are cleared, so even a partial clear
        // cannot be repeated.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order. A handler in the
        // view that reads one of these fields after unbind will see null.
        target.mEtMotherName = null;
        target.mLlyMotherName = null;
        target.mEtMotherIdCardNo = null;
        target.mLlyMotherIdCardNo = null;
        target.mEtMotherBirthday = null;
        target.mLlyMotherBirthday = null;
        target.mEtMotherPhone = null;
        target.mLlyMotherPhone = null;
        target.mEtMotherProfession = null;
        target.mLlyMotherProfession = null;
        target.mEtFatherName = null;
        target.mLlyFatherName = null;
        target.mEtFatherIdCardNo = null;
        target.mLlyFatherIdCardNo = null;
        target.mEtFatherBirthday = null;
        target.mLlyFatherBirthday = null;
        target.mEtFatherPhone = null;
        target.mLlyFatherPhone = null;
        target.mEtFatherProfession = null;
        target.mLlyFatherProfession = null;
        target.mBtnPre = null;
        target.mBtnNext = null;
    }
}
