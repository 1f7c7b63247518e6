/*
 * Swipe-to-refresh layout that refuses to intercept gestures moving more sideways than vertically,
 * so children that scroll horizontally keep those gestures.
 */
package com.ralvedex.Main.listview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ExSwipeRefreshLayout extends SwipeRefreshLayout {
	
	
	public ExSwipeRefreshLayout(Context context) {
		super(context);
		
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	public ExSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private float pixelsFromTop;
	float downX;
	float downY;
	private int touchSlop;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		final int action = ev.getAction();
		float xDiff;
		float yDiff;
		switch (action) {
			// 获取到点击事件出击位置的坐标
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				break;

			case MotionEvent.ACTION_MOVE:
				xDiff = ev.getX() - downX;
				yDiff = ev.getY() - downY;
				// Distances are measured from the ACTION_DOWN point. A move of 40 px across and 10
				// px down returns false and leaves the gesture to the child. A move of 10 across
				// and 40 down goes on to the parent's refresh handling.
				if (Math.abs(xDiff) > Math.abs(yDiff)) {
					return false;
				}
				break;

			case MotionEvent.ACTION_UP:
				xDiff = ev.getX() - downX;
				yDiff = ev.getY() - downY;
				if (Math.abs(xDiff) > Math.abs(yDiff)) {
					return false;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

}
