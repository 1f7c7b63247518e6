/*
 * Groups TodayTaskDetailElement entries in dataList, which starts empty rather than null.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskElement extends BaseElement{
    /**
     * 今日任务对应的子元素列表,即其中的每一任务
     */
    public List<TodayTaskDetailElement> dataList = new ArrayList<>();
}
