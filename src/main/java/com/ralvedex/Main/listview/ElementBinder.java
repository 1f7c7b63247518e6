/*
 * Holds one view and element pair. dispatchClick hands the stored element to the view's bindData
 * only while both are set, and unbind clears the pair so that later dispatches do nothing;
 * subclasses supply bindAt.
 */
package com.ralvedex.Main.listview;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * Description : 填充数据对象的绑定器
 */
public abstract class ElementBinder {
    private BaseItemView view;
    private BaseElement element;

    public void bind(final BaseItemView view, final BaseElement element) {
        this.view = view;
        this.element = element;
    }

    public abstract void bindAt(BaseItemView view, BaseElement element, int position);

    public BaseItemView getView() {
        return view;
    }

    public void unbind() {
        this.element = null;
        this.view = null;
    }

    public void dispatchClick() {
        if (view != null && element != null) {
            view.bindData(element);
        }
    }

    public BaseElement getElement() {
        return element;
    }
}
