/*
 * Function group: child elements plus a list of default ids; both lists start empty.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class FunctionElement extends BaseElement{
    public List<BaseElement> dataList = new ArrayList<>();
    public List<String> defaultIdList = new ArrayList<>();
}
