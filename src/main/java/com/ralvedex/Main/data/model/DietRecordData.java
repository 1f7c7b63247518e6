package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * 饮食记录数据
 */

public class DietRecordData extends BaseElement {
}
