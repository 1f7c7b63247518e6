/*
 * Declares a BaseElement subtype with no members of its own, so it carries only inherited fields
 * but is a separate type.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class HighRiskQuestionnaire extends BaseElement {
}
