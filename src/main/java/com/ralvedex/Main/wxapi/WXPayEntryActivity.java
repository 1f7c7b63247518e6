/*
 * Shows the WeChat Pay result screen, passes incoming intents to the WeChat SDK and reacts to the
 * result in onResp. Each result is reported to Umeng with its error code. On success, the
 * '&'-separated extData attached to the payment decides which EventBus events are posted to close
 * payment screens and refresh views. For one payment kind it also decides whether a consultation
 * screen or the signed-doctor screen opens next.
 */
package com.ralvedex.Main.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.event.ActivityCloseEvent;
import com.ralvedex.Main.event.ClosePayActivityEvent;
import com.ralvedex.Main.event.CloseRewardPayActivityEvent;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.event.UpdateCouponListFragmentEvent;
import com.ralvedex.Main.event.UpdateVipEvent;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsActivity;
import com.ralvedex.Main.ui.personal.signdoctor.MySignDoctorActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/*
 *
 * 描述：微信支付结果的页面
 * */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	/**
	 * Assigned in onCreate, so onNewIntent depends on onCreate having already run.
	 */
	private IWXAPI api;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it when the existing activity
		// receives another payment result.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// The event value is 'winxinpay_' plus the code, for example 'winxinpay_0' on success or
		// 'winxinpay_-2' on cancel.
		UmengUtil.onEvent(this, "order_pay_done",
				"winxinpay_" + resp.errCode);
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				if (resp instanceof PayResp) {
					PayResp mResp = (PayResp)resp;
					String extData = mResp.extData;
					// Exactly three fields means kind, then the two values for
					// RefreshMyOrderViewEvent; for example 'knowledgePay&x&y' posts the order
					// refresh with x and y, then the close and refresh events.
					String[] ds = extData.split("&");
					if (ds.length == 3) {
						EventBus.getDefault().post(new RefreshMyOrderViewEvent(ds[1], ds[2]));
						// For kind infoPay only the order refresh is posted; the knowledgePay
						// branch and the final else post the same two events.
						if (!"infoPay".equals(ds[0])) {
							if ("exceptional".equals(ds[0])) {
								EventBus.getDefault().post(new CloseRewardPayActivityEvent());
								EventBus.getDefault().post(new ClosePayActivityEvent());
							} else if ("06vip".equals(ds[0])) {
								EventBus.getDefault().post(new ClosePayActivityEvent());
                                EventBus.getDefault().post(new UpdateVipEvent());
                                EventBus.getDefault().post(new RefreshViewEvent());

							} else if ("knowledgePay".equals(ds[0])) {
								EventBus.getDefault().post(new ClosePayActivityEvent());
								EventBus.getDefault().post(new RefreshViewEvent());
							} else {
								EventBus.getDefault().post(new ClosePayActivityEvent());
								EventBus.getDefault().post(new RefreshViewEvent());
							}
						}
					} else {
						// Any other length is read by position: kind, service type, doctor id, pn,
						// pt, then name, avatar and telephone; fdPay also reads fields 8 and 9 for
						// the order refresh, so it needs at least ten fields.
						String ptp = ds[0];
						String type = ds[1];
						String id = ds[2];
						String pn = ds[3];
						String pt = ds[4];

						String name = ds[5];
						String gravatar = ds[6];
						String telephone = ds[7];

						if ("fdPay".equals(ptp)) {
							AppUtils.updateConfigOnSevice();
							EventBus.getDefault().post(new ClosePayActivityEvent());
							EventBus.getDefault().post(new RefreshViewEvent());
							EventBus.getDefault().post(new RefreshMyOrderViewEvent(ds[8], ds[9]));
							EventBus.getDefault().post(new UpdateCouponListFragmentEvent());
							// Service type '4' opens picture consultation. Type '3' opens dial
							// consultation with the doctor's name and avatar. Any other value
							// posts ActivityCloseEvent(0) and opens the signed-doctor screen.
							if ("4".equals(type)) {
								startActivity(PicConsActivity.createPicConsIntent(this, id, "0", name, null, false));
							} else if ("3".equals(type)) {
								DoctorInfo doctorInfo = new DoctorInfo();
								doctorInfo.setId(id);
								doctorInfo.setName(name);
								doctorInfo.setGravatar(gravatar);
								doctorInfo.setTelephone(telephone);
								startActivity(DialConsActivity.newIntent(this, id,"0",doctorInfo.getName(), doctorInfo.getGravatar(),false));
							} else {
								EventBus.getDefault().post(new ActivityCloseEvent(0));
								startActivity(MySignDoctorActivity.newIntent(this, false));
							}
						}
					}
				}
				// Finishes even when resp is not a PayResp or when no kind matched.
				finish();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				ToastUtils.show(this, "微信支付失败，请重试!");
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				finish();
				break;
			// Any other code leaves this screen open on its result layout.
			default:
				break;
		}
	}
}
