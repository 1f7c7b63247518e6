/*
 * Shows a two-column timeline of TreeElement records for the current child, appended page by page
 * into mTreeLayout, and a header with the child's avatar, name and age. loadData asks the
 * presenter for child info and page 1 of the kind in currentKind. Pull-to-refresh, the refresh
 * broadcast, the refresh event and a kind change also request page 1. Scrolling the load-more view
 * above loadMoreTriggerY requests pager.nextPageNo. Results come back through showGrowthTree,
 * which clears the tree on page 1 and gives each element to whichever column's running height
 * (leftHeight, rightHeight) is smaller. init must run before loadData, since it injects the
 * presenter and computes the trigger line and viewport height.
 */
package com.ralvedex.Main.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.CommunityShareContent;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.data.model.GrowthTreeResult;
import com.ralvedex.Main.event.LoadConfigCompleteEvent;
import com.ralvedex.Main.event.RefreshMainFragmentEvent;
import com.ralvedex.Main.player.AudioPlayer;
import com.ralvedex.Main.ui.base.LazyLoadFragment;
import com.ralvedex.Main.ui.chart.AddGrowthRecordActivity;
import com.ralvedex.Main.ui.main.growthtree.AudioTreeItemView;
import com.ralvedex.Main.ui.main.growthtree.DetailTextTreeItemView;
import com.ralvedex.Main.ui.main.growthtree.PicturesTreeItemView;
import com.ralvedex.Main.ui.main.growthtree.ReportTreeItemView;
import com.ralvedex.Main.ui.main.growthtree.TreeItemView;
import com.ralvedex.Main.ui.main.growthtree.TreeScrollView;
import com.ralvedex.Main.ui.main.growthtree.VideoTreeItemView;
import com.ralvedex.Main.ui.scale.ScaleHomepageActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.UmengUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.widget.RelativeLayout.ALIGN_BOTTOM;
import static android.widget.RelativeLayout.BELOW;
import static android.widget.RelativeLayout.LEFT_OF;
import static android.widget.RelativeLayout.RIGHT_OF;

/**
 * 首页生长树界面
 */
public class GrowthTreeFragment extends LazyLoadFragment implements GrowthTreeContract.View2, View.OnClickListener {

    /**
     * Query values for the presenter's kind parameter, chosen by getCurrentKindParam from
     * currentKind. The "all" kind sends null; each other kind sends its own string.
     */
    public static final String KIND_ALL = null;
    public static final String KIND_LIFE = "lifeRecord";
    public static final String KIND_HEALTH = "appointmentReport";
    public static final String KIND_EVALUATION = "evaluateRecord";
    public static final String KIND_GROWTH = "growthRecord";

    /**
     * Set by getActivityComponent().inject in init, and null before that; loadData, the scroll
     * listener and changeTreeKind all dereference it.
     */
    @Inject
    GrowthTreePresenter presenter;

    /**
     * Pixel sizes converted once from dp when the fragment is constructed. nodeMargin, leafSize
     * and labelHeight are also the fixed part of each element's height estimate in addLeftElement
     * and addRightElement.
     */
    int nodeMargin = AppUtils.dip2px(8);
    int nodeBottomMargin = AppUtils.dip2px(10);
    int leafMargin = AppUtils.dip2px(6);
    int leafSize = AppUtils.dip2px(12);
    int labelHeight = AppUtils.dip2px(15);
    /**
     * Ids of the newest node view in each column. The next date label is placed BELOW it, and 0
     * means the column is empty. showGrowthTree resets both to 0 on page 1.
     */
    int lastLeftNodeId;
    int lastRightNodeId;
    /**
     * Running estimates of each column's height in pixels, used to pick the side for the next
     * element. The right column starts 20dp ahead, the same as its first label's top margin, so
     * with both columns empty the first element goes left.
     */
    int leftHeight;
    int rightHeight = AppUtils.dip2px(20);

    /**
     * Ids of the newest label and leaf on each side. Each add call overwrites them and uses them
     * only as layout anchors within that same call.
     */
    int leftLabelId;
    int rightLabelId;
    int leftLeafId;
    int rightLeafId;

    /**
     * Screen height minus the status bar, 128dp and actionBarSize, computed in init. While both
     * columns are shorter than this, showGrowthTree gives mTreeLayout this fixed height.
     */
    int treeViewportHeight;

    /**
     * 分享内容，当接口请求结束时保存下来
     */
    GrowthTreeResult.Share share;
    /**
     * Paging info from the latest result. The scroll listener reads haveNextPage and nextPageNo,
     * and sends no page request while this is still null.
     */
    PagerElement pager;
    /**
     * Screen y coordinate set in init to the display height minus 55dp. A page request starts once
     * the top of mTreeLoadmore scrolls to or above this line.
     */
    int loadMoreTriggerY;
    /**
     * 当前的树的种类
     */
    int currentKind = R.string.tree_kind_all;

    /**
     * Blocks duplicate page requests while scroll events keep firing. It is cleared whenever
     * showGrowthTree runs.
     */
    boolean isLoadingMore = false; // 是否正在加载更多
    @BindView(R.id.empty_tip)
    TextView mEmptyTip;
    @BindView(R.id.growth_left_btn)
    TextView mGrowthLeftBtn;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.growth_right_btn)
    ImageView mGrowthShare;
    @BindView(R.id.growthtree_title_lay)
    RelativeLayout mGrowthtreeTitleLay;
    @BindView(R.id.tree_contentlay)
    RelativeLayout mTreeContentLay;
    @BindView(R.id.tree_layout)
    RelativeLayout mTreeLayout;
    @BindView(R.id.tree_leftleaves)
    ImageView mTreeLeftleaves;
    @BindView(R.id.tree_rightleaves)
    ImageView mTreeRightleaves;
    @BindView(R.id.tree_childhead)
    CircleImageView mTreeChildhead;
    @BindView(R.id.tree_childage)
    TextView mTreeChildage;
    @BindView(R.id.tree_childname)
    TextView mTreeChildname;
    @BindView(R.id.tree_scroll)
    TreeScrollView mTreeScroll;
    @BindView(R.id.tree_loadmore)
    View mTreeLoadmore;
    @BindView(R.id.empty_tiplay)
    LinearLayout mEmptyTiplay;
    @BindView(R.id.empty_btn)
    Button mEmptyBtn;
    @BindView(R.id.tree_center)
    View mTreeCenter;
    @BindView(R.id.tree_center_2)
    View mTreeCenter2;
    @BindView(R.id.id_statuslayout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Action bar height read from the theme attribute in init, or 48dp when the attribute does not
     * resolve; treeViewportHeight is its only use.
     */
    int actionBarSize;

    public GrowthTreeFragment() {
        // Required empty public constructor
    }

    /**
     * 接收刷新生长树数据的广播
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        // Reloads child info and page 1 of the current kind. The receiver is registered in init
        // and unregistered in onDestroyView.
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    /**
     * Maps element.mouldType to a TreeItemView subclass. 308005 and 308006 both get
     * DetailTextTreeItemView, and any code not listed falls back to PicturesTreeItemView. The view
     * comes back without an id or data; callers set the id and call bind.
     */
    private TreeItemView createNodeView(TreeElement element) {
        switch (element.mouldType) {
            case 308001:
                return new PicturesTreeItemView(getContext());
            case 308002:
                return new VideoTreeItemView(getContext());
            case 308003://音频
                return new AudioTreeItemView(getContext());
            case 308004:
                return new ReportTreeItemView(getContext());
            case 308005:
                return new DetailTextTreeItemView(getContext());
            case 308006:
                return new DetailTextTreeItemView(getContext());
            default:
                return new PicturesTreeItemView(getContext());
        }
    }

    /**
     * Plain ImageView whose background is secondary red for mouldType 308006 and primary dark
     * otherwise; no size or id is set here.
     */
    private View createDotView(TreeElement element) {
        ImageView circle = new ImageView(getContext());
        if (element.mouldType == 308006) {
            circle.setBackgroundColor(getResources().getColor(R.color.secondary_red));
        } else {
            circle.setBackgroundColor(getResources().getColor(R.color.primary_dark));
        }
        return circle;
    }

    /**
     * Invisible view with a random id. Callers center it horizontally below the date label so the
     * leaf and node can be placed LEFT_OF or RIGHT_OF the trunk line. The element argument is not
     * read.
     */
    private View createSpacerView(TreeElement element) {
        View dumb = new View(getContext());
        dumb.setId(UUID.randomUUID().hashCode());
        return dumb;
    }

    /**
     * 12sp date label. For mouldType 308006 or a landmark element it is red and shows a full
     * year-month-day date; otherwise it is gray and shows a relative date from TimeUtils.
     * addLeftElement and addRightElement set the text color again after this.
     */
    private TextView createDateView(TreeElement element) {
        TextView date = new TextView(getContext());
        date.setTextSize(12);
        if (element.mouldType == 308006 || element.landmarkStatus) {
            date.setTextColor(getResources().getColor(R.color.secondary_red));
            date.setText(AppUtils.turnTimeLongToYMD(element.time));
        } else {
            date.setTextColor(getResources().getColor(R.color.secondary_text));
            date.setText(TimeUtils.convertTimestampToFriendlyDate(element.time));
        }
        return date;
    }

    /**
     * 当空状态的按钮点击时的处理
     */
    private void onEmptyButtonClick() {
        // When not logged in, every kind sends the user to login; showEmptyState shows this button
        // as "去登录" in that state.
        if (!AppUtils.isLogin()) {
            AppUtils.tryToLoginActivity(getActivity());
            return;
        }
        // Life, all and health get no action here, and showEmptyState hides the button for those
        // kinds.
        switch (currentKind) {
            case R.string.tree_kind_life:
            case R.string.tree_kind_all:
                break;
            case R.string.tree_kind_health:
                break;
            case R.string.tree_kind_evaluation:
                Intent intent = ScaleHomepageActivity.createIntent(getActivity(), false);
                getActivity().startActivity(intent);
                UmengUtil.onEvent(getContext(), "tree_clickemptybtn", "测评记录");
                break;
            case R.string.tree_kind_growth:
                getContext().startActivity(AddGrowthRecordActivity.createIntent(getContext(), false));
                UmengUtil.onEvent(getContext(), "tree_clickemptybtn", "生长记录");
                break;
            default:
                break;
        }
    }

    /**
     * 对生长树进行分享
     */
    private void shareTree() {
        if (!AppUtils.checkLogin(getActivity())) {
            return;
        }

        // share is filled in by showGrowthTree from the latest result. It is still null before any
        // result arrives or when the result has no share block.
        if (share == null) {
            showMessage(R.string.msg_can_not_share);
            return;
        }
        // Copies the saved description, url, name and icon into a share payload and hands it to
        // the host activity's share method.
        CommunityShareContent.Builder builder = new CommunityShareContent.Builder();
        builder.content(share.des);
        builder.targetUrl(share.url);
        builder.title(share.name);
        builder.imgUrl(share.icon);
        getBaseActivity().share(builder.build());
        UmengUtil.onEvent(getContext(), "tree_share");
    }

    /**
     * Choosing the kind already shown does nothing. Otherwise the button text becomes the kind's
     * string resource, and page 1 is requested; its page-1 branch in showGrowthTree clears the old
     * nodes.
     */
    private void changeTreeKind(int kind) {
        if (currentKind == kind) {
            return;
        }
        currentKind = kind;
        mGrowthLeftBtn.setText(kind);
        setShowActivityLoading(false);
        presenter.loadGrowthTree(1, getCurrentKindParam());
    }

    /**
     * Reverses the visibility changes made by showEmptyState, but leaves the empty tip's texts and
     * button as they are.
     */
    private void showTreeContent() {
        mEmptyTiplay.setVisibility(View.GONE);
        mTreeLoadmore.setVisibility(View.VISIBLE);
        mTreeCenter.setVisibility(View.VISIBLE);
        mTreeCenter2.setVisibility(View.VISIBLE);
    }


    public static GrowthTreeFragment newInstance() {
        Bundle args = new Bundle();
        GrowthTreeFragment fragment = new GrowthTreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupListeners() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // When not logged in, loadData only shows the empty state and sends no request, so
        // showGrowthTree never runs to stop the spinner; it is stopped here instead.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            setShowActivityLoading(false);
            loadData();
            if (!AppUtils.isLogin()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // getLocationOnScreen puts the load-more view's top y into loadLoc[1]. If dip2px(55) is
        // 165 on a 1920px display, the trigger is 1755, and any y of 1755 or less starts a load.
        mTreeScroll.setScrollListener(() -> {
            int[] loadLoc = new int[2];
            mTreeLoadmore.getLocationOnScreen(loadLoc);
            if (loadLoc[1] <= loadMoreTriggerY) {
                // isLoadingMore stays true from the request until showGrowthTree runs, so repeated
                // scroll events while a page is in flight send no duplicate request.
                if (isLoadingMore) {
                    return;
                }
                if (pager != null && pager.haveNextPage) {
                    setShowActivityLoading(false);
                    isLoadingMore = true;
                    presenter.loadGrowthTree(pager.nextPageNo, getCurrentKindParam());
                }
            }
        });
    }

    /**
     * Hides the tree, center lines and load-more view and shows the empty tip. The tip text and
     * button depend on login state and then currentKind. Logged-out users also get the placeholder
     * header from showChildInfo(null).
     */
    private void showEmptyState() {
        //隐藏内容布局
        mTreeLoadmore.setVisibility(View.GONE);
        mTreeCenter.setVisibility(View.GONE);
        mTreeCenter2.setVisibility(View.GONE);
        //空状态
        mEmptyTiplay.setVisibility(View.VISIBLE);

        if (!AppUtils.isLogin()) {
            mEmptyBtn.setVisibility(View.VISIBLE);
            mEmptyBtn.setText("去登录");
            mEmptyTip.setText(R.string.empty_login);
            showChildInfo(null);
        } else {
            switch (currentKind) {
                case R.string.tree_kind_life:
                case R.string.tree_kind_all:
                    mEmptyBtn.setVisibility(View.GONE);
                    mEmptyTip.setText(R.string.empty_life);
                    break;
                case R.string.tree_kind_health:
                    mEmptyBtn.setVisibility(View.GONE);
                    mEmptyTip.setText(R.string.empty_report);
                    break;
                case R.string.tree_kind_evaluation:
                    mEmptyBtn.setVisibility(View.VISIBLE);
                    mEmptyBtn.setText("去测评");
                    mEmptyTip.setText(R.string.empty_evaluation);
                    break;
                case R.string.tree_kind_growth:
                    mEmptyBtn.setVisibility(View.VISIBLE);
                    mEmptyBtn.setText("去记录");
                    mEmptyTip.setText(R.string.empty_growth);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示类型选择窗口
     */
    private void showTypeDialog() {
        // The dialog opens with currentKind preselected; its callback passes the chosen string
        // resource id to changeTreeKind.
        if (!AppUtils.checkLogin(getActivity())) {
            return;
        }

        DialogUtils.showTreeTypeDialog(getActivity(), currentKind, (type) -> changeTreeKind(type));
        UmengUtil.onEvent(getContext(), "tree_changeentry");
    }

    /**
     * 获取请求参数 kind 的字段。
     */
    String getCurrentKindParam() {
        // currentKind holds a string resource id; the all kind and any unknown id both map to
        // KIND_ALL, which is null.
        switch (currentKind) {
            case R.string.tree_kind_life:
                return KIND_LIFE;
            case R.string.tree_kind_health:
                return KIND_HEALTH;
            case R.string.tree_kind_evaluation:
                return KIND_EVALUATION;
            case R.string.tree_kind_growth:
                return KIND_GROWTH;
            case R.string.tree_kind_all:
            default:
                return KIND_ALL;
        }
    }

    @Override
    public void showGrowthTree(GrowthTreeResult growthTree) {
        mSwipeRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
        if (growthTree == null) {
            return;
        }

        // share and pager are saved before the dataList check, so a result without a list still
        // updates sharing and paging.
        share = growthTree.share;
        pager = growthTree.pager;
        if (growthTree.dataList == null) {
            // A null list shows tips dialog 6 and returns without touching the tree. Any non-null
            // list shows dialog 5 before layout.
            DialogUtils.showTipsDialog(getActivity(), 6);
            return;
        }
        DialogUtils.showTipsDialog(getActivity(), 5);
        // Only a page-1 result clears the tree and resets both columns to their starting anchors
        // and heights. A result with no pager is appended to the tree already shown. An empty page
        // 1 switches to the empty state.
        if (growthTree.pager != null && growthTree.pager.pageNo == 1) {
            //第一次加载。要重置信息。
            mTreeLayout.removeAllViewsInLayout();
            lastLeftNodeId = 0;
            lastRightNodeId = 0;
            leftHeight = 0; //左边已经显示的树高度
            rightHeight = AppUtils.dip2px(20); // 右边已经显示的树高度
            if (growthTree.dataList.size() == 0) {
                showEmptyState();
            } else {
                showTreeContent();
            }
        }

        // Ties go left. With leftHeight 300 and rightHeight 280, the element goes right. If it
        // adds 305, rightHeight becomes 585, and the next element goes left.
        for (TreeElement treeElement : growthTree.dataList) {
            if (leftHeight <= rightHeight) {
                addLeftElement(treeElement);
            } else {
                addRightElement(treeElement);
            }
        }
        // The load-more view stays visible only while the server reports another page; that view
        // is what the scroll listener watches.
        if(growthTree.pager != null && growthTree.pager.haveNextPage){
            mTreeLoadmore.setVisibility(View.VISIBLE);
        }else {
            mTreeLoadmore.setVisibility(View.GONE);
        }


        // The layout params object is edited in place. Short content gets the full viewport
        // height, so the tree fills the screen. Otherwise the height is set to -1 (MATCH_PARENT).
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTreeLayout.getLayoutParams();
        if (leftHeight < treeViewportHeight && rightHeight < treeViewportHeight) {
            layoutParams.height = treeViewportHeight;
        } else {
            layoutParams.height = -1;
        }
        mTreeLayout.postInvalidate();
        isLoadingMore = false;

    }

    /**
     * Adds four views for one element to the right column. They are a right-aligned date label, a
     * 10px spacer centered below it, a leaf just right of the spacer, and the node view beside the
     * trunk. The label sits BELOW the previous right node, or 20dp from the top for the first one.
     */
    public void addRightElement(TreeElement element) {
        rightLabelId = UUID.randomUUID().hashCode();
        TextView date = createDateView(element);
        date.setId(rightLabelId);
        // resType 308205 or landmarkStatus marks a milestone. Its label turns red with the
        // milestone icon at the left of the text, facing the trunk, and this overrides the color
        // set in createDateView.
        if (element.resType == 308205 || element.landmarkStatus) {
            date.setTextColor(getResources().getColor(R.color.secondary_red));
            date.setCompoundDrawablePadding(leafMargin);
            Drawable red = getResources().getDrawable(R.drawable.icon_milestone);
            red.setBounds(0, 0, leafSize, leafSize);
            date.setCompoundDrawables(red, null, null, null);
        } else {
            date.setTextColor(getResources().getColor(R.color.secondary_text));
        }
        LayoutParams dateParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                labelHeight);
        dateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (lastRightNodeId == 0) {
            dateParams.topMargin = AppUtils.dip2px(20);
        } else {
            dateParams.addRule(BELOW, lastRightNodeId);
        }
        mTreeLayout.addView(date, dateParams);

        View dumbView = createSpacerView(element);
        // The spacer is 10 by 10 raw pixels, not dp; only its center line and id matter as
        // anchors.
        LayoutParams dumbParams = new LayoutParams(10, 10);
        dumbParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dumbParams.addRule(BELOW, rightLabelId);
        mTreeLayout.addView(dumbView, dumbParams);

        rightLeafId = UUID.randomUUID().hashCode();
        ImageView leaf = new ImageView(this.getContext());
        if (element.resType == 308205 || element.landmarkStatus) {
            leaf.setImageResource(R.drawable.icon_milestone_leaf_right);
        } else {
            leaf.setImageResource(R.drawable.icon_leaf_right);
        }
        leaf.setId(rightLeafId);
        LayoutParams leafParams = new LayoutParams(leafSize, leafMargin);
        // The leaf's bottom edge lines up with the label's bottom edge, leafMargin to the right of
        // the spacer.
        leafParams.addRule(ALIGN_BOTTOM, rightLabelId);
        leafParams.addRule(RIGHT_OF, dumbView.getId());
        leafParams.leftMargin = leafMargin;
        mTreeLayout.addView(leaf, leafParams);

        lastRightNodeId = UUID.randomUUID().hashCode();
        TreeItemView nodeView = createNodeView(element);
        nodeView.setId(lastRightNodeId);
        LayoutParams nodeParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // RelativeLayout keeps one anchor per rule verb, so the second BELOW replaces the first
        // and the node is placed below the label.
        nodeParams.addRule(BELOW, rightLeafId);
        nodeParams.addRule(BELOW, rightLabelId);
        nodeParams.addRule(RIGHT_OF, dumbView.getId());
        nodeParams.leftMargin = nodeMargin;
        nodeParams.topMargin = nodeMargin;
        nodeParams.bottomMargin = AppUtils.dip2px(10);
        nodeView.bind(element);
        mTreeLayout.addView(nodeView, nodeParams);

        // This is an estimate, not a measured height. If getItemHeight gives 200 and the three
        // sizes come to 24, 36 and 45px, rightHeight grows by 305.
        rightHeight += nodeView.getItemHeight() + nodeMargin + leafSize + labelHeight;
    }

    @Override
    protected void init() {
        // Injection has to come first, because attachView and every later presenter call use the
        // injected field.
        getActivityComponent().inject(this);
        EventBus.getDefault().register(this);

        presenter.attachView(this);
        // Only broadcasts from senders holding the custom permission reach refreshReceiver; it is
        // unregistered in onDestroyView.
        getContext().registerReceiver(refreshReceiver, new IntentFilter("REFRESH_GROWTHTREE"), "com.ralvedex.main.custom.permission", null);

        loadMoreTriggerY = getResources().getDisplayMetrics().heightPixels - AppUtils.dip2px(55);
        mGrowthLeftBtn.setOnClickListener(this);
        mGrowthShare.setOnClickListener(this);
        mGrowthtreeTitleLay.setOnClickListener(this);
        mEmptyBtn.setOnClickListener(this);

        setStatusLayout(mStatusLayout);
        setupListeners();

        //获取 actionbar 高度
        TypedValue typedValue = new TypedValue();
        // complexToDimensionPixelSize turns the theme's packed dimension into pixels for this
        // display.
        if (getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        } else {
            actionBarSize = AppUtils.dip2px(48);
        }

        // Uses the full display height, so the value does not change when the tree scrolls.
        treeViewportHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() - AppUtils.getStatusBarHeight(getContext()) - AppUtils.dip2px(128) - actionBarSize;
    }

    @Override
    protected void loadData() {
        // Logged-out users see the login empty state and no request is sent. Otherwise child info
        // and page 1 of the current kind are requested together.
        if (!AppUtils.isLogin()) {
            showEmptyState();
        } else {
            presenter.loadChildInfo();
            presenter.loadGrowthTree(1, getCurrentKindParam());
        }
    }

    @Override
    public void onClick(View v) {
        // mGrowthtreeTitleLay is also given this listener in init, but its id has no case, so
        // clicks on it fall through.
        switch (v.getId()) {
            case R.id.empty_btn:
                onEmptyButtonClick();
                break;
            case R.id.growth_left_btn:
                showTypeDialog();
                break;
            case R.id.growth_right_btn:
                shareTree();

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Unbinder returned by ButterKnife.bind is handed to the base class through
        // setUnbinder.
        View view =  inflater.inflate(R.layout.fragment_growthtree, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes the three registrations made in init, before the base class tears down the view.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        getContext().unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMainFragmentEvent event) {
        loadData();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases the shared AudioPlayer instance whenever the fragment pauses.
        AudioPlayer.getInstance().release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadConfigCompleteEvent event) {
        // Skips the reload while the presenter field has not been injected.
        if (presenter != null) {
            presenter.loadChildInfo();
        }
    }

    @Override
    public void showChildInfo(ChildInfo info) {
        // A null info sets the logged-out name and tagline and leaves the avatar image unchanged.
        if (info == null) {
            mTreeChildname.setText("未登录");
            mTreeChildage.setText("06成长汇");
        } else {
            ImageUtils.loadImage(info.getGravatar(), mTreeChildhead);
            mTreeChildname.setText(info.getChildName());
            mTreeChildage.setText(info.getCurrentAgeName());
        }
    }

    /**
     * Mirror of addRightElement for the left column. The first label gets no top margin, the
     * milestone icon goes to the right of the text, and the leaf and node sit LEFT_OF the spacer.
     * nodeBottomMargin is the same 10dp the right side computes inline.
     */
    public void addLeftElement(TreeElement element) {
        leftLabelId = UUID.randomUUID().hashCode();
        TextView date = createDateView(element);
        date.setId(leftLabelId);
        if (element.resType == 308205 || element.landmarkStatus) {
            date.setTextColor(getResources().getColor(R.color.secondary_red));
            date.setCompoundDrawablePadding(leafMargin);
            Drawable red = getResources().getDrawable(R.drawable.icon_milestone);
            red.setBounds(0, 0, leafSize, leafSize);
            date.setCompoundDrawables(null, null, red, null);
        } else {
            date.setTextColor(getResources().getColor(R.color.secondary_text));
        }
        LayoutParams dateParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                labelHeight);
        dateParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (lastLeftNodeId != 0) {
            dateParams.addRule(BELOW, lastLeftNodeId);
        }
        mTreeLayout.addView(date, dateParams);

        View dumbView = createSpacerView(element);
        LayoutParams dumbParams = new LayoutParams(10, 10);
        dumbParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dumbParams.addRule(BELOW, leftLabelId);
        mTreeLayout.addView(dumbView, dumbParams);

        leftLeafId = UUID.randomUUID().hashCode();
        ImageView leaf = new ImageView(this.getContext());
        if (element.resType == 308205 || element.landmarkStatus) {
            leaf.setImageResource(R.drawable.icon_milestone_leaf_left);
        } else {
            leaf.setImageResource(R.drawable.icon_leaf_left);
        }
        leaf.setId(leftLeafId);
        LayoutParams leafParams = new LayoutParams(leafSize, leafMargin);
        leafParams.addRule(ALIGN_BOTTOM, leftLabelId);
        leafParams.addRule(LEFT_OF, dumbView.getId());
        leafParams.rightMargin = leafMargin;
        mTreeLayout.addView(leaf, leafParams);

        lastLeftNodeId = UUID.randomUUID().hashCode();
        TreeItemView nodeView = createNodeView(element);
        nodeView.setId(lastLeftNodeId);
        LayoutParams nodeParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        nodeParams.addRule(BELOW, leftLeafId);
        // As on the right side, this second BELOW replaces the leaf anchor, so the node is placed
        // below the label.
        nodeParams.addRule(BELOW, leftLabelId);
        nodeParams.addRule(LEFT_OF, dumbView.getId());
        nodeParams.rightMargin = nodeMargin;
        nodeParams.topMargin = nodeMargin;
        nodeParams.bottomMargin = nodeBottomMargin;
        nodeView.bind(element);
        mTreeLayout.addView(nodeView, nodeParams);

        // Uses the same estimate formula as the right column, so the two heights stay comparable
        // when choosing a side.
        leftHeight += nodeView.getItemHeight() + nodeMargin + leafSize + labelHeight;
    }
}
