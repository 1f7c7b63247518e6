/*
 * Shows a list row header made of an icon loaded by Glide, HTML-formatted title text and a "more"
 * label, all taken from the element passed to bindData. A click reads that stored element's
 * resType to decide whether to log an analytics event before handing off to the base class, so
 * bindData has to run before any click.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.UmengUtil;

/**
 * 标题
 */
public class ItemViewTitle extends BaseItemView {

    @BindView(R.id.item_title_icon)
    ImageView itemTitleIcon;
    @BindView(R.id.item_title_more)
    TextView itemTitleMore;
    @BindView(R.id.item_title_text)
    TextView itemTitleText;


    public ItemViewTitle(Context context) {
        super(context);
        inflate(context, R.layout.item_view_title, this);
        // Fills the @BindView fields from the layout just inflated into this view. It has to come
        // after inflate, or the views would not exist yet.
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object baseElement) {
        if (baseElement == null) return;
        this.element = (BaseElement) baseElement;

        if(this.element.resName!=null){
            itemTitleText.setText(Html.fromHtml(this.element.resName));
        }
        Glide.with(getContext()).load(this.element.resPic).into(itemTitleIcon);

        // For this resType the more label is cleared. For any other type the label keeps whatever
        // text it already has.
        if( this.element.resType==301122){
            itemTitleMore.setText("");
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }

    @Override
    protected void onElementClick(Context context, BaseElement element) {
        if( this.element.resType==301122){
            UmengUtil.onEvent(context,"doctorvoice_history_more",selectedPosition,element.resName);
        }
        super.onElementClick(context, element);
    }
}
