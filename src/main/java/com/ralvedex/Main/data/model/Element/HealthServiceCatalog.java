/*
 * Catalog that holds ServicePackElement entries; dataList starts as an empty list.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class HealthServiceCatalog extends BaseElement{
    public List<ServicePackElement> dataList = new ArrayList<>();
}
