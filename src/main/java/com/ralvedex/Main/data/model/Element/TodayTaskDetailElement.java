/*
 * Single task entry: priority text, its TaskButton list and a boxed flag for creating a
 * reservation. buttonList starts empty, and canCreatReservation is null until set.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.TaskButton;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskDetailElement extends BaseElement {

    /**
     * 优先级，紧急，催促
     */
    public String priority;

    /***
     * 对应的按钮列表
     */
    public List<TaskButton> buttonList = new ArrayList<>();

    /**
     * 是否能创建预约
     */
    public Boolean canCreatReservation;

}
