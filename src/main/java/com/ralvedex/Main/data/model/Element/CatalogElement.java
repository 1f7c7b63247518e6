/*
 * Groups child elements under one catalog; dataList starts empty rather than null.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class CatalogElement extends BaseElement{
    public List<BaseElement> dataList = new ArrayList<>();
}
