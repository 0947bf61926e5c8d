/*
 * Holds the Android download URL read from the JSON key android_url and ignores all other keys.
 */
package com.prinelio.client.data.model.api.version

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class VersionFile(
        @JsonProperty("android_url") val androidUrl: String
)
