package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Defaults to null so an unset preference differs from an explicit false.
 */
@Serializable
data class AppControlsData(
	val voiceNavEnabled: Boolean? = null
)
