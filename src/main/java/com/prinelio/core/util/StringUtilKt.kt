/*
 * Top-level helpers for lenient number parsing and for matching combining marks.
 */
@file:JvmName("StringUtilKt")

package com.prinelio.core.util

import kotlin.text.Regex

/**
 * Blank input gives 0.0, and unparsable text gives null.
 */
fun String.parseDoubleOrZero(): Double? {
    if (isBlank()) {
        return 0.0
    }
    return toDoubleOrNull()
}

val combiningMarksPattern = Regex("\\p{InCombiningDiacriticalMarks}+")
