/*
 * A list row that shows one city name; tapping it saves that city as the selected one, posts the
 * choice on the default EventBus and closes the hosting Activity.
 */
package com.ralvedex.Main.listview.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.SelectCityEvent;
import com.ralvedex.Main.listview.BaseItemView;

import org.greenrobot.eventbus.EventBus;

public class ElementCity extends BaseItemView {
    @BindView(R.id.tv_city) TextView   mTvCity;

    public ElementCity(Context context) {
        super(context);
    }

    /**
     * Inflate must come before ButterKnife.bind, which looks up tv_city in the inflated layout,
     * and bind must come before bindData, which writes to mTvCity.
     */
    public ElementCity(final Context context, final String city) {
        this(context);

        inflate(context, R.layout.element_city, this);
        ButterKnife.bind(this);
        bindData(city);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast below requires the constructor's context to be an Activity, or the
                // click throws ClassCastException after the preference is saved and the event
                // posted.
                ParamsFactory.getPreferencesHelper().setSelectCity(city);
                EventBus.getDefault().post(new SelectCityEvent(city));
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public void bindData(Object item) {
        if (item == null) {
            return;
        }
        mTvCity.setText(item.toString());
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
