/*
 * Models a manifest: a language, an integer version, a string-to-string content map and a set of
 * supported languages.
 */
package com.prinelio.client.data.model.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * lang, version and content have no annotation, so their JSON keys match the property names; only
 * schemaVersion has a default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMManifest(
    val lang: String,
    val version: Int,
    val content: Map<String, String>,
    @JsonProperty("schema_version") val schemaVersion: String = "",
    @JsonProperty("supported_languages") val supportedLanguages: Set<String>
)
