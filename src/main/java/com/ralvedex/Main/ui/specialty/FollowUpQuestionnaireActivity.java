/*
 * List screen that obtains its loader by injecting a SpecialtyTabPresenter and returning it to
 * BaseListActivity from createPresenter. start launches the screen from any Context.
 */
package com.ralvedex.Main.ui.specialty;

import android.content.Context;
import android.content.Intent;

import com.ralvedex.Main.ui.base.BaseListActivity;
import com.ralvedex.Main.ui.base.ListContract;

import javax.inject.Inject;

/**
 * 随访问卷
 */
public class FollowUpQuestionnaireActivity extends BaseListActivity {
  @Inject
  SpecialtyTabPresenter presenter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, FollowUpQuestionnaireActivity.class));
  }

  @Override
  protected ListContract.ListLoader createPresenter() {
    // Injection must run before the return, because presenter is null until then.
    getActivityComponent().inject(this);
    return presenter;
  }
}
