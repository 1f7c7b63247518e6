/*
 * Copy of a BaseElement that adds a background resource id for the editing view.
 */
package com.ralvedex.Main.data.model.Element;

/**
 * 管理页面用的业务类
 */
public class EditFunctionElement extends BaseElement {
    /**
     * Stays -1 until setBackgroundResId is called.
     */
    private int backgroundResId = -1;

    /**
     * Copies only eight identity and display fields. objectId, content, demoData and the rest keep
     * their defaults, and a null argument throws NullPointerException.
     */
    public EditFunctionElement(BaseElement mBaseElement){
        this.resId = mBaseElement.resId;
        this.resName = mBaseElement.resName;
        this.resType = mBaseElement.resType;
        this.mouldType = mBaseElement.mouldType;
        this.resDes = mBaseElement.resDes;
        this.resPic = mBaseElement.resPic;
        this.centerType = mBaseElement.centerType;
        this.time = mBaseElement.time;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
}
