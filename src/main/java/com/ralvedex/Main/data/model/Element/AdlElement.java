/*
 * Adds an action, a jump target and share text to BaseElement; its own objectId hides the
 * inherited field of the same name.
 */
package com.ralvedex.Main.data.model.Element;

public class AdlElement extends BaseElement{
    public String action;
    public String jumpAddress;
    public String objectId;

    public String shareDes;
    public String shareUrl;
}
