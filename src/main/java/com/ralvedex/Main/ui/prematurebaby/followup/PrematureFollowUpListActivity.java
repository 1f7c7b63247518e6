/*
 * Screen listing premature-baby follow-up records. It wires an injected presenter into the list
 * base activity and can take its title from an intent extra. startWithTitle writes the
 * "activitytitle" extra that initViews reads back, while start and createIntent launch without a
 * title.
 */
package com.ralvedex.Main.ui.prematurebaby.followup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvedex.Main.data.model.FollowUpListInfo;
import com.ralvedex.Main.ui.base.ListBaseActivity;
import com.ralvedex.Main.util.StringUtils;

import javax.inject.Inject;

public class PrematureFollowUpListActivity extends ListBaseActivity<FollowUpListInfo.FollowUpInfo> {

  @Inject
  PrematureFollowUpListPresenter presenter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, PrematureFollowUpListActivity.class));
  }


  /**
   * Injection precedes the assignment so that mPresenter never receives a null presenter. If the
   * title extra is missing or empty, the default title stays in place.
   */
  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
    mPresenter = presenter;
    String activitytitle = getIntent().getStringExtra("activitytitle");
    if (!StringUtils.isEmpty(activitytitle)) {
      setTitle(activitytitle);
    }
  }

  public static void startWithTitle(Context context, String title) {
    final Intent intent = new Intent(context, PrematureFollowUpListActivity.class);
    intent.putExtra("activitytitle", title);
    context.startActivity(intent);
  }

  /**
   * When clearTop is true, the screen becomes the root of a freshly cleared new task. When it is
   * false, no flags are added.
   */
  public static Intent createIntent(@NonNull Context context, boolean clearTop) {
    Intent intent = new Intent(context, PrematureFollowUpListActivity.class);

    if (clearTop) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    return intent;
  }
}
