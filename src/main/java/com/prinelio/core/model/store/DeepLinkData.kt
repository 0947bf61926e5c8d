/*
 * Persisted flag recording whether the deferred deep link was already consumed.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkData(
    val deferredLinkConsumed: Boolean = false,
)
