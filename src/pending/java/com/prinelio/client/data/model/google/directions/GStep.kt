/*
 * Wraps one step's polyline; Jackson drops every other field of the step.
 */
package com.prinelio.client.data.model.google.directions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GStep(
    val polyline: GPolyline
)
