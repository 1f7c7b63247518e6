/*
 * Uses each element's mouldType as the RecyclerView view type, so ViewHolderFactory builds one
 * holder class per type and binding hands the element at each position to that holder. It keeps
 * the list reference it is given, not a copy.
 */
package com.ralvedex.Main.recyler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

public class ElementAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BaseElement> elements;

    public ElementAdapter(Context context, List<BaseElement> elements) {
        this.context = context;
        this.elements = elements;
    }

    public void setElements(List<BaseElement> elements) {
        this.elements = elements;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty grid.
        if (elements == null) return 0;
        return elements.size();
    }

    @Override
    public int getItemViewType(int position) {
        return elements.get(position).mouldType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder the factory returns is an ElementViewHolder, so each one created here is
        // bound.
        if (holder != null && holder instanceof ElementViewHolder) {
            ((ElementViewHolder) holder).bind(elements.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolderFactory.create(context, viewType);
    }
}
