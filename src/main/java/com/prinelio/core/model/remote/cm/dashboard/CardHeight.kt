/*
 * Three card heights, each read from a lowercase JSON string.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("unused")
enum class CardHeight {
    @JsonProperty("small")
    SMALL,

    @JsonProperty("medium")
    MEDIUM,

    @JsonProperty("large")
    LARGE
}
