// Stand-in for a Google account (Google sign-in cannot run here): the account made from the device.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    private final String id;
    private final String displayName;

    GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The device account has no email. */
    public String getEmail() {
        return null;
    }

    /** The device account has no photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
