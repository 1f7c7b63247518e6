/*
 * Adapts a list of elements to ListView rows, building each row through ItemViewFactory from the
 * element's mouldType and reusing a recycled row only when its tag holds the same mouldType.
 * setElements first passes the list through ItemViewFactory.expandCatalogs, so catalog headers are
 * followed by their children as separate rows before the ListView is told the data changed. A
 * swipe callback keeps the open row's layout and tag and a flag for an open or close in progress,
 * and some item views receive the adapter itself when built.
 */
package com.ralvedex.Main.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ralvedex.Main.custom.ObserverLinerLayout;
import com.ralvedex.Main.custom.SwipeLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.util.constant.AppConfig;

import java.util.List;

public class ElementAdapter extends BaseAdapter{

    private Context                     context;
    private List<? extends BaseElement> elements;
    private boolean                     notifyEnabled = true;
    private BaseItemView                attachedView;
    /**
     * Set from the parent on every getView call and by setListView, so it holds the ListView that
     * last asked for a row.
     */
    public  ListView                    listView;
    private SwipeLayout                 swipeLayout;
    /**
     * True from onOpenStart or onCloseStart until onOpenFinished or isClosed, so it marks a swipe
     * transition in progress rather than an open row.
     */
    private boolean                     swipeOpen;

    /**
     * Both are set together in onOpenStart and cleared to null together in isClosed.
     */
    private String                     openTag;
    private ObserverLinerLayout          openLayout;

    /**
     * Records the row that starts opening so that a later conflicting swipe can close it through
     * onConflict.
     */
    private ObserverLinerLayout.SwipeCallback listener = new ObserverLinerLayout.SwipeCallback() {
        @Override
        public void onOpenStart(ObserverLinerLayout beginLayout,String tag) {
            ElementAdapter.this.openLayout = beginLayout;
            ElementAdapter.this.openTag = tag;
            ElementAdapter.this.swipeOpen = true;
        }

        @Override
        public void onConflict() {
            // Closes the previously opened row when another one starts to swipe. Nothing is
            // closed when no row is open.
            if (openLayout != null) {
                openLayout.close();
            }
        }

        @Override
        public void onOpenFinished() {
            ElementAdapter.this.swipeOpen = false;
        }

        @Override
        public void isClosed() {
            ElementAdapter.this.openLayout = null;
            ElementAdapter.this.openTag = null;
            ElementAdapter.this.swipeOpen = false;
        }

        @Override
        public void onCloseStart() {
            ElementAdapter.this.swipeOpen = true;
        }
    };

    public ElementAdapter(Context context){
        this.context = context;
    }

    public BaseItemView getAttachedView() {
        return attachedView;
    }

    public String getOpenTag() {
        return openTag;
    }

    public SwipeLayout getSwipeLayout() {
        return swipeLayout;
    }

    public ListView getListView() {
        return listView;
    }

    public boolean isSwipeOpen() {
        return swipeOpen;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }


    @Override
    public int getCount() {

        // An unset list gives zero rows, so the ListView requests no views before setElements
        // runs.
        return elements == null ? 0 : elements.size();
    }

    @Override
    public int getViewTypeCount() {
        return ResourceIds.countOrdered();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position of mouldType as reported by ResourceIds, and a missing
        // item falls back to type 0.
        return getItem(position) == null ? 0 : ResourceIds.indexOfId(getItem(position).mouldType);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public BaseElement getItem(int position) {
        // An unset list or a position at or past the end returns null instead of throwing.
        if (elements == null || position>=elements.size()){
            return null;
        }
        return elements.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the adapter to be attached to a ListView; any other parent throws
        // ClassCastException.
        this.listView        = (ListView) parent;
        BaseElement element = getItem(position);
        if (element == null) {
            // With no element the recycled view is returned unchanged, and it may be null.
            return convertView;
        }

        if (element.mouldType == null) {
            // The default is written back to the element itself, and the factory maps type 0 to
            // ItemProgress.
            element.mouldType = 0;
        }

        // Recreate the row view when its type does not match the element
        if (null == convertView) {
            convertView = ItemViewFactory.createItemView(element.mouldType,context, getElements(),this);
            // The tag holds the boxed mouldType, which the equals check compares against the next
            // element's type.
            convertView.setTag(element.mouldType);
        } else if (!(element.mouldType.equals(convertView.getTag()))) {
            convertView = ItemViewFactory.createItemView(element.mouldType,context, getElements(), this);
            convertView.setTag(element.mouldType);
        }

        BaseItemView itemView = (BaseItemView) convertView;
        // The row position is stored on the view before bindData runs.
        itemView.selectedPosition = position;
        itemView.bindData(element);
        // Only these three resource types also receive the whole element list through setItems;
        // other rows get just their own element.
        if(AppConfig.RECOMMEND_DOCTOR_ELEMENT_RESID.equals(element.resType)||
                (AppConfig.RECOMMEND_DOCTOR_TRAM_ELEMENT_RESID.equals(element.resType))||
                (AppConfig.MY_ORDER_ELEMENT_RESID.equals(element.resType))){
            itemView.setItems(elements);
        }
        return convertView;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setElements(List<BaseElement> elements) {
        // expandCatalogs inserts children into the given list itself and returns it, so the
        // caller's list grows and must accept insertions.
        this.elements = ItemViewFactory.expandCatalogs(elements);
        notifyDataSetChanged();
    }

    public List<? extends BaseElement> getElements() {
        return elements;
    }

    public void setAttachedView(BaseItemView attachedView) {
        this.attachedView = attachedView;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public void setSwipeLayout(SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }


}
