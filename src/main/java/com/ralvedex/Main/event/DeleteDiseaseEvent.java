/*
 * Mutable event holding an int type and a resId string. Both are set by its one constructor and
 * exposed through getters and setters.
 */
package com.ralvedex.Main.event;

public class DeleteDiseaseEvent {

    private int type ;
    private String resId ;

    public DeleteDiseaseEvent(int type, String resId) {
        this.type = type;
        this.resId = resId;
    }

    public String getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
