/*
 * Container that inflates a base layout with a content area, a progress overlay and an optional
 * tip image, then lets subclasses supply their content in initView. setContentView swaps in a
 * single content view with a fade-in and hides the overlay. The tip image is reused for both the
 * empty state and the no-network state. initView runs inside this constructor, before any subclass
 * field initializers, so values it assigns survive only in subclass fields that have no
 * initializer.
 */
package com.ralvedex.Main.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.AnimaUtil;

import java.util.ArrayList;

public abstract class BaseListView extends LinearLayout {
	/**
	 * 当前要显示的View
	 */
	private ArrayList<View> contentViews = new ArrayList<>();

	/**
	 * 显示加载等待的View
	 */
	private View progressView;
	private boolean loading = false;

	/**
	 * Context
	 */
	protected Context context;
	private LinearLayout contentLayout;

	public BaseListView(Context context) {
		this(context, null);
	}

	public BaseListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		// bindViews needs the inflated layout, and initView needs both, so this order must hold.
		inflate(context, R.layout.view_base, this);
		bindViews();
		initView();
	}

	private void bindViews() {
		contentLayout = (LinearLayout) findViewById(R.id.main_base_lay);
		progressView = findViewById(R.id.main_progress);
		// Setting a listener, even a null one, makes the overlay clickable, so taps on it are
		// consumed instead of reaching the content underneath.
		progressView.setOnClickListener(null);
	}

	public abstract void initView();

	protected void setContentLayout(int layoutId) {
		View contentView = View.inflate(context, layoutId, null);

		setContentView(contentView);

	}

	/**
	 * 显示进度动画
	 */
	public void showProgress() {
		progressView.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏进度动画
	 */
	public void hideProgress() {
		progressView.setVisibility(View.GONE);
		progressView.startAnimation(AnimaUtil.getInstance().getAlphalHidden());
	}

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public void hideEmptyView() {
		// The empty and no-network states share base_empty_tip; if the layout has no view with
		// that id, these calls do nothing.
		View iv = findViewById(R.id.base_empty_tip);
		if (iv != null) {
			iv.setVisibility(View.GONE);
		}
	}

	public void showEmptyView() {
		ImageView iv = (ImageView) findViewById(R.id.base_empty_tip);
		if (iv != null) {
			iv.setImageResource(R.drawable.empty_tip);
			iv.setVisibility(View.VISIBLE);
		}
	}

	public void showNoNetworkView() {
		ImageView iv = (ImageView) findViewById(R.id.base_empty_tip);
		if (iv != null) {
			iv.setImageResource(R.drawable.nonetworktip);
			iv.setVisibility(View.VISIBLE);
		}
	}

	protected void setContentView(View view) {
		// These views were added to contentLayout, so they are removed from contentLayout.
		for (View v : contentViews) {
			contentLayout.removeView(v);
		}
		// Passing -1 for both width and height means MATCH_PARENT, so the new content fills the
		// content area.
		contentLayout.addView(view, -1, -1);
		view.startAnimation(AnimaUtil.getInstance().getAlphalShown());
		contentViews.clear();
		contentViews.add(view);
		progressView.setVisibility(View.GONE);
	}

	public void onPostInit() {
	}
}
