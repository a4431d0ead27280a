/*
 * Works like ControlWebViewClient but drives four buttons instead of two. Once a page finishes
 * loading, each button gets a listener that runs a javascript: URL in the page. Both rewind
 * buttons click the element with id rwnd, and both forward buttons click frwrd. URL navigation is
 * refused, and a main-frame error swaps the page for about:blank.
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
class VideoWebViewClient(var activity: Activity?) : WebViewClient() {

    @SuppressLint("JavascriptInterface")
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Buttons are looked up on the activity each time a page finishes, so every listener
        // points at the WebView that just loaded. setOnClickListener overwrites the previous
        // listener, and a null activity or an absent button is skipped.
        activity?.findViewById<MaterialButton>(R.id.buttonRewind)?.setOnClickListener { rewindClick(view) }
        activity?.findViewById<MaterialButton>(R.id.buttonRewindAlt)?.setOnClickListener { rewindAltClick(view) }
        activity?.findViewById<MaterialButton>(R.id.buttonForward)?.setOnClickListener { forwardClick(view) }
        activity?.findViewById<MaterialButton>(R.id.buttonForwardAlt)?.setOnClickListener { forwardAltClick(view) }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
    }

    /**
     * Returning true stops the WebView from loading the URL. The default request-based overload
     * forwards here, so those requests are refused too.
     */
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
            // If the page has no element with that id, getElementById returns null and the script
            // throws inside the page, so the tap does nothing.
            view.loadUrl("javascript:(function r() {\n" +
                    "                    document.getElementById(\"rwnd\").click(); \n" +
                    "                })()")
        }

        /**
         * Injects exactly the same script as rewindClick; forwardAltClick likewise matches
         * forwardClick.
         */
        fun rewindAltClick(view: WebView) {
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

        fun forwardAltClick(view: WebView) {
            Log.e("WebViewClientImpl", "buttonForward...")
            view.loadUrl("javascript:(function f() {\n" +
                    "                    document.getElementById(\"frwrd\").click(); \n" +
                    "                })()")
        }
    }
}
