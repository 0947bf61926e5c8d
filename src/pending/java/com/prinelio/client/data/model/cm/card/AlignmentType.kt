/*
 * Card alignment values, each mapped from its JSON string, "center" or "left".
 */
package com.prinelio.client.data.model.cm.card

import com.fasterxml.jackson.annotation.JsonProperty

enum class AlignmentType {
    @JsonProperty("center") CENTER,
    @JsonProperty("left") LEFT
}
