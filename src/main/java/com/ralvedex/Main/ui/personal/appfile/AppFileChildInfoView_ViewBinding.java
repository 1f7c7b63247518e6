/*
 * Butter Knife binding for the first step of the archive form: each of the ten inputs and its
 * surrounding row layout, plus the next button, are looked up inside the view itself and stored on
 * its fields. The input ids follow et_ plus the item id, the pattern
 * AppFileCompleteActivity.findInput resolves by resource name, so values typed here are read back
 * by the activity when it submits. unbind nulls every field and works only once.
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
 * Looks up each bound field of the child info form by id and assigns it; unbind clears them and
 * may be called only once.
 */
public class AppFileChildInfoView_ViewBinding implements Unbinder {
    private AppFileChildInfoView target;

    @UiThread
    public AppFileChildInfoView_ViewBinding(AppFileChildInfoView target) {
        // The view is its own lookup root, so only ids inside this view are searched.
        this(target, target);
    }

    @UiThread
    public AppFileChildInfoView_ViewBinding(AppFileChildInfoView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout change that drops a field fails here at bind time.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mLlyName = Utils.findRequiredViewAsType(source, R.id.lly_name, "field 'mLlyName'", LinearLayout.class);
        target.mEtGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'mEtGender'", EditText.class);
        target.mLlyGender = Utils.findRequiredViewAsType(source, R.id.lly_gender, "field 'mLlyGender'", LinearLayout.class);
        // The field name differs from the id: the ethnic input uses et_nation, so findInput
        // reaches it for a server item id of nation, not ethnic.
        target.mEtEthnic = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'mEtEthnic'", EditText.class);
        target.mLlyEthnic = Utils.findRequiredViewAsType(source, R.id.lly_nation, "field 'mLlyEthnic'", LinearLayout.class);
        target.mEtBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'mEtBirthday'", EditText.class);
        target.mLlyBirthday = Utils.findRequiredViewAsType(source, R.id.lly_birthday, "field 'mLlyBirthday'", LinearLayout.class);
        // Ids mix camel case, e.g. et_idCardNo, and must match the server item id letter for
        // letter for findInput to resolve them.
        target.mEtIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_idCardNo, "field 'mEtIdCardNo'", EditText.class);
        target.mLlyIdCardNo = Utils.findRequiredViewAsType(source, R.id.lly_idCardNo, "field 'mLlyIdCardNo'", LinearLayout.class);
        target.mEtFamilyPhone = Utils.findRequiredViewAsType(source, R.id.et_familyPhone, "field 'mEtFamilyPhone'", EditText.class);
        target.mLlyFamilyPhone = Utils.findRequiredViewAsType(source, R.id.lly_familyPhone, "field 'mLlyFamilyPhone'", LinearLayout.class);
        target.mEtAddressZone = Utils.findRequiredViewAsType(source, R.id.et_addressZone, "field 'mEtAddressZone'", EditText.class);
        target.mLlyAddressZone = Utils.findRequiredViewAsType(source, R.id.lly_addressZone, "field 'mLlyAddressZone'", LinearLayout.class);
        target.mEtAddressCouncil = Utils.findRequiredViewAsType(source, R.id.et_addressCouncil, "field 'mEtAddressCouncil'", EditText.class);
        target.mLlyAddressCouncil = Utils.findRequiredViewAsType(source, R.id.lly_addressCouncil, "field 'mLlyAddressCouncil'", LinearLayout.class);
        target.mEtAddressCommunity = Utils.findRequiredViewAsType(source, R.id.et_addressCommunity, "field 'mEtAddressCommunity'", EditText.class);
        target.mLlyAddressCommunity = Utils.findRequiredViewAsType(source, R.id.lly_addressCommunity, "field 'mLlyAddressCommunity'", LinearLayout.class);
        target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detailAddress, "field 'mEtDetailAddress'", EditText.class);
        target.mLlyDetailAddress = Utils.findRequiredViewAsType(source, R.id.lly_detailAddress, "field 'mLlyDetailAddress'", LinearLayout.class);
        // Bound as a Button despite its mTv prefix; a layout view of another class makes the cast
        // check fail.
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppFileChildInfoView target = this.target;
        // target is null only after a previous unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all twenty-one fields releases the view references held by the target.
        target.mEtName = null;
        target.mLlyName = null;
        target.mEtGender = null;
        target.mLlyGender = null;
        target.mEtEthnic = null;
        target.mLlyEthnic = null;
        target.mEtBirthday = null;
        target.mLlyBirthday = null;
        target.mEtIdCardNo = null;
        target.mLlyIdCardNo = null;
        target.mEtFamilyPhone = null;
        target.mLlyFamilyPhone = null;
        target.mEtAddressZone = null;
        target.mLlyAddressZone = null;
        target.mEtAddressCouncil = null;
        target.mLlyAddressCouncil = null;
        target.mEtAddressCommunity = null;
        target.mLlyAddressCommunity = null;
        target.mEtDetailAddress = null;
        target.mLlyDetailAddress = null;
        target.mTvNext = null;
    }
}
