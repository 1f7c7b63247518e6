/*
 * Pairs a named description text with a named list of BaseElement content entries; all fields are
 * public.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

public class SolidFoodResult {
    public Des des;
    public Type type;

    public static class Des {

        public String name;
        public String content;
    }

    public static class Type {
        public String name;
        public List<BaseElement> content;
    }
}
