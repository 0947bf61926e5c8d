/*
 * Pairs an icon URL with an optional integer tint color, which may be null.
 */
package com.prinelio.core.model.local.map

data class CareGroupIconData(
    val url: String,
    val tintColor: Int?
)
