/*
 * Fallback holder for mouldType values that ViewHolderFactory has no case for. It writes the
 * element's resName, resType and mouldType into a text view so the unsupported item can be
 * identified on screen.
 */
package com.ralvedex.Main.recyler.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.recyler.ElementViewHolder;

public class BlankViewHolder extends ElementViewHolder {

    TextView tipsView;
    public BlankViewHolder(View itemView) {
        super(itemView);
        tipsView = (TextView) itemView.findViewById(R.id.item_blank_tips);
    }

    public static BlankViewHolder create(Context context) {
        return new BlankViewHolder(View.inflate(context, R.layout.item_view_blank, null));
    }

    @Override
    public void bind(BaseElement element) {
        // A null element leaves the holder's earlier element and text in place.
        if (element ==null)return;
        this.element = element;
        tipsView.setText("不识别的模板类型：\nname:" + this.element.resName + "; \nresType:" + this.element.resType + ";\nmouldType:" + this.element.mouldType);
    }
}
