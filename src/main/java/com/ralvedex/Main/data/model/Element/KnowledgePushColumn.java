package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * Knowledge push column (resType 306115); its children are inserted into the list after it.
 * dataList is public so JsonUtil fills it.
 */
public class KnowledgePushColumn extends BaseElement {

    /**
     * Initialised empty, so getDataList returns an empty list rather than null unless something
     * assigns the field.
     */
    public List<BaseElement> dataList = new ArrayList<>();

    public List<BaseElement> getDataList() {
        return dataList;
    }
}
