// Stand-in for Umeng's analytics set-up: the served SDK's classes fail the JVM's verifier under
// Robolectric. It sends nothing, so it keeps nothing of what the app hands it.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
