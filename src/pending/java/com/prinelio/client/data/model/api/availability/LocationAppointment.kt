/*
 * Pairs a slot's start time with its provider and location ids; only displayDate is mutable.
 */
package com.prinelio.client.data.model.api.availability

import java.util.Date

data class LocationAppointment(
    val startTime: Date,

    val providerID: Int,

    var displayDate: Boolean,

    val locationID: Int
)
