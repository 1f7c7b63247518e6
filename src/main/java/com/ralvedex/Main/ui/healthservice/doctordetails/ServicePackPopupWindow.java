/*
 * A bottom popup for choosing and buying a service pack from a doctor's details page. The
 * constructor inflates the layout, fills the discount tip, adds one selectable row per pack from
 * ConsInfo, configures the window and wires the buttons, in that order. Pack rows share the
 * checkBoxes map and the selectedId and selectedName fields: a row click checks only its own box
 * and records its pack, and the buy button reads those fields to start payment. The host must be a
 * DoctorDetailsActivity, because the window asks it for the current doctor and its launch intent.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ConsInfo;
import com.ralvedex.Main.data.model.DoctorDetailInfo;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.personal.vip.VipActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AnimaUtil;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;
import com.ralvedex.Main.util.UserRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServicePackPopupWindow extends PopupWindow {
    private DoctorDetailsActivity activity;
    private View contentView;
    private LinearLayout contentLayout;
    private LinearLayout packsLayout;
    private TextView priceView;
    private TextView vipPriceView;
    private TextView cancelView;
    private TextView buyView;
    private RelativeLayout vipLayout;
    private TextView payView;
    private CheckBox protocolCheckBox;
    private TextView protocolView;
    private TextView queryDialTimeView;
    private TextView tipsView;
    private View contentBg;

    /**
     * Maps each pack id to its row's checkbox so a click can uncheck every other row; a later pack
     * with the same id replaces the earlier entry.
     */
    private Map<String, CheckBox> checkBoxes = new HashMap<>();
    /**
     * Both stay empty until a pack row is clicked, and the buy button refuses to proceed while
     * selectedId is still empty.
     */
    private String selectedId = "";
    private String selectedName = "";

    public ServicePackPopupWindow(Activity context, ConsInfo consInfo) {
        super(context);
        // The cast throws ClassCastException for any other Activity type.
        activity = (DoctorDetailsActivity) context;
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_service_packs, null);
        contentLayout = (LinearLayout) contentView.findViewById(R.id.lly_content);
        packsLayout = (LinearLayout) contentView.findViewById(R.id.lly_service_packs);
        priceView = (TextView) contentView.findViewById(R.id.tv_price);
        vipPriceView = (TextView) contentView.findViewById(R.id.tv_vip_price);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
        buyView = (TextView) contentView.findViewById(R.id.tv_buy);
        vipLayout = (RelativeLayout) contentView.findViewById(R.id.rly_vip);
        payView = (TextView) contentView.findViewById(R.id.tv_pay);
        protocolCheckBox = (CheckBox) contentView.findViewById(R.id.cb_user_protocol);
        protocolView = (TextView) contentView.findViewById(R.id.tv_user_protocol);
        queryDialTimeView = (TextView) contentView.findViewById(R.id.tv_query_dial_time);
        tipsView = (TextView) contentView.findViewById(R.id.tv_tips);
        // The first-order discount from ConsInfo goes through AppUtils.turnFenToYuan before it is
        // formatted into the HTML tip.
        tipsView.setText(Html.fromHtml(String.format("会员卡：超低会员价，首单最高立减<font color='#f37255'>%s</font>元",
                AppUtils.turnFenToYuan(consInfo.getDiscount()))));
        // The summary price stays blank until a pack is chosen, at which point the row click fills
        // it.
        vipPriceView.setText("");
        contentBg = contentView.findViewById(R.id.content_bg);

        vipLayout.setVisibility(View.GONE);
        addPackItems(consInfo);

        setupWindow();
        bindActions(consInfo);
    }

    /**
     * Builds one row per pack, appends it to packsLayout and registers its checkbox in checkBoxes;
     * an empty pack list adds no rows.
     */
    private void addPackItems(final ConsInfo consInfo) {
        List<DoctorDetailInfo.PackInfo> packs = consInfo.getPacks();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        TextView nameView;
        TextView priceView;
        TextView vipPriceView;
        CheckBox selectView;
        TextView descView;
        ImageView iconView;
        View lineView;
        int size = packs.size();
        for (int i = 0; i < size; i++) {
            final DoctorDetailInfo.PackInfo packInfo = packs.get(i);
            view = inflater.inflate(R.layout.item_cons_way, null);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            priceView = (TextView) view.findViewById(R.id.tv_price);
            vipPriceView = (TextView) view.findViewById(R.id.tv_vip_price);
            selectView = (CheckBox) view.findViewById(R.id.cb_select);
            descView = (TextView) view.findViewById(R.id.tv_desc);
            iconView = (ImageView) view.findViewById(R.id.iv_icon);
            lineView = view.findViewById(R.id.v_line);

            // Only the last row hides its divider; with three packs, rows 0 and 1 show the line
            // and row 2 does not.
            if (i == size - 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }

            nameView.setText(packInfo.getName());
            priceView.setText("¥" + AppUtils.turnFenToYuan(packInfo.getPrice()));
            vipPriceView.setText("(VIP:¥" + AppUtils.turnFenToYuan(packInfo.getVipPrice()) + ")");
            descView.setText(packInfo.getRemark());
            ImageUtils.loadImage(packInfo.getImg(), iconView);

            // The tag carries the pack id so the click handler can find this box's entry in
            // checkBoxes.
            selectView.setTag(packInfo.getId());
            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks every tracked checkbox. The box whose key matches the clicked tag is
                    // forced checked even if the click just toggled it off, so tapping the current
                    // choice cannot clear it; every other box is unchecked. index counts the
                    // position in the HashMap's iteration order, which is not the pack's position
                    // in the list.
                    int index = 0;
                    String key;
                    for (Iterator<String> iterator = checkBoxes.keySet().iterator(); iterator.hasNext(); index++) {
                        key = iterator.next();
                        if (v.getTag().equals(key)) {
                            checkBoxes.get(key).setChecked(true);
                            selectedId = packInfo.getId();
                            selectedName = packInfo.getName();
                            if (consInfo.isVipUser()) {
                                // The locals priceView and vipPriceView shadow the fields, so the
                                // outer instance is named to update the summary price; VIP users
                                // see the pack's VIP price and other users see its regular price.
                                ServicePackPopupWindow.this.vipPriceView.setText("¥" + AppUtils.turnFenToYuan(packInfo.getVipPrice()));
                            } else {
                                ServicePackPopupWindow.this.vipPriceView.setText("¥" + AppUtils.turnFenToYuan(packInfo.getPrice()));
                            }

                            UmengUtil.onEvent(activity, "docinfo_ordered_service", index, selectedName);
                            UserRecord.onEvent("docinfo_ordered_service", selectedName);
                        } else {
                            checkBoxes.get(key).setChecked(false);
                        }
                    }
                }
            });
            checkBoxes.put(packInfo.getId(), selectView);
            packsLayout.addView(view);
        }

    }

    public void show(View parent) {
        // Anchored to the bottom center of the parent's window; the backdrop and the content then
        // fade in as separate animations.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentBg.setVisibility(View.VISIBLE);
        contentBg.startAnimation(AnimaUtil.getInstance().getAlphalShown());
        contentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alpha_in));
    }

    private void setupWindow() {
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Every touch on the content view is consumed, and a release above the top edge of
        // contentLayout closes the window. For example, with contentLayout's top at 600 pixels,
        // lifting a finger at y 450 dismisses the window and lifting it at y 700 does nothing.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentLayout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void bindActions(final ConsInfo consInfo) {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Purchase needs a chosen pack and a ticked agreement box; each missing step shows
                // its own toast and stops the purchase.
                if (selectedId.equals("")) {
                    ToastUtils.show(activity, "请选择服务套餐！");
                    return;
                }

                if (protocolCheckBox.isChecked()) {
                    UmengUtil.onEvent(activity, "docinfo_ordered_ok", selectedName);
                    DoctorInfo doctor = activity.getDoctor();
                    // PayActivity gets the doctor id, the selected pack id and the
                    // is_high_risk_order extra forwarded from the host activity's own intent.
                    activity.startActivity(PayActivity.createIntent(activity, doctor.getId(),
                            "", selectedId, false, activity.getIntent().getStringExtra("is_high_risk_order")));
                } else {
                    ToastUtils.show(activity, "请同意用户服务协议！");
                }
            }
        });

        protocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement page URL carries the user id in a parameter map signed with the
                // key from ParamsFactory.
                String url = UrlUtils.getUrl("/agreement/user-doctor-agreement.htm",
                        Params.getParamsBuilder().userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()));
                activity.startActivity(WebMiPushActivity.getStartIntent(activity, false, "用户服务协议", url));
            }
        });

        queryDialTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(activity, "docinfo_ordered_seetime", consInfo.getDoctorName());
                // Opens the dial-time screen for the host's current doctor.
                activity.startActivity(ShowDialTimeActivity.getStartIntent(activity, activity
                        .getDoctor().getId(), false));
            }
        });

        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(VipActivity.newIntent(activity, false));
            }
        });
    }

}
