/*
 * Shows one web page full screen. start() puts the URL in an intent extra, and initData builds an
 * AgentWeb view inside the binding root and loads that URL. The lifecycle overrides and onKeyDown
 * forward pause, resume, destroy and key events to the AgentWeb instance, so the page follows the
 * activity's state.
 */
package com.dorvivik.tpblast.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.ActivityWebViewBinding
import unnamed.ActivityBindingDelegate

class WebViewActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context, url:String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("PARAM_URL", url)
            // NEW_TASK lets a non-activity context launch this screen, and CLEAR_TOP closes any
            // activities above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    val binding: ActivityWebViewBinding by ActivityBindingDelegate(ActivityWebViewBinding::class.java, this)

    /**
     * Read once, on first access; it is null when the extra is missing, and that value goes
     * straight to go().
     */
    val url: String? by lazy { intent.getStringExtra("PARAM_URL") }
    /**
     * Stays null until loadWebPage runs, so every override below uses safe calls.
     */
    private var agentWeb : AgentWeb?=null

    override fun initData(savedInstanceState: Bundle?) {
        loadWebPage()
    }

    fun loadWebPage() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.primary)
            .navigationBarColor(R.color.primary)
            .init()
    }


    override fun onDestroy() {
        // The web view's lifecycle is ended before the activity's own teardown runs.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, and only keys it does not handle reach the default activity
        // behaviour.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

}
