/*
 * Renders a catalog card titled with the element's name, with its topics laid out two per row
 * under the header. bindData clears the row container and hands the list to populateRows, which
 * slices it into pairs. For each pair, addRowOfTopics adds a divider line and then a horizontal
 * row. createClickableTopicView builds each cell, choosing an icon-plus-text layout or plain text
 * by resType, and wires a click that logs an analytics event and opens the matching topic screen.
 * Each bind rebuilds every row, so rows from an earlier bind of a reused view do not stay behind.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.topic.TopicDetailListActivity;
import com.ralvedex.Main.ui.topic.TopicListActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

public class ItemViewCommunityParentingTopics extends BaseItemView {

	public ItemViewCommunityParentingTopics(Context context) {
        super(context);
        inflate(context, R.layout.item_view_growth_community_parenting_topic, this);
        // Binding must come after inflate, because the ids are looked up among the views the
        // layout has just added.
        ButterKnife.bind(this);
    }

    @BindView(R.id.linesecond)
    View mLinesecond;
    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;
    @BindView(R.id.item_title_more)
    TextView mItemTitleMore;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.item_lay)
    LinearLayout mItemLay;

	@Override
	public void bindData(Object item) {
		CatalogElement model = (CatalogElement) item;
		this.element = model;
		mItemTitleText.setText(model.resName);
		mItemTitleIcon.setImageResource(R.drawable.ic_home_parenting_topics);

		// A null list clears the rows of the previous bind and adds none.
		if (model.dataList == null) {
			mItemLay.removeAllViews();
			return;
		}
		if (item instanceof CatalogElement) {
			mItemLay.removeAllViewsInLayout();
			populateRows(model);
		}
	}

	public View createTextView(BaseElement item){
		TextView view = new TextView(getContext());
		view.setGravity(15);
		// Type 301109 shows the bare name; every other type is wrapped in '#' marks, so a name
		// "Sleep" becomes "#Sleep#".
		if(301109 == item.resType){
			 view.setText(item.resName);
		}else{
			view.setText("#"+item.resName+"#");
		}
		view.setTextColor(getResources().getColor(R.color.body_text));
		view.setTextSize(14);
		view.setMaxLines(2);
		return view;
	}

	public View createIconTopicView(BaseElement item){
		LinearLayout layout = new LinearLayout(getContext());
		layout.setGravity(15);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		ImageView image = new ImageView(getContext());
		layout.addView(image);
		View textView = createTextView(item);
		// The text is given a 40dp height, the same height addRowOfTopics uses for each row.
		layout.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dip2px(40));
		ImageUtils.loadImage(item.resPic, image, R.drawable.icon_popular_searches);
		return layout;
	}

	public View createClickableTopicView(BaseElement item){
		View view;
		if(301109 == item.resType) {
			view =createIconTopicView(item);
		}else{
			view = createTextView(item);
		}
		view.setOnClickListener(v -> {
				UmengUtil.onEvent(getContext(), "knowledge_topic", item.resName );
				// Type 301109 opens the topic list and any other type opens the detail list; that
				// cast requires this view's context to be an Activity.
				if (item.resType == 301109) {
					TopicListActivity.start(getContext(), item);
				} else {
					TopicDetailListActivity.start((Activity) getContext(), item);
				}

		});

		view.setBackgroundResource(R.drawable.item_bg_whitepress);
		view.setPadding(smallPadding, smallPadding, AppUtils.dip2px(2), smallPadding);
		return view;
	}


	/**
	 * Only the first two elements are used. The list must be non-empty because get(0) is called
	 * unconditionally, which populateRows satisfies since it never makes an empty slice.
	 */
	public void addRowOfTopics(List<BaseElement> baseElements) {
		if (null == baseElements) {
			return;
		}
		View divide = new View(getContext());
		divide.setBackgroundResource(R.color.secondary_line);
		mItemLay.addView(divide, ViewGroup.LayoutParams.MATCH_PARENT, 1);

		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(15);
		int height = AppUtils.dip2px(40);
		// Each cell gets half of screenWidth after the 1-px separator; a width of 1080 gives (1080
		// - 1) / 2 = 539 px per cell.
		int width = (screenWidth - 1) / 2;

		mItemLay.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, height);

		layout.addView(createClickableTopicView(baseElements.get(0)), width, height);

		// A one-element slice leaves the right half of the row empty and adds no separator.
		if (baseElements.size() < 2) {
			return;
		}

		View dot = new View(getContext());
		dot.setBackgroundResource(R.color.secondary_line);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, AppUtils.dip2px(20));
		params.topMargin = smallPadding;
		layout.addView(dot, params);

		layout.addView(createClickableTopicView(baseElements.get(1)), width, height);
	}

	// Two topics per row; the last row may hold a single topic
	public void populateRows(CatalogElement model) {
		List<BaseElement> elements = model.dataList;
		if (null == elements) {
			return;
		}
		int size = elements.size();
		// The row count rounds up: 5 topics give (5 + 1) / 2 = 3 rows, sliced as [0,2), [2,4) and
		// [4,5). An empty list gives no rows.
		for (int i = 0; i < (size + 1) / 2; i++) {
			int nextSublistSize = i * 2 + 2;
			// Clamps the slice end so the last row stops at the list's end instead of running past
			// it.
			int endIndex = nextSublistSize >= size ? size : nextSublistSize;
			addRowOfTopics(model.dataList.subList(i * 2, endIndex));
		}
	}

}
