/*
 * Serializable latitude and longitude as Doubles, plus a Float accuracy.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class LastLocation(val latitude: Double, val longitude: Double, val accuracy: Float)
