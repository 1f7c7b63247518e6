/*
 * Catalog of GoodsElement entries; dataList starts as an empty list.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsCatalog extends BaseElement{
    public List<GoodsElement> dataList = new ArrayList<>();
}
