package com.prinelio.core.data.repository

/** Relative path */
internal const val WEB_ROUTE_ANDROID_REGISTER = "/m/registration"

/** Relative path */
internal const val WEB_ROUTE_ANDROID_UNREGISTER = "/m/unregister"
