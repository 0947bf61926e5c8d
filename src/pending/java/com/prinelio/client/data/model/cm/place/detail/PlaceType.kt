/*
 * Lists the kinds of place, each read from and written to JSON by Jackson under its lowercase
 * annotated name.
 */
package com.prinelio.client.data.model.cm.place.detail

import com.fasterxml.jackson.annotation.JsonProperty

/** Enum representing the types of places. */
enum class PlaceType {
    @JsonProperty("site") SITE,
    @JsonProperty("building") BUILDING,
    @JsonProperty("onsite") ONSITE,
    @JsonProperty("landmark") LANDMARK,
    @JsonProperty("external") EXTERNAL
}
