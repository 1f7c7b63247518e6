/*
 * Shows the parent's name and avatar, the current child's name, age, sex symbol and avatar, and
 * two doctor reminder badges, and opens a screen for each menu cell tapped. init injects
 * ParentInfoPresenter and attaches this fragment as its view. loadData then asks the presenter for
 * child and parent info, which comes back through showChildInfo and showParentInfo. Between
 * onCreateView and onDestroyView the fragment is subscribed to EventBus, and main-thread events
 * patch single views, reload everything, or refresh the reminder badges. Every tap except Settings
 * must first pass AppUtils.checkLogin.
 */
package com.ralvedex.Main.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.GuestUserAvatarEvent;
import com.ralvedex.Main.event.LoadConfigCompleteEvent;
import com.ralvedex.Main.event.MsgEvent;
import com.ralvedex.Main.event.UpdateChildHeadImageEvent;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.event.UpdateParentHeadImageEvent;
import com.ralvedex.Main.event.UpdateParentNameEvent;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.healthservice.address.AddressListActivity;
import com.ralvedex.Main.ui.personal.childhomepage.PersonalInformationActivity;
import com.ralvedex.Main.ui.personal.comment.MyCommentListActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.personal.feedback.FeedBackActivity;
import com.ralvedex.Main.ui.personal.mydoctorteam.LatestMyDoctorTeamActivity;
import com.ralvedex.Main.ui.personal.myfavorite.MyFavoriteActivity;
import com.ralvedex.Main.ui.personal.order.MyOrderActivity;
import com.ralvedex.Main.ui.personal.parentInfo.CompleteParentInfoActivity;
import com.ralvedex.Main.ui.personal.set.SettingsActivity;
import com.ralvedex.Main.ui.personal.signdoctor.MySignDoctorActivity;
import com.ralvedex.Main.ui.topic.TopicsActivity;
import com.ralvedex.Main.ui.wallet.MyWalletActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心首页
 */

public class PersonalCenterFragment extends LazyLoadFragment implements View.OnClickListener, PersonalInfoContract.PersonalInfoView {

    @BindView(R.id.iv_user_avatar)
    CircleImageView mUserAvatar;

    @BindView(R.id.tv_username)
    TextView mTvUsername;

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    /**
     * Although this field is bound to tv_hospital_name, showChildInfo writes the child's name into
     * it.
     */
    @BindView(R.id.tv_hospital_name)
    TextView mChildlName;
    @BindView(R.id.tv_childyears)
    TextView mChildAges;
    @BindView(R.id.tv_sex)
    TextView mChildSex;

    @BindView(R.id.cell_item_my_order)
    View mCellItemMyOrder;

    @BindView(R.id.cell_item_my_wallet)
    View mCellItemMyWallet;

    @BindView(R.id.cell_item_coupon)
    View mCellItemCoupon;

    @BindView(R.id.cell_item_feed_back)
    View mCellItemFeedBack;

    @BindView(R.id.cell_item_set)
    View mCellItemSet;

    @BindView(R.id.cell_item_my_comment)
    View mCellItemMyComment;

    @BindView(R.id.cell_item_my_doctor_team)
    View mCellItemMyDoctorTeam;

    @BindView(R.id.cell_item_my_doctor)
    View mCellItemMyDoctor;

    @BindView(R.id.cell_item_my_favorite)
    View mCellItemMyFavorite;

    @BindView(R.id.cell_item_my_topic)
    View mCellItemMyTopic;

    /**
     * Shown or hidden by updateReminderVisibility from MsgUtils.hasDoctorReminder; the team badge
     * below follows hasDoctorTeamReminder in the same way.
     */
    @BindView(R.id.iv_my_doctor_reminder)
    ImageView mIvMyDoctorReminder;

    @BindView(R.id.iv_my_doctor_team_reminder)
    ImageView mIvMyDoctorTeamReminder;

    @BindView(R.id.cell_item_address)
    LinearLayout mCellItemAddress;

    @BindView(R.id.lly_child_info)
    LinearLayout mLlyChildInfo;
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;

    /**
     * Filled by the activity component in init and null until then, so nothing may use it earlier.
     */
    @Inject
    ParentInfoPresenter presenter;

    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments from it.
     */
    public static PersonalCenterFragment newInstance() {
        Bundle arguments = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void init() {
        // Injection must come first, or attachView on the next line would hit a null presenter.
        // The view must be attached before loadData makes requests that report back through
        // showChildInfo and showParentInfo.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // Every listed view shares the onClick below, which tells them apart by view id.
        mCellItemMyOrder.setOnClickListener(this);
        mCellItemMyWallet.setOnClickListener(this);
        mCellItemCoupon.setOnClickListener(this);
        mCellItemFeedBack.setOnClickListener(this);
        mCellItemSet.setOnClickListener(this);
        mCellItemMyDoctorTeam.setOnClickListener(this);
        mCellItemMyComment.setOnClickListener(this);
        mCellItemMyDoctor.setOnClickListener(this);
        mCellItemMyFavorite.setOnClickListener(this);
        mCellItemMyTopic.setOnClickListener(this);
        mLlyChildInfo.setOnClickListener(this);
        mCellItemAddress.setOnClickListener(this);
        mTvUsername.setOnClickListener(this);
        mUserAvatar.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Both answers come back through showChildInfo and showParentInfo, while the reminder
        // badges are read from MsgUtils here, not through the presenter.
        presenter.requestChildInfo();   // 请求孩子信息
        presenter.requestParentInfo();  // 请求家长信息
        updateReminderVisibility();
    }

    @Override
    public void onClick(View v) {
        // Settings can be opened while logged out. For every other id, a false from
        // AppUtils.checkLogin ends the click before any screen opens or any event is reported.
        if (v.getId() != R.id.cell_item_set && !AppUtils.checkLogin(getActivity())) {
            return;
        }

        // Some cases start their screen themselves (name, avatar, topics), and an unknown id
        // matches no case; both leave intent null, so the check after the switch skips
        // startActivity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_username:
                CompleteParentInfoActivity.start(getContext(), false);
                break;
            case R.id.iv_user_avatar:
                CompleteParentInfoActivity.start(getContext(), false);
                break;
            case R.id.cell_item_my_topic:
                TopicsActivity.start(getContext(), "我的话题", "personalSettings");
                UmengUtil.onEvent(getContext(), "center_mytopic");
                break;
            case R.id.cell_item_my_order:
                intent = MyOrderActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_mybill");
                break;
            case R.id.cell_item_my_wallet:
                intent = MyWalletActivity.createIntent(getContext(), false);
                break;
            case R.id.cell_item_coupon:
                intent = MyCouponsActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_myVouchers");
                break;
            case R.id.cell_item_feed_back:
                intent = FeedBackActivity.newIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_feedback");
                break;
            case R.id.cell_item_set:
                intent = SettingsActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_set");
                break;
            case R.id.cell_item_my_doctor_team:
                intent = LatestMyDoctorTeamActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_doctorteam");
                break;
            case R.id.cell_item_my_comment:
                intent = MyCommentListActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_mycomment");
                break;
            case R.id.cell_item_my_doctor:
                intent = MySignDoctorActivity.newIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_mydoctor");
                break;
            case R.id.cell_item_my_favorite:
                intent = MyFavoriteActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_myfavourite");
                break;
            case R.id.cell_item_address:
                // The address list takes two false flags and, like My Wallet, reports no analytics
                // event.
                intent = AddressListActivity.createIntent(getContext(), false, false);
                break;
            case R.id.lly_child_info:
                intent = PersonalInformationActivity.createIntent(getContext(), false);
                UmengUtil.onEvent(getContext(), "center_head");
                break;
            default:
                break;
        }

        if (intent == null) {
            return;
        }

        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the returned root is given back to the fragment rather than added
        // to container here.
        View root = inflater.inflate(R.layout.fragment_personal_center, container, false);

        // Views are bound before EventBus registration, so a subscriber method delivered on the
        // main thread finds its fields set. The unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, root));
        // Paired with the unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so each new view relies on the previous one having unregistered.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Detaching and unregistering happen before the base class tears down the view, so no
        // presenter callback or event is routed here afterwards.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    /**
     * 更新家长姓名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateParentNameEvent event) {
        String username = event.getName();
        // A null or empty name is ignored, leaving the current label in place.
        if (!StringUtils.isEmpty(username)) {
            mTvUsername.setText(username);
        }

    }

    /**
     * 更新家长头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateParentHeadImageEvent event) {
        ImageUtils.loadImage(event.getHeadUrl(), mUserAvatar);
    }

    /**
     * 更新孩子头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildHeadImageEvent event) {
        // Goes to mIvAvatar, the avatar in the child info row, not the parent avatar.
        ImageUtils.loadImage(event.getHeadUrl(), mIvAvatar);
    }

    /**
     * 更新孩子信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildHomeEvent event) {
        // Reruns loadData, so both child and parent info are requested again and the badges
        // recomputed, not only the child data.
        loadData();
    }

    /**
     * 加载配置信息结束后发布
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadConfigCompleteEvent event) {
        // When logged out, only the label changes to the not-logged-in text and no request is
        // sent; otherwise the page reloads as loadData does.
        if (!ParamsFactory.getPreferencesHelper().isLoggedIn()) {
            mTvUsername.setText(R.string.text_is_not_login);
        } else {
            loadData();
        }
    }

    /**
     * 更新游客头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuestUserAvatarEvent event) {
        // A guest avatar goes to the child avatar view, with icon_default_avatar passed along as
        // the fallback image.
        ImageUtils.loadImage(event.getResPic(), mIvAvatar, R.drawable.icon_default_avatar);
    }

    /**
     * 消息提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent event) {
        // MY_DOCTOR_TEAM, MY_DOCTOR and ALL each recompute both badges, since
        // updateReminderVisibility sets the two together; any other type is ignored.
        switch (event.getType()) {
            case MY_DOCTOR_TEAM:
            case MY_DOCTOR:
                updateReminderVisibility();
                break;
            case ALL:
                updateReminderVisibility();
                break;
            default:
                break;
        }
    }


    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no space in its row.
     */
    private void updateReminderVisibility() {
        mIvMyDoctorReminder.setVisibility(
                MsgUtils.hasDoctorReminder() ? View.VISIBLE : View.GONE
        );
        mIvMyDoctorTeamReminder.setVisibility(
                MsgUtils.hasDoctorTeamReminder() ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public void showParentInfo(ParentInfo parentInfo, String phone) {
        // The name falls back in order: nickname, then 家长 plus the last six characters of phone,
        // then 微信用户. For phone 00000123456 and no nickname, the length is 11, so substring(5)
        // gives 123456 and the label reads 家长123456.
        if (parentInfo != null) {
            if (!StringUtils.isEmpty(parentInfo.nickname)) {
                mTvUsername.setText(parentInfo.nickname);
            } else if (phone != null) {
                mTvUsername.setText("家长" + phone.substring(phone.length() - 6));
            } else {
                mTvUsername.setText("微信用户");
            }
            // A gravatar that is null or does not start with http, such as a relative path, shows
            // the bundled assistant avatar instead of being loaded.
            if (parentInfo.gravatar == null || !parentInfo.gravatar.startsWith("http")) {
                mUserAvatar.setImageResource(R.drawable.ic_intelligent_assistant_avatar);
            } else {
                ImageUtils.loadImage(parentInfo.gravatar, mUserAvatar);
            }
        } else {
            // Without parent info, the bundled avatar is shown and the name uses the same
            // phone-or-微信用户 fallback as above.
            mUserAvatar.setImageResource(R.drawable.ic_intelligent_assistant_avatar);
            if (phone != null) {
                mTvUsername.setText("家长" + phone.substring(phone.length() - 6));
            } else {
                mTvUsername.setText("微信用户");
            }
        }
    }

    @Override
    public void showChildInfo(ChildInfo childInfo, String phone) {
        // A null childInfo leaves the child row exactly as it was.
        if (childInfo != null) {
            mChildlName.setText(childInfo.getChildName());
            mChildAges.setText(childInfo.getCurrentAgeName());
            // Only the exact string 男 gives the male sign U+2642. Any other value, null included,
            // gives the female sign U+2640, because equals is called on the literal and handles
            // null.
            mChildSex.setText("男".equals(childInfo.getChildSex()) ? "\u2642" : "\u2640");
            ImageUtils.loadImage(childInfo.getGravatar(), mIvAvatar);
        }
    }
}
