// Stand-in for the GL statistics SDK, which no registry serves: it keeps the settings the app
// gives it and reports nothing anywhere.
package com.glmobile.glstatisticslib.manager;

import android.content.Context;

public final class GlMobileSdk {
    private static final GlMobileSdk INSTANCE = new GlMobileSdk();

    private Context context;
    private boolean debug;
    private String appKey;

    public static GlMobileSdk getInstance() {
        return INSTANCE;
    }

    public static GlMobileSdk with(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    public GlMobileSdk setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public GlMobileSdk setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public void init() {
        // Nothing is sent: the key and debug flag only stay readable for the app.
    }

    public boolean isDebug() {
        return debug;
    }
}
