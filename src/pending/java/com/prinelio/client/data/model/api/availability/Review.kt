/*
 * Jackson model for a provider's rating summary: unknown fields are ignored, null fields are left
 * out on write, and the two properties serialize in a fixed order.
 */
package com.prinelio.client.data.model.api.availability

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("averageRating", "reviewCount")
class Review (
    @JsonProperty("averageRating")
    var averageRating: Float?,

    @JsonProperty("reviewCount")
    var reviewCount: Int?
)
