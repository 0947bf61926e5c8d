/*
 * Top of a Jackson-read directions response: a list of routes, unknown fields ignored.
 */
package com.prinelio.client.data.model.google.directions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GDirection(
    val routes: List<GRoute>
)
