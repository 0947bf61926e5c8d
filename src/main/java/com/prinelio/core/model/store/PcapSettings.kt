package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

/**
 * Settings related to recording Pcaps.
 */
@Serializable
data class PcapSettings(
  // When false together with isPathCaptureEnabled, the settings are in playback mode.
  val isIpsEnabled: Boolean = true,
  val isPathCaptureEnabled: Boolean = false,
  val pcapUsername: String = "",
  val isForcePcapRestartEnabled: Boolean = false,
  val shouldShowPcapButton: Boolean = true,
) {
  // Recording mode: both path capture and IPS are enabled.
  val isInPcapRecordingMode = isPathCaptureEnabled && isIpsEnabled

  // Playback mode: neither path capture nor IPS is enabled.
  val isInPcapPlaybackMode = !isPathCaptureEnabled && !isIpsEnabled
}
