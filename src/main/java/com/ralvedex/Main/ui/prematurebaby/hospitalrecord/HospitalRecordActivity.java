/*
 * Screen listing hospital visit records. It takes an injected presenter and gives it to the shared
 * list base activity, which handles loading and display.
 */
package com.ralvedex.Main.ui.prematurebaby.hospitalrecord;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.ui.base.ListBaseActivity;

import javax.inject.Inject;

public class HospitalRecordActivity extends ListBaseActivity {

  @Inject
  HospitalRecordPresenter presenter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, HospitalRecordActivity.class));
  }

  /**
   * Injection must come first; otherwise mPresenter would be set to null before the base class
   * uses it.
   */
  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
    mPresenter = presenter;
  }

  public static Intent createIntent(@NonNull Context context, boolean clearTop) {
    Intent intent = new Intent(context, HospitalRecordActivity.class);

    // When clearTop is true, the screen starts as the root of a freshly cleared task. When it is
    // false, the intent carries no flags.
    if (clearTop) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    return intent;
  }
}
