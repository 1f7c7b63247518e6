/*
 * Holds the cards' items in an ordered list whose first entry is the front card. After each swipe,
 * StackView moves that entry to the end and reports it to the listener through dispatchSwipe.
 */
package com.ralvedex.Main.custom.stack;

import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that encapsulates interaction with swipe events
 *
 */

public abstract class StackAdapter<T> extends BaseAdapter
{
    private ArrayList<T> items = new ArrayList<>();
    protected static final String STATE_KEY = "state";
    private StackAdapterListener<T> listener;

    public StackAdapter(@NonNull StackAdapterListener<T> stackListener)
    {
        this.listener = stackListener;
    }

    public void setListener(StackAdapterListener<T> listener)
    {
        this.listener = listener;
    }

    public interface StackAdapterListener<T>
    {
        void onSwipedRight(T item);

        void onSwipedLeft(T item);

    }

    public ArrayList<T> getItems()
    {
        // Returns the backing list itself, so edits made through it do not notify observers.
        return items;
    }

    T moveFirstToEnd()
    {
        // Throws on an empty list; the re-add goes through addItem, so observers are notified.
        T item = items.remove(0);
        addItem(item);
        return item;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public T getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public void addItems(List<T> items)
    {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T item)
    {
        this.items.add(item);
        notifyDataSetChanged();
    }

    void dispatchSwipe(T removedEntity, boolean swipedRight)
    {
        if (swipedRight)
        {
            // Uses whichever listener was set last; it is not checked for null here.
            listener.onSwipedRight(removedEntity);
        }
        else
        {
            listener.onSwipedLeft(removedEntity);
        }
    }

    public T getTopItem()
    {
        return items.get(0);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids follow position, so an item's id changes each time the list rotates.
        return position;
    }
}
