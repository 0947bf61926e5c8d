/*
 * Map view settings: a center point, a zoom level and a required label.
 */
package com.prinelio.client.data.model.cm.map

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/*
 * Default values for outdoor map(centered around miami)
 */
private const val OUTDOOR_DEFAULT_LATITUDE = 25.713621
private const val OUTDOOR_DEFAULT_LONGITUDE = -80.277443
private const val OUTDOOR_DEFAULT_ZOOM = 11.0f

/**
 * Latitude, longitude and zoom fall back to the outdoor constants when a caller omits them. Label
 * has no default and must always be given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMMapDetail(
  val lat: Double = OUTDOOR_DEFAULT_LATITUDE,
  val lon: Double = OUTDOOR_DEFAULT_LONGITUDE,
  val zoom: Float = OUTDOOR_DEFAULT_ZOOM,
  val label: String
)
