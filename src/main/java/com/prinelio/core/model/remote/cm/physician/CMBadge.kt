/*
 * Jackson reads a badge object into this record and keeps only its label.
 */
package com.prinelio.core.model.remote.cm.physician

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMBadge (
  val label: String
)
