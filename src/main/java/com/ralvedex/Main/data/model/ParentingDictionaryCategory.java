package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * A category of the parenting dictionary, or an entry in one: an element (resId, resName, resType,
 * mouldType), drawn and opened like the other list elements.
 */
public class ParentingDictionaryCategory extends BaseElement {
}
