/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view for a position to
 * the container and returns that view as the page key. isViewFromObject compares by identity, and
 * destroyItem removes the view. Views are reused, never recreated, so each must be free of any
 * other parent when it is added.
 */
package com.ralvedex.Main.custom;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends android.support.v4.view.PagerAdapter {

    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        super();
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned key is the view itself, which is what lets isViewFromObject use plain
        // reference equality.
        container.addView(views.get(position));
        return views.get(position);
    }
}
