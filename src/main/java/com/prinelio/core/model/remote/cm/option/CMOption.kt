/*
 * Jackson reads one option object from JSON into this record; the short label and description may
 * be null.
 */
package com.prinelio.core.model.remote.cm.option

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMOption (
  val id: String,
  val label: String,
  @JsonProperty("short_label") val shortLabel: String?,
  val description: String?,
  val url: String
)
