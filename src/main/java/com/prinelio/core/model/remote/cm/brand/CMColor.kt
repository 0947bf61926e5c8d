/*
 * Holds a labeled color as two strings; value is not parsed here.
 */
package com.prinelio.core.model.remote.cm.brand

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMColor(
    val label : String,
    val value:String
)
