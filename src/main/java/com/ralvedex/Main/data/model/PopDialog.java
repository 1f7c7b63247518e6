/*
 * Pairs two optional display resources, a float bubble and a pop dialog, each with its own boolean
 * flag. Flags and resources are set separately, so a flag can be true while its resource is null.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class PopDialog {
    private BaseElement floatBubbleResource;
    private BaseElement popDialogResource;
    /**
     * Both flags default to false when never set. Whether each resource is shown depends on code
     * outside this class.
     */
    private boolean floatBubbleFlag;
    private boolean popDialogFlag;

    public BaseElement getFloatBubbleResource() {
        return floatBubbleResource;
    }

    public BaseElement getPopDialogResource() {
        return popDialogResource;
    }

    public boolean isFloatBubbleFlag() {
        return floatBubbleFlag;
    }

    public boolean isPopDialogFlag() {
        return popDialogFlag;
    }

    public void setFloatBubbleFlag(boolean floatBubbleFlag) {
        this.floatBubbleFlag = floatBubbleFlag;
    }

    public void setFloatBubbleResource(BaseElement floatBubbleResource) {
        this.floatBubbleResource = floatBubbleResource;
    }

    public void setPopDialogFlag(boolean popDialogFlag) {
        this.popDialogFlag = popDialogFlag;
    }

    public void setPopDialogResource(BaseElement popDialogResource) {
        this.popDialogResource = popDialogResource;
    }
}
