package com.prinelio.core.util

/**
 * Stand-in for the decoder of the strings the app keeps hidden (the ae1/ae2 and nr1/nr2
 * resources that hold the analytics and crash-reporting keys). It decodes nothing and returns
 * null, so the callers take their own "no key" paths: analytics stays log-only and crash
 * reporting starts without a token.
 */
@Suppress("UNUSED_PARAMETER")
fun decryptAes(encrypted: String, key: String): String? = null
