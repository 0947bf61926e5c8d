/*
 * Carries a set of type strings through kotlinx serialization.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * A missing types field decodes to an empty set.
 */
@Serializable
data class UserProfileData(
    val types: Set<String> = emptySet()
)
