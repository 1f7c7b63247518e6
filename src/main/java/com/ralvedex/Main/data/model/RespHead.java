package com.ralvedex.Main.data.model;

import java.io.Serializable;

/**
 * Head of a response: value is the result code (for example "fail" or "overTimeLimited"), des
 * its message, and successful the success flag Resp.isSuccessful reads.
 */
public class RespHead implements Serializable {

    private String value;

    private String des;

    /**
     * Separate from value. Check this for success, and use value only to tell result codes such as
     * "overTimeLimited" apart.
     */
    private boolean successful;

    public String getDes() {
        return des;
    }

    public String getValue() {
        return value;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
