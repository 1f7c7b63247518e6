/*
 * Receives WeChat SDK callbacks through the Umeng WeChat callback activity and turns them into app
 * feedback. Requests are only logged. For payment responses it shows a toast that matches the
 * result code. For sign-in responses it either posts the authorization code on the default
 * EventBus or reports the error, and then the activity closes.
 */
package com.ralvedex.Main.wxapi;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralvedex.Main.R;
import com.ralvedex.Main.event.WechatAuthEvent;
import com.ralvedex.Main.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		// The base class handles the request first; the switch below only logs the two message
		// commands and ignores every other type.
		super.onReq(baseReq);
		switch (baseReq.getType()) {
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				Timber.d("COMMAND_GET_MESSAGE_FROM_WX");

				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				Timber.d("COMMAND_SHOW_MESSAGE_FROM_WX");
				break;
			default:
				break;
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		super.onResp(baseResp);

		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (baseResp.errCode){
				case BaseResp.ErrCode.ERR_OK:
					ToastUtils.show(this.getApplicationContext(), R.string.msg_pay_success);
					break;
				case BaseResp.ErrCode.ERR_COMM:
					ToastUtils.show(this.getApplicationContext(), R.string.hint_pay_fail);
					break;

				case BaseResp.ErrCode.ERR_USER_CANCEL:
					ToastUtils.show(this.getApplicationContext(), R.string.msg_pay_canceled);
					break;
				default:
					ToastUtils.show(this.getApplicationContext(), R.string.msg_pay_error);
					break;
			}
		}

		if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			switch (baseResp.errCode) {
				case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
					ToastUtils.show(this.getApplicationContext(), R.string.err_msg_deny);
					break;
				case BaseResp.ErrCode.ERR_OK: //用户同意
					// The cast relies on a COMMAND_SENDAUTH response being a SendAuth.Resp;
					// WechatAuthEvent subscribers receive the returned code.
					String code = ((SendAuth.Resp) baseResp).code;
					EventBus.getDefault().post(new WechatAuthEvent(code));
					break;

				case BaseResp.ErrCode.ERR_UNSUPPORT: //不支持错误
					ToastUtils.show(this.getApplicationContext(), R.string.err_msg_unsupported);
					break;
				// A cancelled sign-in is only logged and shows no toast, unlike a cancelled
				// payment.
				case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
					Timber.e("用户取消");
					break;
				default:
					ToastUtils.show(this.getApplicationContext(), R.string.err_msg_unknown);
					Timber.d("检查签名是否一致");
					break;
			}
		}
		// Runs for every response, including types that neither branch matches, so the activity
		// never stays open after a callback.
		finish();
	}
}
