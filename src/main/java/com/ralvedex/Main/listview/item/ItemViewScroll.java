/*
 * Lays out a row of ElementImageText children, one per element in a CatalogElement's dataList,
 * each sized from the screen width. bindData rebuilds the children only when needed and remembers
 * the list it built from. getElement returns the catalog.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;

public class ItemViewScroll extends BaseItemView{
    @BindView(R.id.item_lay) LinearLayout itemLay;
    public CatalogElement catalog;
    /**
     * The list last turned into children. It is compared by identity, so an equal but different
     * list instance still causes a rebuild.
     */
    private Object boundList;
    public ItemViewScroll(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_scroll, this);
        itemLay = (LinearLayout) findViewById(R.id.item_lay);
    }

    @Override
    public void bindData(Object data) {
        if (data == null)
            return;
        catalog = (CatalogElement) data;
        // A null list clears both the children and boundList, so the next non-null list is always
        // rebuilt.
        if (catalog.dataList == null) {
            itemLay.removeAllViews();
            boundList = null;
            return;
        }
        // Children are rebuilt when the bound list or the count changes; the same list of the same
        // size keeps the old children and their contents.
        if(catalog.dataList != boundList || catalog.dataList.size() != itemLay.getChildCount()){
            boundList = catalog.dataList;
            int count = 0;
            itemLay.removeAllViewsInLayout();
            for(BaseElement element : catalog.dataList){
                    ElementImageText childView = new ElementImageText(getContext(), element, count);
                    // Each child is (screenWidth - smallPadding) * 2 / 11 pixels wide, with
                    // integer division. For example, 1080 and 20 give 2120 / 11 = 192. The height
                    // is 100 dp converted to pixels, and count hands each child its index.
                    itemLay.addView(childView, (screenWidth-smallPadding)*2/11, AppUtils.dip2px(100));
                    count++;
            }

        }

    }

    @Override
    public BaseElement getElement() {
        return catalog;
    }
}
