/*
 * Parses URIs, reads query parameters with a case-insensitive fallback, and detects PDF paths.
 */
package com.prinelio.core.util.extensions

import android.net.Uri
import com.prinelio.core.platform.GZLog

fun String.parseUri(): Uri? = try {
    Uri.parse(this)
} catch (e: Exception) {
    GZLog.External.errorThrowable(e)
    null
}

fun Uri.getQueryParameterIgnoreCase(key: String): String? {
    val exactMatch = getQueryParameter(key)
    if (exactMatch != null) return exactMatch

    val lowerCaseKey = key.lowercase()
    // Fallback takes the first name equal ignoring case, e.g. "id" matches "ID".
    val foundKey = queryParameterNames
        .firstOrNull { it.lowercase() == lowerCaseKey }
        ?: return null

    return getQueryParameter(foundKey)
}

/**
 * Matches ".pdf" anywhere in the path.
 */
fun Uri.isPdfPath() = path?.contains(".pdf") == true
