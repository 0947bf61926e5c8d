package com.prinelio.core.model.local.push

/**
 * State of the push token.
 */
data class PushTokenState(
    val token: String?,
    val resetting: Boolean,
    val registered: Boolean
)
