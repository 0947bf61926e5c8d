/*
 * Holds one route's legs; any other route fields in the JSON are ignored.
 */
package com.prinelio.client.data.model.google.directions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GRoute(
    val legs: List<GLeg>
)
