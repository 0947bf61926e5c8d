/*
 * Holds onboarding progress as a serializable record, with defaults meaning nothing disclosed yet.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Omitted fields take their defaults, so an empty record is still valid.
 */
@Serializable
data class OnboardingData(
  val lastOnboardingMajorAppVersion: Int? = null,
  val bluetoothDisclosed: Boolean = false,
  val backgroundLocationDisclosed: Boolean = false
)
