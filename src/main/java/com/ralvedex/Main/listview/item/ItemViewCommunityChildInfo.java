/*
 * Fills a header card about the current child from a ChildInfoElement. bindData shows the name and
 * avatar. For a guest it posts a GuestUserAvatarEvent and stops. For a logged-in user it writes
 * the element's birthday into the stored ChildInfo and builds an age carousel in a RecyclerView
 * with a CircleScaleLayoutManager. It then selects the position for today, shows the matching date
 * label and daily tip, and picks which child button to show. birthDate and dateAdapter are set
 * there and read by updateDateLabel and updateDailyTip, so those helpers work only after a
 * logged-in bind. The add and exchange buttons only post events on EventBus, and whatever
 * subscribes to those events decides what happens.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CircleScaleLayoutManager;
import com.ralvedex.Main.custom.ViewPagerLayoutManager;
import com.ralvedex.Main.custom.ViewPagerScrollListener;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.Element.ChildInfoElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.AddChildEvent;
import com.ralvedex.Main.event.GuestUserAvatarEvent;
import com.ralvedex.Main.event.SelectChildEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.main.AgeAdapter;
import com.ralvedex.Main.ui.personal.childhomepage.PersonalInformationActivity;
import com.ralvedex.Main.util.AgeUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.JsonUtils;
import com.ralvedex.Main.util.OpenUserUtils;
import com.ralvedex.Main.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ItemViewCommunityChildInfo extends BaseItemView {


    @BindView(R.id.iv_avatar) CircleImageView mIvAvatar;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_body_info) TextView mTvBodyInfo;
    @BindView(R.id.tv_date) TextView mTvDate;
    @BindView(R.id.rv_date) RecyclerView mRvDate;
    @BindView(R.id.tv_daily_tip) TextView mTvDailyTip;
    @BindView(R.id.btn_add_child) AppCompatButton mBtnAddChild;
    @BindView(R.id.btn_exchange_child) AppCompatButton mBtnExchangeChild;
    /**
     * Holds the child's birthday as a yyyy-MM-dd string. It is set in bindData and is the base for
     * every age and date calculation here.
     */
    private String birthDate;
    private AgeAdapter dateAdapter;

    public ItemViewCommunityChildInfo(Context context) {
        super(context);
        inflate(context, R.layout.item_view_growth_community_child_info, this);
        ButterKnife.bind(this);
    }

    /**
     * Shared by both buttons. It picks the event by view id and does nothing for any other view.
     */
    private void onChildButtonClick(View v) {
        if (v.getId() == R.id.btn_add_child) {
            EventBus.getDefault().post(new AddChildEvent());
        } else if (v.getId() == R.id.btn_exchange_child) {
            EventBus.getDefault().post(new SelectChildEvent());
        }
    }

    @Override
    public void bindData(Object data) {
        ChildInfoElement element = (ChildInfoElement) data;
        this.element = element;

        // The listeners are set on every bind, so a reused view replaces those of the previous
        // element.
        mBtnAddChild.setOnClickListener(this::onChildButtonClick);
        mBtnExchangeChild.setOnClickListener(this::onChildButtonClick);

        mTvName.setText(element.resDes);
        ImageUtils.loadImage(element.resPic, mIvAvatar);
        AppPreferences preferencesHelper = ParamsFactory.getPreferencesHelper();
        mIvAvatar.setOnClickListener((v) -> {
            if (!AppUtils.checkLogin(getContext())) {
                return;
            }
            getContext().startActivity(PersonalInformationActivity.getStartIntent(getContext(), false));
        });
        // Guests return here, so the birthday, carousel, labels and button visibility below keep
        // whatever state they already had.
        if (!preferencesHelper.isLoggedIn()) {
            EventBus.getDefault().post(new GuestUserAvatarEvent(element.resPic));
            mTvDailyTip.setVisibility(View.GONE);
            return;
        }

        // The stored ChildInfo is updated with this element's birthday before the age list is
        // built from it.
        ChildInfo childInfo = preferencesHelper.getChildInfo();
        childInfo.setChildBirthDay(element.birthday);
        preferencesHelper.setChildInfo(childInfo);
        // element.birthday is a timestamp. Only the day part is kept, in yyyy-MM-dd form, for
        // AgeUtils and TimeUtils.
        birthDate = TimeUtils.turnTimestamp2Date(element.birthday, "yyyy-MM-dd");
        mTvBodyInfo.setText(element.heightAndWeightRange);
        List<String> ageList = AgeUtils.getAgeList(birthDate);
        dateAdapter = new AgeAdapter(getContext(), ageList);
        mRvDate.setAdapter(dateAdapter);
        ViewPagerLayoutManager layoutManager = new CircleScaleLayoutManager();
        mRvDate.addOnScrollListener(new ViewPagerScrollListener());
        mRvDate.setLayoutManager(layoutManager);
        // position is zero-based while the daily tip takes a one-based day number, hence position
        // + 1, which matches days + 1 below.
        layoutManager.setPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                dateAdapter.setSelectedPosition(position);
                updateDateLabel(position);
                updateDailyTip(position + 1);
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
        // Example: with 100 carousel items and a days value of 150, the last index 99 is below
        // 150, so position 99 is scrolled to and selected. updateDateLabel(150) then shows the
        // today label and updateDailyTip gets day 151. A negative count skips scrolling, selection
        // and both labels.
        int days = TimeUtils.getGapDaysFromNowCount(birthDate);
        if (days >= 0) {
            if (dateAdapter.getItemCount() - 1 >= days) {
                layoutManager.scrollToPosition(days);
                dateAdapter.setSelectedPosition(days);
            } else {
                layoutManager.scrollToPosition(dateAdapter.getItemCount() - 1);
                dateAdapter.setSelectedPosition(dateAdapter.getItemCount() - 1);
            }
            updateDailyTip(days + 1);
            updateDateLabel(days);
        }
        List<ChildInfo> childInfoList = GrowthCommunityApp.getInstance()
                .getComponent().dataManager().getUserSession().getUserList();
        // size stays 0 unless CollectionUtils.isNotEmpty accepts the list, and below that counts
        // the same as one child.
        int size = 0;
        if (CollectionUtils.isNotEmpty(childInfoList)) {
            size = childInfoList.size();
        }
        // For an open user, two or more children show the exchange button and hide add, and zero
        // or one child does the reverse. Other users see neither button.
        if (OpenUserUtils.isOpenUser()) {
            mBtnAddChild.setVisibility(size > 1 ? View.GONE : View.VISIBLE);
            mBtnExchangeChild.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        } else {
            mBtnAddChild.setVisibility(View.GONE);
            mBtnExchangeChild.setVisibility(View.GONE);
        }
    }

    /**
     * Any position at or past the last carousel index is labelled as today. Earlier positions show
     * the date that many days after birthDate, with its first five characters removed.
     */
    private void updateDateLabel(int position) {
        if (position >= dateAdapter.getItemCount() - 1) {
            mTvDate.setText(R.string.label_today);
        } else {
            String chineseDate = TimeUtils.getLaterChineseDate(birthDate, position);
            chineseDate = chineseDate.substring(5);
            mTvDate.setText(chineseDate);
        }
    }

    /**
     * Looks up the tip for a one-based day of age in the map returned by JsonUtils.getDailyTip.
     */
    private void updateDailyTip(int day) {
        Map<Integer, String> map = JsonUtils.getDailyTip();

        // In this branch the text is whatever the map holds for exactly that day.
        if (day <= 366 || map.containsKey(day)) {//1岁内每天有内容
            mTvDailyTip.setText(map.get(day));
            mTvDailyTip.setVisibility(View.VISIBLE);
        } else if (day <= 1097) {//3岁之前分段有内容
            // Example: for day 400 with entries at 390 and 380, the loop checks 399 down to 390
            // and shows the 390 tip. It looks back at most 19 days, and if it finds nothing the
            // previous text stays while the view is still shown.
            for (int i = 1; i < 20; i++) {
                int key = day - i;
                if (map.containsKey(key)) {
                    mTvDailyTip.setText(map.get(key));
                    break;
                }
            }
            mTvDailyTip.setVisibility(View.VISIBLE);
        } else {//3岁之后没内容
            mTvDailyTip.setVisibility(View.GONE);
        }
    }

}
