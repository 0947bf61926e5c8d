/*
 * Maps the JSON strings "none", "level" and "spot" to three parking type values.
 */
package com.prinelio.client.data.model.local.parking

import com.fasterxml.jackson.annotation.JsonProperty

enum class ParkingType{

    @JsonProperty("none")
    NONE,

    @JsonProperty("level")
    LEVEL,

    @JsonProperty("spot")
    SPOT
}
