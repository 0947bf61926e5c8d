package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Settings and configuration information for push notifications.
 *
 * @param isPushRegistered whether or not the push registration was successful.
 * @param pushRegistrationHasRun whether or not the push registration call has been attempted.
 */
@Serializable
data class PushRegistrationData(
    val isPushRegistered: Boolean = false,
    val pushRegistrationHasRun: Boolean = false,
    /** A token received before its registration was run. */
    val tempFcmToken: String? = null,
)
