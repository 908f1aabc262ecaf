// Stand-in for AgentWeb (com.just.agentweb, not served): the builder chain WebViewActivity calls.
// It puts a plain WebView (with a thin progress bar as the default indicator) into the given
// parent and loads the URL in it; back goes back in the page history first.
package com.just.agentweb

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class AgentWeb private constructor(private val webView: WebView) {

    val webLifeCycle = WebLifeCycle(webView)

    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onResume() = webView.onResume()

        fun onPause() = webView.onPause()

        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class AgentBuilder(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = IndicatorBuilder(activity, parent, params)
    }

    class IndicatorBuilder(private val activity: Activity, private val parent: ViewGroup, private val params: ViewGroup.LayoutParams) {
        fun useDefaultIndicator() = CommonBuilder(activity, parent, params)
    }

    class CommonBuilder(private val activity: Activity, private val parent: ViewGroup, private val params: ViewGroup.LayoutParams) {
        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            parent.addView(webView, params)
            val indicator = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
            // Unlike AgentWeb, which lays its indicator over the top of the WebView in a frame of
            // its own, this stub adds the bar to the given parent after the WebView, so where the
            // bar shows depends on that parent's layout.
            parent.addView(indicator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    indicator.progress = newProgress
                    indicator.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            return PreAgentWeb(AgentWeb(webView))
        }
    }

    class PreAgentWeb(private val agentWeb: AgentWeb) {
        fun ready() = this

        fun go(url: String?): AgentWeb {
            url?.let { agentWeb.webView.loadUrl(it) }
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}
