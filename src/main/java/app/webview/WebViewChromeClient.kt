/*
 * Passes WebView geolocation prompts to a caller-supplied callback as a LocationPermissionRequest.
 * It also copies page load progress into Compose state that the UI can observe.
 */
package app.webview

import permissions.LocationPermissionCallback
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class WebViewChromeClient(
    val onLocationPermissionRequest: LocationPermissionCallback,
) :
    WebChromeClient() {

    val loading = mutableStateOf(false)
    val progress = mutableIntStateOf(0)

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback,
    ) {
        // The prompt stays pending until the receiver answers through the wrapped callback.
        onLocationPermissionRequest.invoke(LocationPermissionRequest(origin, callback))
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // loading is true while progress is below 100.
        loading.value = newProgress < 100
        // Holds the WebView's percentage from 0 to 100.
        progress.intValue = newProgress
    }
}
