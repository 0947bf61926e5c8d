/*
 * Shows one web page inside a WebView with a toolbar and a progress bar, and passes non-web links
 * to the app's action handler. initViews takes its dependencies from the application component.
 * onCreate then builds the view binding, attaches the presenter, reads the URL from the intent,
 * configures the WebView and loads the page. The presenter receives the URL through initializePage
 * before loading starts, and setUrl can replace the URL that loadCurrentUrl then uses. The page
 * callbacks, the SSL dialog and the analytics calls on pause and resume all share the url and
 * pageFinishedLoading fields.
 */
package com.prinelio.client.ui.webview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.widget.toolbar.BasicToolbar

import core.app.main.databinding.WebViewBinding
import core.app.main.di.component.AppComponent
import core.app.main.ui.webview.ActivityView
import core.app.main.util.analytics.AnalyticsTracker

import logging.core.tree.Logger

import org.unchealthcare.go.R

class WebViewActivity : BaseActivity(), ActivityView {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    lateinit var webViewPresenter: WebViewPresenter
    private lateinit var binding: WebViewBinding

    /**
     * Stays empty until the intent extras or setUrl provide a value. A blank value makes
     * loadCurrentUrl skip loading.
     */
    private var url: String = ""
    private var analyticsScreenName: String = "Web"
    /**
     * One map is reused for every event. onResume refills it, so the pause event carries the same
     * url that the matching resume event logged.
     */
    private val analyticsParams = HashMap<String, Any>()

    private var progressComplete = false
    /**
     * True only between onPageFinished and the next onPageStarted. The SSL dialog's cancel button
     * uses it to choose between reloading and closing the screen.
     */
    private var pageFinishedLoading = false

    /**
     * The component is cast to AppComponent, so any other type throws ClassCastException. inject()
     * runs after the first three fields are set and before the remaining ones.
     */
    override fun initViews() {
        (GZApplication.appComponent as AppComponent).apply {
            sharedPreferences = sharedPreferencesProvider.get()
            baseActivityPresenter = baseActivityPresenter()
            colorManager = colorManager()

            inject()

            actionHandler = actionHandler()
            ehrManager = ehrManagerProvider.get()
            webViewPresenter = WebViewPresenter(
                sharedPreferencesStash()
            )
        }
    }

    private fun loadCurrentUrl() {
        // For example, an intent without a "url" extra leaves "", so nothing loads and the WebView
        // stays empty.
        if (url.isNotBlank()) {
            Logger.d("Loading $url")
            binding.webView.loadUrl(url)
        }
    }

    fun readIntentExtras(intent: Intent) {
        // With no extras bundle, all three values keep their current state. A missing key falls
        // back to "Web" for analytics and "" for the title and url.
        intent.extras?.let { bundle ->
            analyticsScreenName = bundle.getString("analyticsScreenName") ?: "Web"
            binding.toolbar.setTitleText(bundle.getString("toolbarTitle") ?: "")
            url = bundle.getString("url") ?: ""
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        setupSharedElementTransitions(R.string.shared_element_web_view)
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(R.layout.activity_web_view, null, false)

        val progressIndicator = root.findViewById<ProgressBar>(R.id.progressIndicator)
        val toolbar = root.findViewById<BasicToolbar>(R.id.toolbar)
        val webView = root.findViewById<WebView>(R.id.webView)

        // The binding is built by hand, so each view is checked here. The exception names the
        // first missing ID, checked in the order progressIndicator, toolbar, webView.
        if (progressIndicator == null || toolbar == null || webView == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                when {
                    progressIndicator == null -> R.id.progressIndicator
                    toolbar == null -> R.id.toolbar
                    else -> R.id.webView
                }
            )}")
        }

        binding = WebViewBinding(
            root as ConstraintLayout,
            progressIndicator,
            toolbar,
            webView,
            root
        )

        setContentView(root)

        root.fitToWindow()
        // Attached before the extras are read and before initializePage, so the presenter can call
        // setUrl before the page loads.
        webViewPresenter.attachView(this)

        readIntentExtras(intent)

        binding.toolbar.run {
            setupBackButton()
            // Uses the url at tap time, which may differ from the intent extra if setUrl replaced
            // it.
            setTitleClickListener {
                copyToClipboard(url)
                showDebugDialog(url)
            }
        }

        binding.webView.run {
            // Wide viewport with overview mode fits the page width to the screen. Built-in zoom
            // with hidden on-screen controls leaves pinch zoom only.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setAppCacheEnabled(true)
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = ViewClient()
            webChromeClient = ChromeClient()
            // Back key walks the page history first, then closes the screen
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (canGoBack()) {
                        goBack()
                    } else {
                        finish()
                    }
                    // Only the key-up event is consumed. The key-down event returns false and
                    // continues through normal dispatch.
                    true
                } else {
                    false
                }
            }
        }

        Logger.d("Opening $url")

        webViewPresenter.initializePage(url)
        loadCurrentUrl()
    }

    override fun setUrl(url: String) {
        this.url = url
    }

    override fun onPause() {
        super.onPause()
        // The pause event logs with true and the resume event with false, both under the same
        // screen name and params.
        AnalyticsTracker.logScreenView(this, analyticsScreenName, true, analyticsParams)
    }

    override fun onResume() {
        super.onResume()
        analyticsParams.clear()
        analyticsParams["url"] = url
        AnalyticsTracker.logScreenView(this, analyticsScreenName, false, analyticsParams)
    }

    inner class ViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUrl(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrl(url)
        }

        private fun handleUrl(url: String): Boolean {
            Logger.d("shouldOverrideUrlLoading: $url")

            if (URLUtil.isNetworkUrl(url) && !Uri.parse(url).isMailto()) {
                return false
            }

            actionHandler.handle(this@WebViewActivity, url, "")
            return true
        }


        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Logger.d("onReceivedError(old): $description")
            // The offline page replaces the view only when the failing URL is the one the WebView
            // is currently showing. Failed sub-resources leave the page as it is.
            if (view?.url == failingUrl) {
                binding.webView.loadUrl("file:///android_asset/html/online_only.html")
            }
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            Logger.d("onReceivedError: $e")
            // The same current-page comparison as the older callback, using the request's URL.
            if (view?.url == request?.url.toString()) {
                binding.webView.loadUrl("file:///android_asset/html/online_only.html")
            }
            super.onReceivedError(view, request, e)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            Logger.d("onReceivedSslError: $error")
            // No dialog is shown once the activity is finishing. Both dialog buttons cancel the
            // handler, so a page with a certificate error is never loaded.
            if (!isFinishing) {
                val message = StringBuilder().apply {
                    append(
                        when (error.primaryError) {
                            SslError.SSL_NOTYETVALID -> getString(R.string.ssl_cert_not_valid)
                            SslError.SSL_EXPIRED -> getString(R.string.ssl_cert_expired)
                            SslError.SSL_IDMISMATCH -> getString(R.string.ssl_cert_mismatch)
                            SslError.SSL_UNTRUSTED -> getString(R.string.ssl_cert_untrusted)
                            else -> "${getString(R.string.ssl_cert_error)}."
                        }
                    )

                }.toString()

                showDialog(AlertDialog.Builder(this@WebViewActivity).apply {
                    setTitle(R.string.ssl_cert_error)
                    setMessage(message)
                    setPositiveButton(R.string.ok) { _, _ ->
                        handler.cancel()
                    }
                    setNegativeButton(R.string.cancel) { _, _ ->
                        handler.cancel()
                        if (pageFinishedLoading) {
                            // Reloading clears the highlight left on the tapped link
                            view.reload()
                        } else {
                            // The page never finished loading, so there is nothing to show
                            finish()
                        }
                    }
                })
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // onPageStarted and onPageFinished bracket every load, including the bundled offline
            // page, so the bar shows and hides once per navigation.
            binding.progressIndicator.visibility = View.VISIBLE
            pageFinishedLoading = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressIndicator.visibility = View.GONE
            pageFinishedLoading = true
        }

    }

    inner class ChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressComplete = true
            }

            // The bar follows the WebView's 0–100 load progress.
            binding.progressIndicator.setProgress(newProgress)
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // The same result is passed as both allow and retain. A grant is remembered for that
            // origin, while a refusal is not, so the page can prompt again.
            requestLocationPermission { grantedPermission ->
                callback.invoke(origin, grantedPermission, grantedPermission)
            }
        }
    }

    override fun copyToClipboard(message: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current primary clip with a plain-text clip holding the message.
        clipboard.setPrimaryClip(ClipData.newPlainText("webview_activity_url", message))
    }

    override fun showDebugDialog(message: String) {
        showDialog(AlertDialog.Builder(this).apply {
            setTitle(R.string.webview_debug_dialog_title)
            // The message, a blank line, and then the clipboard notice.
            setMessage("$message\n\n${getString(R.string.data_copied_to_clipboard)}")
            // A null listener means the button only dismisses the dialog.
            setNeutralButton(R.string.ok, null)
        })
    }

}
