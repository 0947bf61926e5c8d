/*
 * Holds opening and closing times as raw strings, with no format or order check.
 */
package com.prinelio.core.model.db.place

data class HoursRange(
    val open: String,
    val close: String
)
