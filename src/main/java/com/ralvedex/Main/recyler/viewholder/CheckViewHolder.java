/*
 * Shows an element's resName next to a checkbox image chosen from its confirmed flag.
 */
package com.ralvedex.Main.recyler.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.recyler.ElementViewHolder;

public class CheckViewHolder extends ElementViewHolder {

    ImageView checkIcon;
    TextView nameView;
    Context context;

    public CheckViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
        nameView = (TextView) itemView.findViewById(R.id.check_name);
    }

    public static CheckViewHolder create(Context context) {
        return new CheckViewHolder(context, View.inflate(context, R.layout.item_view_tuoyulearning, null));
    }

    @Override
    public void bind(BaseElement element) {
        this.element = element;
        nameView.setText(element.resName);
        // Prints the confirmed flag to standard output on every bind.
        System.out.println("element.confirmed-=-=-=-=-=-=" + element.confirmed);
         // Both branches set the image, so a recycled holder does not keep the previous item's
         // checkbox state.
         if (element.confirmed){
             checkIcon.setImageResource(R.drawable.ic_checkbox_selected);
         }else {
             checkIcon.setImageResource(R.drawable.ic_checkbox);

         }
    }
}
