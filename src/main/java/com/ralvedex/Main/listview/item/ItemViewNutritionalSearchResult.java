/*
 * Shows one nutritional search result as a line of description text and, when tapped, posts a
 * NutritionalSearchEvent carrying the bound element on the default EventBus.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;
import com.ralvedex.Main.event.NutritionalSearchEvent;
import com.ralvedex.Main.listview.BaseItemView;

import org.greenrobot.eventbus.EventBus;

public class ItemViewNutritionalSearchResult extends BaseItemView {

    @BindView(R.id.tv_des)
    TextView mTvDes;

    private NutritionalSearchElement searchElement;

    public ItemViewNutritionalSearchResult(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_nutritional_search_result, this);
        ButterKnife.bind(this);

        // The lambda reads searchElement at click time, so it sends the most recently bound
        // element; a tap before any bind posts an event holding null.
        setOnClickListener(v -> EventBus.getDefault().post(new NutritionalSearchEvent(searchElement)));
    }

    @Override
    public void bindData(Object data) {
        // Data of any other type is ignored, and the view keeps its earlier element and text.
        if (data instanceof NutritionalSearchElement) {
            element = (BaseElement) data;
            searchElement = (NutritionalSearchElement) data;
            mTvDes.setText(element.resDes);
        }
    }
}
