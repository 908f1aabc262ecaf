// Stand-in for Google's sign-in client (a sign-in service that cannot run here). Its sign-in
// intent carries an account made from the device (android id and model); whoever answers the
// sign-in screen hands that intent back as the result data (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public final class GoogleSignInClient {
    static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "id";
    static final String EXTRA_NAME = "name";

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("HardwareIds")
    public Intent getSignInIntent() {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new Intent(SIGN_IN_ACTION)
                .putExtra(EXTRA_ID, androidId != null ? androidId : String.valueOf(Build.FINGERPRINT.hashCode()))
                .putExtra(EXTRA_NAME, Build.MODEL);
    }

    public void signOut() {
        GoogleSignIn.lastAccount = null;
    }
}
