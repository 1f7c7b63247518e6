/*
 * Holds, in public fields, a picture, a title, two description lines, a description picture, a
 * receive return string and a list of BaseElement items that starts empty.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.ArrayList;
import java.util.List;

public class GrowthPakageInfo{
    public String resPic;
    public String resTitle;
    public String receiveRtn;
    public String resDes1;
    public String resDes2;
    public String resDesPic;

    public List<BaseElement> dataList = new ArrayList<>();
}
