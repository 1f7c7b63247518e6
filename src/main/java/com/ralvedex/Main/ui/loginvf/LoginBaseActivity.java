/*
 * Base class for login screens that exits the whole app on a second back press within two seconds.
 * Before the process ends, the subclass's presenter provides the data manager that is told about
 * the exit.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class LoginBaseActivity extends BaseActivity {
  /**
   * Starts at zero, so the first back press only shows the toast and records the time.
   */
  long lastBackPressTime = 0;

  @Override
  public void onBackPressed() {
    // A second back press within two seconds exits the app
    if (System.currentTimeMillis() - lastBackPressTime < 2000) {
      onPause();
      if (SPUtil.getBooleanConfig("show_guild_and_agree", false)) {
        MobclickAgent.onKillProcess(this);
      }

      // Runs after onPause and the optional analytics kill notice, and before finish and
      // System.exit, which ends the process.
      getDataManagerHolder().getDataManager().onAppExit();
      finish();
      System.exit(0);
    } else {
      ToastUtils.show(this, "再次点击退出程序！");
      lastBackPressTime = System.currentTimeMillis();
    }
  }

  protected abstract BasePresenter getDataManagerHolder();
}
