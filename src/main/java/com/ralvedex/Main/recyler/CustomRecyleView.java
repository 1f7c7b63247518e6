/*
 * Shows a two-column grid of BaseElement items inside a swipe-to-refresh container, and initView
 * builds all of its parts. A swipe calls the listener's onItemsChanged and posts a delayed message
 * that closes the indicator after 20 seconds unless stopRefreshing runs first. Scrolling that
 * stops with a trailing mouldType 0 item in view calls onItemsLoaded. The elements list is shared
 * by reference with ElementAdapter and read by the span lookup, so setElements replaces it in both
 * places. initView must run before setElements, since it creates the adapter that setElements
 * uses.
 */
package com.ralvedex.Main.recyler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseListView;
import com.ralvedex.Main.listview.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyleView extends BaseListView {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ElementAdapter adapter;
    private List<BaseElement> elements = new ArrayList<>();
    private ItemActionListener loadListener;
    /**
     * Set on every onScrolled callback and read once scrolling becomes idle, so the load check
     * uses the last position reached during the scroll.
     */
    private int lastVisiblePosition;
    GridLayoutManager layoutManager;

    /**
     * The only message sent is the delayed what == 1 from onRefresh, and it closes the refresh
     * indicator on the thread that built this view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                stopRefreshing();
            }
        }
    };

    public CustomRecyleView(Context context) {
        super(context);
    }

    public CustomRecyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecyclerView bindViews() {
        return recyclerView;
    }

    public void notifyDataChanged() {
        // Calls made before initView do nothing, because the adapter does not exist yet.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    private void setupScrollListener() {
        if (recyclerView != null)
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Request more items once the trailing progress item (mouldType 0) has been scrolled into view
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= 0 && lastVisiblePosition + 1 == adapter.getItemCount() && elements.size() > lastVisiblePosition) {
                        if (elements.get(lastVisiblePosition).mouldType != 0) return;
                        if (loadListener == null) return;
                        loadListener.onItemsLoaded();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The GridLayoutManager reports the highest adapter position that is at least
                    // partly visible, or -1 when there are no items, which the idle check rejects.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                }
            });
    }

    public void stopRefreshing() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a listener no timeout message is posted, so the indicator stays on until
                // stopRefreshing is called.
                if (loadListener == null)return;
                loadListener.onItemsChanged();
                // Hide the refresh indicator after 20 seconds at the latest
                handler.sendEmptyMessageDelayed(1, 1000 * 20);
            }
        });
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.view_gridbase);
        recyclerView = (RecyclerView) findViewById(R.id.gv_grid_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.exsrl_swipe_ly);
        refreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The grid has 2 spans, so returning 2 gives an item the whole row and returning 1 gives
        // it half.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Progress items and type 9000003 take the full row
                int type = elements.get(i).mouldType;
                if (type == 0 || type == 9000003) {
                    return 2;
                }
                return 1;
            }
        });
        // The adapter receives the same list object, so changes to it show up after
        // notifyDataChanged.
        adapter = new ElementAdapter(context, this.elements);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        setupScrollListener();
        setupRefreshListener();

    }

    public void setLoadListener(ItemActionListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setElements(List<BaseElement> elements) {
        this.elements = elements;
        // The adapter calls notifyDataSetChanged itself, so no separate refresh is needed here.
        adapter.setElements(elements);
    }
}
