/*
 * Holds only the nested CheckableItem base, whose subclasses supply checked state and display
 * text.
 */
package com.ralvedex.Main.custom.checkable;

/**
 * 可勾选的列表项
 */
public class CheckableList {

    /**
     * 列表中的一项：是否选中、显示的文字
     */
    public abstract static class CheckableItem {

        protected abstract boolean isChecked();

        protected abstract void setChecked(boolean tag);

        protected abstract String getItemContent();
    }
}
