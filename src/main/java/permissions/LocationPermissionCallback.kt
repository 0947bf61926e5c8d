package permissions

import app.webview.LocationPermissionRequest

/** Receives a page's geolocation prompt, which must be answered through its callback. */
typealias LocationPermissionCallback = (LocationPermissionRequest) -> Unit
