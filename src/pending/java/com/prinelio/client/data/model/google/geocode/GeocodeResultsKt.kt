/*
 * Defines the status string callers can compare with GeocodeResults.status.
 */
@file:JvmName("GeocodeResultsKt")

package com.prinelio.client.data.model.google.geocode

const val GEOCODE_STATUS_OK = "OK"
