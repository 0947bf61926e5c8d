/*
 * Hosts the web view screen in a popup fragment whose view is a Compose view. WebViewContent
 * collects the view model's page URL, base URL, clipboard data, SSL error and action state as
 * lifecycle-aware state, then passes them with callbacks into WebViewScreen. The fragment also
 * supplies analytics: it adds the view model's URL and toolbar title to the params and logs the
 * screen view under a name taken from the fragment arguments.
 */
package com.prinelio.core.ui.webview

import app.webview.HiltInjectedPopupFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

/**
 * Host fragment for [WebViewScreen] (full-screen WebView).
 */
@AndroidEntryPoint
class WebViewFragment : HiltInjectedPopupFragment() {

  private val viewModel: WebViewViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = createComposeView {
    // The composable takes its view model from its own hiltViewModel default parameter, not from
    // the viewModel field above.
    WebViewContent()
  }

  /**
   * Adds the WebView-specific analytics params (url, actionTitle) and logs the screen view.
   */
  override fun addAnalyticsParams(params: LinkedHashMap<String, String>) {
    // The url entry is always written, even when the view model's value is empty.
    params["url"]         = viewModel.url
    // The actionTitle entry is set only when the toolbar title has non-whitespace text.
    viewModel.toolbarTitle.takeIf { it.isNotBlank() }?.let { params["actionTitle"] = it }
    // Logging happens after both entries are written, so the screen-view event carries them.
    AnalyticsManager.logScreenView(getAnalyticsScreenName(), params)
  }

  /**
   * Falls back to "Web" when there are no arguments or the key is absent.
   */
  override fun getAnalyticsScreenName(): String =
    arguments?.getString("analyticsScreenName") ?: "Web"

  @Composable
  fun WebViewContent(viewModel: WebViewViewModel = hiltViewModel()) {
    val pageUrl       by viewModel.pageUrl.collectAsStateWithLifecycle()
    val baseUrl       by viewModel.baseUrl.collectAsStateWithLifecycle()
    val data          by viewModel.data.collectAsStateWithLifecycle()
    val sslError      by viewModel.sslError.collectAsStateWithLifecycle()
    val actionEnabled by viewModel.actionEnabled.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // The effect is keyed on data, so the copy runs on first composition and again each time the
    // view model emits a different value.
    LaunchedEffect(data) { copyToClipboard(context, data) }

    // The flag is read once per composition into a local, so the onUrlChange lambda below sees a
    // plain Boolean.
    val openLinksExternally = viewModel.openLinksExternally

    // When openLinksExternally is true, onUrlChange opens each visited URL in an external app
    // through ACTION_VIEW and returns true; otherwise it returns false. Reload and retry go to the
    // view model, and close goes through the activity's back dispatcher.
    WebViewScreen(
      title              = viewModel.toolbarTitle,
      url                = pageUrl,
      baseUrl            = baseUrl,
      actionEnabled      = actionEnabled,
      javaScriptEnabled  = viewModel.javaScriptEnabled,
      onAction           = { viewModel.reload() },
      onUrlChange        = { visited ->
        if (openLinksExternally) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(visited)))
        openLinksExternally
      },
      onRetry            = { viewModel.retry() },
      sslError           = sslError,
      onUrlOverrideError = { url, error -> viewModel.onUrlOverrideError(context, url, error) },
      onSslDismiss       = { viewModel.clearSslError() },
      onClose            = { requireActivity().onBackPressedDispatcher.onBackPressed() },
    )
  }
}
