package com.prinelio.core.ui.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import app.webview.AssetWebViewClient
import app.webview.WebViewChromeClient
import com.prinelio.core.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The page the web view shows. */
val WebViewViewModel.pageUrl: StateFlow<String> get() = urlFlow

/** Base URL of the packaged HTML pages. */
val WebViewViewModel.baseUrl: StateFlow<String> get() = htmlBaseUrlState

/** The URL waiting to be copied to the clipboard, or null. */
val WebViewViewModel.data: StateFlow<String?> get() = urlToCopy.asStateFlow()

/** The certificate problem waiting for the user's answer, or null. */
val WebViewViewModel.sslError: StateFlow<WebViewViewModel.SslErrorState?> get() = sslErrorFlow

/** The toolbar action is offered in debug mode only. */
val WebViewViewModel.actionEnabled: StateFlow<Boolean> get() = debugEnabled

/** Links the page opens are handed to other apps when the caller asked to intercept clicks. */
val WebViewViewModel.openLinksExternally: Boolean get() = interceptClicks

/** Toolbar action (debug): copies the current page URL to the clipboard. */
fun WebViewViewModel.reload() {
    // This only stores the page URL in urlToCopy, which is exposed as data. Nothing is copied at
    // this point.
    urlToCopy.value = urlState.value
}

/** The main page failed to load: shows the packaged offline page instead. */
fun WebViewViewModel.retry() {
    urlState.value = WebViewViewModel.resolveUrl("")
}

/**
 * Publishes a certificate problem together with its handler, so the dialog can answer the same
 * request; a later error replaces the pending one.
 */
fun WebViewViewModel.onUrlOverrideError(context: Context, handler: SslErrorHandler, error: SslError) {
    // SSL_EXPIRED and SSL_DATE_INVALID share the expired text. Any other primary error, such as
    // SSL_INVALID, gets the generic message.
    val message = when (error.primaryError) {
        SslError.SSL_NOTYETVALID -> context.getString(R.string.web_view_ssl_warning_message_ssl_notyetvalid)
        SslError.SSL_EXPIRED, SslError.SSL_DATE_INVALID -> context.getString(R.string.web_view_ssl_warning_message_ssl_expired)
        SslError.SSL_IDMISMATCH -> context.getString(R.string.web_view_ssl_warning_message_ssl_idmismatch)
        SslError.SSL_UNTRUSTED -> context.getString(R.string.web_view_ssl_warning_message_ssl_untrusted)
        else -> context.getString(R.string.web_view_ssl_warning_message_generic)
    }
    // The handler is stored unanswered. The WebView request stays pending until proceed or cancel
    // is called on it.
    sslErrorState.value = WebViewViewModel.SslErrorState(message, handler)
}

/** The certificate dialog was answered. */
fun WebViewViewModel.clearSslError() {
    // This drops the stored handler, so the handler must already have been answered.
    sslErrorState.value = null
}

/** Copies [data] to the clipboard; null copies nothing. */
internal fun copyToClipboard(context: Context, data: String?) {
    // A null value returns before the clipboard service is looked up.
    if (data == null) return
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "webview_url" is only the clip's label. The pasted text is the data alone.
    clipboard.setPrimaryClip(ClipData.newPlainText("webview_url", data))
}

/** Load progress of the current page, 0f to 1f. */
fun AssetWebViewClient.progress(chromeClient: WebViewChromeClient): Float = chromeClient.progress.intValue / 100f
