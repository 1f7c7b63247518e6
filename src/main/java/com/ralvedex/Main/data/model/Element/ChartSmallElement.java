/*
 * BaseElement that carries one ChartSmallDto, which is null until assigned.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.ChartSmallDto;

public class ChartSmallElement extends BaseElement{
    /**
     * 推荐的儿童小报的dto
     */
    public ChartSmallDto chartSmallDto;
}
