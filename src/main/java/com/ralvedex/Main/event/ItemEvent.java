/*
 * Mutable event describing an action on a list item: a position, an operation string, and an
 * optional resId and resType. The nested Operation class holds the string constants for the
 * operation. The three constructors set growing prefixes of the fields and leave the rest null.
 */
package com.ralvedex.Main.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemEvent {


    /**
     * These are String constants, so receivers must compare an operation against them with equals.
     */
    public static class Operation {
        public static final String ITEM_PRAISE = "item_praise";

        public static final String ITEM_DELETE = "item_delete";

        public static final String ITEM_SHARE = "item_share";

        public static final String ITEM_EDIT = "item_edit";

        public static final String ITEM_REVERT = "item_revert";

        public static final String ITEM_REPORT = "item_report" ;

        /**
         * Kept only in source. It declares no members and no meta-annotation ties it to the
         * constants above.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface OperationType {

        }
    }

    private int mPosition ;
    private String mOperation ;
    private String mResId ;
    /**
     * Boxed Integer, so null means no type was given. Unboxing it to int while it is null throws a
     * NullPointerException.
     */
    private Integer mResType ;

    /**
     * With this constructor, resId and resType stay null.
     */
    public ItemEvent(int position, String operation) {
        this.mPosition = position;
        this.mOperation = operation;
    }

    public String getOperation() {
        return mOperation;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getResId() {
        return mResId;
    }

    public Integer getResType() {
        return mResType;
    }

    public void setOperation(String operation) {
        this.mOperation = operation;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setResId(String resId) {
        this.mResId = resId;
    }

    public void setResType(Integer resType) {
        this.mResType = resType;
    }

    public ItemEvent(int position, String operation, String resId) {
        this.mPosition = position;
        this.mOperation = operation;
        this.mResId = resId;
    }

    /**
     * The only constructor that sets all four fields.
     */
    public ItemEvent(int position, String operation, String resId, Integer resType) {
        this.mPosition = position;
        this.mOperation = operation;
        this.mResId = resId;
        this.mResType = resType;
    }
}
