/*
 * Jackson reads a named group of options into this record, with a default option held in its own
 * field.
 */
package com.prinelio.core.model.remote.cm.option

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields not declared here are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMOptionList (
  val id: String,
  val label: String,
  @JsonProperty("short_label") val shortLabel: String?,
  @JsonProperty("default_option") val defaultOption: CMOption,
  val options: List<CMOption>
)
