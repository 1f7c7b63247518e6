/*
 * An empty subclass that adds nothing beyond BaseElement except a distinct type.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class AcographyElement extends BaseElement {
}
