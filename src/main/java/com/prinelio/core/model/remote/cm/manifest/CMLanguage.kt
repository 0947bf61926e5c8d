/*
 * Pairs one language value with the list of manifest files given for it.
 */
package com.prinelio.core.model.remote.cm.manifest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties( ignoreUnknown = true)
data class CMLanguage(
    val language: String,
    val data: List<CMLanguageFileData>
)
