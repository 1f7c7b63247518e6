/*
 * Stand-in for the Umeng share SDK (not served here), written for this app.
 * Base of the app's wxapi.WXEntryActivity: WeChat starts this activity with its request or
 * response, which the WeChat SDK reads from the intent and hands to onReq/onResp. The activity
 * shows nothing; a subclass handles the response and finishes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading an intent from WeChat does not need the app id.
        api = WXAPIFactory.createWXAPI(this, null, false);
        if (!api.handleIntent(getIntent(), this)) {
            // Not an intent from WeChat: nothing to handle.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /** A request from WeChat: nothing is shown for it, so the activity closes. */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /** A response from WeChat (share, login, pay); subclasses handle it and finish. */
    @Override
    public void onResp(BaseResp resp) {
    }
}
