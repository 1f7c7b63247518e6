/*
 * Shows a titled group of growth tasks above a nested list of single-task rows. bindData sets the
 * title and icon from any BaseElement. For a CatalogElement it also rebuilds the vertical list,
 * one ItemViewGrowthTaskSingle per entry of dataList. Tapping the content area opens the knowledge
 * list for the bound element.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeListActivty;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;

public class ItemViewGrowthTaskGroup extends BaseItemView {

    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;
    @BindView(R.id.item_title_more)
    TextView mItemTitleMore;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.de_conent_lay)
    LinearLayout mDeConentLay;


    public ItemViewGrowthTaskGroup(Context context) {
        super(context);
        View view = inflate(context, R.layout.item_view_departmentelite, this);
        // With this as root, inflate returns this, so binding on view binds the item's own fields.
        ButterKnife.bind(view);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) return;
        this.element = (BaseElement) data;
        // An empty name leaves the previous title in place when the view is reused.
        if (!StringUtils.isEmpty(element.resName)) {
            mItemTitleText.setText(Html.fromHtml(element.resName));
        }
        ImageUtils.loadImage(element.resPic, mItemTitleIcon);
        if (data instanceof CatalogElement) {
            this.element = ((CatalogElement) data);
            // Old rows are removed before the early return, so an empty dataList leaves the list
            // blank rather than stale.
            mDeConentLay.removeAllViews();
            if (CollectionUtils.isEmpty(((CatalogElement) element).dataList))
                return;
            mDeConentLay.setOrientation(LinearLayout.VERTICAL);
            //获取屏幕的宽度
            DisplayMetrics display = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(display);
            // getContext must be an Activity or the cast above throws. On a screen 1080 px wide
            // where 48 dp is 144 px, itemWidth is (1080 - 144) / 2 = 468.
            int itemWidth = (display.widthPixels - AppUtils.dip2px(48)) / 2;
            for (int index = 0; index < ((CatalogElement) element).dataList.size(); index++) {
                ItemViewGrowthTaskSingle itemView = new ItemViewGrowthTaskSingle(getContext());
                itemView.bindData(((CatalogElement) element).dataList.get(index));
                mDeConentLay.addView(itemView);

            }
        }
    }

    @OnClick({R.id.layout_content})
    public void clickTitleMore() {
        // element is null if nothing has been bound yet.
        KnowledgeListActivty.start(getContext(), element);
    }
}
