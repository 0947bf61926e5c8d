/*
 * Lets Jackson convert between these constants and the JSON names Hospital, UrgentCare and Office,
 * with case kept as written.
 */
package com.prinelio.core.model.remote.cm.place.detail

import com.fasterxml.jackson.annotation.JsonProperty

enum class SiteType {
    @JsonProperty("Hospital")
    HOSPITAL,

    /**
     * The JSON name has no underscore, so it must be matched exactly as UrgentCare.
     */
    @JsonProperty("UrgentCare")
    URGENT_CARE,

    @JsonProperty("Office")
    OFFICE,
}
