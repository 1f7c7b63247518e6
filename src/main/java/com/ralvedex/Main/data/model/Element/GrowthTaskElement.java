/*
 * Growth task with a finish date, a 0/1 finish state and a nested button element.
 */
package com.ralvedex.Main.data.model.Element;

public class GrowthTaskElement extends BaseElement {
    public String finishDate;
    public int finishFlag;//0表示未完成，1表示已完成
    public BaseElement button;
}
