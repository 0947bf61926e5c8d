/*
 * Holds the state for a web page screen. Navigation arguments are read once from the saved state,
 * and the URL is resolved from them. Nullable slots hold a pending SSL error and a pending
 * permission request. Each mutable flow is paired with a read-only view for observers, while the
 * mutable side stays public for whoever writes to it. resolveUrl rewrites the custom bundle and
 * data schemes onto the appassets.androidplatform.net host, and replaces any other non-http value
 * with a fixed fallback page.
 */
package com.prinelio.core.ui.webview

import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import androidx.lifecycle.SavedStateHandle
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class WebViewViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        debugRepository: DebugRepository,
        environmentDataStash: EnvironmentDataStash,
    ) : BaseViewModel() {
        val url: String = savedStateHandle["url"] ?: ""
        val toolbarTitle: String = savedStateHandle["toolbarTitle"] ?: ""
        // Missing or null arguments count as false, since only an exact true passes the
        // comparison.
        val javaScriptEnabled: Boolean =
            savedStateHandle.get<Boolean>("javaScriptEnabled") == true
        val interceptClicks: Boolean = savedStateHandle.get<Boolean>("interceptClicks") == true

        // The manifest path is read once here, and the flow is never updated afterwards.
        val htmlBaseUrlState: StateFlow<String> =
            MutableStateFlow("${environmentDataStash.activeManifestPath}/HTML/").asStateFlow()

        val debugEnabled: StateFlow<Boolean> =
            debugRepository.isDebugMode.stateInViewModel(initialValue = false)
        val urlState: MutableStateFlow<String> = MutableStateFlow(resolveUrl(url))
        val urlFlow: StateFlow<String> = urlState.asStateFlow()
        val urlToCopy: MutableStateFlow<String?> = MutableStateFlow(null)

        // SSL error — emitted when a site's certificate cannot be verified.
        data class SslErrorState(val sslError: String, val sslErrorHandler: SslErrorHandler)

        val sslErrorState: MutableStateFlow<SslErrorState?> = MutableStateFlow(null)
        val sslErrorFlow: StateFlow<SslErrorState?> = sslErrorState.asStateFlow()

        val pendingRequestState: MutableStateFlow<PermissionRequest?> =
            MutableStateFlow(null)
        val pendingRequestFlow: StateFlow<PermissionRequest?> = pendingRequestState.asStateFlow()

        companion object {
            fun resolveUrl(rawUrl: String): String =
                when {
                    rawUrl.startsWith("bundle://") ->
                        "https://appassets.androidplatform.net/assets/html/" + rawUrl.substring("bundle://".length)
                    rawUrl.startsWith("data://") ->
                        "https://appassets.androidplatform.net/packagedData/" + rawUrl.substring("data://".length)
                    !rawUrl.startsWith("http") -> "https://appassets.androidplatform.net/assets/html/online_only.html"
                    else -> rawUrl
                }
        }
    }
