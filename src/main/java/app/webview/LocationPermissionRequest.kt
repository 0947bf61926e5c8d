/*
 * Pairs an origin that asks for geolocation with the callback that must receive the user's answer.
 */
package app.webview

import android.webkit.GeolocationPermissions

data class LocationPermissionRequest(
    val origin: String,
    val callback: GeolocationPermissions.Callback,
)
