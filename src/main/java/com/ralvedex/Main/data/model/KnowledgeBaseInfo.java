package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * An entry of the knowledge base list: an element (a knowledge column), drawn and opened like the
 * other list elements.
 */
public class KnowledgeBaseInfo extends BaseElement {
}
