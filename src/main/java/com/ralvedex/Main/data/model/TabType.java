package com.ralvedex.Main.data.model;

/**
 * A tab of a tabbed list screen: its id goes to the tab's list request, its name is the tab title.
 */
public class TabType {
    /**
     * Gson fills both fields by field name; there are no setters.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
