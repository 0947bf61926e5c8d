/*
 * Shows a page in a single remembered Android WebView under a toolbar with close and refresh
 * buttons and a loading bar. The page loads again whenever url changes. Back presses walk WebView
 * history first when the asset client reports it can go back and the current page differs from
 * url. Location requests from the chrome client are held in state, resolved through the app's
 * permission request flow and answered afterward. A non-null sslError shows a dialog, and
 * dismissing that dialog cancels the load and leaves the page.
 */
package com.prinelio.core.ui.webview

import app.webview.AssetWebViewClient
import app.webview.WebViewChromeClient

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.webview.LocationPermissionRequest
import android.webkit.WebView
import android.webkit.SslErrorHandler
import android.net.http.SslError

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

import com.prinelio.core.R
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.ui.widget.dialog.InfoDialog
import com.prinelio.core.util.getOnBackPressedDispatcher
import com.prinelio.core.util.rememberPermissionRequest

/**
 * Renders a URL in an Android [WebView] inside a [Scaffold].
 *
 * @param sslError non-null when an SSL error dialog should be shown.
 * @param onSslDismiss invoked when the user confirms the SSL warning dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewScreen(
  title: String,
  url: String,
  baseUrl: String,
  actionEnabled: Boolean,
  javaScriptEnabled: Boolean,
  onAction: () -> Unit,
  onUrlChange: (String) -> Boolean,
  onRetry: () -> Unit,
  sslError: WebViewViewModel.SslErrorState?,
  onUrlOverrideError: (handler: SslErrorHandler, error: SslError) -> Unit,
  onSslDismiss: () -> Unit,
  onClose: () -> Unit,
) {
  val context = LocalContext.current
  val onBackPressedDispatcher = getOnBackPressedDispatcher()

  // Holds the page's location request between the chrome client callback and the permission
  // result. Only one is kept, so a second request arriving before the result replaces the first.
  var pendingPermissionRequest by remember { mutableStateOf<LocationPermissionRequest?>(null) }
  val requestPermission = rememberPermissionRequest(listOf(PermissionDisclosureType.LOCATION)) { _ ->
    val request = pendingPermissionRequest
    // The result argument is ignored; the grant is read again from the system, for fine location
    // only.
    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
      PackageManager.PERMISSION_GRANTED
    // When no request is pending, nothing is invoked. The pending state is cleared either way.
    request?.callback?.invoke(request.origin, granted, false)
    pendingPermissionRequest = null
  }

  // Created once for the life of this composition, so the loading flag read below always comes
  // from the same client.
  val chromeClient = remember {
    WebViewChromeClient { request ->
      pendingPermissionRequest = request
      requestPermission()
    }
  }

  // Keyed on context only, so baseUrl and the callbacks are captured when the client is built.
  // Later changes to them don't reach the client until the context changes.
  val clientAsset = remember(context) {
    AssetWebViewClient(context, baseUrl, onUrlChange, onRetry, onUrlOverrideError)
  }

  // Also keyed on context, so recomposition reuses the same WebView and its history.
  // javaScriptEnabled is applied only when the WebView is built.
  val webView = remember(context) {
    WebView(context).apply {
      webViewClient = clientAsset
      webChromeClient = chromeClient
      settings.javaScriptEnabled = javaScriptEnabled
      // Built-in zoom with hidden display controls allows pinch zoom without on-screen zoom
      // buttons.
      settings.builtInZoomControls = true
      settings.displayZoomControls = false
      // Wide viewport with overview mode lets pages laid out wider than the screen start zoomed
      // out to fit its width.
      settings.useWideViewPort = true
      settings.loadWithOverviewMode = true
      settings.domStorageEnabled = true
      setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
  }

  // ── Back-stack delegation ──────────────────────────────────────────────────
  // Intercept back press to navigate WebView history before exiting the screen.
  BackHandler(enabled = clientAsset.canGoBack.value && (webView.url != url)) { webView.goBack() }

  // ── Page load ──────────────────────────────────────────────────────────────
  LaunchedEffect(url) { webView.loadUrl(url) }

  if (sslError != null) {
    // Confirm only clears the error state through onSslDismiss. Dismiss cancels the pending
    // request, then steps back in history, or leaves the screen when there is no history, and
    // finally clears the state.
    InfoDialog(
      title = stringResource(id = R.string.warnings_ssl_error_title),
      message = sslError.sslError,
      confirmText = stringResource(id = R.string.label_dialog_ok),
      onConfirm = onSslDismiss,
      onDismiss = {
        sslError.sslErrorHandler.cancel()
        if (webView.canGoBack()) webView.goBack() else onBackPressedDispatcher?.onBackPressed()
        onSslDismiss()
      },
    )
  }

  // The Scaffold's inner padding goes to the Box, so the WebView sits below the top bar.
  Scaffold(
    topBar = {
      TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
          IconButton(onClick = onClose, content = `ComposableSingletons$WebViewFragmentKt`.`lambda-1`)
        },
        actions = {
          IconButton(
            onClick = onAction,
            enabled = actionEnabled,
            content = `ComposableSingletons$WebViewFragmentKt`.`lambda-2`,
          )
        },
      )
    },
  ) { padding ->
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
      // The factory returns the remembered instance, so no new WebView is created on
      // recomposition.
      AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
      // Reads chromeClient.loading, so the bar is shown only while a page is loading.
      if (chromeClient.loading.value) {
        // The bar is drawn after the WebView inside the Box, so it overlays the top edge of the
        // page.
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
      }
    }
  }
}
