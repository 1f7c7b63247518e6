/*
 * A list row with a title bar and up to two image cards taken from a CatalogElement. The
 * constructor inflates the layout and binds its views. bindData clears old cards and sets the
 * title text, parsed as HTML, and its icon. For a CatalogElement with data, it builds the first
 * two children as cards that are sized from the screen width. Clicking the title area hands the
 * row's element to ElementClickHandler. Clicking a card hands over that card's own child element.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewDepartmentElite extends BaseItemView {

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

    public ItemViewDepartmentElite(Context context) {
        super(context);
        // inflate with this as root returns this, so binding the returned view binds the row
        // itself.
        View view = LinearLayout.inflate(context, R.layout.item_view_departmentelite, this);
        ButterKnife.bind(view);
    }


    /**
     * element may still be null if this runs before any successful bindData.
     */
    @OnClick(R.id.layout_content)
    public void clickTitleMore() {
        ElementClickHandler.getInstance().handleClick(getContext(), element, null, null);
    }

    @Override
    public void bindData(Object obj) {
        if (obj == null) {
            return;
        }
        element = (BaseElement) obj;
        // Cards are removed first so a rebind does not add to the cards of the previous data.
        mDeConentLay.removeAllViews();
        mItemTitleMore.setText("");
        mItemTitleText.setText(Html.fromHtml(element.resName));

        ImageUtils.loadImage(element.resPic, mItemTitleIcon);

        if (obj instanceof CatalogElement) {
            CatalogElement catalogElement = (CatalogElement) obj;
            element = catalogElement;
            // With a null or empty dataList the row shows only the title, since the cards were
            // already cleared.
            if (CollectionUtils.isEmpty(((CatalogElement) element).dataList)) {
                return;
            }

            // getContext() is cast to Activity to read the display size, so the row must be
            // created with an Activity context.
            DisplayMetrics windowsDM = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(windowsDM);
            // Each card gets half of the screen width minus 48 dp. With a 1080 px screen and 144
            // px returned for 48 dp, the width is (1080 - 144) / 2 = 468 px.
            int widthPixels = (windowsDM.widthPixels - AppUtils.dip2px(48)) / 2;


            // At most two cards are built, and fewer when dataList holds fewer elements.
            for (int i = 0; i < 2; i++) {
                if (i >= ((CatalogElement) element).dataList.size()) {
                    break;
                }
                View itemView = View.inflate(getContext(), R.layout.item_view_departmentelite_sub, null);
                ImageView imageView = itemView.findViewById(R.id.iv_icon);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                TextView tv_desc = itemView.findViewById(R.id.tv_desc);



                BaseElement subCatalogElement = ((CatalogElement) element).dataList.get(i);
                tv_title.setText(subCatalogElement.resName);
                tv_desc.setText(subCatalogElement.resDes);

                imageView.getLayoutParams().width = widthPixels;
                // The image height is three halves of the width, using integer division. 468 gives
                // 234 * 3 = 702 px, and an odd 469 also gives 702.
                imageView.getLayoutParams().height = (widthPixels / 2) * 3;

                Glide.with(getContext()).load(subCatalogElement.resPic).into(imageView);

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.rightMargin = AppUtils.dip2px(8);

                mDeConentLay.addView(itemView, linearParams);

                // The listener captures this card's subCatalogElement, so each card opens its own
                // child, not the row's element.
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ElementClickHandler.getInstance().handleClick(getContext(), subCatalogElement, null, null);
                    }
                });
            }
        }
    }


}
