/*
 * Lets Jackson convert between these constants and the lowercase JSON strings none, level and
 * spot.
 */
package com.prinelio.core.model.remote.cm.place.detail

import com.fasterxml.jackson.annotation.JsonProperty

enum class ParkingType {
    @JsonProperty("none")
    NONE,

    @JsonProperty("level")
    LEVEL,

    @JsonProperty("spot")
    SPOT,
}
