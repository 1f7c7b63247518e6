package com.ralvedex.Main;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric, the app's host here, gives the app no native library directory, which SoLoader's
 * init reads (Fresco.initialize in the application calls it); nothing native is loaded on this
 * host, so init has nothing to set up.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    /**
     * The empty body replaces SoLoader.init for every call, so the flags are ignored and nothing
     * native is looked up.
     */
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
