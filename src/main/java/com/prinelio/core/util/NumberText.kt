package com.prinelio.core.util

import java.text.Normalizer

/** The number in [text], or null when it is missing or not a number. */
fun parseDoubleOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()

/**
 * Trims first: " 2.5 " gives 2.5, while "abc", "" and "2,5" give null.
 */
fun String.toDoubleSafe(): Double? = parseDoubleOrNull(this)

/** This text as a float, or null when it is not one. */
fun String.matchFloat(): Float? = trim().toFloatOrNull()

/** Lower case without accents, for matching search text. */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "")
        .lowercase()
