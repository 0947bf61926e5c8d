/*
 * Holds one open and close pair as strings within a day's hours.
 */
package com.prinelio.client.data.model.db.place

data class HoursRange(
    val open: String,
    val close: String
)
