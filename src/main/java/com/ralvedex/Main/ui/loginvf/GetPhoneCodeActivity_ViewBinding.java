/*
 * Connects the phone-code screen's views to fields on GetPhoneCodeActivity and sends clicks on
 * three of them to its methods. The constructor looks up each id under the source view and stores
 * the view in the activity's field. The three clickable views are also kept here so that unbind
 * can detach their listeners. unbind reverses every assignment and may run only once per binding.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class GetPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which marks the bindings as cleared.
   */
  private GetPhoneCodeActivity target;

  /**
   * Kept separately from the activity's field so unbind can remove the listener even after that
   * field has been nulled.
   */
  private View phoneCodeBtnView;

  private View sendMoreTimesView;

  private View protocolTextView;

  @UiThread
  public GetPhoneCodeActivity_ViewBinding(GetPhoneCodeActivity target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPhoneCodeActivity_ViewBinding(final GetPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mPhonecodeSendnumber = Utils.findRequiredViewAsType(source, R.id.phonecode_sendnumber, "field 'mPhonecodeSendnumber'", TextView.class);
    target.mPhonecodeInput = Utils.findRequiredViewAsType(source, R.id.phonecode_input, "field 'mPhonecodeInput'", EditText.class);
    // Looked up once as a plain View, so the same instance fills the typed field and receives the
    // click listener; the description string only labels error messages.
    view = Utils.findRequiredView(source, R.id.phonecode_sendmoretimes, "field 'mPhonecodeSendmoretimes' and method 'getSmsAuthCodeMoreOnes'");
    target.mPhonecodeSendmoretimes = Utils.castView(view, R.id.phonecode_sendmoretimes, "field 'mPhonecodeSendmoretimes'", TextView.class);
    sendMoreTimesView = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // rapid double tap resends the code only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSmsAuthCodeMoreOnes();
      }
    });
    target.mProtocolCheckbox = Utils.findRequiredViewAsType(source, R.id.protocol_checkbox, "field 'mProtocolCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.phonecode_btn, "field 'mPhonecodeBtn' and method 'doNext'");
    target.mPhonecodeBtn = Utils.castView(view, R.id.phonecode_btn, "field 'mPhonecodeBtn'", Button.class);
    phoneCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_textview, "field 'mProtocolTextview' and method 'onRegisterProtocolTapped'");
    target.mProtocolTextview = Utils.castView(view, R.id.protocol_textview, "field 'mProtocolTextview'", TextView.class);
    protocolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterProtocolTapped();
      }
    });
    target.mProtocolLayout = Utils.findRequiredViewAsType(source, R.id.protocol_layout, "field 'mProtocolLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPhoneCodeActivity target = this.target;
    // A second unbind throws instead of passing silently, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is being
    // destroyed.
    target.mPhonecodeSendnumber = null;
    target.mPhonecodeInput = null;
    target.mPhonecodeSendmoretimes = null;
    target.mProtocolCheckbox = null;
    target.mPhonecodeBtn = null;
    target.mProtocolTextview = null;
    target.mProtocolLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    sendMoreTimesView.setOnClickListener(null);
    sendMoreTimesView = null;
    phoneCodeBtnView.setOnClickListener(null);
    phoneCodeBtnView = null;
    protocolTextView.setOnClickListener(null);
    protocolTextView = null;
  }
}
