package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Defaults to null so an unset preference differs from an explicit false.
 */
@Serializable
data class AppControlsData(
	val voiceNavEnabled: Boolean? = null,
	// Indoor navigation: debug overlay and the nav-issue prompt; both off unless stored on
	val debugMode: Boolean = false,
	val navIssuePromptEnabled: Boolean = false,
)
