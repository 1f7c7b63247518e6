/*
 * Lists a child's reserved phones as buttons and starts phone-code verification for the one
 * tapped. The caller passes a type, a child id and a JSON array as text through start. onCreate
 * binds views, injects, reads the extras, and then defers the work of filling the tips text and
 * building one button per array element. Each button's listener picks the GetPhoneCodeActivity
 * mode from the element's flag and the open-user state.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyByPhoneActivity extends BaseActivity {


  private String type;
  private String childId;
  @BindView(R.id.safe_tips) TextView mSafeTips;
  @BindView(R.id.btn_layout) LinearLayout mBtnLayout;

  /**
   * With clearTask set, the activity starts in a new task that replaces the existing one, so back
   * does not return to earlier screens.
   */
  public static void start(Context context, String type, String childId, String dataSource,
      boolean clearTask) {
    Intent intent = new Intent(context, VerifyByPhoneActivity.class);
    intent.putExtra("EXTRA_TYPE", type);
    intent.putExtra("EXTRA_CHILD_ID", childId);
    intent.putExtra("extra_data_source", dataSource);
    if (clearTask) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    context.startActivity(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views are bound before the deferred work runs, because that work writes to mSafeTips and
    // mBtnLayout.
    setContentView(R.layout.activity_vf_besafebyphone);
    setUnBinder(ButterKnife.bind(this));
    getActivityComponent().inject(this);
    type = getIntent().getStringExtra("EXTRA_TYPE");
    childId = getIntent().getStringExtra("EXTRA_CHILD_ID");

    // 延迟后根据预留手机号列表生成按钮
    Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String content = getString(R.string.tips_phonecode_send, childId);
        mSafeTips.setText(content);

        String str = getIntent().getStringExtra("extra_data_source");
        JSONArray array = null;
        try {
          // Text that fails to parse leaves array null, and the method then returns without adding
          // buttons.
          array = new JSONArray(str);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        if (array == null) {
          return;
        }
        // Builds one button per array entry, in array order; an empty array adds no buttons.
        for (int i = 0; i < array.length(); i++) {
          Button btn = new Button(VerifyByPhoneActivity.this);
          LinearLayout.LayoutParams params =
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                  AppUtils.dip2px(40));
          // The 40 dp height and 30 dp top margin are converted to pixels for the current screen
          // density.
          params.topMargin = AppUtils.dip2px(30);
          btn.setBackgroundResource(R.drawable.bg_btn_round_rect);
          btn.setTextColor(getResources().getColor(R.color.white));
          btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          JSONObject jsonObject = array.optJSONObject(i);
          // Missing keys fall back to an empty string or false, so an entry without the flag is
          // handled as a plain phone.
          final String phone = jsonObject.optString("phone");
          final String openUserId = jsonObject.optString("openuserId");
          final boolean isOpenUserIdPhone = jsonObject.optBoolean("openuserIdIsPhone");
          btn.setText(phone);
          btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Flagged entries pass openUserId as both the phone and the open-user id. They use
              // addChildbyYuliuPhone when AppUtils reports a valid open user and ValidCodeByPhone
              // otherwise. Other entries pass the displayed phone and the caller's type.
              if(isOpenUserIdPhone) {
                  if(AppUtils.isOpenUserValid()){
                      GetPhoneCodeActivity.start(VerifyByPhoneActivity.this, "addChildbyYuliuPhone", childId, null, openUserId,
                              openUserId, false);
                  }else{
                      GetPhoneCodeActivity.start(VerifyByPhoneActivity.this, "ValidCodeByPhone", childId, null, openUserId,
                              openUserId, false);
                  }
              }else {
                  GetPhoneCodeActivity.start(VerifyByPhoneActivity.this, type, childId, null, phone, openUserId, false);
              }

            }
          });
          mBtnLayout.addView(btn, params);
        }
      }
    };
    // The 100 ms delayed message runs the button building on the main thread after onCreate has
    // returned.
    handler.sendMessageDelayed(new Message(), 100);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
