/*
 * Screen listing early-development entries. It takes an injected presenter and hands it to the
 * shared list base activity, which drives loading and display.
 */
package com.ralvedex.Main.ui.prematurebaby.earlydevelopment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.ui.base.ListBaseActivity;

import javax.inject.Inject;

public class EarlyDevelopmentListActivity extends ListBaseActivity {

  @Inject
  EarlyDevelopmentListPresenter presenter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, EarlyDevelopmentListActivity.class));
  }

  /**
   * Injection has to run first, because assigning mPresenter before it would hand the base class a
   * null presenter.
   */
  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
    mPresenter = presenter;
  }

  public static Intent createIntent(@NonNull Context context, boolean clearTop) {
    Intent intent = new Intent(context, EarlyDevelopmentListActivity.class);

    // When clearTop is true, the screen starts as the root of a freshly cleared task. When it is
    // false, no flags are set and the default launch behaviour applies.
    if (clearTop) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    return intent;
  }
}
