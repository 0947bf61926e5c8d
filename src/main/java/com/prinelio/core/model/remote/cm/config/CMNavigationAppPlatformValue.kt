/*
 * Jackson reads a setting's Android value here; a missing key gives null and other keys are
 * ignored.
 */
package com.prinelio.core.model.remote.cm.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMNavigationAppPlatformValue(
    val android: String?,
)
