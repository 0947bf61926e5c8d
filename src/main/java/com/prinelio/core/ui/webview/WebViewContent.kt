/*
 * Lays out a full-screen column holding a thin progress bar above a WebView the caller already
 * created, sized to the given insets. The bar reads its value through a lambda that asks the page
 * client for progress, given the chrome client, so it can show the latest load progress without
 * this composable holding any state.
 */
package com.prinelio.core.ui.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webview.AssetWebViewClient
import app.webview.WebViewChromeClient

@Composable
fun WebViewContent(
    progressCallback: AssetWebViewClient,
    webView: WebView,
    errorCallback: WebViewChromeClient,
    padding: PaddingValues,
) {
    // Insets in padding are consumed before being applied, so the navigation-bar and keyboard
    // padding that follows adds only what padding did not already cover.
    Column(
        modifier = Modifier.fillMaxSize().consumeWindowInsets(padding).padding(padding).navigationBarsPadding().imePadding(),
    ) {
        LinearProgressIndicator(
            progress = { progressCallback.progress(errorCallback) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The factory hands back the caller's WebView instead of creating one, and onRelease does
        // nothing, so the view's lifetime stays with the caller.
        AndroidView(
            factory = { _ -> webView },
            modifier = Modifier.fillMaxSize(),
            onRelease = {},
        )
    }
}
