/*
 * Full-width row placed at the end of the list while more items load. Its bind fills nothing and
 * never stores the element, so a click on it passes null to ElementClickHandler.
 */
package com.ralvedex.Main.recyler.viewholder;

import android.content.Context;
import android.view.View;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.recyler.ElementViewHolder;

public class ProgressViewHolder extends ElementViewHolder {

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }

    public static ProgressViewHolder create(Context context) {
        return new ProgressViewHolder(View.inflate(context, R.layout.item_progress_lay, null));
    }

    @Override
    public void bind(BaseElement element) {

    }
}
