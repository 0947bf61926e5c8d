package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only "center" and "start" (or the older "left") map to a value; any other string fails
 * deserialization.
 */
enum class AlignmentType {
    @JsonProperty("center") CENTER,
    /**
     * Payloads that send "left" still read as START, and serializing it always writes "start".
     */
    @JsonProperty("start") @JsonAlias("left") START
}
