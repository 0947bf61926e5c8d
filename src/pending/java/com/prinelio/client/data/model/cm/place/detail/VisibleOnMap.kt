package com.prinelio.client.data.model.cm.place.detail

import com.fasterxml.jackson.annotation.JsonProperty

/** Enum representing when a place should be visible on the map. */
enum class VisibleOnMap {
    /**
     * ONSITE is written as "onsite", the same wire string PlaceType uses.
     */
    @JsonProperty("always") ALWAYS,
    @JsonProperty("never") NEVER,
    @JsonProperty("onsite") ONSITE
}
