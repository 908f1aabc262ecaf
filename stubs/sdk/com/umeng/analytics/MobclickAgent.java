// Stand-in for Umeng's page and event statistics (see UMConfigure): it sends nothing, so it keeps
// nothing of what it is given.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
