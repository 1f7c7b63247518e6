/*
 * Text-only holder that shows the element's resName. mouldType 9000003 items use it, and the span
 * lookup in CustomRecyleView gives them both grid columns.
 */
package com.ralvedex.Main.recyler.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.recyler.ElementViewHolder;

public class TextViewHolder extends ElementViewHolder {
    TextView textView;
    Context context;

    public TextViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        textView =  (TextView) itemView.findViewById(R.id.item_txt);

    }

    public static TextViewHolder create(Context context) {
        return new TextViewHolder(context, View.inflate(context, R.layout.item_view_tuoyupic_date, null));
    }

    @Override
    public void bind(BaseElement element) {
        this.element = element;
        // The text is replaced on every bind, so a recycled holder shows only the current
        // element's name.
        textView.setText(element.resName);

    }
}
