/*
 * Shows either a login prompt or the stored user's profile, invite code and uid, and starts
 * Facebook or Google sign-in. Facebook results come back through a callback. Google results arrive
 * in onActivityResult, and both are handed to LoginViewModel. postInit observes userLiveData. Each
 * emission runs handleBindingSuccess, which saves the user, records tracking events, switches to
 * the logged-in view and shows a toast. mViewModel is assigned only in preInit, and the click and
 * sign-in paths all read it.
 */
package com.dorvivik.tpblast.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.activity.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.app.App
import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.databinding.ActivityLoginBinding
import com.dorvivik.tpblast.ui.login.viewmodel.LoginViewModel
import com.dorvivik.tpblast.ui.web.WebViewActivity
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.DebouncedClickListener
import unnamed.ImageLoader.INSTANCE as ImageLoader
import unnamed.SocialLoginHelper.INSTANCE as SocialLoginHelper
import unnamed.ToastUtils
import unnamed.TrackingHelper
import unnamed.UrlProvider
import unnamed.UserSessionStore
import unnamed.ActivityBindingDelegate
import unnamed.copyClipboard

/**
 * 登录页，社交账号登陆入口
 *
 */
class LoginActivity : BaseActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        refreshLoginState()
        setupClickListeners()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.login_bar).navigationBarColor(R.color.login_bar).init()
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition when this screen closes.
        overridePendingTransition(0, 0)
    }

    /**
     * lateinit: reading it before preInit assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: LoginViewModel
    val binding by ActivityBindingDelegate(ActivityLoginBinding::class.java, this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to SocialLoginHelper before super. Only request code 9001 then takes
        // the Google account branch below.
        SocialLoginHelper.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9001) {
            val task: Task<GoogleSignInAccount>? = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task != null) {
                // On success the parsed login info goes to the view model; on failure the user
                // sees a login-failed toast.
                SocialLoginHelper.handleGoogleSignInResult(
                    task,
                    { loginInfo -> mViewModel.loginWithGoogle(loginInfo) },
                    {
                        ToastUtils.show(App.instance.getString(R.string.user_login_fail))
                    }
                )
            }
        }
    }

    override fun preInit() {
        mViewModel = getActivityViewModel(LoginViewModel::class.java)
    }

    override fun postInit() {
        mViewModel.userLiveData.observe(this) { handleBindingSuccess(it) }
    }

    fun setupClickListeners() {
        // Only the copy button goes through DebouncedClickListener, given the view and 1000L. The
        // other buttons call their handlers directly through method references.
        binding.copyCodeButton.setOnClickListener(DebouncedClickListener(binding.copyCodeButton, 1000L) { copyClipboard() })

        binding.backButton.setOnClickListener(::onBackClicked)

        binding.facebookLoginButton.setOnClickListener(::onFacebookLoginClicked)

        binding.googleLoginButton.setOnClickListener(::onGoogleLoginClicked)

        binding.helpText.setOnClickListener(::onHelpClicked)
    }

    private fun onBackClicked(v: View) = finish()

    private fun onFacebookLoginClicked(v: View) {
        TrackingHelper.trackClick(9)
        SocialLoginHelper.signInWithFacebook(
            this,
            { info -> mViewModel.loginWithFacebook(info) },
            { code ->
                if (code == 1) {
                    ToastUtils.show(getString(R.string.user_login_cancel))
                } else {
                    ToastUtils.show(getString(R.string.user_login_error))
                }
            }
        )
    }

    private fun onGoogleLoginClicked(v: View) {
        TrackingHelper.trackClick(9)
        // No callback is passed here, because the Google result comes back through
        // onActivityResult.
        SocialLoginHelper.signInWithGoogle(this)
    }

    private fun onHelpClicked(v: View) {
        TrackingHelper.trackClick(9)
        WebViewActivity.start(this, UrlProvider.helpUrl)
    }

    private fun handleBindingSuccess(bean: UserBean?) {
        TrackingHelper.beginBindingTrack()

        // The icon is loaded only when bean, user and icon are all non-null.
        bean?.user?.icon?.let {
            ImageLoader.loadImage(this, it, binding.mUserIcon, R.drawable.shape_radius_7)
        }

        UserSessionStore.saveUserInfo(bean!!.user)

        TrackingHelper.endBindingTrack()
        TrackingHelper.trackBindingSubmit()
        TrackingHelper.trackBindingSuccess()
        // These tracking calls run in this fixed order after the user is saved, each time
        // userLiveData emits.
        TrackingHelper.trackBindingResult(-1)

        // false switches to the logged-in layout, which now fills its fields from
        // UserSessionStore.
        showLoginState(false)

        ToastUtils.show(getString(R.string.user_binding_successfully))
    }

    fun refreshLoginState() {
        // isStatusZero returning true means the logged-out prompt is shown.
        showLoginState(UserSessionStore.isStatusZero())
    }

    /**
     * When [loggedOut] is true only the login prompt is shown;
     * otherwise the stored user's details are filled in and shown.
     */
    @SuppressLint("SetTextI18n")
    fun showLoginState(loggedOut: Boolean) {
        // takeIf gives null when loggedOut is true, so the user fields keep whatever text they
        // already had.
        UserSessionStore.takeIf { !loggedOut }?.let {
            ImageLoader.loadImage(this, it.iconUrl, binding.mUserIcon, R.drawable.shape_radius_7)
            binding.userIdText.text = it.userIdText
            binding.inviteCodeText.text = AppPreferences.userInviteCode
            binding.userName.text = it.nameText
        }
        // Set in both states, so the uid line is refreshed even when the user fields are left
        // untouched.
        binding.uidText.text = String.format(getString(R.string.login_uid), AppPreferences.userId)
        // The two containers are always opposite: for example, loggedOut = true shows mUnLogin and
        // hides mLoginCl.
        binding.mUnLogin.visibility = if (loggedOut) View.VISIBLE else View.GONE
        binding.mLoginCl.visibility = if (loggedOut) View.GONE else View.VISIBLE
    }
}
