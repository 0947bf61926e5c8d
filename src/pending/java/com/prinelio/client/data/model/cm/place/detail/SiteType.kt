package com.prinelio.client.data.model.cm.place.detail

import com.fasterxml.jackson.annotation.JsonProperty

/** Enum representing the types of sites. */
enum class SiteType {
    /**
     * JSON values are PascalCase, so "UrgentCare" maps to URGENT_CARE.
     */
    @JsonProperty("Hospital") HOSPITAL,
    @JsonProperty("UrgentCare") URGENT_CARE,
    @JsonProperty("Office") OFFICE
}
