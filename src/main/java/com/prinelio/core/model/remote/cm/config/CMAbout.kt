package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The about object contains metadata for the about screen.
 *
 *  - image: content image URL
 *  - image content description: a11y metadata text for the image
 *  - eula: URL used for the EULA button
 *  - website: URL of the app maker's home page
 *  - privacy: URL of the privacy policy
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMAbout (
    @JsonProperty("content_img_url")
    val imageUrl : String,
    @JsonProperty("content_img_accessibility_description")
    val imageContentDescription : String?,
    @JsonProperty("eula_url")
    val eulaUrl: String,
    @JsonProperty("gozio_website_url")
    val gozioWebsiteUrl: String,
    @JsonProperty("privacy_url")
    val privacyUrl: String
)
