/*
 * Mutable event carrying a List of BaseElement. The list reference is stored as given, so later
 * changes to the caller's list show through getFunctionElements.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

public class EditFunctionEvent {

    private List<BaseElement> mFunctionElements ;

    public EditFunctionEvent(List<BaseElement> functionElements) {
        mFunctionElements = functionElements;
    }

    public List<BaseElement> getFunctionElements() {
        return mFunctionElements;
    }

    public void setFunctionElements(List<BaseElement> functionElements) {
        this.mFunctionElements = functionElements;
    }
}
