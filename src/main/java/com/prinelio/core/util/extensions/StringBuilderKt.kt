package com.prinelio.core.util.extensions

/** Appends [value], after ", " when the text is not empty; a null [value] appends nothing. */
fun StringBuilder.appendIfNotNull(value: String?): StringBuilder {
    if (value != null) {
        // There is no separator before the first value, so "a" then "b" gives "a, b".
        if (isNotEmpty()) append(", ")
        append(value)
    }
    return this
}
