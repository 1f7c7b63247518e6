/*
 * Shows a two-column grid with pull-to-refresh on top of BaseListView. initView sets up the
 * layout, adapter, scroll listener and refresh listener. When scrolling stops with the last
 * adapter item visible and that element's mouldType is 0, the listener's onItemsLoaded is called.
 * A pull resets page to 0, calls onItemsChanged and posts a delayed message that hides the
 * spinner. setElements and refreshData push data changes into the adapter.
 */
package com.ralvedex.Main.custom;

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

public class GridListView extends BaseListView {
    private static final int REFRESH_COMPLETE = 1;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GoodsAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    private List<BaseElement> elements = new ArrayList<>();

    private ItemActionListener listener;

    //最后一个visibelItem
    private int  lastVisiblePosition;
    private int page;

    public GridListView(Context context) {
        super(context);
    }

    public GridListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.view_gridbase);
        recyclerView = (RecyclerView) findViewById(R.id.gv_grid_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.exsrl_swipe_ly);
        refreshLayout.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Two columns per row.
        layoutManager = new GridLayoutManager(context, 2);
         // The adapter is given the same list instance that the scroll check reads from.
         adapter = new GoodsAdapter(context, elements, (GridLayoutManager)layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        addScrollListener();
        initRefresh();
    }

    public RecyclerView bindViews(){
        return recyclerView;
    }

    private void addScrollListener(){
        if (recyclerView != null){
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Fires only when the last visible position is the final adapter item: with 10
                    // items the position must be 9. The size check keeps elements.get in range,
                    // and the element there must have mouldType 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= 0
                            && lastVisiblePosition + 1 == adapter.getItemCount()
                            && elements.size() > lastVisiblePosition
                            && elements.get(lastVisiblePosition).mouldType.intValue() == 0){
                        // Without a listener, reaching the end does nothing.
                        if (listener == null){
                            return;
                        }
                        listener.onItemsLoaded();

                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //记录最后一个可见项的位置
                    lastVisiblePosition = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
                }
            });
        }
    }

    private void initRefresh(){

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener == null){
                    return;
                }
                // The page counter is reset before the listener reloads from the start.
                page = 0;
                listener.onItemsChanged();
                // 20秒后手动取消刷新
                handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 20000);
            }
        });
    }
    /**
     * Used after the list has been changed in place; it redraws without replacing the list.
     */
    public void refreshData(){
        if (adapter == null){
            return;
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * The null check covers calls made before initView has run.
     */
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The field and the adapter both switch to the new list, so the scroll check and the displayed
     * items stay in step.
     */
    public void setElements(List<BaseElement> elements){
        this.elements = elements;
        adapter.setElements(elements);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the view, so the
     * delayed stop runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                stopRefreshing();
            }
        }
    };
}
