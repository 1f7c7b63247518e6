/*
 * Turns a data list into tag views for TagFlowLayout and makes them act as single-choice buttons.
 * TagFlowLayout.setAdapter calls getTagViews, which relies on the subclass's checkIsItemNull,
 * addTag and checkIsItemSame to skip, build and preselect views, and stores them in tagViews. Each
 * view's click runs select, which walks that same list, so the views on screen must come from the
 * latest getTagViews call. The four item* fields are protected and not read in this class.
 */
package com.bralenix.android.widget.tag;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bralenix.android.widget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes one tag view per item of data (empty items are left out) for a TagFlowLayout. The tags
 * matching an item of choose start selected. Tapping a tag makes it the only selected one and
 * gives the selected items to the OnSubscribeListener.
 */
public abstract class TagAdapter<V extends BaseTagView<T>, T> {
    protected int itemDefaultDrawable = R.drawable.tag_default_bg;
    protected int itemSelectDrawable = R.drawable.tag_select_bg;
    protected int itemDefaultTextColor;
    protected int itemSelectTextColor;

    private final Context context;
    private final List<T> data;
    private final List<T> choose;
    private final List<BaseTagView<T>> tagViews = new ArrayList<>();
    private OnSubscribeListener<T> onSubscribeListener;

    public TagAdapter(Context context, List<T> data) {
        this(context, data, Collections.<T>emptyList());
    }

    public TagAdapter(Context context, List<T> data, List<T> choose) {
        this.context = context;
        this.data = data;
        this.choose = choose;
        // The text colours are resolved here rather than in the field initialisers because
        // resolving them needs the context.
        itemDefaultTextColor = ContextCompat.getColor(context, R.color.body_text);
        itemSelectTextColor = ContextCompat.getColor(context, R.color.white);
    }

    public Context getContext() {
        return context;
    }

    protected abstract boolean checkIsItemNull(T item);

    protected abstract boolean checkIsItemSame(V tagView, T item);

    protected abstract BaseTagView<T> addTag(T data);

    public void setOnSubscribeListener(OnSubscribeListener<T> onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    /**
     * Builds the tag views for TagFlowLayout.setAdapter.
     */
    @SuppressWarnings("unchecked")
    List<BaseTagView<T>> getTagViews() {
        // Cleared first so that a second setAdapter call rebuilds the list instead of appending
        // duplicates.
        tagViews.clear();
        for (T item : data) {
            if (checkIsItemNull(item)) {
                continue;
            }
            final BaseTagView<T> tagView = addTag(item);
            // Every entry of choose is checked, so several tags can start selected, and a view
            // matching two entries is simply set selected twice. With the empty default list
            // nothing starts selected.
            for (T chosen : choose) {
                // The unchecked cast assumes addTag returns the subclass's V.
                if (checkIsItemSame((V) tagView, chosen)) {
                    tagView.setSelected(true);
                }
            }
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tagView);
                }
            });
            tagViews.add(tagView);
        }
        return tagViews;
    }

    private void select(BaseTagView<T> selected) {
        List<T> items = new ArrayList<>();
        for (BaseTagView<T> tagView : tagViews) {
            // Every other view in the list is deselected before reporting, so at most one tag
            // stays selected, whatever choose preselected.
            tagView.setSelected(tagView == selected);
            if (tagView == selected) {
                items.add(tagView.getItem());
            }
        }
        // With no listener set, a tap still changes the selection but nothing is reported.
        if (onSubscribeListener != null) {
            onSubscribeListener.onSubscribe(items);
        }
    }

    /**
     * Receives the selected items after a tag is tapped.
     */
    public interface OnSubscribeListener<T> {
        void onSubscribe(List<T> items);
    }
}
