package com.ralvedex.Main.data.model;

/**
 * Latest app version: the version name compared with the installed one, the apk download URL, the
 * update message, and whether the update is forced.
 */
public class VersionInfo {
    private String version;
    /**
     * The field name, odd capitals included, is the JSON key Gson matches; renaming it leaves the
     * URL null.
     */
    private String downLoadURL;
    private String infoMessage;
    /**
     * This is false when the key is missing.
     */
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDownLoadURL() {
        return downLoadURL;
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
