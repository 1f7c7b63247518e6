package com.ralvedex.Main.data.model;

/**
 * One action button of a today-task item: its label and the action code handled on click. The
 * setters let JsonUtil fill it from the task's buttonList.
 */
public class TaskButton {

    private String name;

    /**
     * Stays 0 when the key is missing, and click handling then receives 0 like any other code.
     */
    private int actionCode;

    public int getActionCode() {
        return actionCode;
    }

    public String getName() {
        return name;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
