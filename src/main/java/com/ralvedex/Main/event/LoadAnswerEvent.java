/*
 * Event with only the implicit no-arg constructor, so its list of LocalIMMessage stays null until
 * setList is called.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.LocalIMMessage;

import java.util.List;

public class LoadAnswerEvent {

    private List<LocalIMMessage> list ;

    public List<LocalIMMessage> getList() {
        return list;
    }

    public void setList(List<LocalIMMessage> list) {
        this.list = list;
    }
}
