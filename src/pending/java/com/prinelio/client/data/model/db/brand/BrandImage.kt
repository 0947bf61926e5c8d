/*
 * Labelled image URL with an optional tint color kept as a string.
 */
package com.prinelio.client.data.model.db.brand

data class BrandImage(
        val label: String,
        val url: String,
        val tintColor: String?
)
