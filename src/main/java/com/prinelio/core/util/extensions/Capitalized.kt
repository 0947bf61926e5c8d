package com.prinelio.core.util.extensions

import java.util.Locale

/** The text with its first letter in title case, in the device's locale; the rest is unchanged. */
fun String.capitalized(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }
