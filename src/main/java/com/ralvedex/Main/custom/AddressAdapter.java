/*
 * Lists addresses as RecyclerView rows and turns every tap into an EventBus event. The adapter
 * does not handle the taps itself. onBindViewHolder casts each element to Address and fills the
 * name, phone and address texts. It then wires the default radio button, the edit and delete links
 * and the content area to post SetDefaultAdressEvent, AddressOperationEvent or SelectAdressEvent
 * for subscribers elsewhere. setElements replaces the whole list, and the adapter keeps no per-row
 * state of its own.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Address;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.AddressOperationEvent;
import com.ralvedex.Main.event.SelectAdressEvent;
import com.ralvedex.Main.event.SetDefaultAdressEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends RecyclerView.Adapter{
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_EMPTY = 1;

    private Context context;
    /**
     * Every element is cast to Address when bound, so the list must hold only Address instances. A
     * null list is allowed and shows zero rows.
     */
    private List<BaseElement> elements;
    RecyclerView.LayoutManager layoutManager;
    /**
     * When false, taps on the content area post nothing, so the list is view-only apart from edit,
     * delete and set-default.
     */
    private boolean selectable;

    public AddressAdapter(Context context, List<BaseElement> elements, RecyclerView.LayoutManager layoutManager, boolean selectable) {
        this.context = context;
        this.elements = elements;
        this.layoutManager = layoutManager;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        // Guards against setElements(null) or a null constructor argument so the RecyclerView sees
        // an empty list instead of throwing.
        if (elements == null) {
            return 0;
        }
        return elements.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            // A BaseElement that is not an Address throws ClassCastException here. The final local
            // is captured by all listeners below, so each click reports this row's address.
            final Address address = (Address) elements.get(position);
            ((AddressViewHolder) holder).nameView.setText(address.getShippingName());
            ((AddressViewHolder) holder).phoneView.setText(address.getShippingPhone());
            ((AddressViewHolder) holder).addressView.setText(address.getShippingRegion()+address.getShippingDetailAddress());

            ((AddressViewHolder) holder).defaultCheckBox.setOnCheckedChangeListener(null);
            ((AddressViewHolder) holder).defaultCheckBox.setChecked(address.isDefaultFlag());
            ((AddressViewHolder) holder).defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Recycled holders have their old listener cleared before setChecked, and the
                // new listener is set only after it, so binding does not fire the
                // previous row's listener with the new state.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Posts only on a change to checked for an address that is not already the
                    // default. Unchecking, or re-checking the current default, posts nothing. The
                    // event carries the position captured when this row was bound, together with
                    // the address id.
                    if (isChecked && !address.isDefaultFlag()) {
                        SetDefaultAdressEvent event = new SetDefaultAdressEvent(position,address.getId());
                        EventBus.getDefault().post(event);
                    }
                }
            });

            ((AddressViewHolder) holder).editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit and delete post the same event type. Subscribers tell them apart by the
                    // "edit" or "delete" string, and both carry only the address id.
                    AddressOperationEvent event = new AddressOperationEvent("edit",address.getId());
                    EventBus.getDefault().post(event);
                }
            });

            ((AddressViewHolder) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddressOperationEvent event = new AddressOperationEvent("delete",address.getId());
                    EventBus.getDefault().post(event);
                }
            });

            ((AddressViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is always attached, and the flag is checked on each tap rather
                    // than at bind time.
                    if (selectable) {
                        EventBus.getDefault().post(new SelectAdressEvent(address));
                    }
                }
            });

            // Both branches set visibility because holders are recycled. Without the else branch,
            // a holder that was once the last row would keep its divider hidden after it moves up
            // the list.
            if (position == elements.size() - 1) {
                ((AddressViewHolder) holder).dividerView.setVisibility(View.GONE);
            } else {
                ((AddressViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position reports the same view type, so viewType is ignored. Inflating with a null
        // parent means the row root's layout_ attributes are not applied during inflation.
        return new AddressViewHolder(View.inflate(context, R.layout.item_address, null));

    }

    public void setElements(List<BaseElement> list) {

        elements = list;
        // The full refresh rebinds every visible row. No item-level change notifications are sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns VIEW_TYPE_ITEM, so every row goes through AddressViewHolder.
        return VIEW_TYPE_ITEM;
    }

    /**
     * Looks up each child view once per holder, so binding only sets values and listeners.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView phoneView;
        private TextView addressView;
        private RadioButton defaultCheckBox;
        private TextView editView;
        private TextView deleteView;
        private View dividerView;
        private RelativeLayout contentLayout;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
            addressView = (TextView) itemView.findViewById(R.id.tv_address);
            defaultCheckBox = (RadioButton) itemView.findViewById(R.id.cb_set);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
            dividerView = (View) itemView.findViewById(R.id.v_line1);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.rly_person_info);

        }

    }
}
