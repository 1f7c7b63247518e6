package com.ralvedex.Main.data.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One share option: its icon and title as resource ids, and the platform it shares to.
 */
public class Share {

    private final int iconResId;

    private final int titleResId;

    private final SHARE_MEDIA media;

    /**
     * These are resource ids, not text or drawables, so they must be resolved with a Context when
     * the option is shown. All three fields are fixed once built.
     */
    public Share(int iconResId, int titleResId, SHARE_MEDIA media) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.media = media;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }
}
