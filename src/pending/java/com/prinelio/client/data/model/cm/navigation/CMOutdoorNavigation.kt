/*
 * Pairs a lat/lon position with x/y float coordinates, read from JSON that may carry extra keys.
 */
package com.prinelio.client.data.model.cm.navigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMOutdoorNavigation(val lat: Double, val lon: Double, val x: Float, val y: Float)
