/*
 * Pairs a display label with a color value string; Jackson skips unknown JSON fields.
 */
package com.prinelio.client.data.model.cm.brand

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMColor(
    val label: String,
    val value: String
)
