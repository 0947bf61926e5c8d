/*
 * Lets Jackson convert between these constants and the lowercase JSON strings always, never and
 * onsite.
 */
package com.prinelio.core.model.remote.cm.place.detail

import com.fasterxml.jackson.annotation.JsonProperty

enum class PlacePresence {
    @JsonProperty("always")
    ALWAYS,

    @JsonProperty("never")
    NEVER,

    @JsonProperty("onsite")
    ONSITE,
}
