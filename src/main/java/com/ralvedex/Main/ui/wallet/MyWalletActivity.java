/*
 * Shows a wallet page with two tappable entries: one opens the VIP page and the other the coupon
 * list, each started with false as its flag.
 */
package com.ralvedex.Main.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.personal.vip.VipActivity;

/**
 * 我的钱包：会员卡和代金券的入口
 */
public class MyWalletActivity extends ToolbarActivity {

    @BindView(R.id.cell_wallet_vip)
    View mCellWalletVip;
    @BindView(R.id.cell_wallet_coupon)
    View mCellWalletCoupon;

    /**
     * With isReset, the flags clear the existing task so the wallet becomes the root of a new one;
     * otherwise the intent joins the caller's task.
     */
    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected boolean useStatusLayout() {
        return false;
    }

    @OnClick(R.id.cell_wallet_vip)
    public void onVipTapped() {
        startActivity(VipActivity.newIntent(this, false));
    }

    @OnClick(R.id.cell_wallet_coupon)
    public void onCouponTapped() {
        startActivity(MyCouponsActivity.createIntent(this, false));
    }
}
