/*
 * Jackson-mapped key with an enabled flag; unknown JSON properties are ignored when reading.
 */
package com.prinelio.core.model.remote.cm.place.nav

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPlaceNavigationApp(
    val key: String,
    val enabled: Boolean,
)
