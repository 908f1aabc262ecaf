/*
 * Runs sign-in with Facebook and Google and turns each result into a FacebookUserBean passed to
 * the caller's success callback. Facebook sign-in registers a callback on a freshly created
 * CallbackManager held in a static field, so the hosting activity must forward its activity
 * results to handleActivityResult for that callback to fire. Google sign-in launches the sign-in
 * intent, and the caller then hands the resulting task to handleGoogleSignInResult. Facebook user
 * details come from the cached token and profile when both exist, otherwise from an asynchronous
 * Graph request.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.app.App;
import com.dorvivik.tpblast.base.bean.user.FacebookUserBean;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginHelper {
    public static final SocialLoginHelper INSTANCE = new SocialLoginHelper();
    /**
     * Replaced on each signInWithGoogle call and shared by every caller through this static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static GoogleSignInClient googleSignInClient;
    /**
     * Recreated by each signInWithFacebook call and read by handleActivityResult; null until the
     * first Facebook sign-in.
     */
    public static CallbackManager callbackManager;
    public static final String authType = "rerequest";

    /**
     * Graph response handler: a null JSON object gives a null id and name and an empty avatar and
     * email; a null avatar URL or email is also replaced by an empty string.
     */
    public static final void onGraphUserFetched(Function1 loginSuccess, JSONObject jsonObject, GraphResponse graphResponse) {
        JSONObject pictureObj = jsonObject == null ? null : jsonObject.optJSONObject("picture");
        JSONObject data = pictureObj == null ? null : pictureObj.optJSONObject("data");
        String avatarUrl = data == null ? null : data.optString("url");
        String email = jsonObject == null ? null : jsonObject.optString("email");
        loginSuccess.invoke(new FacebookUserBean(
                jsonObject == null ? null : jsonObject.optString("id"),
                jsonObject == null ? null : jsonObject.optString("name"),
                avatarUrl == null ? "" : avatarUrl,
                email == null ? "" : email
        ));
    }

    public final void fetchFacebookUser(LoginResult result, Function1<? super FacebookUserBean, Unit> loginSuccess) {
        AccessToken accessToken = AccessToken.Companion.getCurrentAccessToken();
        Profile profile = Profile.Companion.getCurrentProfile();
        // The fast path needs both the current token and the profile; the email is then unknown
        // and passed as empty.
        if (accessToken != null && profile != null) {
            String userId = accessToken.getUserId();
            String name = profile.getName();
            String uri = profile.getProfilePictureUri(250, 250).toString();
            loginSuccess.invoke(new FacebookUserBean(userId, name, uri, ""));
        } else {
            // Without a login result the request is built with a null token; the reply arrives
            // later through onGraphUserFetched, after this method has returned.
            GraphRequest request = GraphRequest.Companion.newMeRequest(
                    result == null ? null : result.getAccessToken(),
                    (JSONObject jsonObject, GraphResponse graphResponse) -> onGraphUserFetched(loginSuccess, jsonObject, graphResponse));
            Bundle bundle = new Bundle();
            // Limits the Graph reply to the four fields onGraphUserFetched reads.
            bundle.putString("fields", "id,name,email,picture");
            request.setParameters(bundle);
            request.executeAsync();
        }
    }

    /**
     * handle google user sign in result
     */
    public final void handleGoogleSignInResult(Task<GoogleSignInAccount> task, Function1<? super FacebookUserBean, kotlin.Unit> loginSuccess, Function1<? super kotlin.Unit, kotlin.Unit> loginFail) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(loginSuccess, "loginSuccess");
        Intrinsics.checkNotNullParameter(loginFail, "loginFail");

        try {
            // getResult throws ApiException when the sign-in task failed, which the catch below
            // turns into loginFail.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                String id = account.getId();
                String name = account.getDisplayName();
                String email = account.getEmail();
                // String.valueOf turns a missing photo URI into the text "null" rather than null.
                String photoUrl = String.valueOf(account.getPhotoUrl());
                loginSuccess.invoke(
                        new FacebookUserBean(id, name, photoUrl, email)
                );
            } else {
                loginFail.invoke(kotlin.Unit.INSTANCE);
            }
        } catch (ApiException e) {
            loginFail.invoke(kotlin.Unit.INSTANCE);
            // The failure callback runs before the status code is logged.
            DebugLog.log("Google failed code= " + e.getStatusCode() + "  message= " + e.getMessage());
        }
    }

    public final void signInWithFacebook(Activity activity, Function1<? super FacebookUserBean, kotlin.Unit> loginSuccess, Function1<? super Integer, kotlin.Unit> loginFail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loginSuccess, "loginSuccess");
        Intrinsics.checkNotNullParameter(loginFail, "loginFail");
        // An existing unexpired session is logged out first, so a new login is started.
        boolean isLoggedIn = AccessToken.Companion.getCurrentAccessToken() != null && !AccessToken.Companion.getCurrentAccessToken().isExpired();
        if (isLoggedIn) {
            LoginManager.getInstance().logOut();
        }
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        // Starts the login flow with three read permissions; its outcome reaches
        // FacebookLoginCallback only once handleActivityResult forwards the activity result.
        loginManager.logInWithReadPermissions(activity, CollectionsKt.listOf("public_profile", "user_friends", "email"));
        loginManager.setAuthType(authType);
        loginManager.registerCallback(callbackManager, new FacebookLoginCallback(loginSuccess, loginFail));
    }

    /**
     * Google Sign In
     */
    public final void signInWithGoogle(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(App.Companion.getInstance().getString(R.string.google_project_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(activity, gso);
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        // An account already signed in is signed out before the sign-in intent is fetched.
        if (lastSignedInAccount != null) {
            googleSignInClient.signOut();
        }
        Intent intent = googleSignInClient.getSignInIntent();
        // The result returns to the activity's onActivityResult under request code 9001.
        activity.startActivityForResult(intent, 9001);
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only Facebook results are forwarded here; before any Facebook sign-in this does nothing.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
