/*
 * Holds shared client settings. The backend base URL is worked out again on each call, and the
 * rest are public static, non-final strings and two integer codes, so any code can reassign them
 * at runtime.
 */
package unnamed;

import com.glmobile.glstatisticslib.manager.GlMobileSdk;

public abstract class GlConstants {
    public static String getBaseUrl() {
        // The system property tpblast.baseUrl, when set, points the client elsewhere (the stand-in
        // server on loopback in runs and tests).
        String baseUrl = System.getProperty("tpblast.baseUrl");
        if (baseUrl != null) {
            return baseUrl;
        }
        // With the property unset, the SDK's debug flag chooses between the plain-HTTP debug host
        // and the HTTPS release host.
        return GlMobileSdk.getInstance().isDebug() ? "http://203.0.113.10:8020" : "https://backend.example";
    }

    /**
     * These name fragments are separate mutable strings, so any code that joins them reads
     * whatever values are current at the time.
     */
    public static String biPrefix = "bi";
    public static String gbiPrefix = "gbi";
    public static String comPrefix = "com.";
    public static String gAcPath = "g.Ac";
    public static String mbPath = "m.b";
    public static String bMyprPath = "b.mypr";
    public static String coPrefix = "co";
    public static String providerSuffix = "ovider";

    public static String glTokenName = "glToken";
    public static String tokenKeyName = "token_key";
    public static String errorKeyName = "error_key";
    public static String biName = "bi";
    public static String gbigName = "gbig";

    public static String userKey = "user";
    public static String cipherKey = "REPLACE_WITH_KEY";
    public static String useKey = "use";
    public static String ridKey = "rid";
    public static String countKey = "count";

    /**
     * The integer codes are mutable statics as well, just like the strings above.
     */
    public static abstract class Codes {
        public static int levelOne = 1;
        public static int levelFour = 4;
    }
}
