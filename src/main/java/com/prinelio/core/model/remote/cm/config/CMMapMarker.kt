package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A group of places marked on the outdoor map by default; only their ids are kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMMapMarker(
    val places: List<Place> = emptyList(),
) {
    /**
     * Place needs its own ignoreUnknown, because the outer annotation does not reach nested
     * classes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Place(val id: Int)
}
