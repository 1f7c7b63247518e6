/*
 * Adds no fields; only its distinct type sets it apart from a plain BaseElement.
 */
package com.ralvedex.Main.data.model.Element;

public class NutritionalSearchElement extends BaseElement {
//跳转营养搜索
}
