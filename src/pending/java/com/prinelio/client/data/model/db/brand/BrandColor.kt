/*
 * Pairs a label with a brand color held as an Int.
 */
package com.prinelio.client.data.model.db.brand

data class BrandColor(
        val label: String,
        val value: Int
)
