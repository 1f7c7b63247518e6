/*
 * Feeds a RecyclerView grid with goods cards and an optional trailing progress footer.
 * getItemViewType picks the footer only for the last element whose mouldType is 0. For a footer,
 * onCreateViewHolder inflates the progress layout and installs a span lookup on the supplied
 * GridLayoutManager so the footer spans two columns. onBindViewHolder fills the name, brand, a
 * square image sized from the screen width and a price block styled by mouldType, then sets a tap
 * that opens a signed goods-detail URL in a web activity. The element list is held by reference
 * and replaced through setElements.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.UrlUtils;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder builds a footer for any value
     * other than VIEW_TYPE_GOODS.
     */
    private static final int VIEW_TYPE_GOODS = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private List<BaseElement> elements;
    private Context context;
    /**
     * Overwritten on every bind of a 313201 or 313202 element and read only within that same bind.
     */
    private GoodsElement currentGoods;
    private View footerView;
    private int screenWidth;
    /**
     * Side length in pixels of each square goods image, computed once in the constructor.
     */
    private int itemWidth;
    /**
     * Must be a GridLayoutManager whenever a footer can appear, because onCreateViewHolder casts
     * it to install the span lookup.
     */
    RecyclerView.LayoutManager layoutManager;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return null == elements ? 0 : elements.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseElement baseElement = elements.get(position);
        // Only the final position can be a footer, and only when its element has mouldType 0. With
        // 5 elements, position 4 with mouldType 0 is the footer, while a mouldType 0 element at
        // any other position gets the goods type.
        if (position + 1 == getItemCount() && baseElement.mouldType == 0) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_GOODS;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders carry no data, so binding does nothing for them.
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            final BaseElement baseElement = elements.get(position);
            // Every element at a goods position is cast to GoodsElement, so the list must hold
            // GoodsElement instances there.
            GoodsElement goodsElement = (GoodsElement) baseElement;
            viewHolder.nameView.setText(baseElement.resName);
            viewHolder.brandView.setText(goodsElement.brand);
            // A fixed itemWidth square keeps every card's image the same size whatever the source
            // image dimensions.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            viewHolder.imageView.setLayoutParams(layoutParams);

            ImageUtils.loadImage(baseElement.resPic, viewHolder.imageView,
                    R.drawable.icon_placeholder, R.drawable.icon_placeholder_failure);

            // mouldType 313201 shows one red price. 313202 shows price struck through in the
            // secondary colour, with sellingPrice in the discount view. Other values set no price
            // text here.
            if (baseElement.mouldType == 313201) {
                currentGoods = (GoodsElement) baseElement;
                viewHolder.priceView.setText("¥" + AppUtils.turnFenToYuan(currentGoods.price));
                viewHolder.discountView.setVisibility(View.GONE);
                // The strike-through is cleared because holders are reused; without this a plain
                // price could keep it from a 313202 card.
                viewHolder.priceView.setPaintFlags(viewHolder.priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.red));
            } else if (baseElement.mouldType == 313202) {
                currentGoods = (GoodsElement) baseElement;
                viewHolder.priceView.setText("¥" + AppUtils.turnFenToYuan(currentGoods.price));
                viewHolder.discountView.setText("¥" + AppUtils.turnFenToYuan(currentGoods.sellingPrice));
                viewHolder.discountView.setVisibility(View.VISIBLE);
                viewHolder.priceView.setPaintFlags(viewHolder.priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }
            // The listener is replaced on every bind so that it captures this position's element;
            // baseElement is final so the anonymous class can read it.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the detail URL from resId and the current user id, signing the
                    // parameter map with ParamsFactory's secret key before UrlUtils joins it to
                    // the path.
                    String url = UrlUtils.getUrl("/goods/detail/jsp.xhtml", Params.getParamsBuilder()
                            .resId(baseElement.resId)
                            .userId(ParamsFactory.getUserId())
                            .build().getSignParamMap(ParamsFactory.getSecretKey()));
                    context.startActivity(WebMiPushActivity.getStartIntent(context, false, "商品详情", url));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GOODS) {
            return new GoodsViewHolder(View.inflate(context, R.layout.item_goods, null));
        } else {
            // footerView is replaced each time a footer holder is created and keeps only the
            // latest one.
            footerView = View.inflate(context, R.layout.item_progress_lay, null);
            GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    GridLayoutManager.LayoutParams.WRAP_CONTENT);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
                        return 2;
                    }
                    return 1;
                }
            });
            footerView.setLayoutParams(layoutParams);
            return new ProgressViewHolder(footerView);
        }
    }

    /**
     * Swaps in the new list reference (null is allowed) and redraws every item.
     */
    public void setElements(List<BaseElement> elements) {
        this.elements = elements;
        notifyDataSetChanged();
    }

    public GoodsAdapter(Context context, List<BaseElement> elements, RecyclerView.LayoutManager layoutManager) {
        this.context = context;
        this.elements = elements;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Two columns share the screen width minus AppUtils.dip2px(40). For example, on a 1080px
        // screen where that call returns 120, each image is (1080 - 120) / 2 = 480px.
        itemWidth = (screenWidth - AppUtils.dip2px(40)) / 2;
        this.layoutManager = layoutManager;
    }

    /**
     * Looks up the card's child views once per inflated item, so binding reuses them.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView brandView;
        private ImageView imageView;
        private TextView priceView;
        private TextView discountView;

        public GoodsViewHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            brandView = view.findViewById(R.id.tv_brand_name);
            imageView = view.findViewById(R.id.iv_goods_image);
            priceView = view.findViewById(R.id.tv_price);
            discountView = view.findViewById(R.id.tv_concessional_rate);
        }
    }


    /**
     * Holder for the footer layout, which needs no view references.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View view) {
            super(view);
        }
    }
}
