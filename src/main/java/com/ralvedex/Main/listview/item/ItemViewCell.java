/*
 * Lays out a CatalogElement's children as a two-column grid of clickable cells inside itemLay.
 * bindData stores the element and rebuilds the grid. addRows slices the child list into pairs, and
 * addRowPair adds a separator line and a row for each pair. createItemView builds each cell as
 * text alone or as icon plus text, depending on the child's resType. Each cell opens its child
 * through ElementClickHandler and reports a touch event carrying the child's position in
 * catalogElement.dataList, so that list must stay the one that was bound.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.List;

public class ItemViewCell extends BaseItemView{

	/**
	 * Kept after binding because the touch listener in createItemView looks up each child's index
	 * in its dataList.
	 */
	public CatalogElement catalogElement;
	@BindView(R.id.item_lay)
	LinearLayout itemLay;
	final String separator = "#";

	public ItemViewCell(Context context) {
		super(context);
		inflate(context, R.layout.item_view_cell, this);
		itemLay = (LinearLayout) findViewById(R.id.item_lay);
		setOnClickListener(null);
	}

	@Override
	public void bindData(Object object) {
		if (object == null){
			return;
		}
		CatalogElement element = (CatalogElement) object;
		catalogElement = element;
		// A null list leaves the row empty rather than showing cells from a previous bind.
		if(element.dataList == null){
			itemLay.removeAllViews();
			return;
		}
		if (object instanceof CatalogElement) {
			// Old cells are cleared before rebuilding so a recycled row does not keep the previous
			// catalog's cells.
			itemLay.removeAllViewsInLayout();
			addRows(element);
		}
	}

	public void addRowPair(List<BaseElement> dataList) {
		if (dataList == null){
			return;
		}
		View line = new View(getContext());
		line.setBackgroundResource(R.color.secondary_line);
		itemLay.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, 1);

		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(15);

		int height = AppUtils.dip2px(40);
		// One pixel is taken out for the vertical divider between the two cells; with screenWidth
		// 1080, each cell gets 539 px.
		int width = (screenWidth - 1) / 2;
		itemLay.addView(layout, LinearLayout.LayoutParams.MATCH_PARENT, height);

		View view = createItemView(dataList.get(0));
		layout.addView(view, width, height);

		// 最后一行可能只有一个元素
		if (dataList.size() > 1) {
			View divider = new View(getContext());
			divider.setBackgroundResource(R.color.secondary_line);
			LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, AppUtils.dip2px(20));
			dividerParams.topMargin = smallPadding;
			layout.addView(divider, dividerParams);

			view = createItemView(dataList.get(1));
			layout.addView(view, width, height);
		}
	}

	public View createTextView(BaseElement data){
		TextView tv = new TextView(getContext());
		tv.setGravity(15);
		// Type codes 301104 and 301109 show the bare name; every other type wraps it in the
		// separator, so "abc" becomes "#abc#".
		if(301104 == data.resType.intValue() || 301109 == data.resType.intValue()){
			tv.setText(data.resName);
		}else{
			tv.setText(separator + data.resName + separator);
		}
		tv.setTextColor(getResources().getColor(R.color.body_text));
		tv.setTextSize(14);
		tv.setMaxLines(2);

		return tv;
	}

	public void addRows(CatalogElement catalogElement){
		final List<BaseElement> dataList = catalogElement.dataList;
		if(dataList == null){
			return;
		}
		int size = dataList.size();
		// Rounds up to cover an odd last child: five children give three rows with subLists [0,2),
		// [2,4) and [4,5), and an empty list adds no rows.
		for(int i = 0; i < (size + 1) / 2; i++){
			addRowPair(catalogElement.dataList.subList(i * 2, i * 2 + 2 < size ? i * 2 + 2 : size));
		}
	}

	public View createImageTextItem(final BaseElement data) {
		LinearLayout container = new LinearLayout(getContext());
		container.setGravity(15);
		container.setOrientation(LinearLayout.HORIZONTAL);

		ImageView iv = new ImageView(getContext());
		container.addView(iv, AppUtils.dip2px(18), AppUtils.dip2px(18));
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		View tv = createTextView(data);
		container.addView(tv, LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dip2px(40));
		// R.drawable.icon_popular_searches is passed to the image loader together with the picture
		// address and the icon view.
		ImageUtils.loadImage(data.resPic, iv, R.drawable.icon_popular_searches);
		return container;
	}

	public View createItemView(final BaseElement data) {
		View itemView;
		// 301104、301109 类型显示为图标加文字，其余只显示文字
		if (301104 == data.resType.intValue() || 301109 == data.resType.intValue()){
			itemView = createImageTextItem(data);
		} else {
			itemView = createTextView(data);
		}
		itemView.setOnClickListener(v ->
				ElementClickHandler.getInstance().handleClick(getContext(), data,null,null)
		);
		// Returning false leaves the event unconsumed, so the click listener above still fires
		// after the ACTION_DOWN report; indexOf gives the first matching position if a child
		// appears twice.
		itemView.setOnTouchListener((v, event) -> {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					UmengUtil.onEvent(getContext(),
							"knowledge_question",
							catalogElement.dataList.indexOf(data),
							data.resName);
				}
				return false;
		});
		itemView.setBackgroundResource(R.drawable.item_bg_whitepress);
		itemView.setPadding(smallPadding,smallPadding,AppUtils.dip2px(2),smallPadding);
		return itemView;
	}

	/**
	 * 获取该item对应的Element
	 */
	@Override
	public BaseElement getElement() {
		return catalogElement;
	}
}
