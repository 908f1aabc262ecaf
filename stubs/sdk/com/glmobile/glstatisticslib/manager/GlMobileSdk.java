// Stand-in for the GL statistics SDK, which no registry serves: it keeps the debug flag the app
// gives it (the app's base URL follows it) and reports nothing anywhere.
package com.glmobile.glstatisticslib.manager;

import android.content.Context;

public final class GlMobileSdk {
    private static final GlMobileSdk INSTANCE = new GlMobileSdk();

    private boolean debug;

    public static GlMobileSdk getInstance() {
        return INSTANCE;
    }

    public static GlMobileSdk with(Context context) {
        return INSTANCE;
    }

    public GlMobileSdk setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public GlMobileSdk setAppKey(String appKey) {
        return this;
    }

    public void init() {
        // Nothing is sent, so nothing else is kept.
    }

    public boolean isDebug() {
        return debug;
    }
}
