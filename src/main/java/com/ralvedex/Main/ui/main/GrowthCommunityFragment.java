/*
 * Drives the home growth feed. A presenter fetches data and calls back into the show* methods,
 * which rebuild a vertical list of item views, the child avatar, the message icon, a draggable
 * floating bubble and several dialogs. init must run first: it injects and attaches the presenter,
 * asks for a version check, registers on EventBus, and wires pull-to-refresh and bubble dragging.
 * loadData then requests growth data and the children list. Events from other screens mostly
 * schedule a delayed reload. QR scanning and app updates go through runtime permission checks and
 * activity results. currentChild, children, elements and scannedId carry state between presenter
 * callbacks and user actions.
 */
package com.ralvedex.Main.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.library.CaptureActivity;
import com.bralenix.android.widget.status.Status;
import com.bralenix.android.widget.status.StatusLayout;
import com.bralenix.android.widget.status.StatusLottieLoading;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLayout;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.PopDialog;
import com.ralvedex.Main.data.model.VersionInfo;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.AddChildCompleteEvent;
import com.ralvedex.Main.event.AddChildEvent;
import com.ralvedex.Main.event.DeleteOrSwitchChildEvent;
import com.ralvedex.Main.event.GuestUserAvatarEvent;
import com.ralvedex.Main.event.MsgEvent;
import com.ralvedex.Main.event.RefreshMainFragmentEvent;
import com.ralvedex.Main.event.TodayTaskEvent;
import com.ralvedex.Main.event.UpdateChildHeadImageEvent;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.event.UpdateSystemInfoImageEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.listview.ItemViewFactory;
import com.ralvedex.Main.service.AlarmService;
import com.ralvedex.Main.service.UpdateService;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamDetailsActivity;
import com.ralvedex.Main.ui.healthservice.goodslist.GoodsListActivity;
import com.ralvedex.Main.ui.loginvf.AddChildActivity;
import com.ralvedex.Main.ui.main.systemmsg.SystemMessageActivity;
import com.ralvedex.Main.ui.personal.appfile.AppFileCompleteActivity;
import com.ralvedex.Main.ui.personal.childhomepage.AddDoctorActivity;
import com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo.CMChildInfoActivity;
import com.ralvedex.Main.ui.search.SearchActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.OpenUserUtils;
import com.ralvedex.Main.util.RxTimerUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UserRecord;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 成长社区
 */
public class GrowthCommunityFragment extends LazyLoadFragment
        implements GrowthCommunityContract.View2, EasyPermissions.PermissionCallbacks {

    /**
     * Injected in init through the activity component, so it is null before then; refreshDelayed
     * and setUserVisibleHint check for that.
     */
    @Inject
    GrowthCommunityPresenter presenter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.community_status_layout)
    StatusLayout mCommunityStatusLayout;
    @BindView(R.id.ibtn_qrcode_scanner)
    ImageButton mIbtnQrcodeScanner;
    @BindView(R.id.ibtn_message)
    ImageButton mIbtnMessage;
    @BindView(R.id.ibtn_search)
    LinearLayout mIbtnSearch;
    @BindView(R.id.ibtn_search_text)
    TextView mIbtnSearchText;
    @BindView(R.id.iv_child_avatar)
    CircleImageView mIvChildAvatar;

    @BindView(R.id.iv_popo)
    ImageView mImgPopo; // 气泡图片
    /**
     * The container that is dragged, shown and hidden as a whole; mImgPopo only receives the
     * touches and shows the picture.
     */
    @BindView(R.id.iv_popolay)
    View      mImgPopoLay;
    /**
     * Shows the bubble countdown text that the CountDownTimer in showElements writes once per
     * second.
     */
    @BindView(R.id.tv_popo)
    TextView  mPopoText;
    @BindView(R.id.iv_close)
    View      mPopoClose; // 气泡关闭按钮

    /**
     * Cleared and refilled with one item view per element on every showElements call.
     */
    @BindView(R.id.normal_list_view)
    LinearLayout mNormalListView;
    @BindView(R.id.llyt_top_bar)
    ConstraintLayout mLlytTopBar;
    /**
     * Made visible only for open users, checked again on each feed render.
     */
    @BindView(R.id.llyt_child_avatar)
    TriangleLayout   mLlytChildAvatar;

    private static final int REQUEST_CODE_APK_PERMISSION = 120;    //WRITE_EXTERNAL_STORAGE
    private static final int REQUEST_CODE_QRCODE_PERMISSION = 102;    //CAMERA | WRITE_EXTERNAL_STORAGE
    /**
     * Matched in onActivityResult together with RESULT_OK; code 2 reads a scan result and code 3
     * reloads the feed.
     */
    private static final int REQUEST_CODE_SCAN              = 2;
    private        static final int    REQUEST_CODE_REFRESH = 3;


    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Scanning needs both permissions; hasPermissions passes only when all of them are granted.
     */
    public static final String[] QRCODE_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Set by the update button in showVersion just before the permission flow; startUpdateService
     * does nothing while it is null or empty.
     */
    private String               downloadUrl  = null;
    /**
     * Set by showChildInfo and by the child selector; the presenter reads it back through
     * getCurrentChild.
     */
    private ChildInfo            currentChild;
    /**
     * Created empty in init; showChildren replaces its contents, and a null or empty update keeps
     * the previous children for the selector dialog.
     */
    private List<ChildInfo>      children;
    /**
     * Holds at most one running countdown; showElements cancels the previous timer before starting
     * a new one so two timers never write the same text.
     */
    private CountDownTimer       bubbleCountDownTimer;
    /**
     * Stays true for the life of this instance once the profile dialog has opened, so repeated
     * profile checks show it at most once.
     */
    private boolean              popDialogShown = false;
    /**
     * Created by showStatus for the loading status and dismissed in showContent; each loading
     * status replaces the reference with a new dialog.
     */
    private AlertDialog          progressDialog;
    /**
     * Second dash-separated part of the last scanned code; showRecommend reuses it after the
     * presenter answers.
     */
    private String scannedId;

    /**
     * Returns quietly when the fragment is detached, because launching needs a context.
     */
    private void openAddChildScreen() {
        if (this.getContext() == null) {
            return;
        }
        AddChildActivity.launch(this.getContext(),false);
    }

    /**
     * Reached only after storage permission is granted; it hands the stored download URL to
     * UpdateService.
     */
    private void startUpdateService() {
        if (this.getContext() == null || StringUtils.isEmpty(downloadUrl)) {
            return;
        }
        this.getContext()
            .startService(UpdateService.createIntent(this.getContext(), downloadUrl));
    }

    /**
     * Posts the reload 300 ms later on a Handler bound to the calling thread's looper. Subscribers
     * call it on the main thread; each call schedules its own reload.
     */
    private void refreshDelayed() {
        if (presenter == null) {
            return;
        }
        new Handler().postDelayed(() -> presenter.loadGrowthData(), 300);

    }

    public static GrowthCommunityFragment newInstance() {
        Bundle                  args     = new Bundle();
        GrowthCommunityFragment fragment = new GrowthCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The scanner's answer returns through onActivityResult with REQUEST_CODE_SCAN, and its text
     * is read from Intent.EXTRA_TEXT.
     */
    private void openQrCodeScanner() {
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    /**
     * 只第一次请求，然后 hasRequestedData 置为true，不再请求
     */
    private boolean hasRequestedData;

    /**
     * Called at the end of every showElements, so the profile check follows each feed render;
     * popDialogShown keeps the resulting dialog to one showing.
     */
    private void requestInitialData() {
        // 检测用户是否完善了资料
        presenter.checkProfileFill();
    }

    private void loadChildAvatar() {
        if (currentChild == null) {
            return;
        }
        // 加载孩子头像
        ImageUtils.loadImage(currentChild.getGravatar(), mIvChildAvatar, R.drawable.icon_default_avatar);
    }

    /**
     * Picks the unread or normal message icon from the flag alone; the callers decide the flag.
     */
    private void updateMessageIcon(boolean mHasUnreadMsgEvent) {
        mIbtnMessage.setImageResource(
                mHasUnreadMsgEvent ? R.drawable.ic_msg_unread : R.drawable.ic_msg);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Opens the scanner directly if camera and storage are both granted; otherwise it asks, and a
     * full grant re-enters this method through code 102.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSION)
    private void requestPermissionsAndOpenCodeQRCode() {
        if (this.getContext() == null) {
            return;
        }
        if (EasyPermissions.hasPermissions(this.getContext(), QRCODE_PERMISSIONS)) {
            openQrCodeScanner();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.tips_request_qrcode_permissions),
                    REQUEST_CODE_QRCODE_PERMISSION,
                    QRCODE_PERMISSIONS);
        }
    }

    /**
     * Same pattern for the update download: a grant under code 120 re-enters here and starts
     * UpdateService with downloadUrl.
     */
    @AfterPermissionGranted(REQUEST_CODE_APK_PERMISSION)
    private void requestWriteExternalStoragePermissionAndDownloadApk() {
        if (this.getContext() == null) {
            return;
        }
        if (EasyPermissions.hasPermissions(this.getContext(), STORAGE_PERMISSIONS)) {
            startUpdateService();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.tips_download_and_install_apk_permissions),
                    REQUEST_CODE_APK_PERMISSION, STORAGE_PERMISSIONS);
        }
    }

    /**
     * Turns scanned text into a key and a value split on a dash. Text starting with http is
     * replaced by its action query parameter, which must also contain a dash. Example: "bind-123"
     * gives key "bind" and value "123". "bind-" fails the length check, because Java's split drops
     * trailing empty strings and leaves one part. Extra parts after the second are ignored.
     */
    private void handleScanResult(String scanResult) {
        if (StringUtils.isEmpty(scanResult)) {
            ToastUtils.show(getContext(), R.string.msg_scan_qrcode_failed);
            return;
        }

        // Checked on the raw text, so a link must contain a dash even before its action parameter
        // is read.
        if (!scanResult.contains("-")) {
            ToastUtils.show(getContext(), R.string.msg_invalid_qrcode);
            return;
        }

        Timber.i("scanResult is " + scanResult);
        if (scanResult.startsWith("http")) {
            Uri    parse  = Uri.parse(scanResult);
            String action = parse.getQueryParameter("action");
            scanResult = action;
            if (StringUtils.isEmpty(scanResult) || !scanResult.contains("-")) {
                ToastUtils.show(getContext(), R.string.msg_invalid_qrcode);
                return;
            }
        }
        String[] arrays = scanResult.split("-");
        if (arrays.length < 2) {
            ToastUtils.show(getContext(), R.string.msg_invalid_qrcode);
            return;
        }
        String   key    = arrays[0];
        String   value  = arrays[1];
        // Kept in the field so showRecommend can still use it after the presenter responds.
        scannedId = arrays[1];
        switch (key) {
            case "familyDoctor":
                startActivity(DoctorDetailsActivity.createIntent(getContext(), null, "", scannedId, false));
                break;
            case "bind":
                // Passes the value as the binding code to the add-child screen.
                AddChildActivity.launch(getContext(),value,false);
                break;
            case "growingDevelopment":
            case "prematureBaby":
                // The only branch that checks for a detached fragment before building its intent.
                if (getContext() == null) {
                    return;
                }
                Intent intent = DoctorTeamDetailsActivity.createIntentWithList(getContext(),
                        "scanCode",
                        value,
                        null,
                        false);
                startActivity(intent);
                break;
            case "goods":
                // Passes the whole key-value text to the goods list, not just the value.
                startActivity(GoodsListActivity.getStartIntent(getContext(), scanResult, true, false));
                break;
            case "growthpackage":
                // 请求成长推荐包
                presenter.loadFirstElement();
                break;
            case "archiving":
                //启动文档完善activity
                Intent intent2 = new Intent(getContext(), AppFileCompleteActivity.class);
                // The scanned value travels as the hospital id, with type "0".
                intent2.putExtra("extra_hospitalId", arrays[1]);
                intent2.putExtra("EXTRA_TYPE", "0");
                startActivity(intent2);
                break;
            default:
                ToastUtils.show(getContext(), R.string.msg_invalid_qrcode);
                Timber.i("scanResult is key==" + key + "value==" + value);
                break;
        }
    }

    @Override
    public void showChildInfo(ChildInfo childInfo) {
        currentChild = childInfo;
        loadChildAvatar();
    }

    /**
     * Dismisses the loading dialog that showStatus opened before the parent switches to content.
     */
    @Override
    protected void showContent() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.showContent();
    }

    @Override
    public void onRetry() {
        presenter.loadGrowthData();
    }

    /**
     * Order matters here. The presenter must be injected before attachView, and children must
     * exist before showChildren clears it. Views are already bound by onCreateView.
     */
    @Override
    protected void init() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // 检查版本，有新版本时提示更新
        presenter.checkVersion();
        EventBus.getDefault().register(this);
        children = new ArrayList<>();
        setShowingStatus(true);
        setShowActivityLoading(true);
        setStatusLayout(mCommunityStatusLayout);
        // Pull-to-refresh reloads with activity loading switched off; showElements stops the
        // spinner when data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            setShowActivityLoading(false);
            presenter.loadGrowthData();
        });
        setRefreshColors(mSwipeRefreshLayout);

        mPopoClose.setOnClickListener(v -> mImgPopoLay.setVisibility(View.GONE));
        // Lets the user drag the bubble vertically and treats a near-still touch as a click.
        mImgPopo.setOnTouchListener(new View.OnTouchListener() {
            float       downY;
            float lastY;
            float initialY;
            // The bubble may move up only while it sits below 60 dp. It may move down only while
            // above the display height minus 140 dp and the status bar. The display size is read
            // once, when init runs.
            int minTopOffset    = AppUtils.dip2px(60);
            int maxBottomOffset = getActivity().getWindowManager().getDefaultDisplay().getHeight()
                    - AppUtils.dip2px(140)
                    - AppUtils.getStatusBarHeight(GrowthCommunityFragment.this.getContext());

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // downY is the finger position inside the bubble image; initialY records
                        // where the container started, for the click test on release.
                        downY = event.getY();
                        lastY = initialY = mImgPopoLay.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // lastY adds up every move offset. Example: with lastY at 100 px and a 180
                        // px top limit, an upward offset of -5 is refused, while a downward +5 is
                        // allowed if below the bottom limit.
                        float offset = event.getY() - this.downY;
                        // 拖动时不超出顶部和底部的范围
                        if ((Math.abs(this.lastY) > this.minTopOffset || !(offset < 0))
                                && (Math.abs(this.lastY) < this.maxBottomOffset || !(offset > 0))) {
                            this.lastY += offset;
                            mImgPopoLay.setY(lastY);
                            mImgPopoLay.invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        float afterY = mImgPopoLay.getY();
                        // Less than 10 px of travel counts as a tap, which opens the bubble's
                        // float resource and records a click event.
                        if (Math.abs(afterY - initialY) < 10) {
                            ConfigData data = ParamsFactory.getPreferencesHelper().getConfigData();
                            if (data.getPopDialog() != null) {
                                ElementClickHandler.getInstance()
                                                   .handleClick(
                                                           GrowthCommunityFragment.this.getContext(),
                                                           data.getPopDialog()
                                                               .getFloatBubbleResource(),
                                                           null,
                                                           null);
                                UserRecord.onEvent("clickPopo", data.getPopDialog()
                                                                    .getFloatBubbleResource());
                            }
                        }
                        break;
                }
                // Consuming every event keeps the move and up events coming to this listener.
                return true;
            }
        });
    }

    /**
     * A null or empty list leaves the previous children in place instead of clearing them.
     */
    @Override
    public void showChildren(List<ChildInfo> children) {
        if (CollectionUtils.isNotEmpty(children)) {
            this.children.clear();
            this.children.addAll(children);
        }
    }

    /**
     * Cancels the alarms for the indexes the presenter supplies, then restarts AlarmService on a
     * 200 ms timer.
     */
    @Override
    public void showIndexes(List<Integer> indexes) {
        if (this.getContext() == null) {
            return;
        }
        AlarmUtils.cancelAlarm(this.getContext(), indexes);
        // The service is started 200 ms after the alarms are cancelled, so cancellation comes
        // first.
        // The application context is taken now, as the fragment may be detached when it fires.
        Context appContext = this.getContext().getApplicationContext();
        RxTimerUtils.timer(200, aLong ->
                appContext.startService(AlarmService.createIntent(appContext, 0)));
    }

    /**
     * Issues two independent requests; growth data comes back through showElements and children
     * through showChildren.
     */
    @Override
    protected void loadData() {
        presenter.loadGrowthData();
        presenter.refreshChildren();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描二维码
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
            String scanResult = data.getStringExtra(Intent.EXTRA_TEXT);
            handleScanResult(scanResult);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_REFRESH) {
            presenter.loadGrowthData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddChildEvent(AddChildEvent event) {
        openAddChildScreen();
    }

    /**
     * Requires login and open-user status. The selector returns an index into children. Choosing
     * the current child does nothing; otherwise the avatar updates and the presenter is told to
     * switch, with loading turned back on.
     */
    @OnClick(R.id.iv_child_avatar)
    public void onChildAvatarClick() {
        if (!AppUtils.checkLogin(getContext())) {
            return;
        }
        UmengUtil.onEvent(getContext(), "main_switchchild");
        if(!OpenUserUtils.isOpenUser()){
            return;
        }
        DialogUtils.showSelectChildDialog(this.getContext(),
                children,
                currentChild,
                integer -> {
                    if (currentChild.getChildId()
                                    .equals(children.get(integer)
                                                    .getChildId())) {
                        return;
                    }
                    setShowActivityLoading(true);
                    showChildInfo(currentChild = children.get(integer));
                    presenter.switchChild();
                },
                v -> openAddChildScreen());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // ButterKnife binding happens here, before init touches the views; the unbinder is handed
        // to the base class.
        View view = inflater.inflate(R.layout.fragment_growth_community, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        UmengUtil.onEvent(this.getContext(), "navi_index");
        return view;
    }

    @Override
    public void onDestroy() {
        // Detaches in onDestroy, later than the EventBus unregistration in onDestroyView.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // This unregisters what init registered when the view was made; both happen once per view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMainFragmentEvent event) {
        refreshDelayed();
    }

    @OnClick(R.id.ibtn_message)
    public void onMessageButtonClick() {
        if (this.getContext() == null) {
            return;
        }

        if (!AppUtils.checkLogin(getActivity())) {
            return;
        }
        UmengUtil.onEvent(getContext(), "main_message");
        startActivity(SystemMessageActivity.createIntent(getContext(), false));
    }

    /**
     * Only a permanent denial opens the settings dialog; an ordinary denial does nothing, so the
     * user can tap again and be asked again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CODE_QRCODE_PERMISSION &&
                EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogUtils.showOpenSettingDialog(GrowthCommunityFragment.this,
                    getString(R.string.tips_request_qrcode_permissions));
        }

        if (requestCode == REQUEST_CODE_APK_PERMISSION &&
                EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogUtils.showOpenSettingDialog(GrowthCommunityFragment.this,
                    getString(R.string.tips_download_and_install_apk_permissions));
        }
    }

    @OnClick(R.id.ibtn_qrcode_scanner)
    public void onQrcodeScannerButtonClick() {
        if (!AppUtils.checkLogin(this.getContext())) {
            return;
        }
        UmengUtil.onEvent(this.getContext(), "main_scan");
        requestPermissionsAndOpenCodeQRCode();
    }

    @OnClick(R.id.ibtn_search)
    public void onSearchButtonClick() {
        SearchActivity.start(this.getContext(), "default");
        UmengUtil.onEvent(this.getContext(), "main_search");
    }

    /**
     * Runs the profile check the first time the fragment becomes visible while logged in and with
     * needLoad false. hasRequestedData is set even when the presenter is still null, so no retry
     * happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (this.getActivity() == null) {
            Timber.e("getActivity() returns null");
            return;
        }

        if (isVisibleToUser && !needLoad && AppUtils.isLogin() && !hasRequestedData) {
            if (presenter != null) {
                presenter.checkProfileFill();
            }
            hasRequestedData = true;
        }
    }

    /**
     * Returns false, turning off the lazy-load behaviour of the parent LazyLoadFragment.
     */
    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public ChildInfo getCurrentChild() {
        return currentChild;
    }

    /**
     * Shows only while the fragment is visible to the user and only once per instance. Its confirm
     * button opens the child info editor, and the other button just closes it.
     */
    @Override
    public void showProfileFillDialog() {
        if(!popDialogShown && getUserVisibleHint()){
            popDialogShown = true;
            DialogUtils.showGeneralDialog(getContext(),
                    null,
                    R.drawable.ic_general_dialog_improve_information,
                    getString(R.string.msg_complete_junior),
                    getString(R.string.text_complete_right_now),
                    v -> startActivity(CMChildInfoActivity.newIntent(getContext(), false, 3, null)),
                    null,
                    null,
                    getString(R.string.text_not_complete),
                    v -> {/*do nothing*/},
                    1);
        }
    }

    /**
     * Starts at 0 so the first render passes; afterwards the bubble and popup are refreshed at
     * most once every 60 seconds.
     */
    long lastPopDialogTime = 0;
    /**
     * Keeps the list as received, before catalog expansion, so MsgEvent can re-render it later.
     */
    private List<BaseElement> elements;

    /**
     * Rebuilds the feed. It recomputes the app badge, stops the refresh spinner, replaces all item
     * views, and runs the profile check. Finally it handles the bubble and popup dialog, throttled
     * by lastPopDialogTime.
     */
    @Override
    public void showElements(List<BaseElement> elements) {
        this.elements = elements;
        ConfigData data = ParamsFactory.getPreferencesHelper().getConfigData();
        // Sums five unread counters from the saved config. Example: 2, 0, 1, 0 and 3 give a badge
        // of 6.
        int unReaderdTotalCount = data.getUnReadCount() +
                data.getAnswerMultiUnReadCount() +
                data.getGrowingUnReadCount() +
                data.getPrematureBabyUnReadCount() +
                data.getQuestionUnReadCount();
        // The stored badge is zeroed before the total is added, so repeated renders do not stack
        // counts.
        ParamsFactory.getPreferencesHelper().setBadgeCount(0);
        AppUtils.addAppBadgeCount(getContext(), unReaderdTotalCount);

        if(mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null list still stops the spinner and updates the badge but leaves the current item
        // views untouched.
        if (elements == null) {
            return;
        }
        mNormalListView.removeAllViewsInLayout();

        // Reassigns only the parameter; the field keeps the unexpanded list, so each re-render
        // expands it again.
        elements = ItemViewFactory.expandCatalogs(elements);
        for (BaseElement element : elements) {
            // The item view type comes from each element's mouldType; the view is added to the
            // container before its data is bound.
            BaseItemView baseItemView = ItemViewFactory.createItemView(element.mouldType, getContext(), null, null);
            mNormalListView.addView(baseItemView);
            baseItemView.bindData(element);
        }
        mLlytChildAvatar.setVisible(OpenUserUtils.isOpenUser());
        requestInitialData();

        // 展示气泡
        if (data.getPopDialog() != null) {
            // The early return exits the whole method, but only bubble and popup handling remain.
            // Example: a MsgEvent re-render 30 s after the last one skips them.
            if ((System.currentTimeMillis() - lastPopDialogTime < 60 * 1000)) {
                return;
            }
            lastPopDialogTime = System.currentTimeMillis();
            PopDialog popDialog = data.getPopDialog();
            if (popDialog.isFloatBubbleFlag()) {
                BaseElement fbr = popDialog.getFloatBubbleResource();
                if (fbr != null && fbr.resPic != null) {
                    mImgPopoLay.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(GrowthCommunityFragment.this)
                            .load(fbr.resPic).into(mImgPopo);
                } else {
                    mImgPopoLay.setVisibility(View.GONE);
                }

                // A countdown longer than one second shows the timer text, ticking every 1000 ms;
                // otherwise the text is hidden.
                if (fbr != null && fbr.countdown > 1000) {
                    mPopoText.setVisibility(View.VISIBLE);
                    if (bubbleCountDownTimer != null)
                    {
                        bubbleCountDownTimer.cancel();
                        bubbleCountDownTimer = null;
                    }
                    bubbleCountDownTimer = new CountDownTimer(fbr.countdown, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (mPopoText == null) {
                                return ;
                            }
                            // Example: 90,061,000 ms left gives 90,061 seconds. That is 1 day,
                            // hour (3,661 / 3,600) = 1, minute (61 / 60) = 1 and second 1. The
                            // text becomes the label, a newline, the day part, then "01:01:01".
                            long seconds = millisUntilFinished / 1000;
                            long day = seconds / 60 / 60 / 24;
                            long hour = seconds % (60 * 60 * 24) / 60 / 60;
                            long minute = (seconds % (60 * 60)) / 60;
                            long second = seconds % 60;
                            if (mPopoText == null) {
                                return ;
                            }
                            mPopoText.setText("倒计时"+":"+"\n"+(day>0?day+"天 ":"")+
                                    (hour<10?("0"+hour):hour)+":"+
                                    (minute<10?("0"+minute):minute)+":"+
                                    (second<10?("0"+second):second));
                            mPopoText.getPaint().setFakeBoldText(true);
                        }

                        @Override
                        public void onFinish() {
                            mPopoText.setVisibility(View.GONE);

                        }
                    };
                    bubbleCountDownTimer.start();
                } else {
                    mPopoText.setVisibility(View.GONE);
                }
            } else {
                mImgPopoLay.setVisibility(View.GONE);
            }

            // The popup dialog is shown with false here, while showElement passes true for the
            // scanned growth package.
            if (popDialog.isPopDialogFlag()) {
                DialogUtils.showRedPocketOrActivity(GrowthCommunityFragment.this.getContext(), popDialog.getPopDialogResource(), false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TodayTaskEvent event) {
        // Forwards the task's resource and object ids to the presenter's recommend-code
        // submission.
        presenter.submitRecommendCode(event.getResId(), event.getObjId());
    }

    /**
     * Reports unread state by posting UpdateSystemInfoImageEvent, which this fragment's own
     * subscriber uses to set the message icon.
     */
    @Override
    public void showConfigData(ConfigData data) {
        if (data == null) {
            return;
        }
        //通知消息是否有未读消息
        EventBus.getDefault().post(new UpdateSystemInfoImageEvent(data.getUnReadCount()>0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildHomeEvent event) {
        refreshDelayed();
    }

    @Override
    public void showElement(BaseElement element) {
        DialogUtils.showRedPocketOrActivity(this.getContext(), element, true);
    }

    /**
     * Uses scannedId from the last scan. true opens the doctor details; false opens add-doctor,
     * but only when a scanned id exists.
     */
    @Override
    public void showRecommend(boolean married) {
        if (this.getContext() == null) {
            return;
        }
        if (married) {
            //进入医生详情页
            startActivity(DoctorDetailsActivity.createIntent(getContext(), null, "", scannedId, false));
        } else {
            //添加医生
            if (StringUtils.isEmpty(scannedId)) {
                return;
            }
            startActivity(AddDoctorActivity.newIntent(this.getContext(), scannedId,false));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildHeadImageEvent event) {
        refreshDelayed();
    }

    /**
     * A loading status opens a non-cancelable transparent dialog before the base class handles the
     * status; showContent dismisses it.
     */
    @Override
    protected void showStatus(@NonNull Status status) {
        if (status instanceof StatusLottieLoading) {
            progressDialog = DialogUtils.createTransparentProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        super.showStatus(status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteOrSwitchChildEvent event) {
        // Reloads only when the event asks for a refresh.
        if (event.isRefresh()) {
            refreshDelayed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddChildCompleteEvent event) {
        refreshDelayed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateSystemInfoImageEvent event) {
        updateMessageIcon(event.isHasUnRead());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuestUserAvatarEvent event) {
        // Shows the guest avatar picture, falling back to the default avatar drawable.
        ImageUtils.loadImage(event.getResPic(),
                mIvChildAvatar,
                R.drawable.icon_default_avatar);
    }

    /**
     * Offers an update only when the installed version is lower. A shorter prefix counts as lower,
     * so 5.2 against 5.2.1 offers one.
     */
    @Override
    public void showVersion(final VersionInfo info) {
        // The dotted numbers are compared part by part, so 5.10.0 is newer than 5.2.0.
        if (Ordering.<Integer>natural().lexicographical().compare(
                Lists.transform(Splitter.on('.').splitToList(AppUtils.getVersionName()), Integer::valueOf),
                Lists.transform(Splitter.on('.').splitToList(info.getVersion()), Integer::valueOf)) < 0) {
            // Stores the download URL first, because the permission flow may run
            // startUpdateService later through @AfterPermissionGranted.
            View.OnClickListener updateClickListener = v -> {
                if (this.getContext() == null) {
                    return;
                }
                downloadUrl = info.getDownLoadURL();
                requestWriteExternalStoragePermissionAndDownloadApk();
            };
            // An optional update shows now and later buttons; a forced update offers only the
            // update button.
            if (!info.isForceUpdate()) {
                DialogUtils.showGeneralDialog(this.getContext(),
                        R.drawable.ic_general_dialog_renew,
                        info.getInfoMessage(),
                        getString(R.string.now_updates),
                        updateClickListener,
                        getString(R.string.later_updates),
                        v -> { /* do nothing */ },
                        null,
                        null);
            } else {
                DialogUtils.showGeneralDialog(
                        this.getContext(),
                        null,
                        R.drawable.ic_general_dialog_renew,
                        info.getInfoMessage(),
                        getString(R.string.now_updates),
                        updateClickListener,
                        null,
                        null,
                        null,
                        null,
                        1,
                        false);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent event) {
        // For these four message types, re-renders the stored feed, which recomputes the badge,
        // and refreshes the message icon from MsgUtils.
        if(event.getType() == MsgEvent.Type.ALL
                || event.getType() == MsgEvent.Type.HOSPITAL_FREE_QUESTION
                || event.getType() == MsgEvent.Type.FREE_QUESTION
                || event.getType() == MsgEvent.Type.SYS_MSG){
            if (elements != null) {
                showElements(elements);
                updateMessageIcon(MsgUtils.hasSysMsgReminder());
            }
        }
    }

    /**
     * Reports a constant type of 0 through the view contract.
     */
    @Override
    public int getGrowthType() {
        return 0;
    }

}
