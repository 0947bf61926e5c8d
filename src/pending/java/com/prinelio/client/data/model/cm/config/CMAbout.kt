/*
 * Holds five URL strings read from one JSON object, each snake_case key bound to a Kotlin property
 * by its annotation.
 */
package com.prinelio.client.data.model.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, so extra fields in the payload don't fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMAbout(
    @JsonProperty("content_image_url") val contentImgUrl: String,
    @JsonProperty("eula_url") val eulaUrl: String,
    @JsonProperty("gozio_website_url") val gozioWebsiteUrl: String,
    @JsonProperty("notes_url") val notesUrl: String,
    @JsonProperty("privacy_url") val privacyUrl: String
)
