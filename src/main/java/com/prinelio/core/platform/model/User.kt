package com.prinelio.core.platform.model

/**
 * Represents a user with specific types.
 *
 * @property types The types associated with the user.
 */
data class User(
    val types: Set<String>,
)
