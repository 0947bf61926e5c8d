/*
 * Logs a URL and loads it into the given WebView, skipping empty or whitespace-only URLs.
 */
package com.prinelio.core.ui.webview

import android.webkit.WebView
import com.prinelio.core.platform.GZLog

suspend fun WebViewLoadUrl(
    url: String,
    webView: WebView,
) {
    if (!url.isBlank()) {
        GZLog.OnDevice.instance.log("Loading $url", null)
        webView.loadUrl(url)
    }
}
