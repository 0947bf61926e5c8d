package com.prinelio.core.data.repository

/** Relative path */
private const val WEB_ROUTE_ANDROID_REGISTER = "/m/registration"

/** Relative path */
private const val WEB_ROUTE_ANDROID_UNREGISTER = "/m/unregister"
