package com.prinelio.core.model.local.link

import android.net.Uri

/**
 * [originalLink] The original link.
 * [gozioLink] The app deep link resolved from [originalLink], if any.
 * [deferred] Whether it was a deferred deep link.
 */
data class ResolvedDeepLink(val originalLink: Uri, val gozioLink: Uri?, val deferred: Boolean)
