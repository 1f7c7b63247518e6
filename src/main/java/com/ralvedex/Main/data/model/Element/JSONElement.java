/*
 * BaseElement that carries a raw org.json JSONObject, which is null until assigned.
 */
package com.ralvedex.Main.data.model.Element;

import org.json.JSONObject;

public class JSONElement extends BaseElement{
    public JSONObject jsonBbj;
}
