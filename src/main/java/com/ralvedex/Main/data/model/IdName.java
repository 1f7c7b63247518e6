package com.ralvedex.Main.data.model;

/**
 * An id and its display name, as used by the option lists of the feeding and feces constants.
 */
public class IdName {

    /**
     * Held as a string even when the id looks numeric, so compare ids with equals, not ==.
     */
    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
