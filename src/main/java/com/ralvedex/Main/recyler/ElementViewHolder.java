/*
 * Base class for every grid item holder. It adds 10 dp of top padding and sends clicks to
 * ElementClickHandler with the element that the subclass's bind last stored.
 */
package com.ralvedex.Main.recyler;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.util.AppUtils;

public abstract class ElementViewHolder extends RecyclerView.ViewHolder {

    public BaseElement element;
    public ElementViewHolder(@NonNull final View itemView) {
        super(itemView);
        itemView.setPadding(0, AppUtils.dip2px(10.0F), 0, 0);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element is read when the click happens, so a bind that does not set
                // this.element passes null to the handler.
                ElementClickHandler.getInstance().handleClick(itemView.getContext(), element, null, null);
            }
        });
    }

    public abstract void bind(BaseElement element);

    public BaseElement getElement() {
        return element;
    }
}
