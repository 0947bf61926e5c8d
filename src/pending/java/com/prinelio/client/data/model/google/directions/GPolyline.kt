/*
 * Keeps the polyline's points as one raw String; nothing here decodes it.
 */
package com.prinelio.client.data.model.google.directions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GPolyline(
    val points: String
)
