/*
 * Adapts the Facebook SDK's login outcomes to two Kotlin function values that are fixed at
 * construction.
 */
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.dorvivik.tpblast.base.bean.user.FacebookUserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Facebook login's outcome for SocialLoginHelper: a login fetches the user; a cancel reports
 * code 1 and an error code 2 to loginFail.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private final Function1<? super FacebookUserBean, Unit> loginSuccess;
    private final Function1<? super Integer, Unit> loginFail;

    public FacebookLoginCallback(Function1<? super FacebookUserBean, Unit> loginSuccess, Function1<? super Integer, Unit> loginFail) {
        this.loginSuccess = loginSuccess;
        this.loginFail = loginFail;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // loginSuccess is not called here; it is handed on with the login result.
        SocialLoginHelper.INSTANCE.fetchFacebookUser(result, loginSuccess);
    }

    @Override
    public void onCancel() {
        loginFail.invoke(1);
    }

    @Override
    public void onError(FacebookException error) {
        // The exception itself is dropped, so only the code reaches loginFail and the cause is
        // lost.
        loginFail.invoke(2);
    }
}
