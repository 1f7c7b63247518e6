/*
 * Lets the user tip an expert. onCreate asks RewardPresenter for the expert and pay methods, and
 * showRewardInfo shows only the enabled pay buttons. On submit the typed yuan amount is converted
 * to fen and sent to the server for order verification. The verified order comes back in
 * showVerification, which starts the payment through PayBaseActivity, and success or a close event
 * finishes the screen. The presenter and the EventBus registration are set up in onCreate and
 * released in onDestroy.
 */
package com.ralvedex.Main.ui.knowledgebase.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.PayMethod;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.PreRewardInfo;
import com.ralvedex.Main.event.CloseRewardPayActivityEvent;
import com.ralvedex.Main.ui.base.PayBaseActivity;
import com.ralvedex.Main.util.StringUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打赏专家：输入金额（元），选择支付方式，服务器确认订单后发起支付。
 */
public class RewardActivity extends PayBaseActivity implements RewardContract.View {

    private static final String EXTRA_EXPERT_ID = "expertId";
    private static final String EXTRA_TYPE = "type";

    @BindView(R.id.tv_reward_expert)
    TextView mTvRewardExpert;
    @BindView(R.id.tv_reward_tips)
    TextView mTvRewardTips;
    @BindView(R.id.et_reward_amount)
    EditText mEtRewardAmount;
    @BindView(R.id.rb_weixin)
    RadioButton mRbWeixin;
    @BindView(R.id.rb_alipay)
    RadioButton mRbAlipay;

    @Inject
    RewardPresenter presenter;

    private String expertId;
    private String type;

    public static void start(Context context, String expertId, String type) {
        Intent starter = new Intent(context, RewardActivity.class);
        starter.putExtra(EXTRA_EXPERT_ID, expertId);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Paired with unregister in onDestroy; without it the bus would keep referring to the
        // finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        setTitle(R.string.title_reward);
        expertId = getIntent().getStringExtra(EXTRA_EXPERT_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        presenter.loadRewardInfo(expertId, type);
    }

    @Override
    public void showRewardInfo(PreRewardInfo info) {
        if (info == null) {
            return;
        }
        if (info.getDoctorInfo() != null) {
            mTvRewardExpert.setText(info.getDoctorInfo().getName());
        }
        mTvRewardTips.setText(info.getTips());
        // Both buttons are hidden first, so a pay type the server omits or marks disabled stays
        // hidden, and types other than weixin and alipay are ignored.
        mRbWeixin.setVisibility(View.GONE);
        mRbAlipay.setVisibility(View.GONE);
        if (info.getPaymethods() != null) {
            for (PayMethod method : info.getPaymethods()) {
                if ("weixin".equals(method.getPayType())) {
                    mRbWeixin.setVisibility(method.isEnabled() ? View.VISIBLE : View.GONE);
                } else if ("alipay".equals(method.getPayType())) {
                    mRbAlipay.setVisibility(method.isEnabled() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @OnClick(R.id.btn_reward_submit)
    void onSubmitClick() {
        String yuan = mEtRewardAmount.getText().toString().trim();
        int fen;
        try {
            // Example: "12.34" gives 1234 fen, while "0.004" rounds to 0 and is rejected below.
            // Text that is not a number, including empty text, throws and becomes 0.
            fen = Math.round(Float.parseFloat(yuan) * 100);
        } catch (NumberFormatException e) {
            fen = 0;
        }
        if (StringUtils.isEmpty(yuan) || fen <= 0) {
            showMessage(R.string.msg_reward_amount);
            return;
        }
        // WeChat is taken if its button is checked; with neither button checked, the user is asked
        // to pick one.
        String payType = mRbWeixin.isChecked() ? "weixin" : mRbAlipay.isChecked() ? "alipay" : null;
        if (payType == null) {
            showMessage(R.string.msg_select_pay_type);
            return;
        }
        // When isWeixinAvailable returns false, the submit stops without calling the presenter.
        if ("weixin".equals(payType) && !isWeixinAvailable()) {
            return;
        }
        // The amount goes out as a whole number of fen in decimal text.
        presenter.verifyPay(payType, String.valueOf(fen), expertId, type);
    }

    @Override
    public void showVerification(PayVerificationInfo info) {
        // The pay type is read again from the radio buttons when the verification arrives; it is
        // not stored at submit time.
        startPay(mRbWeixin.isChecked() ? "weixin" : "alipay", "", info);
    }

    @Override
    public void onPaySuccess() {
        showMessage(R.string.msg_reward_success);
        finish();
    }

    @Override
    public void onPayConfirmed() {
        // A confirmed payment ends the same way as a successful one.
        onPaySuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseRewardPayActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
