/*
 * Serves bundled assets and files from a packaged-data directory to a WebView through
 * WebViewAssetLoader, and passes navigation, load-error and SSL-error events to callbacks from the
 * caller. Page start and finish events update two Compose state holders, so UI that reads them
 * recomposes when a load begins or ends or when back navigation becomes possible.
 */
package app.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.mutableStateOf
import androidx.webkit.WebViewAssetLoader
import com.prinelio.core.platform.GZLog
import java.io.File

class AssetWebViewClient(
    context: Context,
    packagedDataDir: String,
    val onHandleUri: (String) -> Boolean,
    val onReceivedError: () -> Unit,
    val onReceivedSslError: (SslErrorHandler, SslError) -> Unit,
) : WebViewClient() {
    val canGoBack = mutableStateOf(false)
    val loadingState = mutableStateOf(false)
    /**
     * On the loader's default domain, paths under /packagedData/ are read from files under
     * packagedDataDir and paths under /assets/ from the APK assets.
     */
    private val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/packagedData/", WebViewAssetLoader.InternalStoragePathHandler(context, File(packagedDataDir)))
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .build();

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        GZLog.External.debug("onReceivedError(old): $description", null)
        // The callback fires only when the failing URL is the page the view is showing, so a
        // failed subresource is just logged.
        if (view?.url == failingUrl) {
            onReceivedError()
        }
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Returning true stops the WebView from loading the URL itself, and false lets the load go
     * ahead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return onHandleUri(request.url.toString())
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return onHandleUri(url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        GZLog.External.debug("onReceivedError: $error", null)
        // A null request turns into the string "null", which does not match a real page URL, so
        // the callback does not fire.
        if (view?.url == request?.url.toString()) {
            onReceivedError()
        }
        super.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingState.value = false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // This is the only place canGoBack is refreshed, so it follows the history as each new
        // page starts.
        canGoBack.value = view.canGoBack()
        loadingState.value = true
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // Super is not called, so the default cancel does not happen, and the callback must
        // proceed or cancel through the handler.
        onReceivedSslError(handler, error)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        // A null result, which comes from a null request or an unmatched URL, lets the WebView
        // load the request normally.
        return request?.url?.let { assetLoader.shouldInterceptRequest(it) }
    }
}
