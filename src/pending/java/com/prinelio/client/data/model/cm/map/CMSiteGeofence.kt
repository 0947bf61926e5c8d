/*
 * Circular geofence for a site: a center coordinate and a radius.
 */
package com.prinelio.client.data.model.cm.map

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMSiteGeofence(
  val center: CMGeoCoordinate,
  val radius: Float
)
