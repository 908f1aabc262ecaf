// Stand-in for MMKV: the served AAR needs its native library, which does not load on the JVM.
// The app keeps its settings through SharedPrefsHelper; initialize only prepares MMKV's folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
