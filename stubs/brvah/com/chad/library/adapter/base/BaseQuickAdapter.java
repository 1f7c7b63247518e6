/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here), written for this app.
 * A RecyclerView adapter over a list of items, each bound into one row layout by convert().
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** The context of the RecyclerView the rows are created in; set when the first row is made. */
    protected Context mContext;

    private final int mLayoutResId;
    private final List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept as given (not copied), so callers may change it and notify the adapter.
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item into its row. */
    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The position of the item in the list. The lists here are flat (no expandable groups), so an
     * item stands at the top level itself; -1 when the item is not in the list.
     */
    public int getParentPosition(T item) {
        return mData.indexOf(item);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        // Every subclass in this app uses BaseViewHolder itself as K.
        @SuppressWarnings("unchecked")
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted; the library also counts header, footer, empty and load-more
        // views.
        return mData.size();
    }

    /** Called when a row is tapped, with the row's view and its position in the list. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
