/*
 * Shows the membership card screen. On creation it injects and attaches a VipPresenter, binds the
 * views, registers for events and requests the membership info, which comes back through
 * showVipInfo. That callback fills in the rights, notes, price and card state, and only then wires
 * the two pay buttons. The buttons open VipPayActivity once the agreement box is ticked. An
 * UpdateVipEvent reloads the info, and onDestroy undoes the registration and the attachment.
 */
package com.ralvedex.Main.ui.personal.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.VipInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.UpdateVipEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.DecimalUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UrlUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends ToolbarActivity implements VipContract.View {

    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_rights)
    TextView mTvRights;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.cb_user_protocol)
    CheckBox mCbUserProtocol;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_service_time)
    TextView mTvServiceTime;
    @BindView(R.id.lly_notice)
    LinearLayout mLlyNotice;
    @BindView(R.id.tv_to_pay)
    TextView mTvToPay;

    @Inject
    VipPresenter presenter;
    /**
     * Stays null until the first showVipInfo call; checkEmpty reads it.
     */
    private VipInfo vipInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Injection has to come before attachView, because presenter is null until then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // setContentView must already have run so that the bound views exist.
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);
        // Requested last, once the view is attached and the fields are bound, so the reply can
        // fill them in.
        presenter.loadVipInfo();

        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement link carries the user id in a parameter map signed with the secret
                // key.
                String url = UrlUtils.getUrl("/agreement/user-vip-agreement.htm",
                        Params.getParamsBuilder()
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()));
                startActivity(WebMiPushActivity.getStartIntent(VipActivity.this, false, "会员协议", url));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so that an UpdateVipEvent can no longer call loadVipInfo after the
        // presenter is detached.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the reload starts there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateVipEvent event) {
        presenter.loadVipInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    public static Intent newIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, VipActivity.class);
        if (isNewTask) {
            // With isNewTask the activity starts a fresh task and clears the existing one, so back
            // does not return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected boolean checkEmpty() {
        // True until membership info has arrived at least once.
        return vipInfo == null;
    }

    @Override
    public void showVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
        mTvRights.setText(Html.fromHtml(vipInfo.getVipRights()));
        mTvNotice.setText(Html.fromHtml(vipInfo.getVipNote()));
        // The price is turned into text, parsed as a float and divided by 100 before formatting;
        // for example, 9900 becomes 99.0 and is shown after the yuan sign.
        mTvPay.setText("¥" + DecimalUtils.getHeightOrWeight(Float.parseFloat(vipInfo.getPrice() + "") / 100));
        // Only the exact status "isVip" counts as a member; any other value, null included, takes
        // the non-member branch.
        if ("isVip".equals(vipInfo.getVipStaus())) {
            mTvToPay.setText("我要续约");
            mTvCardNum.setText(vipInfo.getVipCardNum());
            mTvCardNum.setVisibility(View.VISIBLE);
            // A missing status description is replaced by empty text before the HTML is parsed.
            mTvServiceTime.setText(Html.fromHtml(vipInfo.getVipcardStatusDes() != null ? vipInfo.getVipcardStatusDes() : ""));
        } else {
            // Hiding the card number here also clears a visible state left over from an earlier
            // member reply.
            mTvCardNum.setVisibility(View.GONE);
            mTvToPay.setText("点击成为会员");
            mTvServiceTime.setText("有效期6个月，不可退换");
        }

        // The listeners are set here, so the pay buttons do nothing until info has arrived; later
        // calls simply replace them.
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPay();
            }
        });
        mTvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPay();
            }
        });
    }

    private void goToPay() {
        // Payment is stopped with a toast until the agreement box is ticked.
        if (!mCbUserProtocol.isChecked()) {
            ToastUtils.show(this, "请同意《会员协议》！");
            return;
        }
        startActivity(VipPayActivity.getStartIntent(this, false));
    }
}
