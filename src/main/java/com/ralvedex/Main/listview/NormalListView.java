/*
 * List container built on BaseListView: initView inflates a ListView inside a swipe-refresh
 * wrapper, attaches an adapter and wires two listeners. Pulling to refresh calls the load
 * listener's onItemsChanged. Coming to rest on the last row calls onItemsLoaded to load the next
 * page. setItems pushes a new list to the adapter.
 */
package com.ralvedex.Main.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.ArrayList;
import java.util.List;

public class NormalListView extends BaseListView {
	public NormalListView(Context context) {
		super(context);
	}

	public NormalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NormalListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * initView runs from the superclass constructor, before these initializers. The fields it
	 * assigns must therefore keep no initializer, and items and handler are only set after it
	 * returns.
	 */
	private List<BaseElement> items = new ArrayList<>();
	private SwipeRefreshLayout refreshLayout;
	private ElementAdapter adapter;
	private ListView listView;
	/**
	 * Index of the last row that triggered a load-more, so resting again on that same row does not
	 * ask for the same page twice; a refresh resets it to 0.
	 */
	private int lastLoadPosition;
	private ItemActionListener loadListener;

	private void setupScrollListener() {
		if (listView != null) {
			listView.setOnScrollListener(new AbsListView.OnScrollListener() {
				private int firstVisibleItem;
				private int lastVisibleItem;
				private int totalItemCount;
				private int scrollState = -1;

				@Override
				public void onScroll(AbsListView view, int position, int count, int totalItem) {
					firstVisibleItem = position;
					lastVisibleItem = firstVisibleItem + count - 1;
					this.totalItemCount = totalItem;
				}

				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					this.scrollState = scrollState;
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
						// Load-more fires only when scrolling stops with the adapter's final row
						// visible. With 20 rows, a first visible row of 15 and 5 rows on screen,
						// lastVisibleItem is 19, which equals 20 - 1. That row must also exist in
						// items and have mouldType 0.
						if (lastVisibleItem == totalItemCount - 1) {
							if (lastLoadPosition != lastVisibleItem && lastVisibleItem >= 0) {
								if (items != null && lastVisibleItem < items.size() && (items.get(lastVisibleItem).mouldType == 0)) {
									if (loadListener == null) {
										return;
									}
									lastLoadPosition = lastVisibleItem;
									loadListener.onItemsLoaded();
								}
							}
						}
					}
				}
			});
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (message.what == 1) {
				stopRefresh();
			}
		}
	};

	private void setupRefresh() {
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (loadListener == null) {
					return;
				}
				lastLoadPosition = 0;
				loadListener.onItemsChanged();
				// Stops the refresh spinner after 20 seconds even if no caller invokes
				// stopRefresh.
				handler.sendEmptyMessageDelayed(1, 20000);
			}
		});

	}

	public ListView getListView() {
		return listView;
	}

	public void refreshAdapter() {
		if (adapter == null) {
			return;
		}
		adapter.notifyDataSetChanged();
	}

	public void stopRefresh() {
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void initView() {
		setContentLayout(R.layout.view_listbase);
		listView = (ListView) findViewById(R.id.id_listview);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		refreshLayout.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
		adapter = new ElementAdapter(context);
		adapter.setListView(listView);
		listView.setAdapter(adapter);
		setupScrollListener();
		setupRefresh();
	}

	public void setItems(List<BaseElement> items) {
		this.items = items;
		adapter.setElements(items);
	}

	public void setLoadListener(ItemActionListener listener) {
		this.loadListener = listener;
	}

}
