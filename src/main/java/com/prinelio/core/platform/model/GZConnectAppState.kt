package com.prinelio.core.platform.model

/**
 * Represents the state of the application.
 */
data class GZConnectAppState(
    val loggedInSystems: Set<String> = emptySet(),
    val additionalData: Map<String, Any> = emptyMap()
)
