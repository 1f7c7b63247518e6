/*
 * Shows a daily tip card from a ChildInfoElement in one of three states. Guests see only the info
 * text; a GuestUserAvatarEvent carrying the element's picture is posted, and the toggle icon and
 * tip are hidden. A logged-in user with no tip content gets a row that opens DailyTipListActivity.
 * When there is content, tapping the row shows or hides the tip, and tapping the tip itself opens
 * the list.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.ChildInfoElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.GuestUserAvatarEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.ui.dailytips.DailyTipListActivity;
import com.ralvedex.Main.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ItemViewCommunityDailyTip extends BaseItemView {
    @BindView(R.id.tv_info) TextView      mTvInfo;
    @BindView(R.id.iv_tip_visible_toggle) ImageView mIvTipVisibleToggle;
    @BindView(R.id.llyt_info) LinearLayout  mLlytInfo;
    @BindView(R.id.tv_daily_tip) TextView      mTvDailyTip;

    public ItemViewCommunityDailyTip(Context context) {
        super(context);
        inflate(context, R.layout.item_view_growth_community_daily_tip, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        ChildInfoElement element = (ChildInfoElement) data;
        this.element = element;

        mTvInfo.setText(element.resDes);
        AppPreferences preferencesHelper = ParamsFactory.getPreferencesHelper();

        if (!preferencesHelper.isLoggedIn()) {
            EventBus.getDefault().post(new GuestUserAvatarEvent(element.resPic));
            mIvTipVisibleToggle.setVisibility(View.GONE);
            mTvDailyTip.setVisibility(View.GONE);
            return;
        }

        // On this path the tip view's text and visibility are left as they were.
        if (StringUtils.isEmpty(element.content)) {
            mLlytInfo.setOnClickListener(view -> DailyTipListActivity.start(getContext()));
            mIvTipVisibleToggle.setVisibility(View.GONE);
            return;
        }
        mTvDailyTip.setText(element.content);
        mIvTipVisibleToggle.setVisibility(View.VISIBLE);

        // The tip's starting visibility is not set here, so each tap flips it from whatever state
        // it already has.
        mLlytInfo.setOnClickListener(view -> mTvDailyTip.setVisibility(
                mTvDailyTip.getVisibility() == GONE ? VISIBLE : GONE));

        mTvDailyTip.setOnClickListener(view -> DailyTipListActivity.start(getContext()));
    }

}
