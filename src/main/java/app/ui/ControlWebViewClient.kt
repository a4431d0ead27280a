/*
 * Wires two buttons in the hosting activity to a page shown in a WebView, and keeps the WebView on
 * that page. After each page load, onPageFinished attaches click listeners that inject JavaScript
 * to click the page elements with ids rwnd and frwrd. Every URL navigation is refused, and a
 * main-frame load error replaces the page with about:blank.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendeno.coreapp.R
import com.google.android.material.button.MaterialButton

/**
 * Hooks the hosting activity's rewind and forward buttons up to the page once it has loaded.
 * @param activity The hosting activity.
 */
class ControlWebViewClient(var activity: Activity?) : WebViewClient() {

    @SuppressLint("JavascriptInterface")
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // This runs after every load. setOnClickListener replaces any earlier listener, so
        // repeated loads do not stack handlers. A null activity or a missing button id skips the
        // step.
        activity?.findViewById<MaterialButton>(R.id.buttonRewind)?.setOnClickListener { rewindClick(view) }
        activity?.findViewById<MaterialButton>(R.id.buttonForward)?.setOnClickListener { forwardClick(view) }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // The default implementation forwards main-frame errors to the four-argument overload
        // below, so those errors still end on about:blank.
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Blocks all navigation away from the loaded page
        return true
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        view.loadUrl("about:blank")
        Log.e("WebViewClientImpl", "error...")
    }

    companion object {
        fun rewindClick(view: WebView) {
            Log.e("WebViewClientImpl", "buttonRewind...")
            view.loadUrl("javascript:(function r() {\n" +
                    "                    document.getElementById(\"rwnd\").click(); \n" +
                    "                })()")
        }

        fun forwardClick(view: WebView) {
            Log.e("WebViewClientImpl", "buttonForward...")
            view.loadUrl("javascript:(function f() {\n" +
                    "                    document.getElementById(\"frwrd\").click(); \n" +
                    "                })()")
        }
    }
}
