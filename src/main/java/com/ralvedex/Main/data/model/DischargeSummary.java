/*
 * Adds nothing to BaseElement; it only gives discharge summaries a distinct type.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class DischargeSummary extends BaseElement{
}
